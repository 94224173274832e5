/*
 * Shows a long toast confirming the wallpaper and calls the static
 * Gallery42181_Content.onWallpaperSet with the viewer, but only while the viewer's
 * settingWallpaper flag is true; any other broadcast is ignored.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Broadcast receiver that confirms a wallpaper set from the photo viewer.
 */
final class Gallery42181ContentWallpaperReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (content.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG).show();
			Gallery42181_Content.onWallpaperSet(content);
		}
	}

	Gallery42181ContentWallpaperReceiver(Gallery42181_Content content) {
		this.content = content;
	}

	final Gallery42181_Content content;
}
