/*
 * Wires a MySubscriptionPlanAdapter.ViewHolder to its row views. The constructor looks up six
 * views in the given source view by resource id and stores them in the holder's fields, and unbind
 * clears them again. Utils.findRequiredViewAsType throws when a view is missing or has another
 * type, and the message names the field.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class MySubscriptionPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It becomes null after the first unbind, which is how a second
   * unbind is detected.
   */
  private MySubscriptionPlanAdapter.ViewHolder target;

  public MySubscriptionPlanAdapter$ViewHolder_ViewBinding(MySubscriptionPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.txtCourseName = Utils.findRequiredViewAsType(source, R.id.txt_course_name, "field 'txtCourseName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MySubscriptionPlanAdapter.ViewHolder target = this.target;
    // A second call throws here rather than doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer references any of its row views.
    target.txtName = null;
    target.txtOrderNumber = null;
    target.txtStartDate = null;
    target.txtStatus = null;
    target.llMain = null;
    target.txtCourseName = null;
  }
}
