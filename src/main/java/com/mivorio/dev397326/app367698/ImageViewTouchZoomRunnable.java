/*
 * Animates a zoom of an ImageViewTouchBase about a fixed center point. Each frame sets the scale
 * to startScale plus scaleDelta times the elapsed milliseconds and reposts itself on the view's
 * handler until durationMs has passed, so scaleDelta is a rate per millisecond; for example, going
 * from 1 to 2 over 200 ms needs 0.005. Elapsed time is clamped, so the last frame lands on
 * startScale plus scaleDelta times durationMs.
 */
package com.mivorio.dev397326.app367698;

final class ImageViewTouchZoomRunnable implements Runnable {
    final float scaleDelta;
    final float durationMs;
    final long startTime;
    final float startScale;
    final float centerX;
    final float centerY;
    final ImageViewTouchBase view;

    ImageViewTouchZoomRunnable(final ImageViewTouchBase view, final float durationMs, final long startTime, final float startScale, final float scaleDelta, final float centerX, final float centerY) {
        super();
        this.view = view;
        this.durationMs = durationMs;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        final long currentTimeMillis = System.currentTimeMillis();
        final float elapsed = Math.min(this.durationMs, (float)(currentTimeMillis - this.startTime));
        this.view.zoomTo(this.startScale + this.scaleDelta * elapsed, this.centerX, this.centerY);
        if (elapsed < this.durationMs) {
            this.view.handler.post(this);
        }
    }
}
