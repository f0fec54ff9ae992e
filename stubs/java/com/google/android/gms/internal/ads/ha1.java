// Stand-in for the ad SDK's task interface (obfuscated name) that l11 implements.
package com.google.android.gms.internal.ads;

public interface ha1 {
    void A();
}
