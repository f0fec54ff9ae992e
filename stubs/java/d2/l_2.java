// Stand-in for the AdMob SDK's full-screen content callback (obfuscated name).
package d2;

public abstract class l_2 {
    /** The ad was dismissed. */
    public abstract void b();

    /** The ad failed to show. */
    public abstract void c(b_2 error);

    /** The ad was shown. */
    public abstract void e();
}
