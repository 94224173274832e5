/*
 * Lets AdManager2 close an interstitial: handleBackPressed takes the back key only while isReady
 * is true, and it closes through onAdClosed, which hands cleanup to the subclass's onCleanup.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;

/**
 * An interstitial ad as AdManager2 drives it.
 */
public abstract class AdListener {

    /** True while the interstitial is loaded and showing. */
    protected abstract boolean isReady();

    /** Releases what the interstitial holds. */
    protected abstract void onCleanup();

    /** The interstitial was closed. */
    void onAdClosed() {
        onCleanup();
    }

    /** A showing interstitial takes the back key to close itself; otherwise back goes on. */
    boolean handleBackPressed(Activity activity) {
        // The activity argument is not read here.
        if (!isReady()) {
            return false;
        }
        onAdClosed();
        return true;
    }
}
