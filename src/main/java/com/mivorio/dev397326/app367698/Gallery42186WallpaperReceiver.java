package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to a broadcast only while the gallery has flagged a wallpaper change as pending.
 */
final class Gallery42186WallpaperReceiver extends BroadcastReceiver
{
    final Gallery42186 gallery;

    private Gallery42186WallpaperReceiver(Gallery42186 gallery42186)
    {
        super();
        gallery = gallery42186;
    }

    Gallery42186WallpaperReceiver(Gallery42186 gallery42186, byte byte0)
    {
        this(gallery42186);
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
