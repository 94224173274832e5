/*
 * Binds the shared grid screen to gallery 42199's photo list and folder, and gives it this
 * gallery's own adapter, click listener and wallpaper receiver through overridden factory methods;
 * the two fields change only through the setters and onWallpaperSet.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42199.
 */
public final class Gallery42199 extends GalleryGridScreen {
    int thumbnailSize;
    /**
     * Starts false; setWallpaperPending writes it, and onWallpaperSet clears it once the requested
     * wallpaper is set.
     */
    boolean wallpaperPending;

    public Gallery42199() {
        super(R.array.Gallery42199_photo_files, "Gallery42199/gallery_367698_397326_42199/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        wallpaperPending = false;
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery42199IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42199ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        // The receiver's constructor takes an extra byte argument, which is given as 0 here.
        return new Gallery42199WallpaperReceiver(this, (byte) 0);
    }

    @Override
    void setThumbnailSize(int size) {
        this.thumbnailSize = size;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.wallpaperPending = pending;
    }
}
