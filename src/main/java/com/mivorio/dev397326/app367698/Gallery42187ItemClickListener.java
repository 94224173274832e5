package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the content screen for the tapped grid cell.
 */
final class Gallery42187ItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final Gallery42187 gallery;

    Gallery42187ItemClickListener(Gallery42187 gallery42187)
    {
        super();
        gallery = gallery42187;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        try
        {
            // The class is looked up by name; if it cannot be found, the tap does nothing.
            Class contentClass = Class.forName("com.mivorio.dev397326.app367698.Gallery42187_Content");
            Intent intent = new Intent(gallery, contentClass);
            // 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP, so an existing content screen is reused rather
            // than stacked again.
            intent.addFlags(0x4000000);
            intent.putExtra("index_position", i);
            gallery.startActivity(intent);
            return;
        }
        catch (ClassNotFoundException classnotfoundexception) { }
    }
}
