/*
 * Stand-in for the interstitial ad service (not rebuilt here): no interstitial is ever loaded, so
 * there is never a current listener, and the lifecycle calls have nothing to do.
 */
package com.mivorio.dev397326.app367698;

final class InterstitialManager {

    void onAppStart() {
    }

    void onActivityCreated() {
    }

    void onActivityResumed() {
    }

    void onActivityStopped() {
    }

    void onActivityDestroyed() {
    }

    void onBackPressed() {
    }

    AdListener getCurrentListener() {
        return null;
    }
}
