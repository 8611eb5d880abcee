/*
 * Stand-in for Midtrans' Logger (com.midtrans:corekit), which no registry here serves.
 */
package com.midtrans.sdk.corekit.core;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
