/*
 * Shows the policy text from resources in a TextView built in code inside a ScrollView, so long
 * text scrolls without a layout file.
 */
package com.valrolia.chinese_malaytranslator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/** Says what the app sends where; the translate tab's FAB opens it. */
public class PrivacyPolicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // setPadding takes pixels.
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.privacy_policy);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
