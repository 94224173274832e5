/*
 * Viewer screen that hands gallery 42200's photo list and folder to the shared pager screen.
 * createAdapter keeps the pager adapter it builds, so getLiveFragment can ask that same adapter
 * for a page's fragment. Gallery42200ContentWallpaperReceiver reads wallpaperPending and, if it is
 * set, calls the static onWallpaperSet to clear it.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42200.
 */
public final class Gallery42200_Content extends PhotoViewerScreen {
    boolean visible;
    boolean captionsVisible;
    boolean wallpaperPending;
    /**
     * Null until createAdapter runs; getLiveFragment is its only reader.
     */
    private Gallery42200ContentPagerAdapter adapter;

    public Gallery42200_Content() {
        super(R.array.Gallery42200_photo_files, "Gallery42200/gallery_367698_397326_42200/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42200_Content content) {
        // Static, and takes the screen as an argument; the receiver calls it after showing its
        // toast.
        content.wallpaperPending = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        adapter = new Gallery42200ContentPagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    Fragment getLiveFragment(int position) {
        // Must run after createAdapter, because before that the adapter field is null and this
        // call throws a NullPointerException.
        return adapter.getCachedFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42200ContentWallpaperReceiver(this, (byte) 0);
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
        this.captionsVisible = showCaptions;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.wallpaperPending = pending;
    }
}
