package com.mivorio.dev397326.app367698;

import android.graphics.Bitmap;

/** A cache of bitmaps */
public interface BitmapCache {
    /** Returns the bitmap with the specified name if it exists in the cache,
     * otherwise null is returned. */
    public abstract Bitmap getBitmap(String name);

    /** Stores a copy of a bitmap in the cache */
    public abstract void putBitmap(String name, Bitmap drawable);

    /** Check if the cache contains a bitmap, if not then return false */
    public abstract boolean containsBitmap(String name);
}
