/*
 * Hands a drawable just read from the icon array to the request's callback. IconLoaderRunnable
 * posts it through the loader's Handler after caching it, and a null callback skips delivery.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {
    final IconLoaderRunnable loaderTask;
    final IconRequest request;
    final Drawable drawable;

    DrawableDeliveryTask(IconLoaderRunnable loaderTask,
            IconRequest request, Drawable drawable) {
        this.loaderTask = loaderTask;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
