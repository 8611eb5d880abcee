/*
 * Wires the free-trial information form activity's view fields to views in its layout, and
 * releases them again. The one-argument constructor uses the activity window's decor view as the
 * search root and hands off to the two-argument constructor. That constructor looks up each id and
 * casts the view to the field's type, failing if a view is missing. unbind clears the stored
 * target first, so a second call throws, then nulls every bound field so the views are no longer
 * reachable through the activity.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class FreeTrialInformationFormActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private FreeTrialInformationFormActivity target;

  public FreeTrialInformationFormActivity_ViewBinding(FreeTrialInformationFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeTrialInformationFormActivity_ViewBinding(FreeTrialInformationFormActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type; the quoted
    // field name appears in that failure.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnStartLearning = Utils.findRequiredViewAsType(source, R.id.btn_start_learning, "field 'btnStartLearning'", AppCompatButton.class);
    target.edtClassProposed = Utils.findRequiredViewAsType(source, R.id.edt_class_proposed, "field 'edtClassProposed'", AppCompatEditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", AppCompatEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", AppCompatEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    FreeTrialInformationFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnStartLearning = null;
    target.edtClassProposed = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtMobile = null;
  }
}
