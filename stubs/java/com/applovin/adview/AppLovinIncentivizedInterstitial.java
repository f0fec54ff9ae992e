// Stand-in for the AppLovin rewarded interstitial: preload loads through the ad service.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {
    private final Context context;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(AppLovinAdLoadListener listener) {
        // A null listener loads nothing here, while the SDK still preloads when given null.
        if (listener != null) {
            AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, listener);
        }
    }
}
