/*
 * Binds the six views of one payment-option row into a PaymentOptionsAdapter.ViewHolder and clears
 * them again. The constructor looks up each view by id under the row's root, throwing at once if
 * one is absent or of another type, and unbind nulls the same fields and refuses a second call.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class PaymentOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentOptionsAdapter.ViewHolder target;

  /**
   * source is the row's root view, so all six ids must live in the row layout the adapter
   * inflates.
   */
  public PaymentOptionsAdapter$ViewHolder_ViewBinding(PaymentOptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", AppCompatRadioButton.class);
    target.txtPaymentOptionName = Utils.findRequiredViewAsType(source, R.id.txt_payment_option_name, "field 'txtPaymentOptionName'", AppCompatTextView.class);
    target.llPaymentOption = Utils.findRequiredViewAsType(source, R.id.ll_payment_option, "field 'llPaymentOption'", LinearLayout.class);
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'imgOption'", AppCompatImageView.class);
    target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btnPayment'", AppCompatButton.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before this.target is nulled so the fields can still be cleared; a
    // repeat call finds null and throws.
    PaymentOptionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.txtPaymentOptionName = null;
    target.llPaymentOption = null;
    target.imgOption = null;
    target.btnPayment = null;
    target.llPayment = null;
  }
}
