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
 * Pager over this gallery's photos. It keeps weak references to created fragments by position, so
 * they can be looked up without being held alive.
 */
public final class Gallery42191PagerAdapter extends FragmentStatePagerAdapter {

    final Gallery42191_Content content;
    /**
     * Keys are boxed int positions. Values are WeakReferences to PhotoViewerFragment.
     */
    private Map fragmentRefs = new HashMap();

    public Gallery42191PagerAdapter(Gallery42191_Content content, FragmentManager fm) {
        super(fm);
        this.content = content;
    }

    /**
     * Provides access to the cached instance of a fragment. This should only be used if the fragment is currently visible and
     * otherwise a null value will be returned
     * @param position the position of the fragment to return
     * @return the cached fragment, or null
     */
    public Fragment getCachedFragment(int position) {
        WeakReference ref = (WeakReference) fragmentRefs.get(position);

        if (ref != null) return (Fragment) ref.get();
        return null;
    }

    /**
     * When de-instantiating the fragments we need to clean up the weak references
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        WeakReference ref = (WeakReference) fragmentRefs.get(position);

        // The entry is cleared, not removed, so getCachedFragment returns null for this position
        // afterwards.
        if (ref != null) ref.clear();
    }

    public int getCount() {
        // The count comes from the files array only. The titles and captions arrays are read at
        // the same index, so each must be at least this long.
        return content.getResources().getStringArray(R.array.Gallery42191_photo_files).length;
    }

    public Fragment getItem(int pos) {
        PhotoViewerFragment result = null;
        final Resources res = content.getResources();
        String[] assets = null;
        String[] titles = null;
        String[] captions = null;

        if (res != null) {
            assets = res.getStringArray(R.array.Gallery42191_photo_files);
            titles = res.getStringArray(R.array.Gallery42191_photo_titles);
            captions = res.getStringArray(R.array.Gallery42191_photo_captions);
            // File, title and caption share one index. visible and viewerMode are copied at
            // creation, so later changes on content do not reach fragments already made.
            if (assets != null && titles != null && captions != null)
                result = PhotoViewerFragment.newInstance("Gallery42191/gallery_367698_397326_42191/" + assets[pos], titles[pos], captions[pos], content.visible, content.viewerMode);
        }

        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return an existing or restored fragment without calling getItem. Registering
        // here covers both paths.
        Object o = super.instantiateItem(container, position);
        if (o != null) {
            PhotoViewerFragment frag = (PhotoViewerFragment) o;

            // Ensure old reference deleted
            WeakReference ref = (WeakReference) fragmentRefs.get(position);
            if (ref != null) ref.clear();

            // Save new references
            fragmentRefs.put(position, new WeakReference(frag));
        }

        return o;
    }
}
