package com.mivorio.dev397326.app367698;

import android.graphics.drawable.Drawable;

/** A cache of drawables */
public interface DrawableCache {
    /** Returns the drawable with the specified id if it exists in the cache,
     * otherwise null is returned. */
    public abstract Drawable getDrawable(int id);

    /** Stores a copy of a drawable in the cache */
    public abstract void putDrawable(int id, Drawable drawable);

    /** Check if the cache contains a drawable, if not then return false */
    public abstract boolean containsDrawable(int id);
}
