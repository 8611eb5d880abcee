/*
 * Fills the teacher filter screen's view fields from its layout and clears them again on unbind.
 * The one-argument constructor looks views up in the activity window's decor view, so it only
 * works after the content view has been set; the two-argument form accepts any root view. Every
 * lookup is required, so a layout lacking one of the ids, or holding a view of another type under
 * it, makes binding fail at once.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class TeacherFilterActivity_ViewBinding implements Unbinder {
  private TeacherFilterActivity target;

  public TeacherFilterActivity_ViewBinding(TeacherFilterActivity target) {
    // getWindow().getDecorView() is the top of the activity's view tree, so every id set through
    // setContentView is found below it.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherFilterActivity_ViewBinding(TeacherFilterActivity target, View source) {
    this.target = target;

    target.lblSelectGradeFirst = Utils.findRequiredViewAsType(source, R.id.lbl_select_grade_first, "field 'lblSelectGradeFirst'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rv_subjects, "field 'rvSubjects'", SmartRecyclerView.class);
    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", SmartRecyclerView.class);
    // The weekday list field is bound to the rv_days id rather than to an id named after the
    // field.
    target.rvWeekday = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rvWeekday'", SmartRecyclerView.class);
    target.rvTimes = Utils.findRequiredViewAsType(source, R.id.rv_times, "field 'rvTimes'", SmartRecyclerView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", AppCompatTextView.class);
    target.txtTimeSlot = Utils.findRequiredViewAsType(source, R.id.txt_timeslot, "field 'txtTimeSlot'", AppCompatTextView.class);
    target.txtDays = Utils.findRequiredViewAsType(source, R.id.txt_days, "field 'txtDays'", AppCompatTextView.class);

    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", AppCompatButton.class);
    // The filter button's id is btnd_filter_tutor, so renaming that layout id means changing it
    // here as well.
    target.btnFilterTutor = Utils.findRequiredViewAsType(source, R.id.btnd_filter_tutor, "field 'btnFilterTutor'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TeacherFilterActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblSelectGradeFirst = null;
    target.progressBar = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.rvSubjects = null;
    target.rvGrade = null;
    target.rvWeekday = null;
    target.rvTimes = null;
    target.txtSubject = null;
    target.txtGrade = null;
    target.txtTimeSlot = null;
    target.txtDays = null;
    target.btnReset = null;
    target.btnFilterTutor = null;
  }
}
