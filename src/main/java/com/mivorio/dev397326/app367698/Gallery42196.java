/*
 * Binds the shared grid screen to gallery 42196's photo list and folder, and gives it this
 * gallery's own adapter, click listener and wallpaper receiver through overridden factory methods;
 * the two fields change only through the setters and onWallpaperSet.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42196.
 */
public final class Gallery42196 extends GalleryGridScreen {
    int mThumbnailSize;
    /**
     * Starts false; setWallpaperPending writes it, and onWallpaperSet clears it once the requested
     * wallpaper is set.
     */
    boolean mWallpaperPending;

    public Gallery42196() {
        super(R.array.Gallery42196_photo_files, "Gallery42196/gallery_367698_397326_42196/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        mWallpaperPending = false;
    }

    @Override
    ListAdapter createAdapter() {
        // The same screen object fills both constructor arguments.
        return new Gallery42196IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42196ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42196WallpaperReceiver(this);
    }

    @Override
    void setThumbnailSize(int size) {
        this.mThumbnailSize = size;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.mWallpaperPending = pending;
    }
}
