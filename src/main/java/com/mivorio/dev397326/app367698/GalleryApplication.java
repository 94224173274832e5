/*
 * Runs once when the app's process starts, before any screen, and passes that moment to
 * AdManager2.
 */
package com.mivorio.dev397326.app367698;

import android.app.Application;

/**
 * The app's process entry: starts the ad helpers once per app start.
 */
public final class GalleryApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager2.onAppStart();
    }
}
