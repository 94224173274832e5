package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Static entry point that passes app and activity lifecycle events on to the ad helpers.
 */
public final class AdManager2 {

  private static AdManager idManager = new AdManager();

  private static LifecycleHelper scheduler = new LifecycleHelper();

  private static InterstitialManager eventTracker = new InterstitialManager();

  private static AnalyticsHelper sessionManager = new AnalyticsHelper();


  static void onAppStart() {
    eventTracker.onAppStart();
    sessionManager.onAppStart();
    idManager.onAppInit();
    scheduler.onAppStart();
  }


  static void onActivityCreated(final Activity activity) {
      scheduler.onActivityCreated(activity);
      idManager.onActivityCreate(activity);
      eventTracker.onActivityCreated();
      sessionManager.onActivityCreated();
  }


  public static boolean showInterstitial(final Activity activity, final ViewGroup adSpace) {
      idManager.resetState();
      return showAd(activity, adSpace, SwipeDirection.NONE);
  }


  /**
   * Returns false when no network is chosen or the chosen panel declines to show.
   */
  public static boolean showAd(final Activity activity, final ViewGroup adSpace, final SwipeDirection swipeDirection) {
      idManager.resetState();
      final SlidingPanel ad = idManager.chooseNetwork();
      final AdSettings settings = AdSettingsHolder.settings;
      boolean showed = false;
      if (null != ad) {
          showed = ad.show(activity, adSpace, swipeDirection);
      }
      return showed;
  }


  static void onActivityStopped() {
      eventTracker.onActivityStopped();
      sessionManager.onActivityStopped();
  }


  static void onActivityResumed(Activity activity) {
      final String logMessage = "onActivityResumed: " + activity;
      scheduler.onActivityResumed( activity );
      idManager.onActivityResume(activity);
      eventTracker.onActivityResumed();
      sessionManager.onActivityResumed();
  }


  static void onActivityPaused() {
      scheduler.onActivityPaused();
      idManager.checkAdInstances();
  }


  static void onActivityDestroyed( Activity activity ) {
      scheduler.onActivityDestroyed( activity );
      idManager.onActivityPause(activity);
      eventTracker.onActivityDestroyed();
      sessionManager.onActivityDestroyed();
  }


  /**
   * Does nothing when no listener is current.
   */
  public static void onAdClosed() {
      AdListener listener = eventTracker.getCurrentListener();
      if (null != listener) {
          listener.onAdClosed();
      }
  }


  static void onBackPressed( Activity activity ) {
      final String logMessage = "onBackPressed: " + activity;
      eventTracker.onBackPressed();
      sessionManager.onBackPressed();
  }


  /**
   * Returns false when no listener is current, leaving back handling to the caller.
   */
  public static boolean handleBackPressed( final Activity activity ) {
    final AdListener listener = eventTracker.getCurrentListener();
    boolean listenerReturn = false;
    if ( null != listener ) {
      listenerReturn = listener.handleBackPressed(activity);
    }
    return listenerReturn;
  }
}
