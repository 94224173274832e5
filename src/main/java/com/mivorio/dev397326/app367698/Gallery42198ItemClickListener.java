/*
 * Opens the gallery's content screen for a tapped grid cell, passing the tapped position as the
 * index_position extra. The target class is looked up by name, and if it cannot be found the tap
 * does nothing.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// photo index listener
final class Gallery42198ItemClickListener
implements AdapterView.OnItemClickListener {

	Gallery42198ItemClickListener(Gallery42198 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		try {
			final String cls = "com.mivorio.dev397326.app367698.Gallery42198_Content";
			final Class<?> contentClass = Class.forName(cls);
			final Intent content = new Intent(gallery, contentClass);
			content.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			content.putExtra("index_position", position);
			gallery.startActivity(content);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
			// ignore
		}
	}

	final Gallery42198 gallery;
}
