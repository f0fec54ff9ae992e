// Stand-in for the AdMob SDK's interstitial ad: a load answers at once on the main looper with an
// ad, and showing it opens a plain dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always succeeds; onAdFailedToLoad is never called.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd() {}));
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Interstitial ad").setMessage("Ad").show();
    }
}
