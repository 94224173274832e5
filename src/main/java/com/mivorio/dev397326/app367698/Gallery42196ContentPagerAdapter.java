/*
 * Supplies the pages of a swipeable photo viewer, each a PhotoViewerFragment built from parallel
 * string arrays of file names, titles and captions plus two display settings read from the
 * Gallery42196_Content instance. The base class calls instantiateItem, which asks getItem when no
 * saved fragment exists for that position. The returned fragment is kept as a weak reference keyed
 * by position, so getCachedFragment can reach the live page without keeping it in memory.
 * destroyItem clears that reference when the page is torn down.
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

/**
 * 
 * ViewPager adapter
 * 
 */
public final class Gallery42196ContentPagerAdapter extends
      FragmentStatePagerAdapter {

    /**
     * Keys are boxed positions. Entries are cleared but never removed, so a key being present does
     * not mean its fragment still exists.
     */
    private Map mFragments = new HashMap();

    /**
     * Content
     */
    final Gallery42196_Content mContent;

    /**
     * Constructor.
     * 
     * @param content Content
     * @param fm {@link FragmentManager}
     */
    public Gallery42196ContentPagerAdapter(
         Gallery42196_Content content, FragmentManager fm) {
          super(fm);
         mContent = content;
    }

    /**
     * Get the cached fragment for a specified position.
     * 
     * @param position Position
     * @return Fragment
     */
    public Fragment getCachedFragment(int position) {
          // Returns null when the position was never instantiated, or when its reference was
          // cleared by destroyItem, by instantiateItem or by the garbage collector.
          WeakReference r = (WeakReference)mFragments.get(position);
          return (r != null) ? (Fragment)r.get() : null;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
          super.destroyItem(container, position, object);
          
          //Clear weak refs when views are destroyed
          WeakReference r = (WeakReference)mFragments.get(position);
          if (r != null) {
                r.clear();
          }
    }

    public int getCount() {
          // The title and caption arrays are read at the same positions as this file array, so
          // they must be at least as long; a shorter one makes getItem throw
          // ArrayIndexOutOfBoundsException.
          return mContent.getResources().getStringArray(R.array.Gallery42196_photo_files).length;
    }

    public Fragment getItem(int position) {
          Resources res = mContent.getResources();
          if (res != null) {
                String[] files = res.getStringArray(R.array.Gallery42196_photo_files);
                String[] titles = res.getStringArray(R.array.Gallery42196_photo_titles);
                String[] captions = res.getStringArray(R.array.Gallery42196_photo_captions);

                if (files != null && titles != null && captions != null) {
                      return PhotoViewerFragment.newInstance("Gallery42196/gallery_367698_397326_42196/" + files[position], titles[position], captions[position], mContent.mInfoVisible, mContent.mViewerOption);
                }
          }

          return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
          // Get instance of fragment from super call and cache the instance
          Object o = super.instantiateItem(container, position);
          // The cast requires getItem to yield a PhotoViewerFragment. Clearing the previous
          // reference first makes any caller still holding it see null rather than a stale page.
          PhotoViewerFragment f = (o != null) ? (PhotoViewerFragment)o : null;
          if (f != null) {
                //Clear old weak refs before creating the new one
                WeakReference r = (WeakReference)mFragments.get(position);
                if (r != null) {
                      r.clear();
                }
                mFragments.put(position, new WeakReference(f));
          }

          return o;
    }
    



}
