/*
 * Static facade that passes app and activity lifecycle events to four shared helpers in a fixed
 * order per event, and forwards ad display, close and back-press handling. Showing an ad resets
 * the ad manager's state, asks it to choose a network, and delegates to the returned panel. Close
 * and back-press handling go to the interstitial manager's current listener when one exists. The
 * helpers are created once at class load and shared by every caller.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager2 {

  private static AdManager adManager = new AdManager();

  private static LifecycleHelper lifecycleHelper = new LifecycleHelper();

  private static InterstitialManager interstitialManager = new InterstitialManager();

  private static AnalyticsHelper analyticsHelper = new AnalyticsHelper();


  static void onAppStart() {
    interstitialManager.onAppStart();
    analyticsHelper.onAppStart();
    adManager.onAppInit();
    lifecycleHelper.onAppStart();
  }


  static void onActivityCreated(final Activity activity) {
      lifecycleHelper.onActivityCreated(activity);
      adManager.onActivityCreate(activity);
      interstitialManager.onActivityCreated();
      analyticsHelper.onActivityCreated();
  }


  /**
   * Shows with SwipeDirection.NONE, so the panel gets no swipe direction.
   */
  public static boolean showInterstitial(final Activity activity, final ViewGroup adSpace) {
      adManager.resetState();
      return showAd(activity, adSpace, SwipeDirection.NONE);
  }


  /**
   * Returns false when no network is chosen or the chosen panel reports it did not show.
   */
  public static boolean showAd(final Activity activity, final ViewGroup adSpace, final SwipeDirection swipeDirection) {
      adManager.resetState();
      final SlidingPanel ad = adManager.chooseNetwork();
      final AdSettings settings = AdSettingsHolder.settings;
      boolean showed = false;
      if (null != ad) {
          showed = ad.show(activity, adSpace, swipeDirection);
      }
      return showed;
  }


  /**
   * Only the interstitial and analytics helpers receive stop events.
   */
  static void onActivityStopped() {
      interstitialManager.onActivityStopped();
      analyticsHelper.onActivityStopped();
  }


  static void onActivityResumed(Activity activity) {
      lifecycleHelper.onActivityResumed( activity );
      adManager.onActivityResume(activity);
      interstitialManager.onActivityResumed();
      analyticsHelper.onActivityResumed();
  }


  /**
   * On pause the lifecycle helper is notified and the ad manager checks its ad instances; the
   * other two helpers are not told.
   */
  static void onActivityPaused() {
      lifecycleHelper.onActivityPaused();
      adManager.checkAdInstances();
  }


  static void onActivityDestroyed( Activity activity ) {
      lifecycleHelper.onActivityDestroyed( activity );
      adManager.onActivityPause(activity);
      interstitialManager.onActivityDestroyed();
      analyticsHelper.onActivityDestroyed();
  }


  /**
   * Does nothing when no interstitial listener is current.
   */
  public static void onAdClosed() {
      AdListener listener = interstitialManager.getCurrentListener();
      if (null != listener) {
          listener.onAdClosed();
      }
  }


  /**
   * Only notifies helpers; whether the press is consumed is decided by handleBackPressed.
   */
  static void onBackPressed( Activity activity ) {
      interstitialManager.onBackPressed();
      analyticsHelper.onBackPressed();
  }


  /**
   * With no current listener the press is reported as not handled.
   */
  public static boolean handleBackPressed( final Activity activity ) {
    final AdListener listener = interstitialManager.getCurrentListener();
    boolean listenerReturn = false;
    if ( null != listener ) {
      listenerReturn = listener.handleBackPressed(activity);
    }
    return listenerReturn;
  }
}
