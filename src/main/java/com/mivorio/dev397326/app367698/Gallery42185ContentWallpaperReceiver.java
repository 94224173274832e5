/*
 * Confirms a wallpaper change for Gallery42185_Content. On each broadcast it checks the screen's
 * settingWallpaper flag; only when the flag is true does it show the long toast and call
 * onWallpaperSet. That call clears the flag, so later broadcasts stay silent until the screen
 * raises it again.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to a broadcast only while the content screen has flagged a wallpaper change as pending.
 */
final class Gallery42185ContentWallpaperReceiver extends BroadcastReceiver
{
    final Gallery42185_Content content;

    private Gallery42185ContentWallpaperReceiver(Gallery42185_Content content)
    {
        super();
        this.content = content;
    }

    /**
     * The byte argument is never read; it only selects this constructor.
     */
    Gallery42185ContentWallpaperReceiver(Gallery42185_Content content, byte unused)
    {
        this(content);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The intent's action and extras are not checked; the screen's flag alone decides.
        if (content.settingWallpaper)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.onWallpaperSet();
        }
    }
}
