/*
 * Keeps bitmaps in a HashMap of soft references keyed by name. The collector may reclaim a bitmap
 * under memory pressure while its key stays in the map.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MapBitmapCache implements BitmapCache {

    private final HashMap map;

    public MapBitmapCache() {
        map = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bitmap getBitmap(String name) {
        // Returns null once the reference has been cleared, while containsBitmap still reports the
        // key, so callers check the result for null.
        return (Bitmap)(((SoftReference)(map.get(name))).get());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void putBitmap(String name, Bitmap bitmap) {
        map.put(name, new SoftReference(bitmap));
    }

    @Override
    public final boolean containsBitmap(String name) {
        return map.containsKey(name);
    }
}
