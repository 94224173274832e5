/*
 * Drains the ImageFetcher's request queue on a background thread. A path found in the bitmap cache
 * is delivered through CachedBitmapDeliveryTask. Otherwise the asset is opened, decoded with
 * ImageUtils.decodeSampled, cached and delivered through BitmapDeliveryTask. Deliveries are posted
 * to the fetcher's Handler, so callbacks run on that Handler's thread rather than this one.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class FetchRunnable implements Runnable {
    final ImageFetcher fetcher;

    FetchRunnable(ImageFetcher fetcher) {
        super();
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        // fetch starts a new thread on this same runnable for each request it queues, so the lock
        // makes later threads wait. Each thread drains whatever remains, and a late one may find
        // the queue empty and exit at once.
        synchronized (this) {
            while (fetcher.queue.size() > 0) {
                final FetchRequest request = (FetchRequest) fetcher.queue
                        .remove(0);
                if (request != null) {
                    boolean notFound = false;
                    // A key can be present while its bitmap reads as null, because MapBitmapCache
                    // holds soft references that may be cleared. That case counts as not found,
                    // and the asset is decoded again.
                    if (fetcher.cache.containsBitmap(request.path)) {
                        if (fetcher.cache.getBitmap(request.path) != null) {
                            fetcher.handler.post(new CachedBitmapDeliveryTask(
                                    this, request));
                        } else {
                            notFound = true;
                        }
                    } else {
                        notFound = true;
                    }
                    if (notFound) {
                        Context context = null;
                        if (fetcher.contextRef != null) {
                            // The context is held weakly; once it has been collected, the request
                            // is dropped without any callback.
                            context = (Context) fetcher.contextRef.get();
                        }
                        if (context != null) {
                            try {
                                // Paths are resolved relative to the app's assets.
                                final InputStream in = context.getResources()
                                        .getAssets().open(request.path);
                                try {
                                    final Bitmap bmp = ImageUtils
                                            .decodeSampled(in);
                                    if (bmp != null) {
                                        // The bitmap is cached before delivery, so a later fetch
                                        // of the same path returns it synchronously.
                                        fetcher.cache.putBitmap(request.path,
                                                bmp);
                                        final BitmapDrawable result = new BitmapDrawable(
                                                context.getResources(), bmp);
                                        fetcher.handler
                                                .post(new BitmapDeliveryTask(
                                                        this, request, result));
                                    }
                                } finally {
                                    // The stream is closed even when decoding throws. An
                                    // IOException from open or close drops the request silently.
                                    in.close();
                                }
                            } catch (IOException e) {
                                // asset could not be read - skip it
                            }
                        }
                    }
                } else {
                    /* a null request stops the thread */
                    return;
                }
            }
        }
    }
}
