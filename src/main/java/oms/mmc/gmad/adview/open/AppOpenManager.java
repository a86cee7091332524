package oms.mmc.gmad.adview.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import oms.mmc.app.MMCApplication;

/**
 * Prepares the app open ad to be shown when the user brings the app to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  private static final String LOG_TAG = "AppOpenManager";
  /**
   * Static, so each new manager overwrites the unit id used by every instance.
   */
  private static String AD_UNIT_ID = "";

  private AppOpenAd appOpenAd = null;
  private final MMCApplication mApplication;
  private Activity currentActivity;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private long loadTime = 0;

  public AppOpenManager(MMCApplication myApplication, String adUnitId) {
    this.mApplication = myApplication;
    this.mApplication.registerActivityLifecycleCallbacks(this);
    // Observing the process lifecycle makes onStart fire when the whole app returns to the
    // foreground, not per activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    AD_UNIT_ID = adUnitId;
  }

  /** Request an ad. */
  public void fetchAd() {
    // Skips a request while a loaded ad is still younger than four hours.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                // Called when an app open ad has loaded.
                AppOpenManager.this.appOpenAd = ad;
                // Load time feeds the four-hour freshness check in isAdAvailable.
                AppOpenManager.this.loadTime = (new Date()).getTime();
              }

              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
              }
            };
    AdRequest request = getAdRequest();
    // 1: portrait orientation
    AppOpenAd.load(this.mApplication, AD_UNIT_ID, request, 1, this.loadCallback);
  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Utility method to check if ad was loaded more than n hours ago. */
  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    // Before any load, loadTime is 0, but appOpenAd is then null so the check is never reached as
    // true.
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    // Example: numHours 4 gives 4 * 3600000 = 14400000 ms.
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  /** Utility method that checks if ad exists and can be shown. */
  public boolean isAdAvailable() {
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared on any destroy, so a later show may receive a null activity until another activity
    // starts or resumes.
    currentActivity = null;
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    // Tracks the foreground activity the ad is shown on.
    currentActivity = activity;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAd && isAdAvailable()) {
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Set the reference to null so isAdAvailable() returns false.
              AppOpenManager.this.appOpenAd = null;
              isShowingAd = false;

              // Preloads the next ad right after dismissal so the next foreground return has one
              // ready.
              fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {}

            @Override
            public void onAdShowedFullScreenContent() {
              // Flag is raised only once the ad is on screen, so a show that fails leaves it
              // false.
              isShowingAd = true;
            }
          };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      // No ad ready (or one already showing): request one for the next foreground event.
      fetchAd();
    }
  }

  /**
   * Static so the showing state is shared across any manager instances.
   */
  private static boolean isShowingAd = false;
}
