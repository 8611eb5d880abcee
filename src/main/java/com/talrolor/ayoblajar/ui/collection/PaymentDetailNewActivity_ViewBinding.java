/*
 * Connects the payment-detail activity's view fields to the views in its layout, and later clears
 * them. The constructor looks up each view by resource id with Butter Knife's
 * findRequiredViewAsType, which throws if a view is absent or of another type, and stores it in
 * the matching activity field. unbind nulls those same fields and the stored target so the views
 * can be released, and it can run only once per binding.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class PaymentDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here is what marks the bindings as already cleared.
   */
  private PaymentDetailNewActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set, or every required lookup below fails.
   */
  public PaymentDetailNewActivity_ViewBinding(PaymentDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field name in each message ends up in the error thrown for a missing or mistyped view,
   * which pins down the failing field.
   */
  public PaymentDetailNewActivity_ViewBinding(PaymentDetailNewActivity target, View source) {
    this.target = target;

    target.txtKelasName = Utils.findRequiredViewAsType(source, R.id.txt_kelas_name, "field 'txtKelasName'", AppCompatTextView.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", AppCompatImageView.class);
    target.txtPromocodeValidationMessage = Utils.findRequiredViewAsType(source, R.id.txt_promocode_validation_message, "field 'txtPromocodeValidationMessage'", AppCompatTextView.class);
    target.txtPromocodeDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_promocode_discount_amount, "field 'txtPromocodeDiscountAmount'", AppCompatTextView.class);
    target.lblPromocode = Utils.findRequiredViewAsType(source, R.id.lbl_promocode, "field 'lblPromocode'", AppCompatTextView.class);
    target.edtPromoCode = Utils.findRequiredViewAsType(source, R.id.edt_promo_code, "field 'edtPromoCode'", AppCompatEditText.class);
    target.btnPromoCode = Utils.findRequiredViewAsType(source, R.id.btn_promo_code, "field 'btnPromoCode'", AppCompatButton.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Both lists are bound as SmartRecyclerView, so the layout must declare that class for these
    // ids or the type check throws.
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rv_payment_options, "field 'rvPaymentOptions'", SmartRecyclerView.class);
    target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", SmartRecyclerView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", AppCompatTextView.class);
    // Field and id names differ here: txtLoginMobile takes the view with id txt_login_user_mobile.
    target.txtLoginMobile = Utils.findRequiredViewAsType(source, R.id.txt_login_user_mobile, "field 'txtLoginMobile'", AppCompatTextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lblDiscount'", AppCompatTextView.class);
    target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txt_payable_amount, "field 'txtPayableAmount'", AppCompatTextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", AppCompatTextView.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", AppCompatButton.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtTermName = Utils.findRequiredViewAsType(source, R.id.txt_term_name, "field 'txtTermName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local first lets the fields still be cleared after this.target is
    // nulled, and a second call hits the null check and throws.
    PaymentDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; a field added to the constructor needs
    // a matching null here.
    target.txtKelasName = null;
    target.imgSuccess = null;
    target.txtPromocodeValidationMessage = null;
    target.txtPromocodeDiscountAmount = null;
    target.lblPromocode = null;
    target.edtPromoCode = null;
    target.btnPromoCode = null;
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
    target.btnBuyNow = null;
    target.txtPrice = null;
    target.txtTermName = null;
  }
}
