// Stand-in for the ad SDK's request info (obfuscated name): the field that l11 reads.
package com.google.android.gms.internal.ads;

public class yx2 {
    public Object D;
}
