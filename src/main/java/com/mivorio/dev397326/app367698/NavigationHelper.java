/*
 * Reads parentActivityName from the manifest entry that PackageManager returns for the activity's
 * own component.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Looks up the parent screen that the manifest declares for an activity.
 */
public final class NavigationHelper {

    /**
     * Returns the class name of the activity's declared parent, or null when it has none.
     */
    public static String findParent(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).parentActivityName;
        } catch (PackageManager.NameNotFoundException e) {
            // A component that PackageManager cannot find is treated as having no parent.
            return null;
        }
    }
}
