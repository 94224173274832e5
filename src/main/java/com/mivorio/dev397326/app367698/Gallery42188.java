/*
 * Gallery 42188's version of GalleryGridScreen. The constructor gives the base class this
 * gallery's photo-file array resource and its folder path, and the overrides build an index
 * adapter, an item-click listener and a wallpaper receiver, each bound to this screen.
 * thumbnailSize and settingWallpaper are written by the overridden setters, and onWallpaperSet
 * clears the wallpaper flag.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42188.
 */
public final class Gallery42188 extends GalleryGridScreen {
    int thumbnailSize;
    boolean settingWallpaper;

    public Gallery42188() {
        super(R.array.Gallery42188_photo_files, "Gallery42188/gallery_367698_397326_42188/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        // Clears the same flag that setWallpaperPending(true) raises.
        settingWallpaper = false;
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery42188IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42188ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42188WallpaperReceiver(this, (byte) 0);
    }

    @Override
    void setThumbnailSize(int size) {
        this.thumbnailSize = size;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.settingWallpaper = pending;
    }
}
