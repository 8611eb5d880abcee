/*
 * Binds the order detail screen's views into the activity's fields, and unbind sets each field
 * back to null. Every lookup is required. If an id is absent, or the view found is not of the
 * stated class, findRequiredViewAsType throws, and the fields after that lookup stay unset. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * be set first. unbind clears target before the fields and throws IllegalStateException on any
 * later call, so it works only once.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class TeacherSubscriptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This is what a second unbind call detects.
   */
  private TeacherSubscriptionDetailActivity target;

  public TeacherSubscriptionDetailActivity_ViewBinding(TeacherSubscriptionDetailActivity target) {
    // Uses the whole window's decor view as the root to search, so views outside the content
    // layout with these ids would also be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids. Fields are matched to ids as written here, not
   * by their names.
   */
  public TeacherSubscriptionDetailActivity_ViewBinding(TeacherSubscriptionDetailActivity target, View source) {
    this.target = target;

    // The description string is only used in the exception message, to name the field whose lookup
    // failed.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.imgPaymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.img_payment_method_icon, "field 'imgPaymentMethodIcon'", AppCompatImageView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txt_teacher_name, "field 'txtTeacherName'", AppCompatTextView.class);
    // txtTimeDate is bound from txt_timeslot, not from a time-date id, so the layout must keep
    // that id for this field.
    target.txtTimeDate = Utils.findRequiredViewAsType(source, R.id.txt_timeslot, "field 'txtTimeDate'", AppCompatTextView.class);
    target.lblTimeDate = Utils.findRequiredViewAsType(source, R.id.lbl_time_date, "field 'lblTimeDate'", AppCompatTextView.class);
    target.txtClassnameSubjectname = Utils.findRequiredViewAsType(source, R.id.txt_classname_subjectname, "field 'txtClassnameSubjectname'", AppCompatTextView.class);
    // The id is written txt_paymentType, in camel case unlike its neighbours, and the layout must
    // use exactly that spelling.
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_paymentType, "field 'txtPaymentType'", AppCompatTextView.class);
    target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txt_payable_amount, "field 'txtPayableAmount'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.lblPriceWithItemcount = Utils.findRequiredViewAsType(source, R.id.lbl_price_with_itemcount, "field 'lblPriceWithItemcount'", AppCompatTextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", AppCompatTextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lblDiscount'", AppCompatTextView.class);
    target.lblKelasMapel = Utils.findRequiredViewAsType(source, R.id.lbl_kelas_mapel, "field 'lblKelasMapel'", AppCompatTextView.class);
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", AppCompatTextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txt_order_date, "field 'txtOrderDate'", AppCompatTextView.class);
    // txtLoginMobile is bound from txt_login_user_mobile.
    target.txtLoginMobile = Utils.findRequiredViewAsType(source, R.id.txt_login_user_mobile, "field 'txtLoginMobile'", AppCompatTextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Last lookup. A failure at any earlier line means this one never runs and btnBuyNow stays
    // null.
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TeacherSubscriptionDetailActivity target = this.target;
    // Checked before clearing, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared. Listeners or text already set on these views stay on
    // the views themselves.
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.llTopMain = null;
    target.imgPaymentMethodIcon = null;
    target.txtTeacherName = null;
    target.txtTimeDate = null;
    target.lblTimeDate = null;
    target.txtClassnameSubjectname = null;
    target.txtPaymentType = null;
    target.txtPayableAmount = null;
    target.txtPrice = null;
    target.lblPriceWithItemcount = null;
    target.txtDiscountAmount = null;
    target.lblDiscount = null;
    target.lblKelasMapel = null;
    target.txtOrderId = null;
    target.txtOrderDate = null;
    target.txtLoginMobile = null;
    target.txtOrderStatus = null;
    target.progressBar = null;
    target.btnBuyNow = null;
  }
}
