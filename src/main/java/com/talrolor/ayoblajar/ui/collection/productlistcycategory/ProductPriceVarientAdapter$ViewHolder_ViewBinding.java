/*
 * Attaches the eight views of a price-option row to the fields of a
 * ProductPriceVarientAdapter.ViewHolder. unbind reverses this, and the binding can be cleared only
 * once.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ProductPriceVarientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductPriceVarientAdapter.ViewHolder target;

  public ProductPriceVarientAdapter$ViewHolder_ViewBinding(ProductPriceVarientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name is used in the exception when the id is missing or the view has the wrong type.
    target.llPriceDate = Utils.findRequiredViewAsType(source, R.id.ll_price_date, "field 'llPriceDate'", LinearLayout.class);
    target.llPriceSelection = Utils.findRequiredViewAsType(source, R.id.ll_price_selection, "field 'llPriceSelection'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.txtPriceLabel = Utils.findRequiredViewAsType(source, R.id.txt_price_label, "field 'txtPriceLabel'", AppCompatTextView.class);
    target.txtPriceExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_price_expiry_date, "field 'txtPriceExpiryDate'", AppCompatTextView.class);
    target.txtActualPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_actual, "field 'txtActualPrice'", AppCompatTextView.class);
    target.txtRevisedPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_revised, "field 'txtRevisedPrice'", AppCompatTextView.class);
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_discount, "field 'txtDiscountPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProductPriceVarientAdapter.ViewHolder target = this.target;
    // A second unbind throws here. This is because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the holder's view fields to null releases its references to the row views once the
    // binding is gone.
    target.llPriceDate = null;
    target.llPriceSelection = null;
    target.llMain = null;
    target.txtPriceLabel = null;
    target.txtPriceExpiryDate = null;
    target.txtActualPrice = null;
    target.txtRevisedPrice = null;
    target.txtDiscountPrice = null;
  }
}
