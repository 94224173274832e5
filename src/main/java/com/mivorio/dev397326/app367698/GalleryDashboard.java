/*
 * Fills the dashboard list with a PanelListAdapter built on this activity and opens a gallery when
 * a row is tapped. onItemClick turns the row position into a screen class by indexing
 * GALLERY_CLASS_NAMES through getClassNamesArray. The rows must therefore follow the array's
 * order. EulaChecker.check runs only after the list is in place, and onDestroy recycles the
 * adapter before the framework tears the screen down.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher: the licence agreement on first start, then the dashboard of the galleries; a tap
 * on a row opens that gallery.
 */
public final class GalleryDashboard extends GalleryBaseActivity
        implements NamedProvider, AdapterView.OnItemClickListener {

    /** The gallery screens, in the order of the dashboard's rows. */
    private static final String[] GALLERY_CLASS_NAMES = {
        Gallery42180.class.getName(),
        Gallery42181.class.getName(),
        Gallery42182.class.getName(),
        Gallery42183.class.getName(),
        Gallery42184.class.getName(),
        Gallery42185.class.getName(),
        Gallery42186.class.getName(),
        Gallery42187.class.getName(),
        Gallery42188.class.getName(),
        Gallery42189.class.getName(),
        Gallery42190.class.getName(),
        Gallery42191.class.getName(),
        Gallery42192.class.getName(),
        Gallery42194.class.getName(),
        Gallery42196.class.getName(),
        Gallery42197.class.getName(),
        Gallery42198.class.getName(),
        Gallery42199.class.getName(),
        Gallery42200.class.getName(),
        Gallery42201.class.getName(),
        Gallery42202.class.getName()
    };

    private PanelListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        adapter = new PanelListAdapter(this);
        final ListView list = (ListView) findViewById(R.id.dashboard_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        EulaChecker.check(this);
    }

    @Override
    protected void onDestroy() {
        // The adapter is recycled while the activity is still whole, before super.onDestroy.
        adapter.recycle();
        super.onDestroy();
    }

    @Override
    public String[] getClassNamesArray(Context context) {
        // A copy is returned, so a caller that writes into the array cannot reorder the rows'
        // targets.
        return GALLERY_CLASS_NAMES.clone();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With 21 entries, positions 0 to 20 are valid: position 0 opens Gallery42180 and position
        // 20 opens Gallery42202.
        startActivity(new Intent().setClassName(this, getClassNamesArray(this)[position]));
    }
}
