/*
 * Fills the four view fields of a NewSubscriptionAdapter.ViewHolder from a row view by resource
 * id, throwing if a required view is absent or of another type. unbind then nulls those fields and
 * the stored target.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class NewSubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private NewSubscriptionAdapter.ViewHolder target;

  public NewSubscriptionAdapter$ViewHolder_ViewBinding(NewSubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", AppCompatTextView.class);
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txtValidity'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NewSubscriptionAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind stops at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStartDate = null;
    target.txtStatus = null;
    target.txtValidity = null;
  }
}
