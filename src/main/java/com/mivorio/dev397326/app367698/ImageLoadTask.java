/*
 * Callback that puts a loaded bitmap into an ImageView only if the view's tag still equals the
 * path the task was created for, compared without regard to case, and then clears the tag. The
 * view is held through a soft reference, so once the view has been collected the callback does
 * nothing.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageLoadTask implements BitmapCallback {
    private final String expectedTag;
    private final SoftReference viewRef;

    public ImageLoadTask(final ImageView imageView, final String expectedTag) {
        super();
        viewRef = new SoftReference(imageView);
        this.expectedTag = expectedTag;
    }

    public final void onBitmapLoaded(BitmapDrawable bitmapDrawable) {
        final ImageView imageView = (ImageView)this.viewRef.get();
        if (imageView != null) {
            final Object tag = imageView.getTag();
            if (tag != null && tag instanceof String) {
                if (((String)tag).equalsIgnoreCase(this.expectedTag)) {
                    imageView.setImageDrawable(bitmapDrawable);
                    imageView.setTag(null);
                }
            }
        }
    }
}
