/*
 * Supplies Gallery42201_Content's pager with one PhotoViewerFragment for each entry of the photo
 * files array. Each fragment gets the title and caption at the same index and the screen's visible
 * and showCaptions flags. The base FragmentStatePagerAdapter creates and drops fragments, so
 * instantiateItem records each one as a weak reference keyed by position, destroyItem clears that
 * reference, and getFragment reads it back.
 */
package com.mivorio.dev397326.app367698;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery42201PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery42201_Content content;
    /**
     * Maps position to fragment. The references are weak, so the map does not hold on to fragments
     * the base class has released.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs;

    public Gallery42201PagerAdapter(final Gallery42201_Content content, final FragmentManager fragmentManager) {
        super(fragmentManager);
        fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
        this.content = content;
    }

    /**
     * Returns null if no fragment was recorded for this position or if its reference has been
     * cleared or collected.
     */
    public final Fragment getFragment(final int position) {
        final WeakReference<Fragment> weakReference = this.fragmentRefs.get(position);
        Fragment fragment = null;
        if (weakReference != null) {
            fragment = weakReference.get();
        }
        return fragment;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        final WeakReference<Fragment> weakReference = this.fragmentRefs.get(position);
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    @Override
    public final int getCount() {
        // The count comes from the photo files array, so the titles and captions arrays must be at
        // least this long or getItem throws.
        return this.content.getResources().getStringArray(R.array.Gallery42201_photo_files).length;
    }

    @Override
    public final Fragment getItem(final int position) {
        final Resources resources = this.content.getResources();
        Fragment fragment = null;
        if (resources != null) {
            final String[] photos = resources.getStringArray(R.array.Gallery42201_photo_files);
            final String[] titles = resources.getStringArray(R.array.Gallery42201_photo_titles);
            final String[] captions = resources.getStringArray(R.array.Gallery42201_photo_captions);
            if (photos != null && titles != null && captions != null) {
                // The flags are read when the fragment is made, so later changes on the screen do
                // not reach fragments already created here.
                fragment = PhotoViewerFragment.newInstance("Gallery42201/gallery_367698_397326_42201/" + photos[position], titles[position], captions[position], this.content.visible, this.content.showCaptions);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        final Object object = super.instantiateItem(container, position);
        if (object != null) {
            final PhotoViewerFragment fragment = (PhotoViewerFragment)object;
            final WeakReference<Fragment> weakReference = this.fragmentRefs.get(position);
            if (weakReference != null) {
                weakReference.clear();
            }
            this.fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
        }
        return object;
    }
}
