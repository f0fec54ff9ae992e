/*
 * Translates with a chosen direction and checks the URLs the first two WebViews load, the toast
 * and the third result filled in from a background answer. Other tests call the WebViewClient
 * callbacks and the JavaScript bridges directly. One repoints Parse at a dead port to check that
 * failed calls inject nothing, and the last two count starts in "START" to check the
 * recommendation dialog.
 */
package com.valrolia.chinese_malaytranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.valrolia.chinese_malaytranslator.AppHost.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.parse.Parse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The translate tab's jobs against the running backend (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private static String text(MainActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns right after the translate click; callers wait for late results with AppHost.waitFor.
     */
    private static MainActivity translate(int direction, String original) throws InterruptedException {
        MainActivity activity = AppHost.launch();
        activity.findViewById(direction).performClick();
        ((EditText) activity.findViewById(R.id.originalText)).setText(original);
        activity.findViewById(R.id.translate).performClick();
        return activity;
    }

    private static String lastUrl(MainActivity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void translateChineseToMalayLoadsPagesAndShowsGptAnswer() throws Exception {
        MainActivity activity = translate(R.id.radioButton1, "你好 世界");

        // The original is UTF-8 percent-encoded with + for the space; Google gets zh-CN then ms
        // after the #, and Bing gets zh-Hans to ms as query parameters.
        assertEquals("https://translate.google.com/?hl=en#zh-CN/ms/%E4%BD%A0%E5%A5%BD+%E4%B8%96%E7%95%8C",
                lastUrl(activity, R.id.webView1));
        assertEquals("https://www.bing.com/translator/?text=%E4%BD%A0%E5%A5%BD+%E4%B8%96%E7%95%8C&from=zh-Hans&to=ms", lastUrl(activity, R.id.webView2));
        assertEquals("Now Loading(^^)", ShadowToast.getTextOfLatestToast());
        // The third result arrives later from a background thread, so the check polls until it is
        // non-empty.
        AppHost.waitFor(() -> !text(activity, R.id.resultText3).isEmpty());
        // The expected text is the target code in brackets, here ms, then the original.
        assertEquals("[ms] 你好 世界", text(activity, R.id.resultText3));
    }

    @Test
    public void malayToChineseSwitchesPagesAndLanguages() throws Exception {
        MainActivity activity = translate(R.id.radioButton2, "apa khabar");

        // The other direction swaps the codes on both pages, and the third result is tagged zhCN.
        assertEquals("https://translate.google.com/?hl=en#ms/zh-CN/apa+khabar", lastUrl(activity, R.id.webView1));
        assertEquals("https://www.bing.com/translator/?text=apa+khabar&from=ms&to=zh-Hans", lastUrl(activity, R.id.webView2));
        AppHost.waitFor(() -> !text(activity, R.id.resultText3).isEmpty());
        assertEquals("[zhCN] apa khabar", text(activity, R.id.resultText3));
    }

    @Test
    public void finishedPagesGetTheirScriptsAndTheBridgesFillTheResults() throws Exception {
        MainActivity activity = AppHost.launch();
        String[] expected = {
                "javascript:window.showHtml.showHTML(document.querySelector('span[jsname=W297wb]').innerHTML);",
                "javascript:window.showHtml2.showHTML2(document.getElementById('tta_output_ta').value);",
                "javascript:window.showHtml3.showHTML3(document.querySelector('.target-output').innerText);"};
        int[] webViews = {R.id.webView1, R.id.webView2, R.id.webView3};
        WebView google = activity.findViewById(R.id.webView1);
        // One finished Google page is enough: each of the three WebViews then loads its own
        // javascript: URL, which hands a value read from the page to the bridge it names.
        shadowOf(google).getWebViewClient().onPageFinished(google, "https://translate.google.com/");
        for (int i = 0; i < 3; i++) {
            int webView = webViews[i];
            AppHost.waitFor(() -> lastUrl(activity, webView) != null);
            assertEquals(expected[i], lastUrl(activity, webView));
        }

        // The first bridge strips markup, so this HTML becomes plain "Selamat pagi".
        bridge(activity, R.id.webView1, "showHtml", "showHTML", "<wbr><span title=\"\">Selamat</span> pagi");
        // The first two bridges each count their own calls and pass only odd ones: the 2nd is dropped.
        bridge(activity, R.id.webView2, "showHtml2", "showHTML2", "早上好");
        bridge(activity, R.id.webView2, "showHtml2", "showHTML2", "dropped");
        bridge(activity, R.id.webView3, "showHtml3", "showHTML3", "早安");
        assertEquals("Selamat pagi", text(activity, R.id.resultText1));
        assertEquals("早上好", text(activity, R.id.resultText2));
        assertEquals("早安", text(activity, R.id.resultText3));
    }

    private static void bridge(MainActivity activity, int webViewId, String name, String method, String text)
            throws Exception {
        // The bridge is the object registered on the WebView under name; setAccessible lets the
        // String method be invoked even when the bridge class is not public.
        Object bridge = shadowOf((WebView) activity.findViewById(webViewId)).getJavascriptInterface(name);
        Method show = bridge.getClass().getMethod(method, String.class);
        show.setAccessible(true);
        show.invoke(bridge, text);
        // idle lets any update the bridge queued on the main looper run before the result is read.
        idle();
    }

    /** Points Parse at another server, as StarterApplication does at start. */
    private static void connectParse(Context context, String server) throws Exception {
        // Parse keeps its setup in static state, so the private eventuallyQueue is cleared and the
        // private destroy invoked before initialize runs again; maxRetries(0) makes a failing call
        // give up without retrying.
        Field queue = Parse.class.getDeclaredField("eventuallyQueue");
        queue.setAccessible(true);
        queue.set(null, null);
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
        Parse.initialize(new Parse.Configuration.Builder(context).applicationId(context.getString(R.string.parse_app_id))
                .clientKey(context.getString(R.string.parse_client_key)).server(server).maxRetries(0).build());
    }

    @Test
    public void failedCloudCallsPutNoScriptIntoThePages() throws Exception {
        MainActivity activity = AppHost.launch();
        // Waiting for the start count to reach 1 lets the start-up work finish before Parse is
        // repointed.
        AppHost.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(activity).getInt("START", 0) == 1);
        // Offline: nothing listens on this machine's port 1.
        connectParse(activity, "http://127.0.0.1:1/parse/");
        try {
            WebView google = activity.findViewById(R.id.webView1);
            shadowOf(google).getWebViewClient().onPageFinished(google, "https://translate.google.com/");
            // Two seconds of idling give the failing calls time to end; no WebView may then have
            // loaded any URL.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                idle();
            }
            for (int webView : new int[] {R.id.webView1, R.id.webView2, R.id.webView3}) {
                assertNull(lastUrl(activity, webView));
            }
        } finally {
            // Parse's setup is static, so the configured server is put back even when an assertion
            // fails, for the tests that follow.
            connectParse(activity, activity.getString(R.string.parse_server_url));
        }
    }

    @Test
    public void pageErrorAsksForWifi() {
        MainActivity activity = AppHost.launch();
        WebView bing = activity.findViewById(R.id.webView2);
        WebViewClient client = shadowOf(bing).getWebViewClient();
        // A host-lookup error reported to the Bing WebView's client must show the Wi-Fi toast.
        client.onReceivedError(bing, WebViewClient.ERROR_HOST_LOOKUP, "no network", "https://www.bing.com/");
        assertEquals("Error!!! You need Wi-Fi(^^)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFifthStartRecommendsTheSite() throws Exception {
        // A stored count of 4 makes this launch the fifth start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("START", 4).commit();
        MainActivity activity = AppHost.launch();
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Recommend(^^)", shadowOf(dialog).getTitle().toString());

        // The positive button must open the recommended site with ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://site.example/category/chinese/", opened.getDataString());
    }

    @Test
    public void otherStartsOnlyCount() throws Exception {
        // A fresh count goes from 0 to 1, and no dialog may appear.
        AppHost.launch();
        AppHost.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("START", 0) == 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
