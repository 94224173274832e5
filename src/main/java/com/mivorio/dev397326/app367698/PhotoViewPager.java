/*
 * Tracks one active image through setImageActive. onInterceptTouchEvent declines the touch while
 * two or more fingers are down or while that image's zoom is above 1, so the event reaches the
 * image. In every other case the pager handles the touch and turns pages as usual.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The viewer's pager. While the shown photo is zoomed in, a drag pans the photo instead of turning
 * the page, and a two-finger touch stays with the photo.
 */
public final class PhotoViewPager extends ViewPager {

    private ImageView activeImage;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the image of the shown page (active) or of a page that is no longer shown. */
    public void setImageActive(ImageView image, boolean active) {
        if (active) {
            activeImage = image;
        } else if (activeImage == image) {
            activeImage = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1
                || (activeImage instanceof ImageViewTouchBase && ((ImageViewTouchBase) activeImage).getScale() > 1f)) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
