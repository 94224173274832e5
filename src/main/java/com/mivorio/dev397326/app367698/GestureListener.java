package com.mivorio.dev397326.app367698;

/**
 * Notified with the detector, whose fields hold the current two-finger state.
 */
public interface GestureListener {
    /** Return true to mark your event
     * as handled. */
    public boolean onGesture(MultiTouchDetector detector);
}
