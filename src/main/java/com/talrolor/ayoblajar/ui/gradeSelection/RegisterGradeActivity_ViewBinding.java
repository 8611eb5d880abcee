/*
 * Finds the activity's grade grid, next button and progress bar by ID in a view tree and stores
 * them in its fields, failing if any is missing or of the wrong type; unbind sets them back to
 * null.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class RegisterGradeActivity_ViewBinding implements Unbinder {
  private RegisterGradeActivity target;

  public RegisterGradeActivity_ViewBinding(RegisterGradeActivity target) {
    // The window's decor view is the root, so the lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterGradeActivity_ViewBinding(RegisterGradeActivity target, View source) {
    this.target = target;

    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", SmartRecyclerView.class);
    target.btnNextToExplore = Utils.findRequiredViewAsType(source, R.id.btn_next_to_explore, "field 'btnNextToExplore'", AppCompatButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RegisterGradeActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGrade = null;
    target.btnNextToExplore = null;
    target.progressBar = null;
  }
}
