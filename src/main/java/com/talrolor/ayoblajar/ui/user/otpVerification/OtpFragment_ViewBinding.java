/*
 * Connects each @BindView field of OtpFragment to its view in the inflated layout and releases
 * them again. The constructor looks up every id under source and casts it to the field's type.
 * findRequiredViewAsType throws if a view is missing or of another type, naming the field in its
 * message. unbind clears the same ten fields and may run only once.
 */
package com.talrolor.ayoblajar.ui.user.otpVerification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class OtpFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the bindings count as released.
   */
  private OtpFragment target;

  public OtpFragment_ViewBinding(OtpFragment target, View source) {
    this.target = target;

    target.btnRegisterDetail = Utils.findRequiredViewAsType(source, R.id.btn_register_detail, "field 'btnRegisterDetail'", AppCompatButton.class);
    target.txtOtpSentMsg = Utils.findRequiredViewAsType(source, R.id.txt_otp_sent_msg, "field 'txtOtpSentMsg'", AppCompatTextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", AppCompatTextView.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", AppCompatEditText.class);
    target.btnResendOtp = Utils.findRequiredViewAsType(source, R.id.btn_resend_otp, "field 'btnResendOtp'", AppCompatTextView.class);
    target.txtOtpAttempt = Utils.findRequiredViewAsType(source, R.id.txt_otp_attempt, "field 'txtOtpAttempt'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llEditMobile = Utils.findRequiredViewAsType(source, R.id.ll_edit_mobile, "field 'llEditMobile'", LinearLayout.class);
    target.btnChangeMobile = Utils.findRequiredViewAsType(source, R.id.btn_change_mobile, "field 'btnChangeMobile'", AppCompatButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OtpFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which is why its late callbacks check them
    // before use.
    target.btnRegisterDetail = null;
    target.txtOtpSentMsg = null;
    target.txtMobile = null;
    target.edtOtp = null;
    target.btnResendOtp = null;
    target.txtOtpAttempt = null;
    target.llMain = null;
    target.llEditMobile = null;
    target.btnChangeMobile = null;
    target.progressBar = null;
  }
}
