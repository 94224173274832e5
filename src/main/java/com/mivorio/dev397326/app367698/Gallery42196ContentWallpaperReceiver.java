/*
 * Reacts to a wallpaper-change broadcast for the Gallery42196_Content screen. It shows the success
 * toast and calls onWallpaperSet only while that screen's mWallpaperPending flag is set, so
 * broadcasts that arrive with no pending request pass without effect.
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
final class Gallery42196ContentWallpaperReceiver extends BroadcastReceiver {

    /**
     * Content.
     */
    final Gallery42196_Content mContent;

    /**
     * Constructor.
     * 
     * @param content Gallery42196_Content
     */
    Gallery42196ContentWallpaperReceiver(final Gallery42196_Content content) {
          super();
          mContent = content;
    }

    /**
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
          if (mContent.mWallpaperPending) {
              Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
              mContent.onWallpaperSet();
          }
    }
  

}
