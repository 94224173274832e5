/*
 * Applies pinch scaling to an ImageViewTouch. It multiplies the stored currentScale by the gesture
 * factor, clamps the result between 0.9 and the max zoom, and zooms about the focus point. It also
 * sets gestureActive and sets touchMode to 1.
 */
package com.mivorio.dev397326.app367698;

final class ImageViewTouchScaleListener implements ScaleListener {
    final ImageViewTouch view;

    @Override
    public final boolean onScale(final float scaleFactor, final float focusX, final float focusY) {
        view.gestureActive = true;
        final float targetScale = Math.min(view.getMaxZoom(), Math.max(view.currentScale * scaleFactor, 0.9f));
        view.zoomTo(targetScale, focusX, focusY);
        view.currentScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
        view.touchMode = 1;
        view.invalidate();
        return true;
    }

    private ImageViewTouchScaleListener(final ImageViewTouch view) {
        super();
        this.view = view;
    }

    ImageViewTouchScaleListener(final ImageViewTouch view, final byte b) {
        this(view);
    }
}
