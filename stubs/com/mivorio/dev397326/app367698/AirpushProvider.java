/*
 * Stand-in for the Airpush ad network (not rebuilt here): a panel that never shows.
 */
package com.mivorio.dev397326.app367698;

import android.view.View;

public final class AirpushProvider extends SlidingPanel {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean shouldShow() {
        return false;
    }

    @Override
    protected boolean onViewInflated(View view) {
        return false;
    }
}
