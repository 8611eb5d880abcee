/*
 * Marker type that AppSharedPrefsHelper implements; it declares no methods.
 */
package com.talrolor.ayoblajar.data.prefs;

public interface SharedPrefsHelper {

}
