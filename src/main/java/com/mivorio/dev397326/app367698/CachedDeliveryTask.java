/*
 * Delivers an icon already held in the loader's drawable cache to the request's callback.
 * IconLoaderRunnable posts it through the loader's Handler.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.Drawable;

final class CachedDeliveryTask implements Runnable {
    final IconLoaderRunnable loaderTask;
    final IconRequest request;

    CachedDeliveryTask(IconLoaderRunnable loaderTask, IconRequest request) {
        this.loaderTask = loaderTask;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            // Looked up again here, so an entry lost after the check yields no call rather than a
            // null drawable.
            final Drawable drawable = loaderTask.loader.cache.getDrawable(request.position);
            if (drawable != null) {
                request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
