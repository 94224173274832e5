package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Loads icons from a resource and stores them into a cache. Loading is done
 * asynchronously and updates are delivered to a callback. */
public final class IconLoader{
    final DrawableCache cache;

    /**
     * Bound to the constructing thread's looper, so posted deliveries run on that thread.
     */
    final Handler handler = new Handler();
    final List requests;

    final IconLoaderRunnable loaderTask = new IconLoaderRunnable(this);
    WeakReference contextRef = null;
    WeakReference iconArrayRef = null;
    private int iconArrayResId = 0; //resource ID of the icon array
    /**
     * A Thread cannot be restarted, so callers build a new one on the same runnable once this one
     * has started.
     */
    Thread loaderThread = new Thread(loaderTask);

    /** Construct an IconLoader.
     * @param cache A cache to use for fast asynchronous loading 
     * @param context Context is used to access icon resources */
    IconLoader(DrawableCache cache, Context context) {
        super();
        this.cache = cache;
        // Filled on the main thread and drained on the loader thread.
        this.requests = Collections.synchronizedList(new ArrayList());
        iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);
        final Resources resources = context.getResources();
        if (resources != null) {
            // Held weakly, so the array may be collected and must then be obtained again on
            // demand.
            iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }
    /** Free all resources associated with loaded icons. */
    public final void recycleIcons() {
        if (iconArrayRef != null) {
            final TypedArray array = (TypedArray)iconArrayRef.get();
            if (array != null) {
                array.recycle();
            }
            // A recycled array may be neither recycled again nor read, so it is obtained anew.
            iconArrayRef = null;
        }
    }
    /** Reload icons in case they have been unloaded with recycleIcons
     * @param resources Loaded icons are obtained from this resources object */
    public final void reloadIcons(Resources resources) {
        // The old array is recycled before a fresh one is obtained from the given resources.
        recycleIcons();
        if (resources != null) {
            iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
        }
    }
}
