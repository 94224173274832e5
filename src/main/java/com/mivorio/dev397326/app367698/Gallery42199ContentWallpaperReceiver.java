/*
 * Shows a long toast confirming the wallpaper was set, then notifies the content screen through
 * onWallpaperSet, when a broadcast arrives while that screen has a wallpaper change pending.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42199ContentWallpaperReceiver extends BroadcastReceiver {
	private Gallery42199ContentWallpaperReceiver(Gallery42199_Content content) {
		super();
		this.content = content;
	}

	/**
	 * The byte argument only selects this package-visible overload, which forwards to the private
	 * constructor.
	 */
	Gallery42199ContentWallpaperReceiver(Gallery42199_Content content, byte unused) {
		this(content);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Acts only while the content screen's wallpaperPending flag is true; otherwise the broadcast
		// is ignored.
		if (content.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}

	final Gallery42199_Content content;	
}
