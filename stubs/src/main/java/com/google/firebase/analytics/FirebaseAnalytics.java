/*
 * Stand-in for Google's FirebaseAnalytics (com.google.firebase:firebase-analytics), which needs
 * Google's services at run time and whose served version lacks Param.FULL_TEXT. It holds only the
 * members the app calls, and writes each event to the log instead of sending it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static final class Param {
        public static final String FULL_TEXT = "full_text";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
