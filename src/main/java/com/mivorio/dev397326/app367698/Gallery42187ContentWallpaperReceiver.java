package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to a broadcast only while the content screen has flagged a wallpaper change as pending,
 * then shows a long toast.
 */
final class Gallery42187ContentWallpaperReceiver extends BroadcastReceiver
{
    final Gallery42187_Content content;

    private Gallery42187ContentWallpaperReceiver(Gallery42187_Content gallery42187_content)
    {
        super();
        content = gallery42187_content;
    }

    Gallery42187ContentWallpaperReceiver(Gallery42187_Content gallery42187_content, byte byte0)
    {
        this(gallery42187_content);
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
