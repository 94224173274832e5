/*
 * Holds a view and an animation together so that starting the animation can be passed around as a
 * Runnable.
 */
package com.mivorio.dev397326.app367698;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts a shown panel's slide-out animation.
 */
final class PanelHideRunnable implements Runnable {
    final View view;
    final Animation animation;

    PanelHideRunnable(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
