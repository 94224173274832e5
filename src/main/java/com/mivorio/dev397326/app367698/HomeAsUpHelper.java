/*
 * Works out once whether home-as-up applies, which is true when menuTag is not "none" or
 * NavigationHelper finds a parent activity.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;

public final class HomeAsUpHelper {

    private boolean useHomeAsUp = false;
    private boolean homeAsUpChecked = false;

    public boolean shouldUseHomeAsUp(Activity sourceActivity, String menuTag) {
        // Later calls return the cached answer and ignore their new arguments.
        if (!homeAsUpChecked) {
            useHomeAsUp = !"none".equals(menuTag) || NavigationHelper.findParent(sourceActivity) != null;

            homeAsUpChecked = true;
        }

        return useHomeAsUp;
    }
}
