// Stand-in for the AdMob SDK's video options (obfuscated name).
package d2;

public class x_2 {
    public final boolean startMuted;

    public x_2(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public x_2(k2.f4_2 parcel) {
        this(parcel.startMuted);
    }
}
