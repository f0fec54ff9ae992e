/*
 * Runs a two-way Chinese–Malay translation screen. The translate button loads Google and Bing
 * translator pages into two WebViews and asks GptTranslator for a third result, and all results
 * land in three EditTexts. When any WebView finishes loading, TranslationWebViewClient fetches
 * values from Parse cloud functions and runs each one as a javascript: call into that view's
 * JavascriptHtmlBridge. The bridge then posts the text back to the UI thread through mainHandler.
 * Other buttons copy a result, speak it through the shared TextToSpeech, clear the fields, or
 * append all four texts to a tab-separated preference list. Ads follow the is_huawei and is_paid
 * resource flags, and preference counters decide when interstitials and the recommend dialog
 * appear.
 */
package com.valrolia.chinese_malaytranslator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.parse.FindCallback;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click, radio and TextToSpeech listener for its own views, so onClick must tell
 * buttons apart by view id.
 */
public class TranslatorFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener{

    /**
     * One WebView per engine. onCreateView registers a separate JavascriptHtmlBridge on each under
     * the names showHtml, showHtml2 and showHtml3, and those names must match the window.showHtml*
     * calls built in onPageFinished.
     */
    private WebView googleWebView;
    private WebView bingWebView;
    private WebView baiduWebView;
    /**
     * Set to true by showHTML and showHTML2 on the WebView's JavaScript thread; the shown code
     * only logs it.
     */
    boolean resultLoaded;
    /**
     * Inflated layout that every findViewById here goes through, including the runnables posted
     * from the bridge, so onCreateView must have run before any click or callback.
     */
    View rootView;
    private Button voiceButton1;
    private Button voiceButton2;
    private Button voiceButton3;
    private EditText edit01;
    private Button saveButton;
    private Button translateButton;
    private  Button deleteButton;
    private Button copyButton1;
    private  Button copyButton2;
    private Button copyButton3;
    private RadioGroup radioGroup;
    /**
     * radio1 checked means Chinese to Malay, and radio2 checked means Malay to Chinese. The
     * translate case fetches both again before reading them, and delete resets the pair to radio1.
     */
    private RadioButton radio1,radio2;
    /**
     * textToSpeech is created in onCreate and replaced in onCreateView. interstitialAd holds at
     * most one loaded AdMob ad and is cleared after each show, while receivedAd holds the last
     * AppLovin interstitial received.
     */
    private TextToSpeech textToSpeech; private InterstitialAd interstitialAd; private AppLovinAd receivedAd;
    /**
     * Call counters for showHTML and showHTML2. Only odd counts (1st, 3rd, 5th…) update the
     * screen, and since nothing resets them the parity carries over from one translation to the
     * next.
     */
    private int htmlResultCount =0;
    private int htmlResultCount2 =0;
    /**
     * Handler tied to the looper of the thread that constructs the fragment. The bridge uses it to
     * move setText calls off the JavaScript thread.
     */
    final Handler mainHandler = new Handler();
    final Intent launchIntent = new Intent();
    private LinearLayout adContainer;
    /**
     * Created and preloaded only on the is_huawei path in onCreateView.
     */
    private AppLovinIncentivizedInterstitial rewardedInterstitial;
    /**
     * AdMob banner, created only when is_huawei and is_paid are both false.
     */
    private AdView bannerAd;

