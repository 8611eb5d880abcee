/*
 * Binds the eight view fields of LiveClassViewAllActivity to views looked up by id under a root
 * view, and clears them again on unbind. Construct it only after the activity's layout is set,
 * because every lookup is required and fails if its view is absent or of another type. unbind can
 * run only once per binding.
 */
package com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class LiveClassViewAllActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LiveClassViewAllActivity target;

  public LiveClassViewAllActivity_ViewBinding(LiveClassViewAllActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public LiveClassViewAllActivity_ViewBinding(LiveClassViewAllActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the view is missing or has
    // the wrong type.
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", AppCompatTextView.class);
    target.txtMonthLiveclass = Utils.findRequiredViewAsType(source, R.id.txt_month_liveclass, "field 'txtMonthLiveclass'", AppCompatTextView.class);
    target.txtAllLiveclass = Utils.findRequiredViewAsType(source, R.id.txt_all_liveclassroom, "field 'txtAllLiveclass'", AppCompatTextView.class);
    target.rvLiveClassroom = Utils.findRequiredViewAsType(source, R.id.rv_live_classroom, "field 'rvLiveClassroom'", SmartRecyclerView.class);
    target.rvLiveClassroomDate = Utils.findRequiredViewAsType(source, R.id.rv_live_classroom_date, "field 'rvLiveClassroomDate'", SmartRecyclerView.class);
    target.txtNoClassroom = Utils.findRequiredViewAsType(source, R.id.txt_no_classroom, "field 'txtNoClassroom'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LiveClassViewAllActivity target = this.target;
    // A second unbind call throws here, so fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtYear = null;
    target.txtMonthLiveclass = null;
    target.txtAllLiveclass = null;
    target.rvLiveClassroom = null;
    target.rvLiveClassroomDate = null;
    target.txtNoClassroom = null;
    target.llBack = null;
    target.progressBar = null;
  }
}
