/*
 * Gallery 42185's version of PhotoViewerScreen. It gives the base class the photo-file array
 * resource and folder path, and it keeps the Gallery42185PagerAdapter it builds so that
 * getLiveFragment can reach cached fragments. setWallpaperPending raises settingWallpaper, and
 * Gallery42185ContentWallpaperReceiver reads that flag, shows its toast, then calls onWallpaperSet
 * to clear it.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42185.
 */
public final class Gallery42185_Content extends PhotoViewerScreen {
    boolean visible;
    boolean viewerOption;
    boolean settingWallpaper;
    private Gallery42185PagerAdapter adapter;

    public Gallery42185_Content() {
        super(R.array.Gallery42185_photo_files, "Gallery42185/gallery_367698_397326_42185/");
    }

    /** The wallpaper this screen asked for is set. */
    void onWallpaperSet() {
        settingWallpaper = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        adapter = new Gallery42185PagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    Fragment getLiveFragment(int position) {
        // adapter stays null until createAdapter has run, so this must only be called after it.
        return adapter.getCachedFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42185ContentWallpaperReceiver(this, (byte) 0);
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
