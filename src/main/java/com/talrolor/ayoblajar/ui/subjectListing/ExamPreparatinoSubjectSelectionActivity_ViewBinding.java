/*
 * Binds the five annotated view fields of ExamPreparatinoSubjectSelectionActivity to views looked
 * up by id and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view; the two-argument one searches any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field description when the id is
 * missing or the view has another type.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class ExamPreparatinoSubjectSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ExamPreparatinoSubjectSelectionActivity target;

  public ExamPreparatinoSubjectSelectionActivity_ViewBinding(
      ExamPreparatinoSubjectSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamPreparatinoSubjectSelectionActivity_ViewBinding(
      ExamPreparatinoSubjectSelectionActivity target, View source) {
    this.target = target;

    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", AppCompatImageView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subjects, "field 'rvSubject'", SmartRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtBadgeCount = Utils.findRequiredViewAsType(source, R.id.txt_badge_count, "field 'txtBadgeCount'", AppCompatTextView.class);
    target.txtTestType = Utils.findRequiredViewAsType(source, R.id.txt_test_type, "field 'txtTestType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExamPreparatinoSubjectSelectionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBadge = null;
    target.rvSubject = null;
    target.progressBar = null;
    target.txtBadgeCount = null;
    target.txtTestType = null;
  }
}
