/*
 * Declares the presenter side of the password change: on top of the base presenter contract, it
 * takes a fully built request to send.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import com.talrolor.ayoblajar.data.network.model.changePassword.ChangePasswordRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface ChangePasswordMvpPresenter<V extends ChangePasswordMvpView> extends MvpPresenter<V> {

    void changePassword(ChangePasswordRequest changePasswordRequest);
}
