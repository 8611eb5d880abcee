/*
 * Wires each annotated view field of TextBookSolutionActivity to its view in the layout, and
 * clears those fields again. The constructor looks up every id under a root view and casts the
 * result to the field's type, failing when a required view is absent. unbind nulls the same
 * fields, and a second unbind throws IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.onDemind.textbookSolution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class TextBookSolutionActivity_ViewBinding implements Unbinder {
  private TextBookSolutionActivity target;

  /**
   * The window's decor view is the root, so the lookup covers everything the activity set with
   * setContentView; binding therefore has to come after setContentView.
   */
  public TextBookSolutionActivity_ViewBinding(TextBookSolutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextBookSolutionActivity_ViewBinding(TextBookSolutionActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which appears in the error when the id is
    // missing or the view has another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtNotestFound = Utils.findRequiredViewAsType(source, R.id.txt_notest_found, "field 'txtNotestFound'", AppCompatTextView.class);
    target.rvOnDemind = Utils.findRequiredViewAsType(source, R.id.rv_on_demind, "field 'rvOnDemind'", SmartRecyclerView.class);
    target.rvTextSoal = Utils.findRequiredViewAsType(source, R.id.rv_text_soal, "field 'rvTextSoal'", SmartRecyclerView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.txtBadgeName = Utils.findRequiredViewAsType(source, R.id.txt_badge_name, "field 'txtBadgeName'", AppCompatTextView.class);
    target.txtMedalLabel = Utils.findRequiredViewAsType(source, R.id.txt_medal_label, "field 'txtMedalLabel'", AppCompatTextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.llProgressBackground = Utils.findRequiredViewAsType(source, R.id.ll_progress_background, "field 'llProgressBackground'", LinearLayout.class);
    target.subjectProgressBar = Utils.findRequiredViewAsType(source, R.id.subject_progressBar, "field 'subjectProgressBar'", ProgressBar.class);
    target.txtNextMadelPoint = Utils.findRequiredViewAsType(source, R.id.txt_next_madel_point, "field 'txtNextMadelPoint'", AppCompatTextView.class);
    target.txtSelectedSubject = Utils.findRequiredViewAsType(source, R.id.txt_selected_subject, "field 'txtSelectedSubject'", AppCompatTextView.class);
    target.txtSelectedGrade = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade, "field 'txtSelectedGrade'", AppCompatTextView.class);
    target.icSubject = Utils.findRequiredViewAsType(source, R.id.ic_subject, "field 'icSubject'", AppCompatImageView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", AppCompatImageView.class);
    target.imgNextMedal = Utils.findRequiredViewAsType(source, R.id.img_next_medal, "field 'imgNextMedal'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TextBookSolutionActivity target = this.target;
    // target is nulled just below, so this check limits unbinding to a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's null checks on progressBar are what keep loading
    // callbacks from failing.
    target.llBack = null;
    target.progressBar = null;
    target.txtNotestFound = null;
    target.rvOnDemind = null;
    target.rvTextSoal = null;
    target.txtToolbarTitle = null;
    target.txtBadgeName = null;
    target.txtMedalLabel = null;
    target.llProgress = null;
    target.llProgressBackground = null;
    target.subjectProgressBar = null;
    target.txtNextMadelPoint = null;
    target.txtSelectedSubject = null;
    target.txtSelectedGrade = null;
    target.icSubject = null;
    target.imgBadge = null;
    target.imgNextMedal = null;
  }
}
