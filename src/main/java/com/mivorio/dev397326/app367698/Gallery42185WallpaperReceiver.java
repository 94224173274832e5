/*
 * Shows a long success toast and calls Gallery42185.onWallpaperSet on a broadcast, but only while
 * the gallery's wallpaperRequested flag is set.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42185WallpaperReceiver extends BroadcastReceiver {
    final Gallery42185 gallery;
    
    private Gallery42185WallpaperReceiver(Gallery42185 gallery) { 
    	super();
    	this.gallery = gallery;
    }

    /**
     * The byte is never used; this constructor lets package code reach the private one.
     */
    Gallery42185WallpaperReceiver(Gallery42185 gallery, byte unused) {
    	this(gallery);
    }
    
	@Override
	public final void onReceive(Context context, Intent intent) {
    	if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery42185.onWallpaperSet(gallery);
    	}
	}
}
