/*
 * When a broadcast arrives while the owning content screen's settingWallpaper flag is set, shows a
 * success toast and then calls onWallpaperSet on that screen; otherwise the broadcast is ignored.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42187ContentWallpaperReceiver extends BroadcastReceiver
{
    final Gallery42187_Content content;

    private Gallery42187ContentWallpaperReceiver(Gallery42187_Content content)
    {
        super();
        this.content = content;
    }

    /**
     * The byte argument is ignored and only selects this package-visible constructor.
     */
    Gallery42187ContentWallpaperReceiver(Gallery42187_Content content, byte unused)
    {
        this(content);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (content.settingWallpaper)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.onWallpaperSet();
        }
    }
}
