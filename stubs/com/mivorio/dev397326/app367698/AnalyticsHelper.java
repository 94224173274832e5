/*
 * Stand-in for the analytics service (not rebuilt here): it records nothing and sends nothing.
 */
package com.mivorio.dev397326.app367698;

final class AnalyticsHelper {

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
}
