// Stand-in for the ad SDK's settings (obfuscated name): the field that l11 reads.
package com.google.android.gms.internal.ads;

public class uy2 {
    public String f;
}
