/*
 * Gallery 42184's version of PhotoViewerScreen. It gives the base class the photo-file array
 * resource and folder path, and it builds a Gallery42184ContentPagerAdapter over the support
 * FragmentManager, keeping a reference so that getLiveFragment can ask it for the fragment at a
 * position. The info-visible, captions and wallpaper-requested states are plain fields written by
 * the overridden setters; the static onWallpaperSet also clears the wallpaper flag.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42184.
 */
public final class Gallery42184_Content extends PhotoViewerScreen {
    boolean visible;
    boolean viewerOption;
    boolean wallpaperRequested;
    private Gallery42184ContentPagerAdapter adapter;

    public Gallery42184_Content() {
        super(R.array.Gallery42184_photo_files, "Gallery42184/gallery_367698_397326_42184/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42184_Content content) {
        content.wallpaperRequested = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        adapter = new Gallery42184ContentPagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    Fragment getLiveFragment(int position) {
        // adapter stays null until createAdapter has run, so this must only be called after it.
        return adapter.getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42184ContentWallpaperReceiver(this, (byte) 0);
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
        this.wallpaperRequested = pending;
    }
}
