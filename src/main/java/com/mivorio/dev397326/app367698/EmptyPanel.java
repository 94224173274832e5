/*
 * A SlidingPanel that never appears: it has no layout, creates no view and reports shouldShow as
 * false. As a result, show returns false without touching the container.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyPanel extends SlidingPanel {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean onViewInflated(View view) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        // Overriding the base method means no inflater call is ever made with the zero layout id.
        return null;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container,
            SwipeDirection direction) {
        return false;
    }

    @Override
    protected final boolean shouldShow() {
        return false;
    }

}
