/*
 * Handles a broadcast by showing the success toast and clearing the flag, but only when the
 * content screen it holds still has a wallpaper request pending. For example, with the flag true
 * the first broadcast shows the toast and clears the flag, so a second broadcast does nothing.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shows the success toast only while the content screen has a wallpaper request pending, then
 * calls the content's static completion handler.
 */
final class Gallery42200ContentWallpaperReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction; onReceive reads its flag on every broadcast.
     */
    final Gallery42200_Content content;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast arriving with no pending request shows nothing and changes nothing.
        if(content.wallpaperPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery42200_Content.onWallpaperSet(content);
        }
    }

    private Gallery42200ContentWallpaperReceiver(final Gallery42200_Content gallery42200_content) {
        super();
        content = gallery42200_content;
    }

    /**
     * The byte argument is ignored; this package-visible constructor only passes the screen on to
     * the private one.
     */
    Gallery42200ContentWallpaperReceiver(final Gallery42200_Content gallery42200_content, final byte b) {
        this(gallery42200_content);
    }
}
