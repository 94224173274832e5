package com.mivorio.dev397326.app367698;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touchView;

    ImageViewTouchGestureListener(final ImageViewTouch touchView) {
        super();
        this.touchView = touchView;
    }

    /**
     * The zoom target is clamped between 0.9 and the maximum zoom; for example, a computed 0.5
     * becomes 0.9.
     */
    public boolean onDoubleTap(final MotionEvent motionEvent) {
        final float scale = this.touchView.getScale();
        final float minScale = this.touchView.computeMinScale(scale, this.touchView.getMaxZoom());
        final float min = Math.min(this.touchView.getMaxZoom(), Math.max(minScale, 0.9f));
        this.touchView.currentScale = min;
        this.touchView.zoomTo(min, motionEvent.getX(), motionEvent.getY(), 200.0f);
        this.touchView.invalidate();
        return super.onDoubleTap(motionEvent);
    }

    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        boolean onFling = false;
        // Flings are ignored during multi-touch or an active pinch. Velocity is cut to a third, so
        // 1500 becomes 500.
        if (motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !((ImageViewTouch)this.touchView).scaleDetector.isInProgress()) {
            this.touchView.postFling(n / 3.0f, n2 / 3.0f);
            this.touchView.invalidate();
            onFling = super.onFling(motionEvent, motionEvent2, n, n2);
        }
        return onFling;
    }

    public void onLongPress(final MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        // Skipped once a pinch has set gestureActive, so zooming does not also trigger a
        // long-click.
        if (!this.touchView.gestureActive) {
            this.touchView.performLongClick();
            ImageViewTouch touchView = (ImageViewTouch)this.touchView;
            ImageViewTouch.notifyLongPress();
        }
    }

    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        boolean onScroll = false;
        // Panning applies only when the scale is not exactly 1.0. Distances are negated because
        // the detector reports the previous position minus the current one.
        if (motionEvent != null && motionEvent2 != null && motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !((ImageViewTouch)this.touchView).scaleDetector.isInProgress() && this.touchView.getScale() != 1.0f) {
            this.touchView.scrollBy(-n, -n2);
            this.touchView.invalidate();
            onScroll = super.onScroll(motionEvent, motionEvent2, n, n2);
        }
        return onScroll;
    }

    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        // The view's own click handling takes precedence.
        return this.touchView.performClick() || super.onSingleTapConfirmed(motionEvent);
    }
}
