/*
 * Viewer screen that hands gallery 42201's photo list and folder to the shared pager screen.
 * createAdapter keeps the pager adapter it builds, so getLiveFragment can ask that adapter's
 * getFragment for a page's fragment. The info, caption and wallpaper hooks store or read flags,
 * and the static onWallpaperSet clears the wallpaper flag on the instance it is given.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42201.
 */
public final class Gallery42201_Content extends PhotoViewerScreen {
    boolean visible;
    boolean showCaptions;
    boolean wallpaperPending;
    /**
     * Null until createAdapter runs; getLiveFragment is its only reader.
     */
    private Gallery42201PagerAdapter adapter;

    public Gallery42201_Content() {
        super(R.array.Gallery42201_photo_files, "Gallery42201/gallery_367698_397326_42201/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42201_Content content) {
        content.wallpaperPending = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        adapter = new Gallery42201PagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    Fragment getLiveFragment(int position) {
        // Must run after createAdapter, because before that the adapter field is null and this
        // call throws a NullPointerException.
        return adapter.getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42201ContentWallpaperReceiver(this, (byte) 0);
    }

    @Override
    boolean isInfoVisible() {
        return visible;
    }

    @Override
    void setInfoVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    void setCaptionsOption(boolean showCaptions) {
        this.showCaptions = showCaptions;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.wallpaperPending = pending;
    }
}
