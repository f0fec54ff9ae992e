// Stand-in for the AdMob SDK's load error (obfuscated name).
package d2;

public class m_2 extends b_2 {
}
