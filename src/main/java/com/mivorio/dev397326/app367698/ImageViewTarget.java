/*
 * Places a loaded icon into an ImageView only while the view's tag still equals the requested
 * position. This keeps recycled list rows from showing stale loads.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/** Target for loading drawable icons into an ImageView */
public final class ImageViewTarget implements DrawableCallback {
    /**
     * Held as a soft reference, so a pending load does not keep the view alive; once the reference
     * is cleared, the drawable is dropped.
     */
    private final SoftReference viewRef;
    private final int position;

    public ImageViewTarget(ImageView imageView, int position) {
        viewRef = new SoftReference(imageView);
        this.position = position;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        final ImageView view = (ImageView)viewRef.get();
        if (view != null) {
            final Object tag = view.getTag();
            if (tag != null) {
                if ((tag instanceof Integer)) {
                    if (((Integer)tag).intValue() == position) {
                        // Clearing the tag turns any further delivery to this view into a no-op
                        // until getView tags it again.
                        view.setTag(null);
                        view.setImageDrawable(drawable);
                    }
                }
            }
        }
    }
}
