/*
 * Viewer screen that hands gallery 42196's photo list and folder to the shared pager screen.
 * createAdapter builds the pager adapter and keeps it in a field, so getLiveFragment can later ask
 * that same adapter for the fragment at a page position. The info, caption and wallpaper hooks
 * simply store or read package-visible flags.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42196.
 */
public final class Gallery42196_Content extends PhotoViewerScreen {
    boolean mInfoVisible;
    boolean mViewerOption;
    boolean mWallpaperPending;
    /**
     * Null until createAdapter runs; getLiveFragment is its only reader.
     */
    private Gallery42196ContentPagerAdapter adapter;

    public Gallery42196_Content() {
        super(R.array.Gallery42196_photo_files, "Gallery42196/gallery_367698_397326_42196/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        mWallpaperPending = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        // The adapter is stored before it is returned so that later page lookups reach the
        // instance the pager actually uses.
        adapter = new Gallery42196ContentPagerAdapter(this, getSupportFragmentManager());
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
        return new Gallery42196ContentWallpaperReceiver(this);
    }

    @Override
    boolean isInfoVisible() {
        return mInfoVisible;
    }

    @Override
    void setInfoVisible(boolean visible) {
        this.mInfoVisible = visible;
    }

    @Override
    void setCaptionsOption(boolean showCaptions) {
        this.mViewerOption = showCaptions;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.mWallpaperPending = pending;
    }
}
