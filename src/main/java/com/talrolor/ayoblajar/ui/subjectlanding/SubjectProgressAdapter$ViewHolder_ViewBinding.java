/*
 * Binds the view with id pieChart into a SubjectProgressAdapter.ViewHolder. On unbind it clears
 * that reference so the holder no longer points at the view.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

import lecho.lib.hellocharts.view.PieChartView;

public class SubjectProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectProgressAdapter.ViewHolder target;

  public SubjectProgressAdapter$ViewHolder_ViewBinding(SubjectProgressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChartView.class);
  }

  @Override
  public void unbind() {
    SubjectProgressAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
  }
}
