/*
 * Connects ProductListByCategoryActivity's view fields to the views in its layout and disconnects
 * them again. Construction looks up 21 views by resource id and assigns each to the matching
 * activity field, failing at once if any is missing or of another type. unbind sets every one of
 * those fields back to null and drops the activity reference. The object is single-use: after
 * unbind, a second unbind throws.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class ProductListByCategoryActivity_ViewBinding implements Unbinder {
  private ProductListByCategoryActivity target;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set;
   * before that the required lookups find nothing and throw.
   */
  public ProductListByCategoryActivity_ViewBinding(ProductListByCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; any view that contains the activity's layout works,
   * not only the decor view.
   */
  public ProductListByCategoryActivity_ViewBinding(ProductListByCategoryActivity target,
      View source) {
    this.target = target;

    target.txtAboutPackage = Utils.findRequiredViewAsType(source, R.id.txt_about_package, "field 'txtAboutPackage'", AppCompatTextView.class);
    target.webHowToUse = Utils.findRequiredViewAsType(source, R.id.webview_how_to_use, "field 'webHowToUse'", WebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Both lists are the app's SmartRecyclerView, so these ids must resolve to that class and not
    // a plain RecyclerView, or the typed lookup throws.
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", SmartRecyclerView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", SmartRecyclerView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", AppCompatTextView.class);
    target.txtActualValue = Utils.findRequiredViewAsType(source, R.id.txt_actual_value, "field 'txtActualValue'", AppCompatTextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    // Field names do not always follow ids: txtAfterDiscountAmount is read from
    // txt_discount_amount, so search by id when tracing this view in the layout.
    target.txtAfterDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtAfterDiscountAmount'", AppCompatTextView.class);
    target.btnSubscribeNow = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_now, "field 'btnSubscribeNow'", AppCompatButton.class);
    target.txtDiscountName = Utils.findRequiredViewAsType(source, R.id.txt_discount_name, "field 'txtDiscountName'", AppCompatTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llPacket = Utils.findRequiredViewAsType(source, R.id.ll_packet, "field 'llPacket'", LinearLayout.class);
    target.sprCategory = Utils.findRequiredViewAsType(source, R.id.spr_category, "field 'sprCategory'", Spinner.class);
    target.sprSubcategory = Utils.findRequiredViewAsType(source, R.id.spr_subcategory, "field 'sprSubcategory'", Spinner.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imgNoSubscription = Utils.findRequiredViewAsType(source, R.id.img_no_subscription, "field 'imgNoSubscription'", AppCompatImageView.class);
    target.txtNoPackage = Utils.findRequiredViewAsType(source, R.id.txt_no_package, "field 'txtNoPackage'", AppCompatTextView.class);
    target.llSubscribeNow = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_now, "field 'llSubscribeNow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check reject a repeated unbind before
    // anything is cleared.
    ProductListByCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity referencing the views; code touching these fields
    // afterwards sees null.
    target.txtAboutPackage = null;
    target.webHowToUse = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.progressBar = null;
    target.rvCollection = null;
    target.rvPrice = null;
    target.txtAmount = null;
    target.txtActualValue = null;
    target.llDiscount = null;
    target.txtAfterDiscountAmount = null;
    target.btnSubscribeNow = null;
    target.txtDiscountName = null;
    target.llPrice = null;
    target.llPacket = null;
    target.sprCategory = null;
    target.sprSubcategory = null;
    target.rlMain = null;
    target.imgNoSubscription = null;
    target.txtNoPackage = null;
    target.llSubscribeNow = null;
  }
}
