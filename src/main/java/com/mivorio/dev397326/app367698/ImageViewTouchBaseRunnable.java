/*
 * Runnable that, when run, applies a stored RotatedBitmap's bitmap and rotation to an
 * ImageViewTouchBase and passes the animate flag through.
 */
package com.mivorio.dev397326.app367698;

final class ImageViewTouchBaseRunnable implements Runnable {
    final boolean animate;
    final ImageViewTouchBase view;
    final RotatedBitmap state;

    ImageViewTouchBaseRunnable(final ImageViewTouchBase view, final RotatedBitmap state, final boolean animate) {
        super();
        this.view = view;
        this.state = state;
        this.animate = animate;
    }

    public final void run() {
        this.view.setImageBitmap(this.state.bitmap, this.state.getRotation(), this.animate);
    }
}
