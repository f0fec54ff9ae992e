// Stand-in for the ad SDK's ad request info (obfuscated name): the field that l11 reads.
package o2;

public class a_2 {
    public String n;
}
