/*
 * Connects the fragment's six annotated view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor looks up each id in the source view
 * with findRequiredViewAsType, which throws an exception naming the field if a view is missing or
 * has the wrong type. unbind takes the stored target and nulls it, so a second call throws
 * "Bindings already cleared.". It then sets every bound field back to null, a case the fragment's
 * loading methods check for.
 */
package com.talrolor.ayoblajar.ui.user.LoginWithOtp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class LoginWithOtpWithOtpFragment_ViewBinding implements Unbinder {

    private LoginWithOtpWithOtpFragment target;

    public LoginWithOtpWithOtpFragment_ViewBinding(LoginWithOtpWithOtpFragment target, View source) {
        this.target = target;

        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_sign_up_mobile, "field 'edtMobile'", AppCompatEditText.class);
        target.edtAccessCode = Utils.findRequiredViewAsType(source, R.id.edt_sign_up_accesscode, "field 'edtAccessCode'", AppCompatEditText.class);
        target.btnGetOtp = Utils.findRequiredViewAsType(source, R.id.btn_get_otp, "field 'btnGetOtp'", AppCompatButton.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoginWithOtpWithOtpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtMobile = null;
        target.edtAccessCode = null;
        target.btnGetOtp = null;
        target.btnLogin = null;
        target.llMain = null;
        target.progressBar = null;
    }
}
