package com.mivorio.dev397326.app367698;

import android.graphics.drawable.BitmapDrawable;

/**
 * Called on the fetcher's handler thread with the decoded asset.
 */
public interface BitmapCallback {
    /** Callback method receiving drawables loaded through an ImageFetcher 
     * asynchronously.
     * @param drawable A drawable that has just been loaded */
    void onBitmapLoaded(BitmapDrawable drawable);
}
