// Stand-in for the AdMob SDK's ad size: an adaptive banner size, width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int widthDp;
    public final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Height is always 50 dp, while AdMob scales it.
        return new AdSize(widthDp, 50);
    }
}
