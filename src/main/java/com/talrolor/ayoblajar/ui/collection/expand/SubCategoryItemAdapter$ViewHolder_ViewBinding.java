/*
 * Copies two views from a row view into a SubCategoryItemAdapter.ViewHolder's fields when
 * constructed, and unbind later sets them to null so the holder stops referencing the row's views.
 */
package com.talrolor.ayoblajar.ui.collection.expand;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class SubCategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryItemAdapter.ViewHolder target;

  public SubCategoryItemAdapter$ViewHolder_ViewBinding(SubCategoryItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view found has another class.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.expandedListItem, "field 'txtName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubCategoryItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.llMain = null;
  }
}
