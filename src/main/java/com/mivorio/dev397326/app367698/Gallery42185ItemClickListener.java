/*
 * Launches the Gallery42185_Content screen for a tapped grid cell, carrying the tapped position as
 * the "index_position" extra.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery42185ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery42185 gallery;
	
	Gallery42185ItemClickListener(Gallery42185 gallery) {
		this.gallery = gallery;
	}
	
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The class is looked up by name; a ClassNotFoundException is swallowed, leaving the
            // tap without effect.
            Intent imageViewerIntent = new Intent(gallery, Class.forName("com.mivorio.dev397326.app367698.Gallery42185_Content"));
            // Closes any activities above an existing instance of the target in the task, instead
            // of adding another copy.
            imageViewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            imageViewerIntent.putExtra("index_position", position);
            gallery.startActivity(imageViewerIntent);
        } catch (ClassNotFoundException ex) {
        }
	}
}
