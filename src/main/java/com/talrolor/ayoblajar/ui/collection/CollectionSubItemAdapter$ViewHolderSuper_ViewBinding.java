/*
 * Looks up the eight child views of a super collection row by id and writes each one into the
 * matching field of a CollectionSubItemAdapter.ViewHolderSuper. unbind clears those fields again.
 * The ids and field names are the same as in the small-row binding, so both layouts have to supply
 * the same set of views.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class CollectionSubItemAdapter$ViewHolderSuper_ViewBinding implements Unbinder {
  private CollectionSubItemAdapter.ViewHolderSuper target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if source lacks that id or
   * the view has another type. super_subscription_item must therefore contain all eight ids.
   */
  public CollectionSubItemAdapter$ViewHolderSuper_ViewBinding(
      CollectionSubItemAdapter.ViewHolderSuper target, View source) {
    this.target = target;

    target.subItem = Utils.findRequiredViewAsType(source, R.id.sub_item, "field 'subItem'", LinearLayout.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", AppCompatImageView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", AppCompatTextView.class);
    target.txtDis = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDis'", AppCompatTextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.txtValidTill = Utils.findRequiredViewAsType(source, R.id.txt_valid_till, "field 'txtValidTill'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a second unbind fail at the null check rather
    // than repeat the work.
    CollectionSubItemAdapter.ViewHolderSuper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subItem = null;
    target.imgCollection = null;
    target.txtSubjectName = null;
    target.txtDis = null;
    target.txtDiscount = null;
    target.txtPrice = null;
    target.llDiscount = null;
    target.txtValidTill = null;
  }
}
