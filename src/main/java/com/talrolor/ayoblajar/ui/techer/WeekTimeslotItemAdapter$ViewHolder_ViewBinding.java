/*
 * Connects the timeslot row holder's txtTimeslot field to its view and clears it again. The
 * constructor looks up txt_timeslot in the row and casts it to AppCompatTextView; unbind() nulls
 * that field and the stored holder, so a second unbind fails.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class WeekTimeslotItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekTimeslotItemAdapter.ViewHolder target;

  public WeekTimeslotItemAdapter$ViewHolder_ViewBinding(WeekTimeslotItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTimeslot = Utils.findRequiredViewAsType(source, R.id.txt_timeslot, "field 'txtTimeslot'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WeekTimeslotItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimeslot = null;
  }
}
