/*
 * Shows a long toast confirming the wallpaper and calls the static Gallery42181.onWallpaperSet
 * with the gallery, but only while the gallery's settingWallpaper flag is true; other broadcasts
 * are ignored.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Broadcast receiver that confirms a wallpaper set from the gallery.
 */
final class Gallery42181WallpaperReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG).show();
			Gallery42181.onWallpaperSet(gallery);
		}
	}

	Gallery42181WallpaperReceiver(Gallery42181 gallery) {
		this.gallery = gallery;
	}

	final Gallery42181 gallery;
}
