/*
 * Reacts to a wallpaper-change broadcast for the Gallery42194 screen. It shows the success toast
 * and calls onWallpaperSet only while the gallery's mWallpaperPending flag is set, so broadcasts
 * that arrive with no pending request are ignored.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Wallpaper broadcast receiver
 * 
 */
final class Gallery42194WallpaperReceiver extends BroadcastReceiver {

    /**
     * Gallery
     */
    final Gallery42194 mGallery;

    /**
     * Constructor.
     * 
     * @param gallery Gallery
     */
    Gallery42194WallpaperReceiver(final Gallery42194 gallery) {
          super();
          mGallery = gallery;
    }

    /**
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
          if (mGallery.mWallpaperPending) {
              Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
              mGallery.onWallpaperSet();
          }
    }
  

}
