/*
 * Builds the share widget from the activity_chooser_view layout and keeps it in step with
 * IntentChooserModel: an observer on the model refreshes the default button's icon and the popup
 * rows on every change. Clicks, long clicks, list picks and popup dismissal all go to one
 * ActivityChooserListener, and showPopup reads isSelectingDefaultActivity to decide whether the
 * default target is listed. The ListPopupWindow is built on the first showPopup and reused after
 * that, and the ActionProvider is told when it opens.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

/**
 * The share action's view: a button that launches the best ranked target, and an expand button
 * that lists the targets in a popup.
 */
final class ActivityChooserView extends LinearLayout {
    final Context context;
    final ActivityChooserViewAdapter adapter;
    final ImageView defaultActivityButton;
    final ImageView expandActivitiesButton;
    final int initialActivityCount = 4;
    boolean isSelectingDefaultActivity;
    PopupWindow.OnDismissListener onDismissListener;
    final ActionProvider provider;
    /**
     * Created at field initialisation, so it already exists when the constructor body attaches it
     * to both buttons.
     */
    private final ActivityChooserListener listener = new ActivityChooserListener(this, (byte) 0);
    private ListPopupWindow popup;

    ActivityChooserView(Context context, IntentChooserModel dataModel, ActionProvider provider) {
        super(context);
        this.context = context;
        this.provider = provider;
        LayoutInflater.from(context).inflate(R.layout.activity_chooser_view, this, true);
        defaultActivityButton = (ImageView) findViewById(R.id.default_activity_button);
        defaultActivityButton.setOnClickListener(listener);
        defaultActivityButton.setOnLongClickListener(listener);
        expandActivitiesButton = (ImageView) findViewById(R.id.expand_activities_button);
        expandActivitiesButton.setOnClickListener(listener);
        adapter = new ActivityChooserViewAdapter(context, dataModel);
        // Without this observer a re-ranked model could change its default target while the button
        // kept the old icon.
        dataModel.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateDefaultActivityButton();
                adapter.notifyDataSetChanged();
            }
        });
        // The observer only fires on later changes, so the button is synced once here for the
        // model's current state.
        updateDefaultActivityButton();
    }

    private void updateDefaultActivityButton() {
        final ResolveInfo defaultActivity = adapter.getDefaultActivity();
        // A null default, as with an empty model, hides the button, and showPopup then lists the
        // default target in the popup instead.
        if (defaultActivity != null) {
            defaultActivityButton.setImageDrawable(defaultActivity.loadIcon(context.getPackageManager()));
            defaultActivityButton.setVisibility(View.VISIBLE);
        } else {
            defaultActivityButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the popup with up to maxActivityCount targets. The default target, which has its own
     * button, is listed only while the user picks a new default.
     */
    void showPopup(int maxActivityCount) {
        // The default target is shown when the user is choosing a new default, or when its button
        // is hidden and the popup is the only way to reach it; with the button visible and no
        // selection under way the adapter skips it.
        adapter.setListing(maxActivityCount,
                isSelectingDefaultActivity || defaultActivityButton.getVisibility() != View.VISIBLE);
        if (popup == null) {
            popup = new ListPopupWindow(context);
            popup.setAdapter(adapter);
            popup.setAnchorView(this);
            // Half the screen width in pixels, so a screen 1080 pixels wide gives a 540 pixel
            // list.
            popup.setContentWidth(getResources().getDisplayMetrics().widthPixels / 2);
            popup.setModal(true);
            popup.setOnItemClickListener(listener);
            popup.setOnDismissListener(listener);
        }
        popup.show();
        // The view also works with a null provider; it just gets no notice.
        if (provider != null) {
            provider.subUiVisibilityChanged(true);
        }
    }

    void dismissPopup() {
        // Calling this when the popup was never built or is already closed does nothing.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
