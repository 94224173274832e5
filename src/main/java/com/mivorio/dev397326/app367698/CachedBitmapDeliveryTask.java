/*
 * Delivers a bitmap already held in the fetcher's cache. FetchRunnable posts it through the
 * fetcher's Handler when it finds the request's path cached.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDeliveryTask implements Runnable {
    final FetchRunnable fetchTask;
    final FetchRequest request;

    CachedBitmapDeliveryTask(FetchRunnable fetchTask,
            FetchRequest request) {
        this.fetchTask = fetchTask;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            // The bitmap is read again at delivery time rather than passed in, so an entry the
            // cache lost in between leads to no callback at all.
            final Bitmap bitmap = fetchTask.fetcher.cache
                    .getBitmap(request.path);
            if (bitmap != null) {
                final BitmapDrawable drawable = new BitmapDrawable(bitmap);
                request.callback.onBitmapLoaded(drawable);
            }
        }
    }
}
