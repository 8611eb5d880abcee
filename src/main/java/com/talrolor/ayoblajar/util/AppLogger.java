package com.talrolor.ayoblajar.util;

import timber.log.Timber;

/**
 * Static front for Timber. Output depends entirely on which Timber trees are planted. Message and
 * args follow Timber's format-string handling, so a literal % in the message needs escaping when
 * args are passed.
 */
public class AppLogger {

    /*Use this method where execution flow needed to be checked.
    Allows users to choose which logs they need to show on the screen*/
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    /*Use this method where execution flow needed to be checked.
    Allows users to choose which logs they need to show on the screen*/
    public static void d(Throwable throwable, String message, Object... args) {
        Timber.d(throwable, message, args);
    }

    /*Use this method where some information is relevant and important to show to user to have an idea
     * */
    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    /*Use this method where some information is relevant and important to show to user to have an idea
     * */
    public static void i(Throwable throwable, String message, Object... args) {
        Timber.i(throwable, message, args);
    }

    /*Use following method to show warning logs to user. Allows users to choose which logs they need to show on the screen*/
    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    /*Use following method to show warning logs to user. Allows users to choose which logs they need to show on the screen*/
    public static void w(Throwable throwable, String message, Object... args) {
        Timber.w(throwable, message, args);
    }

    /*Use following method to show Error logs and exceptions to user. Always use this with throwable */
    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    /*Use following method to show Error logs and exceptions to user. Always use this with throwable */
    public static void e(Throwable throwable, String message, Object... args) {
        Timber.e(throwable, message, args);
    }

    /**
     * Empty: calling it plants no Timber tree, so every call above is dropped unless a tree is
     * planted elsewhere.
     */
    public static void init() {
    }


}
