// Stand-in for the AdMob SDK's banner view: loadAd() shows a plain box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Each call adds another box and loads nothing, while AdMob fetches an ad and replaces the one
     * shown.
     */
    public void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setContentDescription(adUnitId);
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(0xffffe082);
        addView(box, new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
    }
}
