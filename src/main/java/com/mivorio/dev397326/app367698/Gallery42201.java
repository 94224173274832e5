/*
 * Binds the shared grid screen to gallery 42201's photo list and folder, and gives it this
 * gallery's own grid adapter, click listener and wallpaper receiver through overridden factory
 * methods; the fields change only through the setters and the static onWallpaperSet.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42201.
 */
public final class Gallery42201 extends GalleryGridScreen {
    int thumbnailSize;
    /**
     * Starts false; setWallpaperPending writes it, and the static onWallpaperSet clears it on the
     * screen instance it is given.
     */
    boolean wallpaperPending;

    public Gallery42201() {
        super(R.array.Gallery42201_photo_files, "Gallery42201/gallery_367698_397326_42201/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42201 gallery) {
        gallery.wallpaperPending = false;
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery42201GridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42201ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        // The receiver's constructor takes an extra byte argument, which is given as 0 here.
        return new Gallery42201WallpaperReceiver(this, (byte) 0);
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
