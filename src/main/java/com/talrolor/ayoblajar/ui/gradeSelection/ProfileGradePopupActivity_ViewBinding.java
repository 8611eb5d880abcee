/*
 * Assigns the activity's grid and progress bar from its layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, which holds the content set
 * through setContentView. A missing id raises an IllegalStateException naming the field, and a
 * second unbind call fails with the same exception type.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class ProfileGradePopupActivity_ViewBinding implements Unbinder {
  private ProfileGradePopupActivity target;

  public ProfileGradePopupActivity_ViewBinding(ProfileGradePopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileGradePopupActivity_ViewBinding(ProfileGradePopupActivity target, View source) {
    this.target = target;

    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", SmartRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileGradePopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGrade = null;
    target.progressBar = null;
  }
}
