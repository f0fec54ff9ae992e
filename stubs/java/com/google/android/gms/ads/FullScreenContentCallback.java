// Stand-in for the AdMob SDK's full-screen content callback.
package com.google.android.gms.ads;

/**
 * Abstract here, while AdMob gives these empty defaults.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdShowedFullScreenContent();
}
