package com.talrolor.ayoblajar.core;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;

import timber.log.Timber;

/**
 * The application: it plants the log tree, starts the Facebook SDK whose app events the screens
 * log, and gives the application context to code that has no other (the request interceptor).
 */
public class AyoBlajarApp extends Application {

    private static AyoBlajarApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        FacebookSdk.sdkInitialize(this);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
