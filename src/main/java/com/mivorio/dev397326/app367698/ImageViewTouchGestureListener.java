/*
 * Turns gestures detected on an ImageViewTouch into zoom, pan and click actions. It reads and
 * writes the view's currentScale and gestureActive, which the view's scale listener also uses.
 * Fling and scroll act only on single-pointer events while the view's scaleDetector reports no
 * scale in progress.
 */
package com.mivorio.dev397326.app367698;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touchView;

    ImageViewTouchGestureListener(final ImageViewTouch touchView) {
        super();
        this.touchView = touchView;
    }

    public boolean onDoubleTap(final MotionEvent motionEvent) {
        final float scale = this.touchView.getScale();
        final float minScale = this.touchView.computeMinScale(scale, this.touchView.getMaxZoom());
        // The target is the computed scale clamped between 0.9 and the max zoom; for example, a
        // computed 3 with max zoom 2 gives 2, and a computed 0.5 gives 0.9.
        final float targetScale = Math.min(this.touchView.getMaxZoom(), Math.max(minScale, 0.9f));
        // currentScale is stored first, so a later pinch multiplies from this target.
        this.touchView.currentScale = targetScale;
        this.touchView.zoomTo(targetScale, motionEvent.getX(), motionEvent.getY(), 200.0f);
        this.touchView.invalidate();
        return super.onDoubleTap(motionEvent);
    }

    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float velocityX, final float velocityY) {
        boolean handled = false;
        if (motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !this.touchView.scaleDetector.isInProgress()) {
            // Fling velocity is cut to a third before it is passed to the view.
            this.touchView.postFling(velocityX / 3.0f, velocityY / 3.0f);
            this.touchView.invalidate();
            handled = super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
        return handled;
    }

    public void onLongPress(final MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        // The long press fires only when the scale listener has not marked a gesture as active.
        if (!this.touchView.gestureActive) {
            this.touchView.performLongClick();
            ImageViewTouch.notifyLongPress();
        }
    }

    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        boolean handled = false;
        // Scrolling is skipped when the scale is exactly 1. The distances are negated because the
        // detector reports the previous position minus the current one.
        if (motionEvent != null && motionEvent2 != null && motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !this.touchView.scaleDetector.isInProgress() && this.touchView.getScale() != 1.0f) {
            this.touchView.scrollBy(-distanceX, -distanceY);
            this.touchView.invalidate();
            handled = super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
        return handled;
    }

    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        return this.touchView.performClick() || super.onSingleTapConfirmed(motionEvent);
    }
}
