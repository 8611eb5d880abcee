/*
 * Connects AnalyticsFragment's annotated fields to their views and later releases them. The
 * constructor looks up each view by id in the inflated layout and assigns it to the matching
 * field. unbind clears the target reference and then those fields, so the fragment holds no stale
 * views.
 */
package com.talrolor.ayoblajar.ui.analytics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.anychart.AnyChartView;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class AnalyticsFragment_ViewBinding implements Unbinder {
  private AnalyticsFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has a different type.
   */
  public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
    this.target = target;

    target.txtProgressWithSubjectname = Utils.findRequiredViewAsType(source, R.id.txt_progress_with_subjectname, "field 'txtProgressWithSubjectname'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.anyChartMontly = Utils.findRequiredViewAsType(source, R.id.any_chart_montly, "field 'anyChartMontly'", AnyChartView.class);
    target.anyChartView = Utils.findRequiredViewAsType(source, R.id.any_chart_view, "field 'anyChartView'", AnyChartView.class);
    target.lblAvegrageScore = Utils.findRequiredViewAsType(source, R.id.lbl_avegrage_score, "field 'lblAvegrageScore'", AppCompatTextView.class);
    target.rvLessionLastViewd = Utils.findRequiredViewAsType(source, R.id.rv_lession_last_viewd, "field 'rvLessionLastViewd'", SmartRecyclerView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.nsScrollview = Utils.findRequiredViewAsType(source, R.id.ns_scrollview, "field 'nsScrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AnalyticsFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProgressWithSubjectname = null;
    target.progressBar = null;
    target.anyChartMontly = null;
    target.anyChartView = null;
    target.lblAvegrageScore = null;
    target.rvLessionLastViewd = null;
    target.llTopMain = null;
    target.nsScrollview = null;
  }
}
