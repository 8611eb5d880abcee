/*
 * Binds the product detail screen's views into the activity's package-visible fields, and
 * ButterKnife.bind(activity) finds this class by its name. The constructor looks up each required
 * view by id under a root view and casts it to the field's type. unbind nulls every field and may
 * run only once.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from the layout or
    // the view has a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtDiscription = Utils.findRequiredViewAsType(source, R.id.txt_discription, "field 'txtDiscription'", WebView.class);
    target.txtShortDiscription = Utils.findRequiredViewAsType(source, R.id.txt_short_discription, "field 'txtShortDiscription'", AppCompatTextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", AppCompatTextView.class);
    target.imgProductDetail = Utils.findRequiredViewAsType(source, R.id.img_product_detail, "field 'imgProductDetail'", AppCompatImageView.class);
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txtValidity'", AppCompatTextView.class);
    target.sprTerm = Utils.findRequiredViewAsType(source, R.id.spr_term, "field 'sprTerm'", Spinner.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", AppCompatTextView.class);
    target.txtActualValue = Utils.findRequiredViewAsType(source, R.id.txt_actual_value, "field 'txtActualValue'", AppCompatTextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.txtAfterDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtAfterDiscountAmount'", AppCompatTextView.class);
    target.btnSubscribeNow = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_now, "field 'btnSubscribeNow'", AppCompatButton.class);
    target.txtPlanActive = Utils.findRequiredViewAsType(source, R.id.txt_plan_active, "field 'txtPlanActive'", AppCompatTextView.class);
    target.txtDiscountName = Utils.findRequiredViewAsType(source, R.id.txt_discount_name, "field 'txtDiscountName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's references to the views. Any later use of a field
    // through the activity sees null.
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.llTopMain = null;
    target.progressBar = null;
    target.txtDiscription = null;
    target.txtShortDiscription = null;
    target.txtProductName = null;
    target.imgProductDetail = null;
    target.txtValidity = null;
    target.sprTerm = null;
    target.txtAmount = null;
    target.txtActualValue = null;
    target.llDiscount = null;
    target.txtAfterDiscountAmount = null;
    target.btnSubscribeNow = null;
    target.txtPlanActive = null;
    target.txtDiscountName = null;
  }
}
