/*
 * Binds the shared grid screen to gallery 42194's photo list and folder, and gives it this
 * gallery's own adapter, click listener and wallpaper receiver through overridden factory methods;
 * the two fields change only through the setters and onWallpaperSet.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42194.
 */
public final class Gallery42194 extends GalleryGridScreen {
    int mThumbnailSize;
    /**
     * Starts false; setWallpaperPending writes it, and onWallpaperSet clears it once the requested
     * wallpaper is set.
     */
    boolean mWallpaperPending;

    public Gallery42194() {
        super(R.array.Gallery42194_photo_files, "Gallery42194/gallery_367698_397326_42194/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        mWallpaperPending = false;
    }

    @Override
    ListAdapter createAdapter() {
        // The same screen object fills both constructor arguments.
        return new Gallery42194IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42194ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42194WallpaperReceiver(this);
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
