/*
 * Hosts two tabs in a FragmentTabHost that fills R.id.realtabcontent. The tags "translate" and
 * "history" also become the fragments' tags, and the addTab order fixes the indices 0 and 1 that
 * setCurrentTab uses.
 */
package com.valrolia.chinese_malaytranslator;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

/** The launcher: tab 0 translates, tab 1 lists the saved history. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTabHost tabHost = findViewById(android.R.id.tabhost);
        // setup must run before any addTab.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.addTab(tabHost.newTabSpec("translate").setIndicator(getString(R.string.tab_translate)),
                TranslatorFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("history").setIndicator(getString(R.string.tab_history)),
                HistoryListFragment.class, null);
    }
}
