/*
 * ButterKnife view binding for a WeekdayTutorAdapter row holder: the constructor looks up the
 * check icon, the label text and the row layout in the row view and stores them in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class WeekdayTutorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekdayTutorAdapter.ViewHolder target;

  public WeekdayTutorAdapter$ViewHolder_ViewBinding(WeekdayTutorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another type; the
    // label field is filled from txt_subscription_label.
    target.imgTutorFilterCheck = Utils.findRequiredViewAsType(source, R.id.img_tutor_filter_check, "field 'imgTutorFilterCheck'", AppCompatImageView.class);
    target.txtWeekDayName = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtWeekDayName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeekdayTutorAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTutorFilterCheck = null;
    target.txtWeekDayName = null;
    target.llMain = null;
  }
}
