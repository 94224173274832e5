package com.mivorio.dev397326.app367698;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages photos from the photo_files array. Titles and captions are read at the same index, so
 * those arrays must be at least as long.
 */
public final class Gallery42201PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery42201_Content content;
    /**
     * Maps each position to a weak reference, so tracking a page never keeps its fragment alive
     * after the pager drops it.
     */
    private Map fragmentRefs;

    public Gallery42201PagerAdapter(final Gallery42201_Content content, final FragmentManager fragmentManager) {
        super(fragmentManager);
        fragmentRefs = new HashMap();
        this.content = content;
    }

    /**
     * Returns null when the page was never instantiated, was destroyed, or its fragment was
     * collected.
     */
    public final Fragment getFragment(final int n) {
        final WeakReference weakReference = (WeakReference) this.fragmentRefs.get(n);
        Fragment fragment = null;
        if (weakReference != null) {
            fragment = (Fragment)weakReference.get();
        }
        return fragment;
    }

    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int index, final Object o) {
        super.destroyItem(viewGroup, index, o);
        final WeakReference weakReference = (WeakReference) this.fragmentRefs.get(index);
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    @Override
    public final int getCount() {
        // The array is re-read on every call.
        return this.content.getResources().getStringArray(R.array.Gallery42201_photo_files).length;
    }

    @Override
    public final Fragment getItem(final int n) {
        final Resources resources = this.content.getResources();
        Fragment fragment = null;
        if (resources != null) {
            final String[] stringArray = resources.getStringArray(R.array.Gallery42201_photo_files);
            final String[] stringArray2 = resources.getStringArray(R.array.Gallery42201_photo_titles);
            final String[] stringArray3 = resources.getStringArray(R.array.Gallery42201_photo_captions);
            fragment = null;
            if (stringArray != null) {
                fragment = null;
                if (stringArray2 != null) {
                    fragment = null;
                    if (stringArray3 != null) {
                        // Each new page receives the content's visible and showCaptions values as
                        // they are at the moment it is created.
                        fragment = PhotoViewerFragment.newInstance("Gallery42201/gallery_367698_397326_42201/" + stringArray[n], stringArray2[n], stringArray3[n], this.content.visible, this.content.showCaptions);
                    }
                }
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int i) {
        final StringBuilder append = new StringBuilder().append("instantiateItem: pos ").append(i).append(" visible: ");
        boolean visible = this.content.visible;
        // The superclass may return an existing or restored fragment instead of calling getItem.
        final Object instantiateItem = super.instantiateItem(viewGroup, i);
        if (instantiateItem != null) {
            // Every page must be a PhotoViewerFragment or this cast throws.
            final PhotoViewerFragment thisRef = (PhotoViewerFragment)instantiateItem;
            final WeakReference weakReference = (WeakReference) this.fragmentRefs.get(i);
            if (weakReference != null) {
                weakReference.clear();
            }
            // Replaces any earlier reference held for this position.
            this.fragmentRefs.put(i, new WeakReference(thisRef));
        }
        return instantiateItem;
    }
}
