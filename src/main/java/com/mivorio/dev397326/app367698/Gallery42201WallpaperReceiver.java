/*
 * Broadcast receiver tied to one Gallery42201 screen. On any broadcast while that screen's
 * wallpaperPending flag is set, it shows a success toast and calls Gallery42201.onWallpaperSet
 * with the screen; otherwise it does nothing.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42201WallpaperReceiver extends BroadcastReceiver {
    final Gallery42201 gallery;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (gallery.wallpaperPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery42201.onWallpaperSet(gallery);
        }
    }

    private Gallery42201WallpaperReceiver(final Gallery42201 gallery42201) {
        super();
        gallery = gallery42201;
    }

    Gallery42201WallpaperReceiver(final Gallery42201 gallery42201, final byte b) {
        this(gallery42201);
    }
}
