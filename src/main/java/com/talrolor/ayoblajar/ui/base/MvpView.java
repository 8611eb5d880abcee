package com.talrolor.ayoblajar.ui.base;

import androidx.annotation.StringRes;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Calls every presenter may make on its screen. BaseActivity and BaseFragment carry them out, and
 * screens override what they show differently.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void openActivityOnTokenExpire();

    void onError(@StringRes int resId);

    void onError(String message);

    boolean isNetworkConnected();

    void hideKeyboard();

    FirebaseAnalytics getFireBaseAnalytics();
}
