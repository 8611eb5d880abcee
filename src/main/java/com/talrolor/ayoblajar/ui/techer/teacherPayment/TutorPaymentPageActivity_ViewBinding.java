/*
 * Binds the tutor payment screen's views into the fields of a TutorPaymentPageActivity and later
 * releases them. The constructor looks up each view by resource id under a source view, casts it
 * to the declared widget type and assigns it to the matching activity field. unbind nulls those
 * same fields and drops this object's reference to the activity. Every lookup is required, so
 * binding must happen after the activity's layout is in place, and unbind may run only once per
 * binding.
 */
package com.talrolor.ayoblajar.ui.techer.teacherPayment;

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

public class TutorPaymentPageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * released, which unbind checks before doing anything else.
   */
  private TutorPaymentPageActivity target;

  /**
   * Searches the whole window: getDecorView is the root of the activity's view tree, so the
   * content view must already be set or the required lookups below fail.
   */
  public TutorPaymentPageActivity_ViewBinding(TutorPaymentPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorPaymentPageActivity_ViewBinding(TutorPaymentPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field name appears in that error to identify which binding
    // failed.
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", AppCompatImageView.class);
    target.txtPromocodeValidationMessage = Utils.findRequiredViewAsType(source, R.id.txt_promocode_validation_message, "field 'txtPromocodeValidationMessage'", AppCompatTextView.class);
    target.txtPromocodeDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_promocode_discount_amount, "field 'txtPromocodeDiscountAmount'", AppCompatTextView.class);
    target.lblPromocode = Utils.findRequiredViewAsType(source, R.id.lbl_promocode, "field 'lblPromocode'", AppCompatTextView.class);
    target.edtPromoCode = Utils.findRequiredViewAsType(source, R.id.edt_promo_code, "field 'edtPromoCode'", AppCompatEditText.class);
    target.btnPromoCode = Utils.findRequiredViewAsType(source, R.id.btn_promo_code, "field 'btnPromoCode'", AppCompatButton.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.txtTimeSlot = Utils.findRequiredViewAsType(source, R.id.txt_timeslot, "field 'txtTimeSlot'", AppCompatTextView.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", AppCompatButton.class);
    target.txtClassnameSubjectname = Utils.findRequiredViewAsType(source, R.id.txt_classname_subjectname, "field 'txtClassnameSubjectname'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Both lists are bound as the project's SmartRecyclerView, so the layout must declare that
    // class or a subclass at these ids for the cast to succeed.
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rv_payment_options, "field 'rvPaymentOptions'", SmartRecyclerView.class);
    target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", SmartRecyclerView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", AppCompatTextView.class);
    target.txtLoginMobile = Utils.findRequiredViewAsType(source, R.id.txt_login_user_mobile, "field 'txtLoginMobile'", AppCompatTextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lblDiscount'", AppCompatTextView.class);
    target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txt_payable_amount, "field 'txtPayableAmount'", AppCompatTextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", AppCompatTextView.class);
    target.lblPriceWithItemcount = Utils.findRequiredViewAsType(source, R.id.lbl_price_with_itemcount, "field 'lblPriceWithItemcount'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity after this binding has let go of it.
    TutorPaymentPageActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity; any activity code that touches
    // these fields after unbind will hit a NullPointerException.
    target.imgSuccess = null;
    target.txtPromocodeValidationMessage = null;
    target.txtPromocodeDiscountAmount = null;
    target.lblPromocode = null;
    target.edtPromoCode = null;
    target.btnPromoCode = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.txtTimeSlot = null;
    target.btnBuyNow = null;
    target.txtClassnameSubjectname = null;
    target.llTopMain = null;
    target.progressBar = null;
    target.rvPaymentOptions = null;
    target.rvOffer = null;
    target.txtProductName = null;
    target.txtLoginMobile = null;
    target.lblDiscount = null;
    target.txtPayableAmount = null;
    target.txtDiscountAmount = null;
    target.lblPriceWithItemcount = null;
    target.txtPrice = null;
  }
}
