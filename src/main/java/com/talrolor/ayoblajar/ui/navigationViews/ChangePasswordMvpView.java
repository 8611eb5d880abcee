/*
 * Callbacks a password-change presenter uses to report its result or a message to the screen.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import com.talrolor.ayoblajar.ui.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {
    void onChangePasswordResponse(Object response);
    void onToast(String message);
}
