/*
 * Connects a LastViewPieGraphAdapter.ViewHolder to its row view. The constructor looks up the
 * donut progress and subject-name views by id and assigns them to the holder, and unbind clears
 * them so the holder stops referencing the views.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.talrolor.ayoblajar.R;

public class LastViewPieGraphAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LastViewPieGraphAdapter.ViewHolder target;

  @UiThread
  public LastViewPieGraphAdapter$ViewHolder_ViewBinding(LastViewPieGraphAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.pieChartLessionLastWeek = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'pieChartLessionLastWeek'", DonutProgress.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastViewPieGraphAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChartLessionLastWeek = null;
    target.txtSubjectName = null;
  }
}
