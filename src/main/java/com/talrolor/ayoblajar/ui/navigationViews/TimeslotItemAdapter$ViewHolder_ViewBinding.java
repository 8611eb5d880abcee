/*
 * ButterKnife.bind in TimeslotItemAdapter.ViewHolder leads to this class. It sets txtTimeslot from
 * the row view by the id txt_timeslot and throws if that view is missing or not an
 * AppCompatTextView. unbind sets it to null once and throws on a repeat call.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class TimeslotItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. It is the guard that makes a second unbind throw.
   */
  private TimeslotItemAdapter.ViewHolder target;

  public TimeslotItemAdapter$ViewHolder_ViewBinding(TimeslotItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTimeslot = Utils.findRequiredViewAsType(source, R.id.txt_timeslot, "field 'txtTimeslot'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TimeslotItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimeslot = null;
  }
}
