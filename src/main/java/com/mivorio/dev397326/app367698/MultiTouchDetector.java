/*
 * Follows a two-finger gesture through its MotionEvents. onTouchEvent starts tracking when a
 * second pointer goes down, updates state and calls the GestureListener on each move, and resets
 * on pointer up or cancel. updateState compares pointers 0 and 1 of the previous and latest events
 * to derive the finger vectors, focus point, pressure sums and elapsed time. prevEvent advances
 * only when the listener reports a step handled, so unhandled moves are measured against the same
 * earlier event.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** Tracks the state of a two-finger touch: spans, focus point, pressure
 * and time between the previous and the latest event. */
public final class MultiTouchDetector {

	Context context;
	GestureListener listener;
    /**
     * The scaled edge slop in pixels, taken from ViewConfiguration.
     */
    float edgeSlop;
    /**
     * A value of -1 marks a span not yet computed since the last updateState; the getters fill it
     * in on demand.
     */
    private float prevSpan;
    float spanX, spanY;
    float pressureSum;
    float prevPressureSum;
    private float currSpan;
    float focusX;
    float focusY;
    boolean handled;
    long timeDelta;
    boolean inProgress;
    float spanChange;
    private float prevVectorX;
    private float prevVectorY;
    private float currVectorX;
    private float currVectorY;
    MotionEvent prevEvent;
    private MotionEvent lastEvent;

	public MultiTouchDetector(Context context, GestureListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;

        this.edgeSlop = config.getScaledEdgeSlop();
    }

	/**
	 * Shifts pointer 1's X by the difference between the event's view X and raw X. For example,
	 * getX 100, getRawX 150 and getX(1) 200 give 150.
	 */
	static float getAdjustedX(MotionEvent event) {
        return (event.getX() - event.getRawX()) + event.getX(1);
    }
    static float getAdjustedY(MotionEvent event) {
        return (event.getY() - event.getRawY()) + event.getY(1);
    }
    
	/**
	 * Recycles the held MotionEvent copies, returning them to the pool, and ends the gesture.
	 */
	final void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }       
        handled = false;
        inProgress = false;
    }

    public final float getCurrentSpan() {
        // Computed at most once per updateState from the finger vector; a vector of (3,4), for
        // example, gives 5.
        if (currSpan == -1) {
            currSpan = (float)Math.sqrt(currVectorX*currVectorX + 
            		currVectorY*currVectorY);
        }
        return currSpan;
    }

    public final float getPreviousSpan() {
        if (prevSpan == -1) {
            prevSpan = (float)Math.sqrt(prevVectorX*prevVectorX + 
            		prevVectorY*prevVectorY);
        }
        return prevSpan;
    }

    /**
     * Requires prevEvent to be set and both events to carry at least two pointers. onTouchEvent
     * sets prevEvent before its first call.
     */
    final void updateState(MotionEvent event) {
    	if (lastEvent != null) {
            lastEvent.recycle();
            }
            // A copy is kept because the system may reuse the event it passed in after dispatch.
            lastEvent = MotionEvent.obtain(event);
            
        currSpan = -1;
        prevSpan = -1;
        spanChange = -1;

        float px0 = prevEvent.getX(0);
        float py0 = prevEvent.getY(0);
        float px1 = prevEvent.getX(1);
        float py1 = prevEvent.getY(1);
        float cx0 = event.getX(0);
        float cy0 = event.getY(0);
        float cx1 = event.getX(1);
        float cy1 = event.getY(1);

        float cvx = cx1 - cx0;
        float cvy = cy1 - cy0;
        prevVectorX = px1 - px0;
        prevVectorY = py1 - py0;
        currVectorX = cvx;
        currVectorY = cvy;

        // The focus is the midpoint of the two fingers; fingers at (100,200) and (300,400) give
        // (200,300).
        focusX = cx0 + cvx * 0.5f;
        focusY = cy0 + cvy * 0.5f;

        // Measured in milliseconds since prevEvent, which stays fixed through unhandled moves.
        timeDelta = event.getEventTime() - prevEvent.getEventTime();

        pressureSum = event.getPressure(0) + event.getPressure(1);
        prevPressureSum = prevEvent.getPressure(0) + prevEvent.getPressure(1);
    }

    public final boolean isInProgress() {
        return inProgress;
    }

    /**
     * Feeds a touch event: a second finger down starts a gesture, each move while it lasts tells
     * the listener, and a finger up ends it.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        // Only the second finger starts a gesture; a third pointer going down matches no branch.
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            reset();
            prevEvent = MotionEvent.obtain(event);
            // Because prevEvent is a copy of this event, the first state has equal previous and
            // current vectors and zero elapsed time.
            timeDelta = 0;
            updateState(event);
            inProgress = true;
        } else if (action == MotionEvent.ACTION_MOVE && inProgress) {
            updateState(event);
            handled = listener.onGesture(this);
            // The previous event moves on only once the listener has used this step.
            if (handled) {
                prevEvent.recycle();
                prevEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            // Lifting any single finger ends the gesture, even while two others remain down.
            reset();
        }
        // The result reports whether a gesture is still in progress after this event, not whether
        // the listener handled it.
        return inProgress;
    }
}
