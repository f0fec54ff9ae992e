// Stand-in for the AppLovin banner view: loadNextAd() shows a plain box with the word "Ad".
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends TextView {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    /**
     * Only sets the text and colours; the SDK fetches an ad and renders it.
     */
    public void loadNextAd() {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xffb3e5fc);
    }
}
