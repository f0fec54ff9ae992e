// Stand-in for the AdMob SDK's video options.
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public VideoOptions(k2.f4_2 parcel) {
        this(parcel.startMuted);
    }
}
