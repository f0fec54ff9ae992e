// Stand-in for the ad SDK's native ad options (obfuscated name): holds what o00 reads.
package g2;

import com.google.android.gms.ads.VideoOptions;

public class d_2 {
    private final int adChoicesPlacement;
    private final int aspectRatio;
    private final int requestMultipleImages;
    private final VideoOptions videoOptions;
    private final boolean startMuted;
    private final boolean muted;
    private final boolean returnUrlsForImages;

    public d_2(int adChoicesPlacement, int aspectRatio, int requestMultipleImages, VideoOptions videoOptions,
               boolean startMuted, boolean muted, boolean returnUrlsForImages) {
        this.adChoicesPlacement = adChoicesPlacement;
        this.aspectRatio = aspectRatio;
        this.requestMultipleImages = requestMultipleImages;
        this.videoOptions = videoOptions;
        this.startMuted = startMuted;
        this.muted = muted;
        this.returnUrlsForImages = returnUrlsForImages;
    }

    public int a() { return adChoicesPlacement; }

    public int b() { return aspectRatio; }

    public int c() { return requestMultipleImages; }

    public VideoOptions d() { return videoOptions; }

    public boolean e() { return startMuted; }

    public boolean f() { return muted; }

    public boolean g() { return returnUrlsForImages; }
}
