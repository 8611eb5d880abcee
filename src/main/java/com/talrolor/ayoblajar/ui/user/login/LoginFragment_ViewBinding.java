/*
 * Fills the fragment's package-visible view fields from the inflated layout, one lookup per bound
 * id. Each lookup fails at bind time if the id is absent or has the wrong view type. unbind nulls
 * every one of those fields and drops the target, so the fragment no longer holds on to the view
 * hierarchy. A second unbind throws IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.user.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Invoked through ButterKnife.bind in onCreateView, with the fragment_login root as the source.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when the lookup fails.
    target.txtLoginWithOtp = Utils.findRequiredViewAsType(source, R.id.txt_login_with_otp, "field 'txtLoginWithOtp'", AppCompatTextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txtSignUp, "field 'txtSignUp'", AppCompatTextView.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", AppCompatButton.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUserName'", AppCompatEditText.class);
    target.edtpassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtpassword'", AppCompatEditText.class);
    target.btnForgotPassword = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password, "field 'btnForgotPassword'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLoginWithOtp = null;
    target.txtSignUp = null;
    target.btnSignIn = null;
    target.edtUserName = null;
    target.edtpassword = null;
    target.btnForgotPassword = null;
    target.llMain = null;
    target.progressBar = null;
  }
}
