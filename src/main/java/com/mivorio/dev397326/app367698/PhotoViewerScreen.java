/*
 * Pages through a gallery's photos. onCreate sets the info flag and the caption preference before
 * createAdapter, so both are in place before any page is built, then attaches the pager and picks
 * the start page. Page changes arrive through onPageSelected, which updates the live pages'
 * holders and points the share intent at the new photo. toggleInfo and selectPage touch only the
 * current position and one on each side, the pages a ViewPager keeps alive with its default
 * offscreen limit of 1.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * A gallery's viewer screen: pages through its photos with their titles and captions, shares the
 * current photo and sets it as the wallpaper.
 */
public abstract class PhotoViewerScreen extends WallpaperScreen
        implements ViewPager.OnPageChangeListener, AvailabilityCheck {

    /** Preference that turns the captions off when false. */
    static final String PREF_SHOW_CAPTIONS = "show_captions";

    PhotoViewPager pager;
    ImageFetcher fetcher;
    ShareActionProvider shareProvider;

    PhotoViewerScreen(int photoFilesId, String assetFolder) {
        super(R.layout.photo_viewer, photoFilesId, assetFolder);
    }

    /** The gallery's own pager adapter. */
    abstract FragmentStatePagerAdapter createAdapter();

    /** The live page at this position, from the adapter's cache, or null. */
    abstract Fragment getLiveFragment(int position);

    abstract boolean isInfoVisible();

    abstract void setInfoVisible(boolean visible);

    abstract void setCaptionsOption(boolean showCaptions);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetcher = ImageFetcher.create(this);
        // Titles and captions start out shown every time the screen is created.
        setInfoVisible(true);
        // A preference that was never stored counts as true, so captions show by default.
        setCaptionsOption(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_SHOW_CAPTIONS, true));
        shareProvider = new ShareActionProvider(this);
        // The share provider asks this screen whether there is anything to share.
        shareProvider.availabilityCheck = this;
        pager = (PhotoViewPager) findViewById(R.id.pager);
        pager.setAdapter(createAdapter());
        pager.setOnPageChangeListener(this);
        // The start page comes from the "index_position" extra, 0 by default; ViewPager moves an
        // index past the end to the last page.
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        // The share intent for the first page is set here directly rather than waiting for a
        // page-change callback.
        updateShareIntent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_share, Menu.NONE, R.string.share)
                .setActionProvider(shareProvider)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.menu_set_wallpaper, Menu.NONE, R.string.set_as_wallpaper);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_set_wallpaper) {
            setWallpaper(pager.getCurrentItem());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Sharing is available while the viewer has a photo to share. */
    @Override
    public boolean isAvailable() {
        // An empty gallery makes sharing unavailable, and updateShareIntent then leaves the
        // provider's intent as it was.
        return pager.getAdapter().getCount() > 0;
    }

    /** Shows or hides the title and caption on the current and neighbouring live pages. */
    final void toggleInfo() {
        // The flag flips first, and each live page is then given the new value.
        setInfoVisible(!isInfoVisible());
        final int current = pager.getCurrentItem();
        // For current page 5 the loop visits 4, 5 and 6. At page 0 it also asks for position -1,
        // where getLiveFragment must return null.
        for (int position = current - 1; position <= current + 1; position++) {
            final Fragment page = getLiveFragment(position);
            if (page != null) {
                ((PhotoViewerFragment) page).showInfo(isInfoVisible());
            }
        }
    }

    /** Tells the live pages' image holders which page is now shown. */
    final void selectPage(int selected) {
        for (int position = selected - 1; position <= selected + 1; position++) {
            final Fragment page = getLiveFragment(position);
            if (page != null) {
                final PhotoPagerImageHolder holder = ((PhotoViewerFragment) page).holder;
                // Only the shown page is selected; both neighbours are told they are not.
                if (position == selected) {
                    holder.onPageSelected();
                } else {
                    holder.onPageDeselected();
                }
            }
        }
    }

    private void updateShareIntent() {
        if (isAvailable()) {
            final Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, PhotoProvider.uriFor(photoPath(pager.getCurrentItem())))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareProvider.setShareIntent(share);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The holders are updated before the share intent changes.
        selectPage(position);
        updateShareIntent();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
