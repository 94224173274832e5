package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to a broadcast only while the content screen has flagged a wallpaper change as pending,
 * then shows a long toast.
 */
final class Gallery42188ContentWallpaperReceiver extends BroadcastReceiver
{
    final Gallery42188_Content content;

    private Gallery42188ContentWallpaperReceiver(Gallery42188_Content gallery42188_content)
    {
        super();
        content = gallery42188_content;
    }

    Gallery42188ContentWallpaperReceiver(Gallery42188_Content gallery42188_content, byte byte0)
    {
        this(gallery42188_content);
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
