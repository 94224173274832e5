/*
 * Confirms a finished wallpaper change with a long toast and calls the gallery's onWallpaperSet
 * when a broadcast arrives while the gallery has one pending.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42200WallpaperReceiver extends BroadcastReceiver {
	private Gallery42200WallpaperReceiver(Gallery42200 gallery) {
		super();
		this.gallery = gallery;
	}

	/**
	 * The byte argument only selects this package-visible overload, which forwards to the private
	 * constructor.
	 */
	Gallery42200WallpaperReceiver(Gallery42200 gallery, byte unused) {
		this(gallery);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Acts only while the gallery's wallpaperPending flag is true; otherwise the broadcast is
		// ignored.
		if (gallery.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}

	final Gallery42200 gallery;
}
