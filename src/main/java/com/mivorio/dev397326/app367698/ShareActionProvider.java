/*
 * Ties the share action to one IntentChooserModel, found by the history file name. The constructor
 * installs the filter that gates choices, and setShareIntent gives the model the intent to
 * resolve. The action view is a chooser view over that model, and the overflow sub-menu is rebuilt
 * from the same ranked targets each time it is prepared.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The viewer's share action: its view is an ActivityChooserView over the share targets, ranked by
 * the share history; in the overflow menu, a sub-menu of the same targets.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    final String historyFileName = "share_history.xml";
    AvailabilityCheck availabilityCheck;
    private final ShareItemClickListener itemClickListener = new ShareItemClickListener(this, (byte) 0);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        getDataModel().setChooserFilter(new ShareEnabledCheck(this, (byte) 0));
    }

    /**
     * Looked up on every call rather than held in a field, so each caller reaches whatever model
     * getInstance returns for this file name.
     */
    private IntentChooserModel getDataModel() {
        return IntentChooserModel.getInstance(context, historyFileName);
    }

    /** The intent that the targets are found for and started with. */
    void setShareIntent(Intent shareIntent) {
        getDataModel().setIntent(shareIntent);
    }

    @Override
    public View onCreateActionView() {
        return new ActivityChooserView(context, getDataModel(), this);
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first so that preparing the sub-menu again replaces its items instead of adding
        // a second set.
        subMenu.clear();
        final IntentChooserModel dataModel = getDataModel();
        final PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < dataModel.getActivityCount(); i++) {
            final ResolveInfo activity = dataModel.getActivity(i);
            // Item id and order are both the model index i, so an item's id is its target's
            // position in the ranking; for example, id 4 is the fifth ranked target.
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(itemClickListener);
        }
    }
}
