/*
 * Attaches the icon and name views of a sub-task row to a ProductSubMetaDataAdapter.ViewHolder.
 * unbind releases them and works only once.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ProductSubMetaDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSubMetaDataAdapter.ViewHolder target;

  public ProductSubMetaDataAdapter$ViewHolder_ViewBinding(ProductSubMetaDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the given type.
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProductSubMetaDataAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSign = null;
    target.name = null;
  }
}
