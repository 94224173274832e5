/*
 * Gallery 42180's version of GalleryGridScreen. The constructor gives the base class this
 * gallery's photo-file array resource and its folder path, and the overrides build the thumbnail
 * adapter, item-click listener and wallpaper receiver, each bound to this screen. thumbnailSize
 * and settingWallpaper are written by the overridden setters, and the static onWallpaperSet clears
 * the wallpaper flag.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid screen of gallery 42180.
 */
public final class Gallery42180 extends GalleryGridScreen {
    int thumbnailSize;
    boolean settingWallpaper;

    public Gallery42180() {
        super(R.array.Gallery42180_photo_files, "Gallery42180/gallery_367698_397326_42180/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42180 gallery) {
        // Clears the same flag that setWallpaperPending(true) raises.
        gallery.settingWallpaper = false;
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery42180ThumbnailAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery42180ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42180WallpaperReceiver(this);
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
