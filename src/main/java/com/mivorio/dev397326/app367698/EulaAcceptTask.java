/*
 * Records that the licence agreement was accepted by setting the accepted_eula flag in the default
 * shared preferences. The work runs on the AsyncTask background thread.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

final class EulaAcceptTask extends AsyncTask {
    final Context context;

    EulaAcceptTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        // commit writes synchronously, which runs off the main thread here; its boolean result is
        // not checked.
        settings.edit().putBoolean("accepted_eula", true).commit();
        return null;
    }
}
