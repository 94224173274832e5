package com.mivorio.dev397326.app367698;

import android.graphics.drawable.Drawable;

/**
 * Deliveries arrive through the loader's handler, not on the loading thread.
 */
public interface DrawableCallback {
    /** Callback method receiving drawables loaded through an IconLoader 
     * asynchronously.
     * @param drawable A drawable that has just been loaded */
    public void onDrawableLoaded(Drawable drawable);
}
