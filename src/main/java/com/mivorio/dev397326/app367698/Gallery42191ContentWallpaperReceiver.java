/*
 * Shows the wallpaper_set_successfully toast on a broadcast, then calls the owning content
 * screen's onWallpaperSet, but only while that screen has wallpaperRequested set.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42191ContentWallpaperReceiver extends BroadcastReceiver {

    final Gallery42191_Content content;

    Gallery42191ContentWallpaperReceiver(Gallery42191_Content content) {
        this.content = content;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive with no pending request do nothing, and the toast always comes
        // before the callback.
        if (content.wallpaperRequested) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.onWallpaperSet();
        }
    }
}
