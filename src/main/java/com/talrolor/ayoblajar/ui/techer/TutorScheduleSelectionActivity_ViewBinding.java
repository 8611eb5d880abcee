/*
 * Binds TutorScheduleSelectionActivity's fields to its layout views by id in the constructor and
 * clears them in unbind, which may run only once. It follows the same lookup rules as the tutor
 * detail binding: every id is required, and each view is cast to its field's type.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class TutorScheduleSelectionActivity_ViewBinding implements Unbinder {
  private TutorScheduleSelectionActivity target;

  /**
   * Searches the whole window content, so the layout must already be set on the activity.
   */
  public TutorScheduleSelectionActivity_ViewBinding(TutorScheduleSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorScheduleSelectionActivity_ViewBinding(TutorScheduleSelectionActivity target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolBarTitle'", AppCompatTextView.class);
    target.txtRevisedUnitRate = Utils.findRequiredViewAsType(source, R.id.txt_revisedUnitRate, "field 'txtRevisedUnitRate'", AppCompatTextView.class);
    // txtPaySesssion is filled from the lbl_total_session id; a layout edit must keep that id on
    // the view meant for this field.
    target.txtPaySesssion = Utils.findRequiredViewAsType(source, R.id.lbl_total_session, "field 'txtPaySesssion'", AppCompatTextView.class);
    target.txtUnitRate = Utils.findRequiredViewAsType(source, R.id.txt_unitRate, "field 'txtUnitRate'", AppCompatTextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", AppCompatTextView.class);
    // The course, subject and weekday selectors are plain Spinner widgets.
    target.sprCourse = Utils.findRequiredViewAsType(source, R.id.spr_course, "field 'sprCourse'", Spinner.class);
    target.sprSubject = Utils.findRequiredViewAsType(source, R.id.spr_subject, "field 'sprSubject'", Spinner.class);
    target.sprWeekday = Utils.findRequiredViewAsType(source, R.id.spr_weekday, "field 'sprWeekday'", Spinner.class);
    target.rvTimeSlot = Utils.findRequiredViewAsType(source, R.id.rv_timeslot, "field 'rvTimeSlot'", SmartRecyclerView.class);
    target.llPayNow = Utils.findRequiredViewAsType(source, R.id.ll_pay_now, "field 'llPayNow'", LinearLayout.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the check and the clearing of this.target happen before the
    // fields are nulled; a second call throws.
    TutorScheduleSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 13 fields set in the constructor are cleared here, keeping the two lists in step.
    target.progressBar = null;
    target.imgBack = null;
    target.txtToolBarTitle = null;
    target.txtRevisedUnitRate = null;
    target.txtPaySesssion = null;
    target.txtUnitRate = null;
    target.txtDiscount = null;
    target.sprCourse = null;
    target.sprSubject = null;
    target.sprWeekday = null;
    target.rvTimeSlot = null;
    target.llPayNow = null;
    target.txtInfo = null;
  }
}
