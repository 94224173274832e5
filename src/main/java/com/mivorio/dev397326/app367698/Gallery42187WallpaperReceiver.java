/*
 * When a broadcast arrives while the gallery's settingWallpaper flag is set, shows a success toast
 * and then calls onWallpaperSet on the gallery; otherwise the broadcast is ignored.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42187WallpaperReceiver extends BroadcastReceiver
{
    final Gallery42187 gallery;

    private Gallery42187WallpaperReceiver(Gallery42187 gallery)
    {
        super();
        this.gallery = gallery;
    }

    /**
     * The byte argument is ignored and only selects this package-visible constructor.
     */
    Gallery42187WallpaperReceiver(Gallery42187 gallery, byte unused)
    {
        this(gallery);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (gallery.settingWallpaper)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.onWallpaperSet();
        }
    }
}
