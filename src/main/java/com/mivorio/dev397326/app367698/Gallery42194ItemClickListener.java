package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listener class for when an item in the index view is clicked.
 * 
 */
final class Gallery42194ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Gallery
     */
    final Gallery42194 mGallery;

    /**
     * Constructor.
     * 
     * @param gallery Gallery
     */
    Gallery42194ItemClickListener(Gallery42194 gallery) {
          mGallery = gallery;
    }

    /**
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
          try {
                // The content screen class is looked up by name at run time. If it cannot be
                // found, the click does nothing.
                Class myClass = Class.forName("com.mivorio.dev397326.app367698.Gallery42194_Content");
                Intent intent = new Intent(mGallery, myClass);
                // With CLEAR_TOP, an existing content activity in the task has the activities
                // above it closed, so no second copy is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("index_position", position);
                mGallery.startActivity(intent);
          } catch (ClassNotFoundException e) {
          }
    }

}
