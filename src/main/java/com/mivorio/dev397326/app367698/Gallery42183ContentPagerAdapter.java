/*
 * Builds the pager pages of the Gallery42183_Content screen, each a PhotoViewerFragment made from
 * the file, title and caption at one index of three string arrays. The superclass drives creation
 * and teardown. A position-keyed map of weak references, filled in instantiateItem and cleared in
 * destroyItem, lets getFragment return the live page at a position without keeping it from
 * collection.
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

public final class Gallery42183ContentPagerAdapter extends FragmentStatePagerAdapter {
	final Gallery42183_Content content;
	/**
	 * Integer position to WeakReference; destroyItem only clears the reference, so stale keys stay
	 * in the map with empty references.
	 */
	private Map fragments = new HashMap();
	
	public Gallery42183ContentPagerAdapter(Gallery42183_Content content, FragmentManager fm) {
		super(fm);
		this.content = content;
	}
	
	public final Fragment getFragment(int position) {
		WeakReference wr = (WeakReference)fragments.get(position);
		// Returns null if nothing was stored for the position or the fragment was already
		// released.
		return (wr != null) ? (Fragment)wr.get() : null;
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		WeakReference wr = (WeakReference)fragments.get(position);
		if (wr != null) {
			wr.clear();
		}
	}
	
	@Override
	public final int getCount() {
		// The number of pages equals the length of the file array, fetched again on each call.
		return content.getResources().getStringArray(R.array.Gallery42183_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
		PhotoViewerFragment frag = null;
		Resources res = content.getResources();
		if (res != null) {
			String[] photoFiles = res.getStringArray(R.array.Gallery42183_photo_files);
			String[] photoTitles = res.getStringArray(R.array.Gallery42183_photo_titles);
			String[] photoCaptions = res.getStringArray(R.array.Gallery42183_photo_captions);
			if (photoFiles != null && photoTitles != null && photoCaptions != null) {
				// Position 0 maps to the asset folder path plus photoFiles[0]; the title and
				// caption arrays must be no shorter than the file array, or the lookup throws.
				String assetName = "Gallery42183/gallery_367698_397326_42183/" + photoFiles[position];
			    frag = PhotoViewerFragment.newInstance(assetName, photoTitles[position], photoCaptions[position], content.visible, content.viewerOption);
			}
		}
	    return frag; 
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object obj = super.instantiateItem(container, position);
		if (obj != null) {
			// Any older reference at this position is cleared before the new fragment replaces it.
			PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
			WeakReference wr = (WeakReference) fragments.get(position);
			if (wr != null) {
				wr.clear();
			}
			fragments.put(position, new WeakReference(fragment));
		}
		return obj;
	}	
}
