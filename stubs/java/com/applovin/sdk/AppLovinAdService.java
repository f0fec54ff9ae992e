// Stand-in for the AppLovin SDK's ad service: a load answers on the main looper with an ad.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Always succeeds; failedToReceiveAd is never called.
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd()));
    }
}
