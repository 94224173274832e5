/*
 * Viewer screen that hands gallery 42199's photo list and folder to the shared pager screen.
 * createAdapter builds the pager adapter and keeps it in a field, so getLiveFragment can later ask
 * that same adapter for the fragment at a page position. The info, caption and wallpaper hooks
 * simply store or read package-visible flags.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42199.
 */
public final class Gallery42199_Content extends PhotoViewerScreen {
    boolean visible;
    boolean captionsVisible;
    boolean wallpaperPending;
    /**
     * Null until createAdapter runs; getLiveFragment is its only reader.
     */
    private Gallery42199ContentPagerAdapter adapter;

    public Gallery42199_Content() {
        super(R.array.Gallery42199_photo_files, "Gallery42199/gallery_367698_397326_42199/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        wallpaperPending = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        // The adapter is stored before it is returned so that later page lookups reach the
        // instance the pager actually uses.
        adapter = new Gallery42199ContentPagerAdapter(this, getSupportFragmentManager());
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
        return new Gallery42199ContentWallpaperReceiver(this, (byte) 0);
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