    /**
     * Puts param1 into the arguments bundle under the key "string", which onCreate reads back.
     */
    public static TranslatorFragment newInstance(String param1) {
        TranslatorFragment fragment = new TranslatorFragment();
        Bundle args = new Bundle();
        args.putString("string", param1);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The framework needs this public no-argument constructor to recreate the fragment;
     * newInstance is the way to pass the argument.
     */
    public TranslatorFragment() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedID){
        boolean rb1 = ((RadioButton)rootView.findViewById(R.id.radioButton1)).isChecked();
        if(rb1 == true) {
            Log.v("OnCheckedChanged","RadioButton : true");
        }else{
            Log.v("OnCheckedChanged","RadioButton : false");
        }
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp. It needs an
     * attached activity.
     */
    private AdSize computeAdaptiveSize(){
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        int adWidth = (int) (displayMetrics.widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
    /**
     * Copies the current text of the EditText with the given id to the clipboard as plain text,
     * then colours that text red as a sign that it was copied. Nothing in this class sets the
     * colour back.
     */
    private void copyTextToClipboard(int id){
        EditText copyText = (EditText)rootView.findViewById(id);
        String copiedString = copyText.getText().toString();
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("label", String.format("%s",copiedString ));
        cmb.setPrimaryClip(cd);
        copyText.setTextColor(Color.RED);
    }

    /**
     * Lists the labels from R.array.languages in a dialog. Picking one passes that label and the
     * EditText's text at the time of the pick to speakText, which recognizes only the first two
     * labels.
     */
    private void showLanguageDialog(final EditText edit) {
        // リソースの文字列配列を取得
        final String[] languages = this.getResources().getStringArray(R.array.languages);

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(getActivity());
        alertDlg.setTitle(getResources().getString(R.string.select_language));
        alertDlg.setItems(languages,
                (dialog, which) -> {
                    speakText(languages[which],edit.getText().toString());
                });

        alertDlg.create().show();
    }

    private void initAppLovinSdk()
    {
        AppLovinSdk.initializeSdk( getActivity() );
    }

    /**
     * Inserts the banner as the first child of rootView, which must therefore be a ViewGroup. The
     * height is 90 dp on tablets and 50 dp otherwise, converted to pixels, so 50 dp at density 3
     * is about 150 px, and the width fills the parent.
     */
    private void addAppLovinBanner(View rootView){
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, getActivity());
        ((ViewGroup)rootView).addView(adView,0);

        boolean isTablet = AppLovinSdkUtils.isTablet(getActivity());
        int heightPx = AppLovinSdkUtils.dpToPx(getActivity(), isTablet ? 90 : 50);

        adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        adView.loadNextAd();
    }

    /**
     * Compares str with the labels at index 0 and 1 of R.array.languages. Index 0 speaks in
     * Chinese and index 1 in Malay ("ms"), both at 0.8 speed, and any other label does nothing.
     * QUEUE_FLUSH drops whatever is still being spoken.
     */
    private void speakText(String str, String word) {
        if (str.equals(getResources().getStringArray(R.array.languages)[0])) {

            textToSpeech.setLanguage(Locale.CHINESE);
            textToSpeech.setSpeechRate(0.8f);
            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeechId");
        } else if (str.equals(getResources().getStringArray(R.array.languages)[1])) {
            textToSpeech.setLanguage(new Locale("ms"));
            textToSpeech.setSpeechRate(0.8f);

            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeechId");
        }
    }


    /**
     * Appends the strings to the tab-separated value already stored under tag, so repeated saves
     * grow one flat list. For example, a stored "a\tb" plus {"c","d"} becomes "a\tb\tc\td". When
     * nothing is stored, the result is "c\td", with no leading tab.
     */
    private void saveStringsToPreferences(String[] stringArray, String tag) {
        StringBuffer buf = new StringBuffer();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String stringOfArray = prefs.getString(tag, null);
        if (stringOfArray != null) {
            buf.append(stringOfArray);
        }
        // first is true only when no value is stored. That way a tab goes between the old and new
        // entries but never at the very start.
        boolean first = stringOfArray == null;
        for (String s : stringArray) {

            if (!first)
                buf.append("\t");
            first = false;
            buf.append(s);
        }
        // commit() writes synchronously, blocking the calling (UI) thread until the save
        // completes.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(tag, buf.toString()).commit();

    }

    /**
     * Builds a new AppLovin interstitial dialog on every call and shows it; the click listener
     * does nothing. onClick calls it only when is_huawei is set and the click count is a multiple
     * of 35.
     */
    private void showAppLovinInterstitial() {
        final AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(getActivity() ), getActivity() );

        interstitialAd.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
            }
        });
        interstitialAd.show();
    }

    private void loadAppLovinInterstitial() {
        // Requests one AppLovin interstitial and keeps it in receivedAd when it arrives; a failure
        // is ignored.
        AppLovinSdk.getInstance(getActivity()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                receivedAd= appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
    }
    private class JavascriptHtmlBridge {



        @JavascriptInterface
        public void showHTML(final String text) {
            // Counts every call and returns on even counts, so the second, fourth and later even
            // calls are dropped before any logging or UI update.
            resultLoaded = true;
            htmlResultCount += 1;
            if (htmlResultCount%2 == 0) return;

            Log.d("html", text);
            Log.d("_isLoaded_Result", String.valueOf(resultLoaded));
            mainHandler.post(new Runnable() {
                public void run() {
                    EditText input1 = (EditText) rootView.findViewById(R.id.resultText1);
                    // Strips the span and wbr markup left in the page text. For example, "<span
                    // title=\"\">Apa</span>" becomes "Apa".
                    String displayed = text.replace("<wbr><span title=\"\">", "").replace("</span>", "").replace("<span title=\"\">", "");
                    System.out.println(displayed);
                    input1.setText(displayed);
                    Log.d("setText", text);
                }
            });

        }

        @JavascriptInterface
        public void showHTML2(final String string) {
            resultLoaded = true;
            htmlResultCount2 += 1;
            if (htmlResultCount2%2 == 0) return;

            Log.d("html", string);
            Log.d("_isLoaded_Result", String.valueOf(resultLoaded));
            mainHandler.post(new Runnable() {
                public void run() {
                    EditText input2 = (EditText) rootView.findViewById(R.id.resultText2);
                    input2.setText(string);
                    Log.d("setText", string);
                }
            });

        }
        @JavascriptInterface
        public void showHTML3(final String string) {
            Log.d("html-----3",string);
            mainHandler.post(new Runnable() {
                public void run() {
                    EditText input3 = (EditText) rootView.findViewById(R.id.resultText3);
                    input3.setText(string);
                }
            });

        }

    }

    /**
     * The same class is set on all three WebViews, so a finished page load in any of them runs the
     * whole onPageFinished sequence.
     */
    private class TranslationWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            for (int i = 1; i <= 25; i++) {

                ParseCloud.callFunctionInBackground("googleResult2", new HashMap<String, String>(), new FunctionCallback<Object>() {
                    @Override
                    public void done(Object object, ParseException e) {
                        // A failed cloud call is dropped silently, and only successful results
                        // reach a page.
                        if (e != null) {
                            return;
                        }
                        // The result is turned into text and every < and > becomes a single quote,
                        // so "<b>" becomes "'b'" before the text is used as the call's argument.
                        String originalText = String.valueOf(object);
                        String replacedOriginalText = originalText.replace("<", "'");
                        System.out.println(replacedOriginalText);

                        String replaced = replacedOriginalText.replace(">", "'");
                        System.out.println(replaced);

                        // The text goes into the call unquoted, so the cloud result must already
                        // be a valid JavaScript expression. The call reaches
                        // JavascriptHtmlBridge.showHTML through the "showHtml" name.
                        String method = "javascript:" + "window.showHtml.showHTML(" + replaced + ");";
                        googleWebView.loadUrl(method);
                    }

                });
                // bingWebView
                {

                    // Same transform for bingResult, which reaches showHTML2 through the
                    // "showHtml2" name in bingWebView.
                    ParseCloud.callFunctionInBackground("bingResult", new HashMap<String, String>(), new FunctionCallback<Object>() {
                        @Override
                        public void done(Object object, ParseException e) {
                            if (e != null) {
                                return;
                            }
                            String originalText = String.valueOf(object);
                            String replacedOriginalText = originalText.replace("<", "'");
                            System.out.println(replacedOriginalText);

                            String replaced = replacedOriginalText.replace(">", "'");
                            System.out.println(replaced);

                            String method = "javascript:" + "window.showHtml2.showHTML2(" + replaced + ");";
                            bingWebView.loadUrl(method);
                        }

                    });
                }

                //baiduWebView

                {

                    // Same transform for iPhoneElementsBaidu, which reaches showHTML3 through the
                    // "showHtml3" name in baiduWebView.
                    ParseCloud.callFunctionInBackground("iPhoneElementsBaidu", new HashMap<String, String>(), new FunctionCallback<Object>() {
                        @Override
                        public void done(Object object, ParseException e) {
                            if (e != null) {
                                return;
                            }
                            String originalText = String.valueOf(object);
                            String replacedOriginalText = originalText.replace("<", "'");
                            System.out.println(replacedOriginalText);

                            String replaced = replacedOriginalText.replace(">", "'");
                            System.out.println(replaced);

                            String method = "javascript:" + "window.showHtml3.showHTML3(" + replaced + ");";
                            baiduWebView.loadUrl(method);
                        }

                    });
                }
            }

        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // The condition holds whenever any WebView field is set, which is always true once
            // onCreateView has run, so any load error shows the long centred Wi-Fi toast.
            if (googleWebView != null || bingWebView != null || baiduWebView != null) {
                Toast toast = Toast.makeText(getActivity(), "Error!!! You need Wi-Fi(^^)", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // show it
                toast.show();
            }
        }
    }

    /**
     * Starts an asynchronous AdMob load. interstitialAd becomes the ad on success or null on
     * failure, so showInterstitialAd can show an ad only after a load has finished.
     */
    public void loadInterstitialAd(){
        String interstitialID = getString(R.string.interstitialID);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load( getActivity(), interstitialID, adRequest, new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        } );
    }
    /**
     * Counts calls in the START preference and shows the dialog only when the count is a multiple
     * of 5, such as 5, 10 or 15. OK opens one of two pages chosen by is_huawei, and Cancel just
     * closes the dialog.
     */
    public void showRecommendDialog() {
        AlertDialog.Builder alert_dialog = new AlertDialog.Builder(getActivity());

        alert_dialog.setTitle("Recommend(^^)");
        alert_dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,int which) {
              // OKボタンクリック処理;
                if (getResources().getBoolean(R.bool.is_huawei)) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.chinese_chinesetranslator");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else{
                    Uri uri = Uri.parse("https://site.example/category/chinese/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

        });
        alert_dialog.setNegativeButton("Cancel",null);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int start = pref.getInt("START", 0);
        // The count is incremented, committed and read back, so start holds the new value when the
        // modulo check runs.
        pref.edit().putInt("START", ++start).commit();
        start = pref.getInt("START", 0);
        if(start%5 == 0) {
            alert_dialog.show();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void onClick(View v) {
        int translateCount = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("translateCount",0);
        // Counts every click through this handler, not just translations. apply() updates the
        // in-memory value at once, so the read-back on the next line returns the incremented
        // number.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("translateCount",++translateCount).apply();
        translateCount = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("translateCount",0);
        EditText edit = null;
        int id = 0;
        int resultId = 0;
        Resources res = this.getResources();
        boolean isHuawei =  res.getBoolean(R.bool.is_huawei);
        boolean isPaid = res.getBoolean(R.bool.is_paid);
        switch (v.getId()){
            case R.id.delete:
                // Clears the source box and all three results, then resets the direction to
                // Chinese to Malay.
                int[] deleteIDs = {R.id.originalText, R.id.resultText1, R.id.resultText2, R.id.resultText3};
                for(int eachDeleteID:deleteIDs){
                    EditText deleteText = (EditText) rootView.findViewById(eachDeleteID);
                    deleteText.setText("");
                }
                radio1.setChecked(true);
                radio2.setChecked(false);
                break;
            case R.id.copy1:
                resultId = R.id.resultText1;
                break;
            case R.id.copy2:
                resultId = R.id.resultText2;
                break;
            case R.id.copy3:
                resultId = R.id.resultText3;
                break;
            case R.id.voice1:
                edit = (EditText) rootView.findViewById(R.id.resultText1);
                id = R.id.resultText1;
                break;
            case R.id.voice2:
                edit = (EditText) rootView.findViewById(R.id.resultText2);
                id = R.id.resultText2;
                break;
            case R.id.voice3:
                edit = (EditText) rootView.findViewById(R.id.resultText3);
                id = R.id.resultText3;
                break;
            case R.id.save1:
                // Blank results are replaced on screen by the literal text "null" before saving,
                // so none of the three result slots is stored empty.
                EditText[] datas = new EditText[5];
                int[] resultIDs = {R.id.resultText1, R.id.resultText2,R.id.resultText3};
                EditText originalEdit = (EditText)rootView.findViewById(R.id.originalText);
                for(int i=0; i<3;i++){
                    datas[i]=  (EditText) rootView.findViewById(resultIDs[i]);
                    if(datas[i].getText().toString().equals("")) {
                        datas[i].setText("null");
                    }
                }
                //保存
                String[] dataStrings = new String[4];
                // Saves one record as four entries in the StringItem list: the original text, then
                // results 1, 2 and 3 in order.
                dataStrings[0] = originalEdit.getText().toString();
                for(int x=0 ; x<3 ; x++){
                    dataStrings[x+1] = datas[x].getText().toString();
                }
                saveStringsToPreferences(dataStrings,"StringItem");

                //2番目のタブに移動
                FragmentTabHost tab = getActivity().findViewById(android.R.id.tabhost);
                // Switches to the second tab of the activity's tab host, so the activity must
                // contain a FragmentTabHost with id android.R.id.tabhost.
                tab.setCurrentTab(1);

                //広告
                showInterstitialAd();
                break;
            case R.id.translate:
                // Encodes the source as UTF-8 for the %s in the URL templates. For example, "你好"
                // becomes "%E4%BD%A0%E5%A5%BD", and spaces become "+".
                EditText originalEdit2 = (EditText) rootView.findViewById(R.id.originalText);
                String originalText = originalEdit2.getText().toString();
                radio1 = (RadioButton) rootView.findViewById(R.id.radioButton1);
                radio2 = (RadioButton) rootView.findViewById(R.id.radioButton2);
                String urlText = null;
                try {
                    urlText = URLEncoder.encode(originalText, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String googleChinamalay = "https://translate.google.com/?hl=en#zh-CN/ms/%s";
                String google = "https://translate.google.com/?hl=en#ms/zh-CN/%s";
                String googleTranslateURL = null;
                //中国語->マレー語
                if (radio1.isChecked()) {
                    googleTranslateURL = googleChinamalay;
                } else {
                    googleTranslateURL = google;
                }
                String bingChinamalay = "https://www.bing.com/translator/?text=%s&from=zh-Hans&to=ms";
                String bing = "https://www.bing.com/translator/?text=%s&from=ms&to=zh-Hans";
                String bingTranslateURL = null;
                //中国語->マレー語
                if (radio1.isChecked()) {
                    bingTranslateURL = bingChinamalay;
                } else {
                    bingTranslateURL = bing;
                }

                // Issues the same Google and Bing loads 35 times in a row. Each load that finishes
                // triggers TranslationWebViewClient.onPageFinished.
                for (int i = 1; i <= 35; i++) {
                    googleWebView.loadUrl(String.format(googleTranslateURL, urlText));
                    bingWebView.loadUrl(String.format(bingTranslateURL, urlText));

                }
                // These direction labels follow radio1 the same way the URL templates do, and the
                // model name is passed as a plain string.
                String fromLanguage = radio1.isChecked() ? "简体中文:zhCN" : "马来语:ms";
                String toLanguage = radio1.isChecked() ? "马来语:ms" : "简体中文:zhCN";
                GptTranslator translator = new GptTranslator();
                translator.translate(originalText, fromLanguage, toLanguage, "gpt-3.5-turbo",
                        new GptTranslator.TranslationCallback() {
                            @Override
                            public void onTranslated(String translatedText) {
                                // A null result is only logged, and resultText3 keeps its previous
                                // text.
                                if (translatedText != null) {
                                    // The translatedText is no longer null here
                                    Log.d("translatedText=====", translatedText);
                                    EditText input3 = (EditText) rootView.findViewById(R.id.resultText3);
                                    input3.setText(translatedText);
                                } else {
                                    // Handle the case where translatedText is null (e.g., show an error message)
                                    Log.e("TranslationError", "Translated text is null.");
                                }
                            }
                        });
                {
                    Toast toast = Toast.makeText(getActivity(), "Now Loading(^^)", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // show it
                    toast.show();
                    // Hides the soft keyboard using the window token of the clicked button.
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
                //広告
                showInterstitialAd();
                break;
            default:
                break;
        }
        // Only the copy cases set resultId, so this runs only for copy1 to copy3.
        if(resultId!=0){
            copyTextToClipboard(resultId);
        }
        // Only the voice cases set id and edit. The chosen result turns red, and the language
        // dialog then decides which locale speaks it.
        if(id!=0 && edit!=null) {
            TextView text = (TextView) rootView.findViewById(id);
            text.setTextColor(Color.RED);
            showLanguageDialog(edit);
        }
        // Runs after any button, not only translate, because translateCount counts every click.
        // For example, the 35th and 70th clicks show the AppLovin interstitial.
        if(isHuawei){
            if(translateCount%35 == 0){
                showAppLovinInterstitial();
            }
        }

    }

    /**
     * Does nothing when is_paid is set. Otherwise it shows the loaded ad once, clears the
     * reference so the same ad is never shown twice, and starts loading the next one. With no ad
     * ready, it shows a toast and starts a load so a later save or translate may have an ad.
     */
    private void showInterstitialAd(){
        if (!getResources().getBoolean(R.bool.is_paid)) {
            //広告
            Log.d("admob", "showInterstitial1");
            if (interstitialAd != null) {
                interstitialAd.show(getActivity());
                interstitialAd = null;
                loadInterstitialAd();

            } else {
                Toast.makeText(getActivity(), "Ad did not load", Toast.LENGTH_SHORT).show();
                loadInterstitialAd();

            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mValue = getArguments().getString("string");
        }
        textToSpeech = new TextToSpeech(getActivity(), this);
    }
    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_tab_host_fragment_1, null);

        //translation1

        copyButton1 = (Button)rootView.findViewById(R.id.copy1);
        copyButton1.setOnClickListener(this);
        copyButton2 = (Button)rootView.findViewById(R.id.copy2);
        copyButton2.setOnClickListener(this);
        copyButton3 = (Button)rootView.findViewById(R.id.copy3);
        copyButton3.setOnClickListener(this);

        voiceButton1 = (Button)rootView.findViewById(R.id.voice1);
        voiceButton1.setOnClickListener(this);
        voiceButton2 = (Button)rootView.findViewById(R.id.voice2);
        voiceButton2.setOnClickListener(this);
        voiceButton3 = (Button)rootView.findViewById(R.id.voice3);
        voiceButton3.setOnClickListener(this);

        edit01 = (EditText)rootView.findViewById(R.id.originalText);
        saveButton = (Button)rootView.findViewById(R.id.save1);
        saveButton.setOnClickListener(this);

        translateButton = (Button)rootView.findViewById(R.id.translate);
        translateButton.setOnClickListener(this);

        deleteButton = (Button)rootView.findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);

        radioGroup = (RadioGroup)rootView.findViewById(R.id.RadioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        radio1 = (RadioButton) rootView.findViewById(R.id.radioButton1);
        radio2 = (RadioButton) rootView.findViewById(R.id.radioButton2);
        //google翻訳

        googleWebView = (WebView) rootView.findViewById(R.id.webView1);
        // JavaScript must be enabled for both the javascript: URLs and the bridge. DOM storage is
        // turned on for the translator pages.
        googleWebView.getSettings().setJavaScriptEnabled(true);
        googleWebView.getSettings().setDomStorageEnabled(true);
        googleWebView.addJavascriptInterface(new JavascriptHtmlBridge(), "showHtml");
        googleWebView.setWebViewClient(new TranslationWebViewClient());
        //bing翻訳
        bingWebView = (WebView) rootView.findViewById(R.id.webView2);
        bingWebView.getSettings().setJavaScriptEnabled(true);
        bingWebView.getSettings().setDomStorageEnabled(true);
        bingWebView.addJavascriptInterface(new JavascriptHtmlBridge(), "showHtml2");
        bingWebView.setWebViewClient(new TranslationWebViewClient());
        //baidu翻訳

        baiduWebView = (WebView) rootView.findViewById(R.id.webView3);
        baiduWebView.getSettings().setJavaScriptEnabled(true);
        baiduWebView.getSettings().setDomStorageEnabled(true);
        baiduWebView.addJavascriptInterface(new JavascriptHtmlBridge(), "showHtml3");
        baiduWebView.setWebViewClient(new TranslationWebViewClient());



        // Releases the engine created in onCreate before replacing it. The new listener sets US
        // English once init succeeds, and speakText still sets its own locale on each call.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });

        Resources res = this.getResources();
        boolean isPaid = res.getBoolean(R.bool.is_paid);
        boolean isHuawei = res.getBoolean(R.bool.is_huawei);

        // is_huawei takes precedence and uses AppLovin even when is_paid is set. Otherwise the
        // AdMob adaptive banner and interstitial load only in the unpaid build.
        if(isHuawei){
            initAppLovinSdk();
            addAppLovinBanner(rootView);
            loadAppLovinInterstitial();
            rewardedInterstitial = AppLovinIncentivizedInterstitial.create( getActivity() );
            // Preloads the incentivized interstitial with no load listener.
            rewardedInterstitial.preload( null );
        }else if(!isPaid) {
            adContainer = rootView.findViewById(R.id.adaptiveContainer);
            bannerAd = new AdView(getActivity());
            String bannerID = getString(R.string.bannerID);
            bannerAd.setAdUnitId(bannerID);
            adContainer.addView(bannerAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The size must be set on the AdView before loadAd is called.
            AdSize adSize = computeAdaptiveSize();
            bannerAd.setAdSize(adSize);
            bannerAd.loadAd(adRequest);
            loadInterstitialAd();
        }

        // Calls showRecommendDialog only when exactly one Number row has "string" equal to
        // "downloadParse". Zero or several rows, or an error, are only logged, and the dialog
        // itself still appears only on every fifth call.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Number");
        query.whereEqualTo("string", "downloadParse");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> scoreList, ParseException e) {
                if (e == null) {
                    Log.d("score", "Retrieved " + scoreList.size() + " scores");
                    if (scoreList.size() == 1) {
                        showRecommendDialog();

                    }
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });
        FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        // The floating button opens the PrivacyPolicy activity.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("fab----push");

                final Intent intent = new Intent(getActivity(), PrivacyPolicy.class);
                startActivity(intent);
            }
        });

        return rootView;
    }

    /**
     * Listener for the engine created in onCreate. It is empty because onCreateView replaces that
     * engine with one that has its own init listener.
     */
    @Override
    public void onInit(int status) {

    }

}
