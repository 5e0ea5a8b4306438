/*
 * Creates one AppOpenManager when the process starts and hands it out through getAppOpenManager.
 */
package com.talnelia.hindiquran;

import android.app.Application;

public class MyApplication extends Application {
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        appOpenManager = new AppOpenManager(this);
    }

    public AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }
}
