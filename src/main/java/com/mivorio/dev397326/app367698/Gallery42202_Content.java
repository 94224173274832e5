/*
 * Supplies the gallery-specific parts that PhotoViewerScreen asks for: the photo list resource and
 * asset folder go to the base constructor, and plain fields back the info, caption and
 * wallpaper-pending accessors. The adapter made in createAdapter is kept, because getLiveFragment
 * finds live pages by asking that same adapter. PhotoViewerScreen.onCreate calls createAdapter,
 * and getLiveFragment depends on it having run first.
 */
package com.mivorio.dev397326.app367698;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Viewer screen of gallery 42202.
 */
public final class Gallery42202_Content extends PhotoViewerScreen {
    boolean visible;
    boolean showCaptions;
    boolean wallpaperPending;
    private Gallery42202PagerAdapter adapter;

    public Gallery42202_Content() {
        super(R.array.Gallery42202_photo_files, "Gallery42202/gallery_367698_397326_42202/");
    }

    /** The wallpaper this screen asked for is set. */
    static void onWallpaperSet(Gallery42202_Content content) {
        // Clears the flag that setWallpaperPending raised when this screen asked for the
        // wallpaper.
        content.wallpaperPending = false;
    }

    @Override
    FragmentStatePagerAdapter createAdapter() {
        adapter = new Gallery42202PagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    Fragment getLiveFragment(int position) {
        return adapter.getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery42202ContentWallpaperReceiver(this, (byte) 0);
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
