/*
 * Binds the adapter's row holder to its views: the constructor looks up each view by id in the
 * row's root and stores it in the holder's fields, and unbind clears those fields again. The
 * binder keeps the holder it filled, so unbind can run only once.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class SmaSmpCollectionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; set to null by unbind, which marks the binding as cleared.
   */
  private SmaSmpCollectionItemAdapter.ViewHolder target;

  public SmaSmpCollectionItemAdapter$ViewHolder_ViewBinding(SmaSmpCollectionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view is not of the given class.
    target.subItem = Utils.findRequiredViewAsType(source, R.id.sub_item, "field 'subItem'", LinearLayout.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", AppCompatImageView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", AppCompatTextView.class);
    target.txtDis = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDis'", AppCompatTextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtBasePrice = Utils.findRequiredViewAsType(source, R.id.txt_base_price, "field 'txtBasePrice'", AppCompatTextView.class);
    target.txtValidTill = Utils.findRequiredViewAsType(source, R.id.txt_valid_till, "field 'txtValidTill'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SmaSmpCollectionItemAdapter.ViewHolder target = this.target;
    // A second unbind finds no holder and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subItem = null;
    target.imgCollection = null;
    target.txtSubjectName = null;
    target.txtDis = null;
    target.txtDiscount = null;
    target.txtPrice = null;
    target.txtBasePrice = null;
    target.txtValidTill = null;
  }
}
