/*
 * Connects each view field of ChangePasswordOtpActivity to the layout view with the matching id,
 * then sets them back to null on unbind. Each lookup checks that the view exists and has the
 * expected type.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ChangePasswordOtpActivity_ViewBinding implements Unbinder {
  private ChangePasswordOtpActivity target;

  public ChangePasswordOtpActivity_ViewBinding(ChangePasswordOtpActivity target) {
    // The one-argument form looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordOtpActivity_ViewBinding(ChangePasswordOtpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", AppCompatEditText.class);
    target.txtResendOtp = Utils.findRequiredViewAsType(source, R.id.txt_resend_otp, "field 'txtResendOtp'", AppCompatTextView.class);
    target.txtOtpAttempt = Utils.findRequiredViewAsType(source, R.id.txt_otp_attempt, "field 'txtOtpAttempt'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnValidateOtp = Utils.findRequiredViewAsType(source, R.id.btn_validate_otp, "field 'btnValidateOtp'", AppCompatButton.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", AppCompatEditText.class);
    target.btnGetOtp = Utils.findRequiredViewAsType(source, R.id.btn_get_otp, "field 'btnGetOtp'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ChangePasswordOtpActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;
    target.txtResendOtp = null;
    target.txtOtpAttempt = null;
    target.progressBar = null;
    target.btnValidateOtp = null;
    target.edtOtp = null;
    target.btnGetOtp = null;
  }
}
