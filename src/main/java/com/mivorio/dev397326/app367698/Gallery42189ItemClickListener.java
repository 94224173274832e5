/*
 * Opens the content screen for the tapped grid position. The target class is looked up by name and
 * the position is sent as the index_position extra.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery42189ItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final Gallery42189 gallery;

    Gallery42189ItemClickListener(Gallery42189 gallery)
    {
        super();
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        try
        {
            // If the class cannot be found, the exception is swallowed and the click does nothing.
            Class contentClass = Class.forName("com.mivorio.dev397326.app367698.Gallery42189_Content");
            Intent intent = new Intent(gallery, contentClass);
            // An existing content screen is reused rather than stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            gallery.startActivity(intent);
            return;
        }
        catch (ClassNotFoundException e) { }
    }
}
