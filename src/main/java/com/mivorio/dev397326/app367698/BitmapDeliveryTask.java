/*
 * Hands a drawable just decoded from an asset to the request's callback. FetchRunnable posts it
 * through the fetcher's Handler after caching the bitmap, and a null callback makes the delivery
 * do nothing.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDeliveryTask implements Runnable {
    final FetchRunnable fetchTask;
    final FetchRequest request;
    final BitmapDrawable drawable;

    BitmapDeliveryTask(FetchRunnable fetchTask,
            FetchRequest request, BitmapDrawable drawable) {
        this.fetchTask = fetchTask;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }
}
