/*
 * Connects the weekday row holder's name text and border view to the row, then clears them again.
 * The constructor requires both txt_weekday and view_border in the row and fails if either is
 * missing; unbind() nulls both fields and the stored holder, so it works only once.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class WeekdayItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekdayItemAdapter.ViewHolder target;

  public WeekdayItemAdapter$ViewHolder_ViewBinding(WeekdayItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtWeekDayName = Utils.findRequiredViewAsType(source, R.id.txt_weekday, "field 'txtWeekDayName'", AppCompatTextView.class);
    // The border is kept as a plain View because bind only toggles its visibility.
    target.viewBorder = Utils.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
  }

  @Override
  public void unbind() {
    WeekdayItemAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWeekDayName = null;
    target.viewBorder = null;
  }
}
