package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to a broadcast only while the content screen has flagged a wallpaper change as pending,
 * then shows a long toast.
 */
final class Gallery42186ContentWallpaperReceiver extends BroadcastReceiver
{
    final Gallery42186_Content content;

    private Gallery42186ContentWallpaperReceiver(Gallery42186_Content gallery42186_content)
    {
        super();
        content = gallery42186_content;
    }

    Gallery42186ContentWallpaperReceiver(Gallery42186_Content gallery42186_content, byte byte0)
    {
        this(gallery42186_content);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // A broadcast that arrives with no wallpaper change pending is ignored.
        if (content.settingWallpaper)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, 1).show();
            content.onWallpaperSet();
        }
    }
}
