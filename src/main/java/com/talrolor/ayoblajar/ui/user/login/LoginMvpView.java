/*
 * Callbacks the login presenter uses to drive the screen during attach and login.
 */
package com.talrolor.ayoblajar.ui.user.login;

import com.talrolor.ayoblajar.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void startSyncService();

    void onToast(String message);

    void setOtpAttempt();

    void openMainActivity();

    void showOtpFragment();

}
