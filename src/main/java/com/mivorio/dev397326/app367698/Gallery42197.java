/*
 * Binds the shared grid screen to gallery 42197's photo list and folder, and gives it this
 * gallery's own adapter, click listener and wallpaper receiver through overridden factory methods;
 * the two fields change only through the setters and onWallpaperSet.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42197.
 */
public final class Gallery42197 extends GalleryGridScreen {
    int mThumbnailSize;
    /**
     * Starts false; setWallpaperPending writes it, and onWallpaperSet clears it once the requested
     * wallpaper is set.
     */
    boolean wallpaperPending;

    public Gallery42197() {
        super(R.array.Gallery42197_photo_files, "Gallery42197/gallery_367698_397326_42197/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        wallpaperPending = false;
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery42197IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42197ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        // The receiver's constructor takes an extra byte argument, which is given as 0 here.
        return new Gallery42197WallpaperReceiver(this, (byte) 0);
    }

    @Override
    void setThumbnailSize(int size) {
        this.mThumbnailSize = size;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.wallpaperPending = pending;
    }
}
