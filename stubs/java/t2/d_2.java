// Stand-in for the ad SDK's native ad options (obfuscated name), built by a_2 from o00.
package t2;

import com.google.android.gms.ads.VideoOptions;

public class d_2 {
    public boolean returnUrlsForImages;
    public int requestMultipleImages;
    public int imageOrientation;
    public boolean customControlsRequested;
    public int mediaAspectRatio;
    public VideoOptions videoOptions;
    public int adChoicesPlacement;
    public boolean muted;
    public boolean startMuted;

    public static class a_2 {
        private final d_2 options = new d_2();

        public a_2 e(boolean returnUrlsForImages) { options.returnUrlsForImages = returnUrlsForImages; return this; }

        public a_2 d(int requestMultipleImages) { options.requestMultipleImages = requestMultipleImages; return this; }

        public a_2 b(int imageOrientation, boolean customControlsRequested) {
            options.imageOrientation = imageOrientation;
            options.customControlsRequested = customControlsRequested;
            return this;
        }

        public a_2 q(int mediaAspectRatio) { options.mediaAspectRatio = mediaAspectRatio; return this; }

        public a_2 h(VideoOptions videoOptions) { options.videoOptions = videoOptions; return this; }

        public a_2 c(int adChoicesPlacement) { options.adChoicesPlacement = adChoicesPlacement; return this; }

        public a_2 g(boolean muted) { options.muted = muted; return this; }

        public a_2 f(boolean startMuted) { options.startMuted = startMuted; return this; }

        public d_2 a() { return options; }
    }
}
