/*
 * Looks up five views of a FreeTrialActivity by resource id and writes them into its fields: its
 * progress bar, subscribe button, package grid, info-form link and failure panel. unbind sets them
 * back to null. Utils.findRequiredViewAsType throws when an id is missing from the layout or the
 * view has another type, so the free-trial layout must keep these ids and classes.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class FreeTrialActivity_ViewBinding implements Unbinder {
  private FreeTrialActivity target;

  public FreeTrialActivity_ViewBinding(FreeTrialActivity target) {
    // Searches the window decor view, which only holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public FreeTrialActivity_ViewBinding(FreeTrialActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnSubscribePackages = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_packages, "field 'btnSubscribePackages'", AppCompatButton.class);
    target.rvFreeTrialSubscription = Utils.findRequiredViewAsType(source, R.id.rv_free_trial_subscription, "field 'rvFreeTrialSubscription'", SmartRecyclerView.class);
    target.txtFreeTrialInfoForm = Utils.findRequiredViewAsType(source, R.id.txt_free_trial_info_form, "field 'txtFreeTrialInfoForm'", AppCompatTextView.class);
    target.llFailure = Utils.findRequiredViewAsType(source, R.id.ll_failure, "field 'llFailure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreeTrialActivity target = this.target;
    // Clearing target first makes any later unbind throw here, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnSubscribePackages = null;
    target.rvFreeTrialSubscription = null;
    target.txtFreeTrialInfoForm = null;
    target.llFailure = null;
  }
}
