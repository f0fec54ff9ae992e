// Stand-in for the AdMob SDK's ad error (obfuscated name).
package d2;

public class b_2 {
}
