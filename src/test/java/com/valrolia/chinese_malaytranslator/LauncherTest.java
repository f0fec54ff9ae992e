/*
 * Checks that the translate button shows at launch. After a switch to tab 1 and an idle that runs
 * the fragment transaction, a HistoryListFragment must be found under the tab tag "history".
 */
package com.valrolia.chinese_malaytranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsTranslateTabThenHistoryList() {
        MainActivity activity = AppHost.launch();
        assertTrue(activity.findViewById(R.id.translate).isShown());

        FragmentTabHost tabHost = activity.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(1);
        // Without this idle the fragment would not yet be added.
        AppHost.idle();

        assertEquals(1, tabHost.getCurrentTab());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("history") instanceof HistoryListFragment);
    }
}
