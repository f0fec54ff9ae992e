// Stand-in for the AdMob SDK's ad request (obfuscated name): the ad stand-ins take it and ignore it.
package d2;

public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
