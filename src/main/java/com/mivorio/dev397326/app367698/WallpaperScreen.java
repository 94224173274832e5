/*
 * Shared base for the grid and viewer screens, set up with a layout, a photo-file array and an
 * asset folder. onCreate inflates the layout, fills its ad space and registers the subclass's
 * wallpaper receiver. onDestroy unregisters that receiver, so it lives exactly as long as the
 * screen. setWallpaper streams an asset photo into the system wallpaper and drives the subclass's
 * pending flag around the write.
 */
package com.mivorio.dev397326.app367698;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the grid and viewer screens: lays out the screen with its ad space, sets a photo as the
 * wallpaper, and listens for the system's wallpaper change while the screen lives.
 */
public abstract class WallpaperScreen extends GalleryBaseActivity {

    private final int layoutId;
    private final int photoFilesId;
    private final String assetFolder;
    private BroadcastReceiver wallpaperReceiver;

    WallpaperScreen(int layoutId, int photoFilesId, String assetFolder) {
        super();
        this.layoutId = layoutId;
        this.photoFilesId = photoFilesId;
        this.assetFolder = assetFolder;
    }

    /** The gallery's own receiver for Intent.ACTION_WALLPAPER_CHANGED. */
    abstract BroadcastReceiver createWallpaperReceiver();

    /** Raises or clears the flag that the gallery's receiver reads. */
    abstract void setWallpaperPending(boolean pending);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ad space is looked up, or findViewById has no ad_space
        // to find.
        setContentView(layoutId);
        AdManager2.showAd(this, (ViewGroup) findViewById(R.id.ad_space), SwipeDirection.DOWN);
        wallpaperReceiver = createWallpaperReceiver();
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    /** The asset path of the photo at this position of the gallery's photo files. */
    final String photoPath(int position) {
        // The folder is joined to the file name with no separator, so it must end in a slash. A
        // position outside the array makes the indexing throw ArrayIndexOutOfBoundsException.
        return assetFolder + getResources().getStringArray(photoFilesId)[position];
    }

    /**
     * Sets the photo at this position as the wallpaper. The pending flag stays raised until the
     * system's wallpaper change reaches the receiver, which confirms it.
     */
    final void setWallpaper(int position) {
        // Raised before the write starts, so the receiver can see it as soon as the change is
        // reported.
        setWallpaperPending(true);
        try {
            final InputStream in = getAssets().open(photoPath(position));
            try {
                WallpaperManager.getInstance(this).setStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // An open or write that fails sends no change broadcast to clear the flag, so it is
            // lowered here instead.
            setWallpaperPending(false);
        }
    }
}
