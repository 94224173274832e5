/*
 * Shows a license dialog on an entry activity until the stored "accepted_eula" preference is true.
 * An activity counts as an entry point when its intent has the launcher category or the main
 * action. Accept and decline are handled by StartTaskDialogListener and ExitOnClickListener. Every
 * non-null activity ends with AdManager2 being told the activity stopped.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class EulaChecker
{
	public static void check( final Activity activity )
	{
		// A null activity returns here, before the AdManager2 notification.
		if ( null == activity )
		{
			return;
		}
		boolean isMainActivity = false;
		if  ( null != activity )
		{
			final Intent intent = activity.getIntent();
			if  ( null != intent )
			{
				isMainActivity = intent.hasCategory( Intent.CATEGORY_LAUNCHER );
				if ( !isMainActivity )
				{
					final String action = intent.getAction();
					if ( null != action )
					{
						isMainActivity = action.equals( Intent.ACTION_MAIN );
					}
				}
			}
		}
		if ( isMainActivity )
		{
			boolean eulaAccepted = false;
			if ( !eulaAccepted )
			{
				final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( activity );
				// Read from the default shared preferences, so acceptance must be stored under
				// this key there to stop the dialog.
				eulaAccepted = prefs.getBoolean( "accepted_eula", false );
			}

			if ( !eulaAccepted )
			{
				// The dialog cannot be cancelled, so back cannot dismiss it; the user must pick
				// accept or decline.
				final AlertDialog.Builder builder = new AlertDialog.Builder( activity )
					.setTitle( R.string.eula_title )
					.setMessage( R.string.eula_text )
					.setCancelable( false );
				builder.setIcon( R.drawable.ic_launcher_icon );
				builder.setPositiveButton( R.string.accept, new StartTaskDialogListener( activity ) )
					.setNegativeButton( R.string.decline, new ExitOnClickListener( activity ) );
				builder.show();
			}
		}
		// Runs whether or not the dialog was shown.
		AdManager2.onActivityStopped();
	}
}
