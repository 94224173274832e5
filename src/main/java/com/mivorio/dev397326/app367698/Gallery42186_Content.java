/*
 * Gallery 42186's version of PhotoViewerScreen. It gives the base class the photo-file array
 * resource and folder path, and it builds a Gallery42186PagerAdapter over the support
 * FragmentManager, keeping a reference so that getLiveFragment can ask it for the fragment cached
 * at a position. The info-visible, captions and wallpaper-pending states are plain fields written
 * by the overridden setters, and onWallpaperSet clears the wallpaper flag.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42186.
 */
public final class Gallery42186_Content extends PhotoViewerScreen {
    boolean visible;
    boolean viewerOption;
    boolean settingWallpaper;
    private Gallery42186PagerAdapter adapter;

    public Gallery42186_Content() {
        super(R.array.Gallery42186_photo_files, "Gallery42186/gallery_367698_397326_42186/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        settingWallpaper = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        adapter = new Gallery42186PagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    Fragment getLiveFragment(int position) {
        // adapter stays null until createAdapter has run, so this must only be called after it.
        return adapter.getCachedFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42186ContentWallpaperReceiver(this, (byte) 0);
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
        this.viewerOption = showCaptions;
    }

    @Override
    void setWallpaperPending(boolean pending) {
        this.settingWallpaper = pending;
    }
}
