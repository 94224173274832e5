/*
 * Shows the wallpaper_set_successfully toast on a broadcast, then calls the owning gallery's
 * onWallpaperSet, but only while its wallpaperRequested flag is set.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42192WallpaperReceiver extends BroadcastReceiver {

    final Gallery42192 gallery;

    Gallery42192WallpaperReceiver(Gallery42192 gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive with no pending request are ignored entirely.
        if (gallery.wallpaperRequested) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.onWallpaperSet();
        }
    }
}
