/*
 * Drives both screens through clicks on real views, seeding or reading the default preferences
 * under "StringItem" and "translateCount". It then inspects the clipboard, the speech-engine
 * shadow, dialogs and started intents. Most History checks go through openSavedHistory, which
 * stores one four-field entry and opens it from the history tab.
 */
package com.valrolia.chinese_malaytranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.valrolia.chinese_malaytranslator.AppHost.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** The translate tab's and the History screen's own jobs, from the launcher as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * These are the same default preferences the app reads, so an entry put here is what
     * HistoryListFragment lists.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static EditText edit(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private History openSavedHistory() {
        // Results 1 to 3 of this entry are Selamat, Halo and Hai, which the copy and speak checks
        // expect.
        prefs.edit().putString("StringItem", "你好\tSelamat\tHalo\tHai").commit();
        return AppHost.openHistory(AppHost.launch(), 0);
    }

    @Test
    public void clearEmptiesTextsAndCheckedDirection() {
        MainActivity activity = AppHost.launch();
        int[] ids = {R.id.originalText, R.id.resultText1, R.id.resultText2, R.id.resultText3};
        for (int id : ids) edit(activity, id).setText("text");
        // Choosing the second direction first lets the radioButton1 check show that clear resets
        // the direction.
        activity.findViewById(R.id.radioButton2).performClick();

        activity.findViewById(R.id.delete).performClick();

        for (int id : ids) assertEquals("", edit(activity, id).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.radioButton1)).isChecked());
    }

    @Test
    public void copyPutsResultOnClipboardAndMarksItRed() {
        MainActivity activity = AppHost.launch();
        edit(activity, R.id.resultText2).setText("Selamat pagi");
        activity.findViewById(R.id.copy2).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Selamat pagi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Red text marks the result that was copied.
        assertEquals(Color.RED, edit(activity, R.id.resultText2).getCurrentTextColor());

        History history = openSavedHistory();
        history.findViewById(R.id.copy3).performClick();
        assertEquals("Hai", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Color.RED, edit(history, R.id.resultText3).getCurrentTextColor());
    }

    /**
     * Clicks a voice button, expects a two-item language dialog and picks an item: the speak test
     * shows 0 gives Chinese and 1 gives Malay (ms).
     */
    private static ShadowTextToSpeech speak(Activity activity, int voiceButton, int language) {
        activity.findViewById(voiceButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(language);
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void speakReadsResultInChosenLanguage() {
        MainActivity activity = AppHost.launch();
        edit(activity, R.id.resultText1).setText("你好");
        ShadowTextToSpeech tts = speak(activity, R.id.voice1, 0);
        assertEquals("你好", tts.getLastSpokenText());
        assertEquals(Locale.CHINESE, tts.getCurrentLanguage());
        // QUEUE_FLUSH means a new request replaces whatever is being spoken.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        assertEquals(Color.RED, edit(activity, R.id.resultText1).getCurrentTextColor());

        History history = openSavedHistory();
        tts = speak(history, R.id.voice2, 1);
        assertEquals("Halo", tts.getLastSpokenText());
        assertEquals(new Locale("ms"), tts.getCurrentLanguage());
        // 0xffff0000 is the value of Color.RED.
        assertEquals(0xffff0000, edit(history, R.id.resultText2).getCurrentTextColor());
    }

    @Test
    public void speechEngineIsShutDownWhenTheTabIsRebuiltOrTheAppCloses() {
        // setup creates the translate tab's speech engine, which is taken as first.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Leaving for the history tab and coming back rebuilds the translate fragment, which must
        // shut the old engine down and create a new one; destroying the activity must then shut
        // the new one down.
        AppHost.historyList(launcher.get());
        ((FragmentTabHost) launcher.get().findViewById(android.R.id.tabhost)).setCurrentTab(0);
        idle();
        TextToSpeech second = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(first, second);
        assertTrue(shadowOf(first).isShutdown());
        launcher.destroy();
        assertTrue(shadowOf(second).isShutdown());
    }

    @Test
    public void languageDialogClosedWithoutChoiceSpeaksNothing() {
        History history = openSavedHistory();
        history.findViewById(R.id.voice1).performClick();
        // idle after cancel lets any queued dialog handling run before the check that nothing was
        // spoken.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle();
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    /** Types an original and one result on the translate tab and saves them. */
    private static MainActivity save(String original, int resultId, String result) {
        MainActivity activity = AppHost.launch();
        edit(activity, R.id.originalText).setText(original);
        edit(activity, resultId).setText(result);
        // idle lets the save's tab switch and list refresh run before the caller checks them.
        activity.findViewById(R.id.save1).performClick();
        idle();
        return activity;
    }

    @Test
    public void saveStoresEntryShowsHistoryTabAndInterstitial() {
        MainActivity activity = save("你好", R.id.resultText1, "Halo");

        // Results left empty are stored as the literal text null, four fields per entry.
        assertEquals("你好\tHalo\tnull\tnull", prefs.getString("StringItem", null));
        assertEquals(1, ((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).getCurrentTab());
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals("你好", list.getAdapter().getItem(0));
        // After a save the latest dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savingAfterAnEarlierEntryListsBothAndEachRowOpensItsOwnTexts() {
        prefs.edit().putString("StringItem", "一\tSatu\tnull\tSatu!").commit();
        MainActivity activity = save("二", R.id.resultText3, "Dua");
        // The new entry is appended after a tab, so the string holds eight fields and the list two
        // rows.
        assertEquals("一\tSatu\tnull\tSatu!\t二\tnull\tnull\tDua", prefs.getString("StringItem", null));
        assertEquals(2, AppHost.historyList(activity).getAdapter().getCount());

        // Row 1 must open fields 4 to 7 and row 0 fields 0 to 3, the literal null included.
        History second = AppHost.openHistory(activity, 1);
        assertEquals("二", edit(second, R.id.originalText).getText().toString());
        assertEquals("Dua", edit(second, R.id.resultText3).getText().toString());
        History first = AppHost.openHistory(activity, 0);
        String[] expected = {"一", "Satu", "null", "Satu!"};
        int[] ids = {R.id.originalText, R.id.resultText1, R.id.resultText2, R.id.resultText3};
        for (int i = 0; i < 4; i++) assertEquals(expected[i], edit(first, ids[i]).getText().toString());
    }

    @Test
    public void historyOpensAnEntryWhoseLastResultsAreEmpty() {
        // The trailing empty fields must survive the split in HistoryListFragment, or this entry
        // would have no row to tap.
        prefs.edit().putString("StringItem", "你好\tHalo\t\t").commit();
        History history = AppHost.openHistory(AppHost.launch(), 0);
        assertEquals("Halo", edit(history, R.id.resultText1).getText().toString());
        assertEquals("", edit(history, R.id.resultText3).getText().toString());
    }

    @Test
    public void fabOpensPrivacyPolicy() {
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        ScrollView content = (ScrollView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        // The content's first child is the ScrollView PrivacyPolicy set, and its TextView holds
        // the policy text.
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("GPT"));
    }

    @Test
    public void everyButtonClickIsCounted() {
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.delete).performClick();
        History history = openSavedHistory();
        history.findViewById(R.id.copy1).performClick();
        // One click on each screen adds one to the same translateCount key, giving 2.
        assertEquals(2, prefs.getInt("translateCount", 0));
    }
}
