/*
 * Routes button clicks, long clicks, list item clicks and popup dismissal for an
 * ActivityChooserView, reading and writing that view's fields directly. A short click on the
 * default button launches the default activity through the adapter's data model. A long click on
 * it opens the popup in a mode for picking a new default, and item clicks either expand the list
 * or launch or set an activity depending on that mode flag. Dismissal forwards to the view's own
 * dismiss listener and tells the provider its sub-UI is hidden.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * Listener for various events.
 */
final class ActivityChooserListener
    implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener
{
    /**
     * The chooser view whose buttons, adapter, flags and popup this listener reads and changes.
     */
    final ActivityChooserView chooserView;

    private ActivityChooserListener( ActivityChooserView view )
    {
        this.chooserView = view;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    ActivityChooserListener( ActivityChooserView view, byte byteParameter )
    {
        this( view );
    }

    @Override
    public final void onClick( View view )
    {
        if (view == this.chooserView.defaultActivityButton) {
            this.chooserView.dismissPopup();
            ResolveInfo info = this.chooserView.adapter.getDefaultActivity();
            // The default activity is mapped back to its data model index because chooseActivity
            // works by index; a null intent means nothing is started.
            int index = this.chooserView.adapter.getDataModel().getActivityIndex( info );
            Intent intent = this.chooserView.adapter.getDataModel().chooseActivity( index );
            if (intent != null) {
                this.chooserView.context.startActivity(intent);
            }
        } else {
            // Only the default button and the expand button are expected here; any other view
            // throws.
            if (view != this.chooserView.expandActivitiesButton) {
                throw new IllegalArgumentException();
            }
            // Clearing the flag makes a later item click launch the activity instead of changing
            // the default.
            this.chooserView.isSelectingDefaultActivity = false;
            this.chooserView.showPopup( this.chooserView.initialActivityCount );
        }
    }

    @Override
    public final void onDismiss()
    {
        if (this.chooserView.onDismissListener != null) {
            this.chooserView.onDismissListener.onDismiss();
        }
        if (this.chooserView.provider != null) {
            this.chooserView.provider.subUiVisibilityChanged( false );
        }
    }

    @Override
    public final void onItemClick( AdapterView view, View itemView, int position, long id )
    {
        // View type 1 is the row that expands the popup to every activity (Integer.MAX_VALUE),
        // type 0 is an activity row, and any other type throws.
        switch (((ActivityChooserViewAdapter)view.getAdapter()).getItemViewType( position )) {
        default:
            throw new IllegalArgumentException();
        case 1:
            this.chooserView.showPopup( Integer.MAX_VALUE );
            break;
        case 0:
            this.chooserView.dismissPopup();
            if (this.chooserView.isSelectingDefaultActivity) {
                // Only rows above 0 change the default; clicking row 0 just closes the popup.
                if (position > 0) {
                    this.chooserView.adapter.getDataModel().setDefaultActivity( position );
                }
            } else {
                // When the adapter hides the default activity, list rows sit one below data model
                // indexes, so row 0 becomes index 1.
                if (!this.chooserView.adapter.getShowDefaultActivity()) {
                    position++;
                }
                Intent intent = this.chooserView.adapter.getDataModel().chooseActivity(position);
                if (intent != null) {
                    this.chooserView.context.startActivity( intent );
                }
            }
        }
    }

    @Override
    public final boolean onLongClick( View view )
    {
        if (view != this.chooserView.defaultActivityButton) {
            throw new IllegalArgumentException();
        }
        // With an empty adapter no popup opens, but the long click is still consumed.
        if (this.chooserView.adapter.getCount() > 0) {
            this.chooserView.isSelectingDefaultActivity = true;
            this.chooserView.showPopup( this.chooserView.initialActivityCount );
        }
        return true;
    }
}
