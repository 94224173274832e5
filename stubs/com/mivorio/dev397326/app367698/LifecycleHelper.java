/*
 * Stand-in for the ad service's lifecycle tracker (not rebuilt here): the ad service it reports to
 * is not there, so the calls have nothing to do.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;

final class LifecycleHelper {

    void onAppStart() {
    }

    void onActivityCreated(Activity activity) {
    }

    void onActivityResumed(Activity activity) {
    }

    void onActivityPaused() {
    }

    void onActivityDestroyed(Activity activity) {
    }
}
