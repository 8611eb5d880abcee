/*
 * Connects the success activity's progressBar and btnStartLearning fields to views in its layout,
 * and releases them again. The one-argument constructor searches the activity window's decor view,
 * and each lookup fails if the id is missing or has another type. unbind clears the stored target
 * before nulling both fields, so a second call throws IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class FreeTrialSucessActivity_ViewBinding implements Unbinder {
  private FreeTrialSucessActivity target;

  public FreeTrialSucessActivity_ViewBinding(FreeTrialSucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeTrialSucessActivity_ViewBinding(FreeTrialSucessActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnStartLearning = Utils.findRequiredViewAsType(source, R.id.btn_start_learning, "field 'btnStartLearning'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FreeTrialSucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnStartLearning = null;
  }
}
