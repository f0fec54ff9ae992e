/*
 * Shows one saved translation: an original text and three results, read from a tab-separated
 * intent extra. Each result has a voice button and a copy button. A voice button opens a
 * Chinese/Malay picker and speaks the text with TextToSpeech, while a copy button puts the text on
 * the clipboard. Both kinds of button mark the field in red. Two boolean resources pick the ad
 * setup: AppLovin ads for Huawei builds, AppLovin plus AdMob for unpaid Play builds, and none for
 * paid ones. Every button click increments a persisted counter, and on Huawei builds every 35th
 * click shows an AppLovin interstitial.
 */
package com.valrolia.chinese_malaytranslator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.Locale;

@SuppressLint("JavascriptInterface")
public class History extends Activity implements View.OnClickListener, Runnable {

	/**
	 * Buttons 1, 2 and 3 act on resultText1, resultText2 and resultText3 respectively.
	 */
	private Button voice1Button, voice2Button, voice3Button;
	private Button copy1Button, copy2Button, copy3Button;


	private EditText originalText, resultText1, resultText2, resultText3;
	private TextToSpeech textToSpeech;


	/**
	 * These AdMob objects are set up only on builds that are neither Huawei nor paid.
	 */
	private LinearLayout adaptiveContainer;
	private AdView bannerAdView;
	private InterstitialAd interstitialAd;

	//AppLovinの定義
	private AppLovinAd appLovinAd;
	/**
	 * Created and preloaded only on Huawei builds.
	 */
	private AppLovinIncentivizedInterstitial incentivizedAd;

	private AdSize createAdSize() {
        final  Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The width is converted to dp. For example, 1080 px at density 2.625 gives 411.43, which
        // truncates to 411 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

	private void copyResultToClipboard(int resultTextId) {
		EditText resultTextView = (EditText) findViewById(resultTextId);
		String resultText = resultTextView.getText().toString();
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// The text is copied as is, and the red colour marks which field was copied.
		clipboard.setText(String.format("%s", resultText));
		resultTextView.setTextColor(Color.RED);
	}

	private void showLanguageDialog(EditText resultTextView) {
		// 言語切り替えメニュー
		String[] languages = getResources().getStringArray(R.array.languages);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.select_language))
				.setItems(languages, (dialog, which) -> speakSelectedLanguage(languages, resultTextView, dialog, which));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void speakSelectedLanguage(String[] languages, EditText resultTextView, DialogInterface dialog, int which) {
		String selectedLanguage = languages[which];
		String result = resultTextView.getText().toString();
		speakText(selectedLanguage, result);
	}

