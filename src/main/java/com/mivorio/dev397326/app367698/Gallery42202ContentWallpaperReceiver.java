/*
 * Broadcast receiver tied to one Gallery42202_Content screen. When a broadcast arrives while that
 * screen has a wallpaper change pending, it shows a success toast and calls the screen's static
 * completion hook with the screen.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42202ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery42202_Content content;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Broadcasts that arrive while no change is pending are ignored.
        if (content.wallpaperPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery42202_Content.onWallpaperSet(content);
        }
    }

    private Gallery42202ContentWallpaperReceiver(final Gallery42202_Content gallery42202_Content) {
        super();
        content = gallery42202_Content;
    }

    Gallery42202ContentWallpaperReceiver(final Gallery42202_Content gallery42202_Content, final byte b) {
        this(gallery42202_Content);
    }
}
