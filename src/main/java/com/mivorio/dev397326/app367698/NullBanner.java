/*
 * SlidingPanel that never produces an ad: it has layout id 0, creates no view, and both shouldShow
 * and show return false. AdManager2.showAd therefore reports nothing shown when this panel is
 * chosen.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullBanner extends SlidingPanel {

    @Override
    protected final boolean onViewInflated(final View view) {
        return false;
    }

    @Override
    protected final boolean shouldShow() {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final View createView(final LayoutInflater inflater) {
        return null;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup adSpace, final SwipeDirection swipeDirection) {
        return false;
    }
}
