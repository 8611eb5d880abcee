/*
 * Connects the twelve view fields of PaymentDetailActivity to the views of its layout by resource
 * id, and sets them back to null on unbind. ButterKnife.bind(this) in the activity reaches this
 * class, which keeps the target until unbind clears it.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
  private PaymentDetailActivity target;

  /**
   * Searches from the window's decor view, so any id in the activity's whole view tree can be
   * found.
   */
  public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rv_payment_options, "field 'rvPaymentOptions'", SmartRecyclerView.class);
    target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", SmartRecyclerView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", AppCompatTextView.class);
    target.txtLoginMobile = Utils.findRequiredViewAsType(source, R.id.txt_login_user_mobile, "field 'txtLoginMobile'", AppCompatTextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lblDiscount'", AppCompatTextView.class);
    target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txt_payable_amount, "field 'txtPayableAmount'", AppCompatTextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentDetailActivity target = this.target;
    // Clearing target first means that a second call to unbind fails with this exception instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.llTopMain = null;
    target.progressBar = null;
    target.rvPaymentOptions = null;
    target.rvOffer = null;
    target.txtProductName = null;
    target.txtLoginMobile = null;
    target.lblDiscount = null;
    target.txtPayableAmount = null;
    target.txtDiscountAmount = null;
    target.txtPrice = null;
  }
}
