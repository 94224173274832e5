package com.mivorio.dev397326.app367698;

final class ImageViewTouchScaleListener implements ScaleListener {
    final ImageViewTouch view;

    @Override
    public final boolean onScale(final float n, final float n2, final float n3) {
        ImageViewTouch view = this.view;
        // Marks a gesture in progress, which suppresses long-press handling.
        view.gestureActive = true;
        // Scales relative to the current scale, then clamps to 0.9..max; for example, 2 × 1.5 = 3,
        // capped to 2.5 if that is the maximum.
        final float n4 = view.currentScale * n;
        final float min = Math.min(view.getMaxZoom(), Math.max(n4, 0.9f));
        view.zoomTo(min, n2, n3);
        view = this.view;
        view.currentScale = Math.min(view.getMaxZoom(), Math.max(min, 0.9f));
        view = this.view;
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
