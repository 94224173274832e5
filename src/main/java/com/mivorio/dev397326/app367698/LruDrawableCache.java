/*
 * Stores drawables as bitmaps in a Picasso LruCache keyed by the id's decimal string. On reads it
 * wraps them back into BitmapDrawables using the resources of a weakly held context. Drawables
 * that are not bitmaps are painted onto a new ARGB_8888 bitmap when stored, so reads only ever
 * return BitmapDrawables.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/** A drawable cache based on LruCache */
public final class LruDrawableCache implements DrawableCache {
    private final LruCache cache;
    /**
     * Held weakly, so once the context has been collected getDrawable returns null even for stored
     * entries.
     */
    private WeakReference contextRef = null;

    public LruDrawableCache(Context context) {
        super();
        this.cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final Drawable getDrawable(int id) {
        // Id 7, for example, is stored and looked up under the key "7".
        final Bitmap bitmap = cache.get(Integer.toString(id));        
        Resources resources = null;
        if (contextRef != null) {
            final Context context = (Context)contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }
        if ((bitmap != null) && (resources != null)) {
            return new BitmapDrawable(resources, bitmap);
        }
        return null;    
    }

    @Override
    public final void putDrawable(int id, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size reports zero or less and is drawn into a 1 by 1
            // bitmap instead, since createBitmap rejects non-positive sizes.
            final int width;
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth <= 0) {
                width = 1;
            } else {
                width = intrinsicWidth;
            }
            final int height;
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight <= 0) {
                height = 1;
            } else {
                height = intrinsicHeight;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole canvas, so the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            cache.set(Integer.toString(id), bitmap);
        }
    }

    @Override
    public final boolean containsDrawable(int id) {
        // Reports true only while the entry has not been evicted; unlike getDrawable, it ignores
        // whether a context is still reachable.
        return (cache.get(Integer.toString(id)) != null);
    }
}
