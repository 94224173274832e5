package com.mivorio.dev397326.app367698;

/** Simple implementation of a GestureListener */
public class SimpleGestureListener implements GestureListener {

    @Override
    public boolean onGesture(MultiTouchDetector detector) {
        // Marks every gesture as handled and does nothing else.
        return true;
    }
}
