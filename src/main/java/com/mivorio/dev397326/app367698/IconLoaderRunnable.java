/*
 * Drains the IconLoader's request list on a background thread, loading each icon by position from
 * the loader's icon TypedArray. A position already in the drawable cache is delivered through
 * CachedDeliveryTask. Otherwise the drawable is read from the array, stored in the cache and
 * delivered through DrawableDeliveryTask; both tasks are posted to the loader's Handler. If the
 * weakly held array is gone, it is obtained again through reloadIcons using the weakly held
 * context.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderRunnable implements Runnable {
    final IconLoader loader;
    
    IconLoaderRunnable(IconLoader loader) {
        super();
        this.loader = loader;
    }
    @Override
    public final void run() {
        synchronized(this) {
            // size and remove are separate calls on the synchronized list. The lock keeps a single
            // drainer removing items, while the main thread only adds them.
            while (loader.requests.size() > 0) {
                final IconRequest request = (IconRequest)loader.requests.remove(0);
                if (request != null) {
                    boolean notFound = false;
                    // An entry that is present but yields null, for instance when LruDrawableCache
                    // cannot reach a context, falls back to loading from the array.
                    if (loader.cache.containsDrawable(request.position)) {
                        final Drawable drawable = loader.cache.getDrawable(request.position);
                        if (drawable != null) {
                            loader.handler.post(new CachedDeliveryTask(this,request));
                        } else {
                            notFound = true;
                        }
                    } else {
                        notFound = true;
                    }
                    if (notFound) {
                        Context context = null;
                        if (loader.contextRef != null) {
                            context = (Context)loader.contextRef.get();
                        }
                        TypedArray array = null;
                        if (loader.iconArrayRef != null) {
                            array = (TypedArray)loader.iconArrayRef.get();
                        }
                        // After recycleIcons the reference is null, so this reload lets loading
                        // resume without a call to updateContext.
                        if ((array == null) && (context != null)) {
                            /* try to reload icons */
                            loader.reloadIcons(context.getResources());
                            if (loader.iconArrayRef != null) {
                                array = (TypedArray)loader.iconArrayRef.get();
                            }
                        }
                        if (context != null) {
                            if (array != null) {
                                if (request != null) {
                                    // Negative positions, and positions at or above the bound, are
                                    // skipped before the array length check. For example, position
                                    // 5 with a four-item array is skipped with no callback,
                                    // leaving the thumbnail blank.
                                    if ((request.position >= 0) && (request.position < 0x00FFFFFF)) {
                                        if (request.position < array.length()) {
                                            /* position is in bounds - resource can be loaded */
                                            try {
                                                // A missing resource and an entry with no drawable
                                                // both end without a callback.
                                                final Drawable result = array.getDrawable(request.position);
                                                if (result != null) {
                                                    // The drawable is cached before posting, so rows
                                                    // bound later find it through containsDrawable.
                                                    loader.cache.putDrawable(request.position, result);
                                                    loader.handler.post(new DrawableDeliveryTask(this,request,result));
                                                }
                                            } catch (Resources.NotFoundException ex) {
                                                //ignore
                                            }
                                        }
                                    }
                                }
                            } else {
                                //unable to load icon pack - ignore
                            }
                        } else {
                            //requester context null - ignore
                        }
                    }
                }
            }
        }
    }
}
