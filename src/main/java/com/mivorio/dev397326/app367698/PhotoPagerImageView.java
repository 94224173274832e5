/*
 * Adds only a shortcut that shows an unrotated bitmap and drops any earlier zoom and pan.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The photo of a viewer page.
 */
public final class PhotoPagerImageView extends ImageViewTouch {

    public PhotoPagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a new photo fitted to the view, centred, at scale 1. */
    public void setImageBitmapReset(Bitmap bitmap) {
        setImageBitmap(bitmap, 0, true);
    }
}
