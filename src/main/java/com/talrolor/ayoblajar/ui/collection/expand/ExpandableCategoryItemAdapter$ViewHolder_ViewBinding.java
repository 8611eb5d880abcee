/*
 * Sets ExpandableCategoryItemAdapter.ViewHolder's txtName to the view with id expandedListItem,
 * throwing at construction if that view is missing or is not an AppCompatTextView. unbind clears
 * the field and can succeed only once.
 */
package com.talrolor.ayoblajar.ui.collection.expand;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ExpandableCategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpandableCategoryItemAdapter.ViewHolder target;

  public ExpandableCategoryItemAdapter$ViewHolder_ViewBinding(
      ExpandableCategoryItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.expandedListItem, "field 'txtName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExpandableCategoryItemAdapter.ViewHolder target = this.target;
    // The first unbind clears the stored target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
