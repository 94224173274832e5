/*
 * Sends every touch event to two detectors. A MultiTouchDetector turns the change in finger span
 * into a pinch factor for the scale listener, and the platform GestureDetector handles taps, drags
 * and flings. Each touch begins by resetting gestureActive and touchMode and taking the current
 * scale, so pinch steps multiply from the scale the fingers started at. zoomTo and postFling
 * animate by posting runnables to the handler inherited from ImageViewTouchBase.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zooms and pans its photo by touch: double tap and pinch zoom, a drag or a fling pans.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    /** Each double tap zooms in by this much, until the maximum zoom. */
    private static final float DOUBLE_TAP_STEP = 1f;

    final MultiTouchDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** The scale that a pinch step multiplies. */
    float currentScale = 1f;
    /** Set once a pinch has zoomed during the current touch; a long press then does not fire. */
    boolean gestureActive;
    /** 1 while a pinch zooms, 0 otherwise. */
    int touchMode;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ScaleListener scaleListener = new ImageViewTouchScaleListener(this, (byte) 0);
        scaleDetector = new MultiTouchDetector(context, new SimpleGestureListener() {
            @Override
            public boolean onGesture(MultiTouchDetector detector) {
                // The pinch factor is the ratio of the new span to the old one: fingers moving
                // from 200 px apart to 220 px give 1.1, a 10% zoom in.
                return scaleListener.onScale(detector.getCurrentSpan() / detector.getPreviousSpan(),
                        detector.focusX, detector.focusY);
            }
        });
        gestureDetector = new GestureDetector(context, new ImageViewTouchGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch sequence starts from a clean state, so a pinch from the previous touch
        // cannot block a long press.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureActive = false;
            touchMode = 0;
            currentScale = getScale();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }

    /** The scale a double tap goes to: one step further in, or back to fit once at maxZoom. */
    float computeMinScale(float scale, float maxZoom) {
        // With a step of 1 and a maximum of 4, repeated double taps go 1, 2, 3, 4 and then back to
        // 1.
        return scale >= maxZoom ? 1f : scale + DOUBLE_TAP_STEP;
    }

    /** Glides the photo by (dx, dy), then brings it back into place. */
    void postFling(float dx, float dy) {
        handler.post(new ImageViewTouchCenterRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    /** Zooms to this scale around (centerX, centerY), animated over durationMs. */
    void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        final float startScale = getScale();
        // The runnable gets a rate per millisecond: going from scale 1 to 2 over 300 ms gives
        // about 0.0033 per ms.
        handler.post(new ImageViewTouchZoomRunnable(this, durationMs, System.currentTimeMillis(),
                startScale, (scale - startScale) / durationMs, centerX, centerY));
    }

    /** Told after a long press was performed on some photo; the view's own listeners had it. */
    static void notifyLongPress() {
    }
}
