/*
 * Builds one photo viewer fragment per entry of the photo file array and keeps weak handles to the
 * pages that are attached. The pager calls getItem to create a page, instantiateItem to attach it
 * and destroyItem to drop it. The last two keep cachedFragments up to date, so getCachedFragment
 * can reach a live page without keeping it in memory.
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

public final class Gallery42188PagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Entries are cleared but never removed, so a destroyed position maps to null rather than
     * disappearing.
     */
    private Map<Integer, WeakReference<Fragment>> cachedFragments;
    final Gallery42188_Content content;

    public Gallery42188PagerAdapter(final Gallery42188_Content content, FragmentManager fragmentManager)
    {
        super(fragmentManager);
        cachedFragments = new HashMap<Integer, WeakReference<Fragment>>();
        this.content = content;
    }

    // Returns the fragment at the given position if it is still alive
    public final Fragment getCachedFragment(int position)
    {
        WeakReference<Fragment> ref = cachedFragments.get(position);
        return ref != null ? ref.get() : null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        // Clearing after super makes getCachedFragment return null for this position, even if the
        // fragment object still lives.
        super.destroyItem(container, position, object);
        WeakReference<Fragment> ref = cachedFragments.get(position);
        if (ref != null)
        {
            ref.clear();
        }
    }

    @Override
    public final int getCount()
    {
        return content.getResources().getStringArray(R.array.Gallery42188_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position)
    {
        Fragment fragment = null;
        Resources resources = content.getResources();
        if (resources != null)
        {
            String photos[] = resources.getStringArray(R.array.Gallery42188_photo_files);
            String titles[] = resources.getStringArray(R.array.Gallery42188_photo_titles);
            String captions[] = resources.getStringArray(R.array.Gallery42188_photo_captions);
            if (photos != null && titles != null && captions != null)
            {
                // Titles and captions are read at the same index, so each array needs at least as
                // many entries as the photo array or this throws.
                fragment = PhotoViewerFragment.newInstance("Gallery42188/gallery_367698_397326_42188/" + photos[position], titles[position], captions[position], content.visible, content.viewerOption);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        Object object = super.instantiateItem(container, position);
        if (object != null)
        {
            // Every attached fragment must be a PhotoViewerFragment or this cast fails.
            PhotoViewerFragment fragment = (PhotoViewerFragment)object;
            WeakReference<Fragment> ref = cachedFragments.get(position);
            if (ref != null)
            {
                ref.clear();
            }
            // Replacing the old handle means only the newest fragment at this position is
            // reported.
            cachedFragments.put(position, new WeakReference<Fragment>(fragment));
        }
        return object;
    }
}
