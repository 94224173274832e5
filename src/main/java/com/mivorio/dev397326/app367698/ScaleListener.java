package com.mivorio.dev397326.app367698;

/**
 * Told of each step of a two-finger pinch.
 */
public interface ScaleListener {
    /** scaleFactor is the ratio of the current to the previous finger span. */
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
