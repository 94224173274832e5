/*
 * Reacts to a broadcast with a long success toast and a call to Gallery42183.onWallpaperSet, only
 * while the gallery's wallpaperRequested flag is set.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42183WallpaperReceiver extends BroadcastReceiver {
    final Gallery42183 gallery;
    
    private Gallery42183WallpaperReceiver(Gallery42183 gallery) { 
    	super();
    	this.gallery = gallery;
    }

    /**
     * The byte argument is ignored; it exposes a package-level constructor over the private one.
     */
    Gallery42183WallpaperReceiver(Gallery42183 gallery, byte unused) {
    	this(gallery);
    }
    
	@Override
	public final void onReceive(Context context, Intent intent) {
    	if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery42183.onWallpaperSet(gallery);
    	}
	}
}
