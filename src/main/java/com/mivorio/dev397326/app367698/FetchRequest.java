/*
 * Holds one queued asset load: the fetcher that owns the queue, the asset path that also serves as
 * cache key, and the callback to notify.
 */
package com.mivorio.dev397326.app367698;

final class FetchRequest {
    final ImageFetcher fetcher;
    final String path;
    final BitmapCallback callback;

    public FetchRequest(ImageFetcher fetcher, String path, 
            BitmapCallback callback) {
        super();
        this.fetcher = fetcher;
        this.path = path;
        this.callback = callback;
    }
}
