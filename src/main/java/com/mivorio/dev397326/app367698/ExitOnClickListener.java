/*
 * A dialog button handler that cancels the dialog and then finishes the activity passed in.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitOnClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    ExitOnClickListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
