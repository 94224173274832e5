/*
 * Binds the shared grid screen to gallery 42189's photo list and folder, and gives it this
 * gallery's own adapter, click listener and wallpaper receiver through overridden factory methods;
 * the two fields change only through the setters and onWallpaperSet.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42189.
 */
public final class Gallery42189 extends GalleryGridScreen {
    int thumbnailSize;
    /**
     * Starts false; setWallpaperPending writes it, and onWallpaperSet clears it once the requested
     * wallpaper is set.
     */
    boolean wallpaperRequested;

    public Gallery42189() {
        super(R.array.Gallery42189_photo_files, "Gallery42189/gallery_367698_397326_42189/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        wallpaperRequested = false;
    }

    @Override
    ListAdapter createAdapter() {
        // The same screen object fills both constructor arguments.
        return new Gallery42189IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42189ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42189WallpaperReceiver(this);
    }

    @Override
    void setThumbnailSize(int size) {
        this.thumbnailSize = size;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.wallpaperRequested = pending;
    }
}
