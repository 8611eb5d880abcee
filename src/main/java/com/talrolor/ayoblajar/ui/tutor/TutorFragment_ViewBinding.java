/*
 * Fills the tutor list screen's fields from the given root view and clears them on unbind. Only
 * the two-argument constructor exists, so the caller must pass the inflated view tree. Each lookup
 * is required: a missing id or a view of the wrong type stops binding, and a second unbind throws
 * because target is already null.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class TutorFragment_ViewBinding implements Unbinder {
  private TutorFragment target;

  public TutorFragment_ViewBinding(TutorFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.rvPersonalTutor = Utils.findRequiredViewAsType(source, R.id.rv_personal_tutor, "field 'rvPersonalTutor'", SmartRecyclerView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    // The reset control here is bound as an AppCompatTextView, whereas the btn_reset id on the
    // filter screen is bound as an AppCompatButton.
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", AppCompatTextView.class);
    target.imgFilterApply = Utils.findRequiredViewAsType(source, R.id.img_filter_apply, "field 'imgFilterApply'", AppCompatImageView.class);
    target.lblNoTutorAvailable = Utils.findRequiredViewAsType(source, R.id.lbl_no_tutor_available, "field 'lblNoTutorAvailable'", AppCompatTextView.class);

  }

  @Override
  public void unbind() {
    TutorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.llTopMain = null;
    target.rvPersonalTutor = null;
    target.llFilter = null;
    target.btnReset = null;
    target.imgFilterApply = null;
    target.lblNoTutorAvailable = null;
  }
}
