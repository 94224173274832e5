/*
 * Dialog click listener that starts a new EulaAcceptTask for the stored activity and then
 * dismisses the dialog, whatever the which argument says.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OnClickListener that starts an EulaAcceptTask for the specified activity.
 */
final class StartTaskDialogListener implements DialogInterface.OnClickListener {
	StartTaskDialogListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new EulaAcceptTask(activity).execute();
		dialog.dismiss();
	}

	final Activity activity;
}
