package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to a broadcast only while the gallery has flagged a wallpaper change as pending.
 */
final class Gallery42188WallpaperReceiver extends BroadcastReceiver
{
    final Gallery42188 gallery;

    private Gallery42188WallpaperReceiver(Gallery42188 gallery42188)
    {
        super();
        gallery = gallery42188;
    }

    Gallery42188WallpaperReceiver(Gallery42188 gallery42188, byte byte0)
    {
        this(gallery42188);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (gallery.settingWallpaper)
        {
            // Toast length 1 is LENGTH_LONG.
            Toast.makeText(context, R.string.wallpaper_set_successfully, 1).show();
            gallery.onWallpaperSet();
        }
    }
}