	@Override
	@JavascriptInterface
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_histrory);
		String sendMessage = getIntent().getStringExtra("sendMessage");
		// Expects a "sendMessage" extra with four tab-separated fields; the limit -1 keeps
		// trailing empty fields, so "a\tb\t\t" gives four.
		String[] sentences = sendMessage.split("\t", -1);
		// With fewer than four fields, reading sentences[3] throws ArrayIndexOutOfBoundsException,
		// and a missing extra makes split throw a NullPointerException.
		String originalTextString = sentences[0];
		String result1TextString = sentences[1];
		String result2TextString = sentences[2];
		String result3TextString = sentences[3];

		if (originalTextString != null || result1TextString != null) {
			originalText = (EditText) findViewById(R.id.originalText);
			originalText.setText(originalTextString);

			resultText1 = (EditText) findViewById(R.id.resultText1);
			resultText1.setText(result1TextString);

			resultText2 = (EditText) findViewById(R.id.resultText2);
			resultText2.setText(result2TextString);

			resultText3 = (EditText) findViewById(R.id.resultText3);
			resultText3.setText(result3TextString);
		}

		voice1Button = (Button) findViewById(R.id.voice1);
		Log.v("onClick", voice1Button + "");
		voice1Button.setOnClickListener(this);

		voice2Button = (Button) findViewById(R.id.voice2);
		voice2Button.setOnClickListener(this);

		voice3Button = (Button) findViewById(R.id.voice3);
		voice3Button.setOnClickListener(this);

		copy1Button = (Button) findViewById(R.id.copy1);
		copy1Button.setOnClickListener(this);

		copy2Button = (Button) findViewById(R.id.copy2);
		copy2Button.setOnClickListener(this);

		copy3Button = (Button) findViewById(R.id.copy3);
		copy3Button.setOnClickListener(this);


		// The engine initialises asynchronously and defaults to US English. speakText sets the
		// locale again before every utterance.
		textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                textToSpeech.setLanguage(Locale.US);

            }
        });

		Resources resources = getResources();
		boolean isPlayStorePaid = resources.getBoolean(R.bool.is_paid);//课金判定
		boolean isHuawei = resources.getBoolean(R.bool.is_huawei);//HUAWEI判定
		// Huawei builds load an AppLovin banner, an AppLovin interstitial and an incentivized ad.
		// Unpaid non-Huawei builds load an AppLovin interstitial plus an AdMob banner and
		// interstitial. Paid non-Huawei builds load nothing.
		if (isHuawei) {
			initializeAppLovinSdk();
			showAppLovinBanner();
			loadAppLovinInterstitial();
			incentivizedAd = AppLovinIncentivizedInterstitial.create(this);
			// The preload is passed no listener, so its result is not observed.
			incentivizedAd.preload(null);
		} else {
			if (!isPlayStorePaid) {
				initializeAppLovinSdk();
				loadAppLovinInterstitial();
				//履歴画面用AdMob設定
				adaptiveContainer = findViewById(R.id.adaptiveContainer);
				bannerAdView = new AdView(this);

				String bannerID = getString(R.string.bannerID);
				bannerAdView.setAdUnitId(bannerID);
				adaptiveContainer.addView(bannerAdView);

				AdRequest adRequest = new AdRequest.Builder().build();
				AdSize adSize = createAdSize();
				// The size must be set before loadAd(adRequest) starts the load.
				bannerAdView.setAdSize(adSize);
				bannerAdView.loadAd(adRequest);
				loadAdMobInterstitial();
			}
		}
		// ソフトキーボードを常に非表示にする
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	private void initializeAppLovinSdk() {
		AppLovinSdk.initializeSdk(this);
	}

	//バナー広告
	private void showAppLovinBanner() {
		AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
		//メインビューにバナー表示追加
		View mainView = findViewById(android.R.id.content);
		ViewGroup mainLayout = (ViewGroup) mainView;
		mainLayout.addView(adView);

		// The banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
		// layout params.
		int dpAsPixels = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpAsPixels);

		adView.setLayoutParams(adViewLayoutParams);
		adView.loadNextAd();
	}

	//インタースティシャル広告
	private void loadAppLovinInterstitial() {
		// A received ad is stored in appLovinAd, and a failure leaves that field unchanged.
		AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd ad) {
				// 広告が受信されました。「ad」を後で使用するために保存しておきます。
				appLovinAd = ad;
			}

			@Override
			public void failedToReceiveAd(int errorCode) {
				// 広告の取得に問題が発生しました。
			}
		});
	}

	private void showAppLovinInterstitialDialog() {
		// A new dialog bound to this activity is created on each call and shown immediately.
		AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

		interstitialAd.setAdClickListener(new AppLovinAdClickListener() {
			@Override
			public void adClicked(AppLovinAd ad) {
				// ユーザーがこの広告をクリックしました
			}
		});

		interstitialAd.show();
	}

	private void speakText(String selectedLanguage, String result) {
		// Only the first two entries of the languages array produce speech, and any other choice
		// does nothing. The rate 0.8 is slower than the normal 1.0, and QUEUE_FLUSH cuts off any
		// speech already playing.
		if (selectedLanguage.equals(getResources().getStringArray(R.array.languages)[0])) { // 中国語を選択した場合
			textToSpeech.setLanguage(Locale.CHINESE);
			textToSpeech.setSpeechRate(0.8f);
			textToSpeech.speak(result, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeechId");
		} else if (selectedLanguage.equals(getResources().getStringArray(R.array.languages)[1])) { // マレー語を選択した場合
			textToSpeech.setLanguage(new Locale("ms"));
			textToSpeech.setSpeechRate(0.8f);
			textToSpeech.speak(result, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeechId");
		}
	}


	public void loadAdMobInterstitial(){
		// A failed load sets interstitialAd back to null, so the field holds only a successfully
		// loaded ad.
		InterstitialAd.load(this, getString(R.string.interstitialID),
				new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						// Handle the error
						interstitialAd = null;
					}
					@Override
					public void onAdLoaded(InterstitialAd ad){
						interstitialAd = ad;
					}
				});

	}

	@Override
	public void onClick(View view) {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The count persists across launches and rises on every click, before the button is
		// identified.
		int translateCount = prefs.getInt("translateCount", 0);
		prefs.edit().putInt("translateCount", ++translateCount).apply();


		// apply() updates the in-memory preferences at once, so this read returns the incremented
		// value.
		translateCount = prefs.getInt("translateCount", 0);


		// 言語切り替えメニュー
		EditText resultTextView = null;

		boolean isHuawei = getResources().getBoolean(R.bool.is_huawei);//HUAWEI判定
		boolean isPlayStorePaid = getResources().getBoolean(R.bool.is_paid);//課金判定

		int resId = 0;
		int copyTextId = 0;

		// Voice buttons set resId and copy buttons set copyTextId. Any other view leaves both at
		// 0, so the click only advances the counter.
		switch (view.getId()) { // 各ボタンで読み上げる言語を振り分け
			case R.id.voice1:
				resId = R.id.resultText1;
				resultTextView = (EditText) findViewById(R.id.resultText1);
				break;
			case R.id.voice2:
				resId = R.id.resultText2;
				resultTextView = (EditText) findViewById(R.id.resultText2);
				break;
			case R.id.voice3:
				resId = R.id.resultText3;
				resultTextView = (EditText) findViewById(R.id.resultText3);
				break;
			case R.id.copy1:
				copyTextId = R.id.resultText1;
				break;
			case R.id.copy2:
				copyTextId = R.id.resultText2;
				break;
			case R.id.copy3:
				copyTextId = R.id.resultText3;
				break;
		}

		if (copyTextId != 0) {
			copyResultToClipboard(copyTextId);
		}

		if (resId != 0 && resultTextView != null) {
			((TextView) findViewById(resId)).setTextColor(Color.RED);
			showLanguageDialog(resultTextView);
		}

		if (isHuawei) {
			System.out.println("判定-HUAWEI");
			// With a count of 35, 70 or 105 the interstitial shows, while 34 or 36 do not.
			if (translateCount % 35 == 0) {
				showAppLovinInterstitialDialog();
			}
		} else {
			if (isPlayStorePaid) {
				System.out.println("判定-PLAYSTORE-PAID");
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {

		super.onPause();

	}

	@Override
	protected void onDestroy() {

		// textToSpeech can be null here if onCreate failed before creating it. shutdown releases
		// the speech engine after stop ends any current speech.
		if (textToSpeech != null) {
			textToSpeech.stop();
			textToSpeech.shutdown();
		}

		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void run() {

	}

	// ユーザが Home ボタンを押して終了する場合
	@Override
	public void onUserLeaveHint() {
	}
}
