/*
 * Holds at most one app-open ad and shows it each time the whole process comes to the foreground.
 * The constructor registers the instance for per-activity callbacks, to track the activity to show
 * on, and as a process lifecycle observer. A shown ad clears itself on dismissal and triggers a
 * new load. A loaded ad counts as usable for under four hours. When no usable ad is held, a show
 * attempt starts a load instead, so the ad appears on a later foreground.
 */
package com.valrolia.chinese_malaytranslator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  /**
   * This flag is static, so it is shared by every instance. It becomes true once an ad is on
   * screen and false again on dismissal.
   */
  private static boolean isShowingAd = false;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final StarterApplication application;
  private AppOpenAd appOpenAd = null;
  private Activity currentActivity;
  /**
   * Time of the last successful load, in epoch milliseconds. It is 0 before any load, but
   * appOpenAd is then null, so no ad counts as available.
   */
  private long loadTimeMillis = 0;

  public AppOpenManager(StarterApplication myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

  }

  /**
   * On the first foreground there is no ad yet, so showAd only starts a load.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAd();
    Log.d("AppOpenManager", "onStart");
  }

  public void loadAd() {
    // Returning early here keeps a fresh ad from being replaced by a new request.
    if (isAdAvailable()) {
      return;
    }
    this.loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {

          }

          @Override
          public void onAdLoaded(AppOpenAd ad) {
            AppOpenManager.this.appOpenAd = ad;
            // This timestamp feeds the four-hour check in isLoadedWithin.
            AppOpenManager.this.loadTimeMillis = (new Date()).getTime();
          }
        };


    String appOpenId = StarterApplication.getAppContext().getString(R.string.launchID);
    AdRequest request = createAdRequest();
    AppOpenAd.load(this.application, appOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
  }

  private AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  public boolean isAdAvailable() {
    return appOpenAd != null && isLoadedWithin(4);
  }

  private boolean isLoadedWithin(long numHours) {
    long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
    // HOUR_IN_MILLIS is 3,600,000, so four hours is 14,400,000 ms. An ad loaded 3 h 59 min ago
    // passes, and one loaded exactly 4 h ago fails, because the comparison is strict.
    return dateDifference < (DateUtils.HOUR_IN_MILLIS * numHours);
  }


  public void showAd() {
    // While an ad is on screen, the loadAd call that follows returns at once, because the held ad
    // is still available.
    if (isShowingAd || !isAdAvailable()) {
      Log.d("AppOpenManager", "Can not show ad.");
      loadAd();
      return;
    }

    Log.d("AppOpenManager", "Will show ad.");

    FullScreenContentCallback fullScreenContentCallback =
        new FullScreenContentCallback() {
          @Override
          public void onAdDismissedFullScreenContent() {
            // The ad is cleared before reloading so that isAdAvailable is false and loadAd
            // actually issues a request.
            AppOpenManager.this.appOpenAd = null;
            isShowingAd = false;
            loadAd();
          }

          @Override
          public void onAdFailedToShowFullScreenContent(AdError adError) {
          }

          @Override
          public void onAdShowedFullScreenContent() {
            isShowingAd = true;
          }
        };
    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    // currentActivity is the most recently started or resumed activity.
    appOpenAd.show(currentActivity);
  }


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // The reference is cleared when any activity is destroyed, not only the tracked one; the next
    // start or resume sets it again.
    currentActivity = null;
  }

  /**
   * This method is also bound to ON_START, and the adapter runs it after onStart.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onAppForegrounded() {

  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onAppBackgrounded() {

  }
}
