// Stand-in for the AppLovin interstitial: show() opens a plain dialog; clicks are not reported.
package com.applovin.adview;

import android.app.AlertDialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAdClickListener;

public class AppLovinInterstitialAdDialog {
    private final Context context;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Empty here, while the SDK reports clicks.
     */
    public void setAdClickListener(AppLovinAdClickListener clickListener) {
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle("AppLovin interstitial").setMessage("Ad").show();
    }
}
