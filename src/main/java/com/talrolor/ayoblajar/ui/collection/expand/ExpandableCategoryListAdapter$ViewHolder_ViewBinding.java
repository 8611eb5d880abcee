/*
 * Fills the five view fields of an ExpandableCategoryListAdapter.ViewHolder with views found by id
 * under a row view, and sets them back to null on unbind. Every lookup happens in the constructor
 * and throws if an id is missing or has the wrong class. The second and any later unbind call
 * throws.
 */
package com.talrolor.ayoblajar.ui.collection.expand;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class ExpandableCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpandableCategoryListAdapter.ViewHolder target;

  /**
   * The quoted field name in each lookup is what the error message shows when that view is absent
   * or of another class.
   */
  public ExpandableCategoryListAdapter$ViewHolder_ViewBinding(
      ExpandableCategoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", AppCompatImageView.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.categoryTitle, "field 'listTitle'", AppCompatTextView.class);
    target.categoryDescription = Utils.findRequiredViewAsType(source, R.id.categoryDescription, "field 'categoryDescription'", AppCompatTextView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_collapse_list, "field 'rvList'", SmartRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpandableCategoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind throw above instead of
    // nulling the fields twice.
    this.target = null;

    target.imgCategory = null;
    target.listTitle = null;
    target.categoryDescription = null;
    target.llCategory = null;
    target.rvList = null;
  }
}
