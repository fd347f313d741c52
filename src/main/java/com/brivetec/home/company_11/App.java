/*
 * Runs once per process when the application starts, calling super first and then building Hawk's
 * default storage.
 */
package com.brivetec.home.company_11;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Initialises Hawk once, before any screen reads LocalDataSource.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
