/*
 * Connects the fragment's five view fields to views in the inflated layout and later clears them.
 * The constructor looks up each view by id and expected type through ButterKnife's helper, and the
 * string names the field for its error message. unbind nulls the same fields and the stored
 * target, so a second call throws.
 */
package com.talrolor.ayoblajar.ui.user.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    target.edtSignUpMobile = Utils.findRequiredViewAsType(source, R.id.edt_sign_up_mobile, "field 'edtSignUpMobile'", AppCompatEditText.class);
    target.btnRegisterOtp = Utils.findRequiredViewAsType(source, R.id.btn_register_otp, "field 'btnRegisterOtp'", AppCompatButton.class);
    target.sprCountryCode = Utils.findRequiredViewAsType(source, R.id.spr_country_code, "field 'sprCountryCode'", Spinner.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // The target is cleared just after this check, which is what lets it catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSignUpMobile = null;
    target.btnRegisterOtp = null;
    target.sprCountryCode = null;
    target.llMain = null;
    target.progressBar = null;
  }
}
