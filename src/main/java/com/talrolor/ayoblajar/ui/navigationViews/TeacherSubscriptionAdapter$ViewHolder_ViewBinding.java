/*
 * Binds the nine row views of a TeacherSubscriptionAdapter.ViewHolder from the row's root view and
 * clears them on unbind. ButterKnife.bind(this, view) in the holder's constructor reaches this
 * class, so the fields are set before that constructor configures rvTimeSlot. Every lookup is
 * required, so a row layout missing any of these ids fails while the holder is built.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class TeacherSubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherSubscriptionAdapter.ViewHolder target;

  /**
   * There is only this two-argument form, so the row view must be passed in, since a holder has no
   * window to search.
   */
  public TeacherSubscriptionAdapter$ViewHolder_ViewBinding(TeacherSubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_teacher_name, "field 'txtName'", AppCompatTextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", AppCompatTextView.class);
    target.txtCourseName = Utils.findRequiredViewAsType(source, R.id.txt_course_name, "field 'txtCourseName'", AppCompatTextView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", AppCompatTextView.class);
    target.rvTimeSlot = Utils.findRequiredViewAsType(source, R.id.rv_timeslot, "field 'rvTimeSlot'", SmartRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.txtSubjectWithSession = Utils.findRequiredViewAsType(source, R.id.txt_subject_with_session, "field 'txtSubjectWithSession'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeacherSubscriptionAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtOrderNumber = null;
    target.txtStartDate = null;
    target.txtStatus = null;
    target.txtCourseName = null;
    target.txtSubjectName = null;
    target.rvTimeSlot = null;
    target.llMain = null;
    target.txtSubjectWithSession = null;
  }
}
