package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageFetcher {

    static final String TAG = ImageFetcher.class.getName();

    final Handler handler = new Handler();
    final List queue;
    final BitmapCache cache;
    private final FetchRunnable fetchRunnable = new FetchRunnable(this);
    WeakReference contextRef = null;
    private Thread fetchThread = new Thread(fetchRunnable);

    private ImageFetcher(BitmapCache cache, Context context) {
        super();
        this.cache = cache;
        // Filled on the caller's thread and drained on the fetch thread.
        queue = Collections.synchronizedList(new ArrayList());
        contextRef = new WeakReference(context);
    }

    public static ImageFetcher create(Context context) {
        // Uses a soft-reference map cache keyed by asset path.
        return new ImageFetcher(new MapBitmapCache(), context);
    }

    /**
     * Returns the cached drawable at once. Otherwise it queues an asynchronous load, returns null
     * and later delivers the result to the callback.
     */
    public final BitmapDrawable fetch(String path, BitmapCallback callback) {
        BitmapDrawable result = null;
        if (cache.containsBitmap(path)) {
            Bitmap bitmap = cache.getBitmap(path);
            if (bitmap != null) {
                result = new BitmapDrawable(bitmap);
            }
        }

        if (result == null) {
            FetchRequest request = new FetchRequest(this, path, callback);
            queue.add(request);
            // A thread cannot be restarted, and a running one may already have found the queue
            // empty, so a new one is built on the same runnable, whose lock serialises them.
            if (fetchThread.getState().equals(Thread.State.NEW)) {
                fetchThread.start();
            } else {
                fetchThread = new Thread(fetchRunnable);
                fetchThread.start();
            }
        }

        return result;
    }
}
