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
 * Supplies one photo viewer page per entry of the photo files array and keeps a weak handle on
 * each live page, so callers can reach a page by position without keeping it in memory.
 */
public final class Gallery42187PagerAdapter extends FragmentStatePagerAdapter
{
    private Map cachedFragments;
    final Gallery42187_Content content;

    public Gallery42187PagerAdapter(final Gallery42187_Content content1, FragmentManager fragmentmanager)
    {
        super(fragmentmanager);
        cachedFragments = new HashMap();
        content = content1;
    }

    // Returns the fragment at the given position if it is still alive
    public final Fragment getCachedFragment(int i)
    {
        // A position never instantiated has no entry, and a cleared or collected reference yields
        // null, so callers must handle null.
        WeakReference weakreference = (WeakReference)cachedFragments.get(Integer.valueOf(i));
        return weakreference != null ? (Fragment)weakreference.get() : null;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        // The superclass removes and saves the fragment first; clearing the reference afterwards
        // makes this position report no live page.
        super.destroyItem(viewgroup, i, obj);
        WeakReference weakreference = (WeakReference)cachedFragments.get(Integer.valueOf(i));
        if (weakreference != null)
        {
            weakreference.clear();
        }
    }

    @Override
    public final int getCount()
    {
        // Only the files array sets the count; titles and captions are read at the same positions,
        // so they need at least as many entries.
        return content.getResources().getStringArray(R.array.Gallery42187_photo_files).length;
    }

    @Override
    public final Fragment getItem(int i)
    {
        Object obj = null;
        Resources resources = content.getResources();
        Object obj1 = obj;
        if (resources != null)
        {
            String as[] = resources.getStringArray(R.array.Gallery42187_photo_files);
            String as1[] = resources.getStringArray(R.array.Gallery42187_photo_titles);
            String as2[] = resources.getStringArray(R.array.Gallery42187_photo_captions);
            obj1 = obj;
            if (as != null)
            {
                obj1 = obj;
                if (as1 != null)
                {
                    obj1 = obj;
                    if (as2 != null)
                    {
                        // The path is the gallery folder plus the file name, e.g. "a.jpg" becomes
                        // "Gallery42187/gallery_367698_397326_42187/a.jpg".
                        obj1 = PhotoViewerFragment.newInstance((new StringBuilder("Gallery42187/gallery_367698_397326_42187/")).append(as[i]).toString(), as1[i], as2[i], content.visible, content.viewerOption);
                    }
                }
            }
        }
        // Null comes back only when the resources or one of the three arrays is null.
        return ((Fragment) (obj1));
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        (new StringBuilder("instantiateItem: pos ")).append(i).append(" visible: ").append(content.visible);
        // The superclass may hand back a restored fragment without calling getItem, so recording
        // it here covers both new and restored pages.
        Object obj = super.instantiateItem(viewgroup, i);
        if (obj != null)
        {
            PhotoViewerFragment photoviewerfragment = (PhotoViewerFragment)obj;
            WeakReference weakreference = (WeakReference)cachedFragments.get(Integer.valueOf(i));
            if (weakreference != null)
            {
                weakreference.clear();
            }
            // The cast relies on getItem only ever creating PhotoViewerFragment pages.
            cachedFragments.put(Integer.valueOf(i), new WeakReference(photoviewerfragment));
        }
        return obj;
    }
}
