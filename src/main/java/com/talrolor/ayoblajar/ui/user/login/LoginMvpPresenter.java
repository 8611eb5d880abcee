/*
 * Presenter contract for login: callLogin takes the request form fields.
 */
package com.talrolor.ayoblajar.ui.user.login;

import com.talrolor.ayoblajar.ui.base.MvpPresenter;

import java.util.Map;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void callLogin(Map<String,String> fields );
}
