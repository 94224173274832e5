/*
 * On any broadcast, shows a long success toast and calls Gallery42182.onWallpaperSet, but only if
 * the gallery's wallpaperRequested flag is set.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42182WallpaperReceiver extends BroadcastReceiver {
    final Gallery42182 gallery;
    
    private Gallery42182WallpaperReceiver(Gallery42182 gallery) { 
    	super();
    	this.gallery = gallery;
    }

    /**
     * The byte is ignored; this constructor exists so callers in the package can reach the private
     * one-argument constructor.
     */
    Gallery42182WallpaperReceiver(Gallery42182 gallery, byte unused) {
    	this(gallery);
    }
    
	@Override
	public final void onReceive(Context context, Intent intent) {
    	if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery42182.onWallpaperSet(gallery);
    	}
	}
}
