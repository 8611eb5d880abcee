/*
 * Wraps one SharedPreferences instance with typed put and get overloads keyed by string, plus
 * helpers that remove stored values. Each write opens its own editor and saves with apply, which
 * updates the in-memory values at once and writes to disk in the background. clearAll instead uses
 * commit, which blocks until the write finishes. Every read takes a default that is returned when
 * the key is absent.
 */
package com.talrolor.ayoblajar.data.prefs;

import android.content.SharedPreferences;

public class AppSharedPrefsHelper implements SharedPrefsHelper {
    /**
     * Key name for the stored access token, exposed to callers; no method in this class refers to
     * it.
     */
    public static String PREF_KEY_ACCESS_TOKEN = "access-token";
    private SharedPreferences mSharedPreferences;

    public AppSharedPrefsHelper(SharedPreferences mSharedPreferences) {
        this.mSharedPreferences = mSharedPreferences;
    }

    /**
     * The static type of the value picks the overload and so the stored type; reading the key back
     * through a get of another type makes SharedPreferences throw ClassCastException.
     */
    public void put(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        mSharedPreferences.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String get(String key, String defaultVal) {
        return mSharedPreferences.getString(key, defaultVal);
    }

    /**
     * The primitive result is boxed; because a default is always supplied, the returned value is
     * never null.
     */
    public Integer get(String key, int defaultVal) {
        return mSharedPreferences.getInt(key, defaultVal);
    }

    public Float get(String key, float defaultVal) {
        return mSharedPreferences.getFloat(key, defaultVal);
    }

    public Boolean get(String key, boolean defaultVal) {
        return mSharedPreferences.getBoolean(key, defaultVal);
    }

    public void deleteSavedData(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    /**
     * Removes a fixed set of login, profile, location, grade and player keys one editor at a time,
     * leaving every other key in place; keys that were never set are ignored.
     */
    public void deleteLoginData() {
        mSharedPreferences.edit().remove("PREF_KEY_IS_LOGGED_IN").apply();
        mSharedPreferences.edit().remove("PREF_KEY_OAUTH_TOKEN").apply();
        mSharedPreferences.edit().remove("PREF_KEY_OAUTH_TOKEN_TYPE").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_ID").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_COUNTRY_CODE").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_EMAIL").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_MOBILE").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_IMG").apply();
        mSharedPreferences.edit().remove("PREF_KEY_IS_EMAIL_VALIDATE").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_GENDER").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_CITY_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_COUNTRY_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USER_STATE_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USERINFO_CITY_ID").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USERINFO_CITY_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USERINFO_STATE_ID").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USERINFO_STATE_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USERINFO_COUNTRY_ID").apply();
        mSharedPreferences.edit().remove("PREF_KEY_USERINFO_COUNTRY_NAME").apply();
        mSharedPreferences.edit().remove("PREF_KEY_ID").apply();
        mSharedPreferences.edit().remove("PREF_KEY_IS_GRADE_SELECTED").apply();
        mSharedPreferences.edit().remove("PREF_KEY_DEF_BITRATE").apply();
        mSharedPreferences.edit().remove("PREF_KEY_PLAYER_TOKEN").apply();
        mSharedPreferences.edit().remove("PREF_KEY_MONGO_ID").apply();
        mSharedPreferences.edit().remove("grade").apply();
        mSharedPreferences.edit().remove("gradeName").apply();
        mSharedPreferences.edit().remove("gradeType").apply();

    }

    public void deleteLocationData() {

    }

    /**
     * commit runs synchronously, so the store is empty once this returns.
     */
    public void clearAll() {
        mSharedPreferences.edit().clear().commit();

    }
}
