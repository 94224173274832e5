/*
 * Confirms a wallpaper change with a long toast and calls Gallery42184_Content.onWallpaperSet when
 * a broadcast arrives, but only while that screen's wallpaperRequested flag is set.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery42184ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery42184_Content content;
    
    private Gallery42184ContentWallpaperReceiver(Gallery42184_Content content) { 
    	super();
    	this.content = content;
    }

    /**
     * The byte is unused; this package-visible constructor forwards to the private one.
     */
    Gallery42184ContentWallpaperReceiver(Gallery42184_Content content, byte unused) {
    	this(content);
    }
    
	@Override
	public final void onReceive(Context context, Intent intent) {
    	if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery42184_Content.onWallpaperSet(content);
    	}
	}
}
