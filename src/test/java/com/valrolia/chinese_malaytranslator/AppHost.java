/*
 * Shared helpers for the Robolectric tests. idle runs the tasks queued on the main looper, and
 * tests call it after clicks and tab switches before reading results. waitFor keeps idling while
 * polling, so work that background threads post, such as GptTranslator's callback, gets to run.
 */
package com.valrolia.chinese_malaytranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentTabHost;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** The host's part for the tests: starts the launcher and lets the main looper run until an answer. */
final class AppHost {
    private AppHost() {
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the history tab and returns its list. */
    static ListView historyList(MainActivity launcher) {
        ((FragmentTabHost) launcher.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // idle lets the tab switch commit, so the history fragment's onResume has set the adapter
        // before the list is returned.
        idle();
        return launcher.findViewById(android.R.id.list);
    }

    /** Taps a row of the history tab and opens History with the intent that the app built. */
    static History openHistory(MainActivity launcher, int row) {
        shadowOf(historyList(launcher)).performItemClick(row);
        return Robolectric.buildActivity(History.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 checks 50 ms apart, about 15 seconds, before the final assertion fails with
        // "timed out".
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
