/*
 * Binds the summary fragment's fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up twelve views by id in the source view. unbind nulls the same
 * twelve fields and can be called only once, since it drops its reference to the fragment.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class SubscriptionSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills; null after unbind.
   */
  private SubscriptionSummaryFragment target;

  /**
   * Called with the layout root inflated in onCreateView, so every id below must exist in that
   * layout.
   */
  public SubscriptionSummaryFragment_ViewBinding(SubscriptionSummaryFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an exception that quotes the field name
    // given here.
    target.imgCross = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'imgCross'", AppCompatImageView.class);
    target.txtPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.txt_payment_method_name, "field 'txtPaymentMethodName'", AppCompatTextView.class);
    target.txtBasicPrice = Utils.findRequiredViewAsType(source, R.id.txt_basic_price, "field 'txtBasicPrice'", AppCompatTextView.class);
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'txtDiscountPrice'", AppCompatTextView.class);
    target.txtPromocodePrice = Utils.findRequiredViewAsType(source, R.id.txt_promocode_price, "field 'txtPromocodePrice'", AppCompatTextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", AppCompatTextView.class);
    target.txtGrossAmount = Utils.findRequiredViewAsType(source, R.id.txt_gross_amount, "field 'txtGrossAmount'", AppCompatTextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", AppCompatTextView.class);
    target.txtClassnameCategoryname = Utils.findRequiredViewAsType(source, R.id.txt_classname_categoryname, "field 'txtClassnameCategoryname'", AppCompatTextView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subjectname, "field 'txtSubjectName'", AppCompatTextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llPromoDiscount = Utils.findRequiredViewAsType(source, R.id.ll_promo_discount, "field 'llPromoDiscount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionSummaryFragment target = this.target;
    // A repeat unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the fragment's view is gone, while the
    // fragment itself may live on.
    target.imgCross = null;
    target.txtPaymentMethodName = null;
    target.txtBasicPrice = null;
    target.txtDiscountPrice = null;
    target.txtPromocodePrice = null;
    target.txtTotalPrice = null;
    target.txtGrossAmount = null;
    target.txtQty = null;
    target.txtClassnameCategoryname = null;
    target.txtSubjectName = null;
    target.llDiscount = null;
    target.llPromoDiscount = null;
  }
}
