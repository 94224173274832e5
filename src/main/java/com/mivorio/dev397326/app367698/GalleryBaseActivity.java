/*
 * Every screen extends this class, so AdManager2 sees each lifecycle step in a fixed order. It
 * hears of creation and resume after the framework's own step, and of pause, stop and destroy
 * before it. The back key goes to AdManager2 first and reaches the framework only when
 * handleBackPressed declines it. HomeAsUpHelper decides whether the Up button shows, and a tap on
 * it goes to the manifest parent that NavigationHelper finds.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base of every screen: forwards the lifecycle and the back key to AdManager2, and shows Up
 * where the manifest declares a parent screen.
 */
public abstract class GalleryBaseActivity extends SherlockFragmentActivity {

    private final HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager2.onActivityCreated(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpHelper.shouldUseHomeAsUp(this, "none"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager2.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        AdManager2.onActivityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        AdManager2.onActivityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AdManager2.onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When AdManager2 takes the back key, the screen stays open and AdManager2.onBackPressed
        // is not called.
        if (AdManager2.handleBackPressed(this)) {
            return;
        }
        AdManager2.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            final String parent = NavigationHelper.findParent(this);
            // With no declared parent, Up falls through to the superclass like any other item.
            if (parent != null) {
                // Up returns to the parent screen already in the task instead of stacking a new one.
                startActivity(new Intent().setClassName(this, parent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // This screen finishes even when the parent was not already in the task and
                // CLEAR_TOP had nothing above it to clear.
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
