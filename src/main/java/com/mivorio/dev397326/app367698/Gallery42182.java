/*
 * Gallery 42182's version of GalleryGridScreen. The constructor gives the base class this
 * gallery's photo-file array resource and its folder path, and the overrides build the thumbnail
 * adapter, item-click listener and wallpaper receiver, each bound to this screen. thumbnailSize
 * and wallpaperRequested are written by the overridden setters, and the static onWallpaperSet
 * clears the wallpaper flag.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42182.
 */
public final class Gallery42182 extends GalleryGridScreen {
    int thumbnailSize;
    boolean wallpaperRequested;

    public Gallery42182() {
        super(R.array.Gallery42182_photo_files, "Gallery42182/gallery_367698_397326_42182/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42182 gallery) {
        // Clears the same flag that setWallpaperPending(true) raises.
        gallery.wallpaperRequested = false;
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery42182ThumbnailAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42182ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42182WallpaperReceiver(this, (byte) 0);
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
