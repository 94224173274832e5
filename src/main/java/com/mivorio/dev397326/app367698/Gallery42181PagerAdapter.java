/*
 * Feeds a view pager with one PhotoViewerFragment per photo file, built from the file, title and
 * caption at the same index plus the viewer's visible and viewerOption values. instantiateItem
 * keeps a weak reference to each fragment in a map keyed by position, destroyItem clears it, and
 * getCachedFragment reads it back, so callers can reach a live page without keeping it in memory.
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

/** Pager Adapter that handles the array of images and their captions */
public final class Gallery42181PagerAdapter extends FragmentStatePagerAdapter {
	public Gallery42181PagerAdapter(Gallery42181_Content content, FragmentManager fm) {
		super(fm);
		this.content = content;
	}
	
	@Override
	public Fragment getItem(int position) {
		// Access the resources to get the photo path and captions for the
		// desired position
		PhotoViewerFragment fragment = null;
		Resources resources = content.getResources();
		if (resources != null) {
			String[] photos = resources.getStringArray(R.array.Gallery42181_photo_files);
			String[] titles = resources.getStringArray(R.array.Gallery42181_photo_titles);
			String[] captions = resources.getStringArray(R.array.Gallery42181_photo_captions);
			
			if (photos != null && titles != null && captions != null) {
				// The asset path is the folder prefix plus the file name; titles and captions are
				// read at the same position, so each needs at least as many entries as the files
				// array that getCount measures.
				fragment = PhotoViewerFragment.newInstance("Gallery42181/gallery_367698_397326_42181/" + photos[position], 
												  titles[position], 
												  captions[position], 
												  content.visible, 
												  content.viewerOption);
			}
		}
		
		return fragment;
	}
	
	@Override
	public int getCount() {
		Resources resources = content.getResources();
		return resources.getStringArray(R.array.Gallery42181_photo_files).length;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
	    Object object = super.instantiateItem(container, position);
	    if (object != null) {
	    	PhotoViewerFragment frag = (PhotoViewerFragment)object;
	    	// Clearing the earlier reference for this position stops a stale fragment from being
	    	// returned later.
	    	WeakReference<PhotoViewerFragment> oldFrag = fragmentCache.get(position);
	    	if (oldFrag != null) {
	    		oldFrag.clear();
	    	}
	    	fragmentCache.put(position, new WeakReference<PhotoViewerFragment>(frag));
	    }
	        
	    return object;
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		super.destroyItem(container, position, object);
		WeakReference<PhotoViewerFragment> ref = fragmentCache.get(position);
		if (ref != null) {
			ref.clear();
		}
	}

	public Fragment getCachedFragment(int position) {
		Fragment fragment = null;
		WeakReference<PhotoViewerFragment> ref = fragmentCache.get(position);
		if (ref != null) {
			// Null when the position was never instantiated, was destroyed, or its fragment was
			// collected.
			fragment = ref.get();
		}
		return fragment;
	}

    private Map<Integer, WeakReference<PhotoViewerFragment>> fragmentCache = new HashMap<Integer, WeakReference<PhotoViewerFragment>>();

    final Gallery42181_Content content;
}
