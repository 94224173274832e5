/*
 * Animates a pan of an ImageViewTouchBase over 500 ms, with the amounts given by
 * Easing.easeOutCubic applied to startX and startY, and reposts itself on the view's handler each
 * frame. Each run translates only by the change since the previous frame, tracked in lastX and
 * lastY, so the steps add up to the final eased value. When time runs out, it scrolls by any
 * remaining offset that the view's getCenter reports.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.RectF;

final class ImageViewTouchCenterRunnable implements Runnable {
    final float durationMs;
    final long startTime;
    final float startX;
    final float startY;
    float lastX;
    float lastY;
    final ImageViewTouchBase view;

    ImageViewTouchCenterRunnable(final ImageViewTouchBase view, final long startTime, final float startX, final float startY) {
        super();
        durationMs = 500.0f;
        this.view = view;
        this.startTime = startTime;
        this.startX = startX;
        this.startY = startY;
        lastX = 0.0f;
        lastY = 0.0f;
    }

    @Override
    public final void run() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Clamping elapsed to the duration makes the last frame land exactly on the end of the
        // curve and stops the reposting.
        final float elapsed = Math.min(this.durationMs, (float)(currentTimeMillis - this.startTime));
        final float x = Easing.easeOutCubic(elapsed, this.startX, this.durationMs);
        final float y = Easing.easeOutCubic(elapsed, this.startY, this.durationMs);
        this.view.translateBy(x - this.lastX, y - this.lastY);
        this.lastX = x;
        this.lastY = y;
        if (elapsed < this.durationMs) {
            this.view.handler.post(this);
        }
        else {
            final RectF center = this.view.getCenter();
            if (center.left != 0.0f || center.top != 0.0f) {
                this.view.scrollBy(center.left, center.top);
            }
        }
    }
}
