/*
 * Presents IntentChooserModel as the rows of the chooser popup. setListing fixes the row limit and
 * whether the model's first target is included, and it works out whether a footer row is needed;
 * getCount, getItemViewType and getItem all derive from those three fields. Position p maps to
 * model index p, or to p + 1 when the first target is skipped, and the footer is always the last
 * position.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The chooser's popup list over the model: activity rows (type 0), at most maxActivityCount of
 * them, then a "show all" row (type 1) when more are left out.
 */
final class ActivityChooserViewAdapter extends BaseAdapter {
    private final Context context;
    private final IntentChooserModel dataModel;
    /**
     * Starts unlimited, so until setListing is called every target is listed and no footer
     * appears.
     */
    private int maxActivityCount = Integer.MAX_VALUE;
    private boolean showDefaultActivity;
    private boolean showFooterView;

    ActivityChooserViewAdapter(Context context, IntentChooserModel dataModel) {
        this.context = context;
        this.dataModel = dataModel;
    }

    /**
     * Sets what the popup lists: up to maxActivityCount targets, with or without the default one
     * in the first row; the "show all" row follows when targets are left out.
     */
    void setListing(int maxActivityCount, boolean showDefaultActivity) {
        this.maxActivityCount = maxActivityCount;
        this.showDefaultActivity = showDefaultActivity;
        // Must come after showDefaultActivity is set, because listedActivityCount depends on it.
        // Example: 6 targets with the default hidden gives 5 listed; with a limit of 4, 5 > 4
        // turns the footer on.
        this.showFooterView = listedActivityCount() > maxActivityCount;
        notifyDataSetChanged();
    }

    private int listedActivityCount() {
        final int count = dataModel.getActivityCount();
        // An empty model stays at 0 instead of going to -1.
        return (!showDefaultActivity && count > 0) ? count - 1 : count;
    }

    @Override
    public int getCount() {
        // For the example above, min(5, 4) + 1 = 5 rows: four targets and the footer at position
        // 4.
        return Math.min(listedActivityCount(), maxActivityCount) + (showFooterView ? 1 : 0);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while showFooterView is set.
        return (showFooterView && position == getCount() - 1) ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == 1) {
            return null;
        }
        // When the default is hidden, row 0 shows model index 1, so model index 0 never appears as
        // a row.
        return dataModel.getActivity(showDefaultActivity ? position : position + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both row types use the same item layout, so any recycled view can be reused.
        final TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.activity_chooser_item, parent, false));
        if (getItemViewType(position) == 1) {
            row.setText(R.string.see_all);
            // A recycled row may still show a target's icon, so the footer clears it.
            row.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            final PackageManager packageManager = context.getPackageManager();
            final ResolveInfo info = (ResolveInfo) getItem(position);
            row.setText(info.loadLabel(packageManager));
            row.setCompoundDrawablesWithIntrinsicBounds(info.loadIcon(packageManager), null, null, null);
        }
        return row;
    }

    ResolveInfo getDefaultActivity() {
        return dataModel.getDefaultActivity();
    }

    IntentChooserModel getDataModel() {
        return dataModel;
    }

    boolean getShowDefaultActivity() {
        return showDefaultActivity;
    }
}
