/*
 * Fills the view fields of a SubjectLandingActivity by looking each one up by id in a view
 * hierarchy, and later clears them again. Construction does every lookup at once, in the order
 * shown, through Utils.findRequiredViewAsType, which checks that the id is present and that the
 * view is an instance of the requested class. unbind sets each of those fields back to null. The
 * constructor and unbind share the target field, which is set on construction and nulled on
 * unbind, so a binding can be released only once. Construct it only after the activity's layout is
 * in place.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold it as an Unbinder and release every
 * view reference with a single unbind call.
 */
public class SubjectLandingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. It is null after unbind, which is how a second unbind call
   * is detected.
   */
  private SubjectLandingActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * window, which holds once setContentView has run. If this runs earlier, the first missing id
   * makes the constructor throw.
   */
  public SubjectLandingActivity_ViewBinding(SubjectLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a hierarchy other than the decor
   * view. Each lookup throws if its id is absent or its view is not of the requested class.
   * Because fields are assigned one by one, a throw part way through leaves the earlier fields
   * already set.
   */
  public SubjectLandingActivity_ViewBinding(SubjectLandingActivity target, View source) {
    this.target = target;

    // The quoted description goes into the exception message, so a failed lookup of
    // R.id.subject_progressBar points at field 'subjectProgressBar'.
    target.subjectProgressBar = Utils.findRequiredViewAsType(source, R.id.subject_progressBar, "field 'subjectProgressBar'", ProgressBar.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.txtNextMadelPoint = Utils.findRequiredViewAsType(source, R.id.txt_next_madel_point, "field 'txtNextMadelPoint'", AppCompatTextView.class);
    target.txtBadgeName = Utils.findRequiredViewAsType(source, R.id.txt_badge_name, "field 'txtBadgeName'", AppCompatTextView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", AppCompatImageView.class);
    target.imgNextMedal = Utils.findRequiredViewAsType(source, R.id.img_next_medal, "field 'imgNextMedal'", AppCompatImageView.class);
    // Bound as RelativeLayout, unlike the LinearLayout fields around it, so the inflated view with
    // id ll_bedge must be a RelativeLayout or a subclass of it. llTopMain follows the same rule.
    target.llBedge = Utils.findRequiredViewAsType(source, R.id.ll_bedge, "field 'llBedge'", RelativeLayout.class);
    target.icSubject = Utils.findRequiredViewAsType(source, R.id.ic_subject, "field 'icSubject'", AppCompatImageView.class);
    // The four chart fields use two view classes: pieChartLessionAttempted and pieChartUnitTest
    // are DonutProgress, while pieChartLessionWatch and pieChartTextBook are hellocharts
    // PieChartView. Changing the class in the layout without changing the activity field, or the
    // reverse, makes the type check throw.
    target.pieChartLessionAttempted = Utils.findRequiredViewAsType(source, R.id.pieChart_lession_attempted, "field 'pieChartLessionAttempted'", DonutProgress.class);
    target.txtLessionWatch = Utils.findRequiredViewAsType(source, R.id.txt_lession_watch, "field 'txtLessionWatch'", AppCompatTextView.class);
    target.pieChartLessionWatch = Utils.findRequiredViewAsType(source, R.id.pieChart_lession_watch, "field 'pieChartLessionWatch'", PieChartView.class);
    target.pieChartTextBook = Utils.findRequiredViewAsType(source, R.id.pieChart_text_book, "field 'pieChartTextBook'", PieChartView.class);
    target.pieChartUnitTest = Utils.findRequiredViewAsType(source, R.id.pieChart_unit_test, "field 'pieChartUnitTest'", DonutProgress.class);
    target.txtTextBook = Utils.findRequiredViewAsType(source, R.id.txt_text_book, "field 'txtTextBook'", AppCompatTextView.class);
    target.txtTextBookChapter = Utils.findRequiredViewAsType(source, R.id.txt_text_book_chapter, "field 'txtTextBookChapter'", AppCompatTextView.class);
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", AppCompatImageView.class);
    target.llLevelGradient = Utils.findRequiredViewAsType(source, R.id.ll_level_gradient, "field 'llLevelGradient'", LinearLayout.class);
    target.llLevelGradientBorder = Utils.findRequiredViewAsType(source, R.id.ll_level_gradient_border, "field 'llLevelGradientBorder'", LinearLayout.class);
    // Both list fields, this one and rvChapterList, are resolved as SmartRecyclerView, so a plain
    // RecyclerView under these ids would fail the type check.
    target.rvLiveSclassroom = Utils.findRequiredViewAsType(source, R.id.rv_live_sclassroom, "field 'rvLiveSclassroom'", SmartRecyclerView.class);
    target.txtLiveClassName = Utils.findRequiredViewAsType(source, R.id.txt_live_class_name, "field 'txtLiveClassName'", AppCompatTextView.class);
    target.txtLiveClassDate = Utils.findRequiredViewAsType(source, R.id.txt_live_class_date, "field 'txtLiveClassDate'", AppCompatTextView.class);
    target.txtNoClassroom = Utils.findRequiredViewAsType(source, R.id.txt_no_classroom, "field 'txtNoClassroom'", AppCompatTextView.class);
    target.txtSelectedGradeName = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade_name, "field 'txtSelectedGradeName'", AppCompatTextView.class);
    target.txtSelectedGradeNameUjian = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade_name_ujian, "field 'txtSelectedGradeNameUjian'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The inflated view with id spr_subject must be an AppCompatSpinner instance for this cast to
    // pass.
    target.sprSubject = Utils.findRequiredViewAsType(source, R.id.spr_subject, "field 'sprSubject'", AppCompatSpinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llProfeciency = Utils.findRequiredViewAsType(source, R.id.ll_profeciency, "field 'llProfeciency'", LinearLayout.class);
    target.txtProfecienncySubject = Utils.findRequiredViewAsType(source, R.id.txt_profecienncy_subject, "field 'txtProfecienncySubject'", AppCompatTextView.class);
    target.llPrepareForExam = Utils.findRequiredViewAsType(source, R.id.ll_prepare_for_exam, "field 'llPrepareForExam'", LinearLayout.class);
    target.txtWatchChapter = Utils.findRequiredViewAsType(source, R.id.txt_watch_chapter, "field 'txtWatchChapter'", AppCompatTextView.class);
    target.txtLessionAttempted = Utils.findRequiredViewAsType(source, R.id.txt_lession_attempted, "field 'txtLessionAttempted'", AppCompatTextView.class);
    target.txtUnitTest = Utils.findRequiredViewAsType(source, R.id.txt_unit_test, "field 'txtUnitTest'", AppCompatTextView.class);
    target.txtSubjectLabel = Utils.findRequiredViewAsType(source, R.id.txt_subject_label, "field 'txtSubjectLabel'", AppCompatTextView.class);
    target.subjectLandingDescription = Utils.findRequiredViewAsType(source, R.id.subject_landing_description, "field 'subjectLandingDescription'", AppCompatTextView.class);
    target.txtSelectedGrade = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade, "field 'txtSelectedGrade'", AppCompatTextView.class);
    target.txtSelectedSubject = Utils.findRequiredViewAsType(source, R.id.txt_selected_subject, "field 'txtSelectedSubject'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", RelativeLayout.class);
    target.rvChapterList = Utils.findRequiredViewAsType(source, R.id.rv_chapter_list, "field 'rvChapterList'", SmartRecyclerView.class);
    target.llViewAllClassroom = Utils.findRequiredViewAsType(source, R.id.ll_view_all_classroom, "field 'llViewAllClassroom'", LinearLayout.class);
    target.txtLastViewItem = Utils.findRequiredViewAsType(source, R.id.txt_last_view_item, "field 'txtLastViewItem'", AppCompatTextView.class);
    target.llLastView = Utils.findRequiredViewAsType(source, R.id.ll_last_view, "field 'llLastView'", LinearLayout.class);
    target.llNextLiveClass = Utils.findRequiredViewAsType(source, R.id.ll_next_live_class, "field 'llNextLiveClass'", LinearLayout.class);
    target.llLastExamPreparation = Utils.findRequiredViewAsType(source, R.id.ll_last_exam_preparation, "field 'llLastExamPreparation'", LinearLayout.class);
    target.llSoalTest = Utils.findRequiredViewAsType(source, R.id.ll_soal_test, "field 'llSoalTest'", LinearLayout.class);
    target.llExamPreparation = Utils.findRequiredViewAsType(source, R.id.ll_exam_preparation, "field 'llExamPreparation'", LinearLayout.class);
    target.txtGradeLabel = Utils.findRequiredViewAsType(source, R.id.txt_grade_label, "field 'txtGradeLabel'", AppCompatTextView.class);
    target.liveNow = Utils.findRequiredViewAsType(source, R.id.live_now, "field 'liveNow'", LinearLayout.class);
    target.llSubjectSelection = Utils.findRequiredViewAsType(source, R.id.ll_subject_selection, "field 'llSubjectSelection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields below can still be nulled
    // through the local after the binding has let go of the activity.
    SubjectLandingActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so after unbind the activity holds no
    // references to these views and any later use of them throws NullPointerException. A field
    // added to the constructor needs a matching line in this list.
    target.subjectProgressBar = null;
    target.llProgress = null;
    target.txtNextMadelPoint = null;
    target.txtBadgeName = null;
    target.imgBadge = null;
    target.imgNextMedal = null;
    target.llBedge = null;
    target.icSubject = null;
    target.pieChartLessionAttempted = null;
    target.txtLessionWatch = null;
    target.pieChartLessionWatch = null;
    target.pieChartTextBook = null;
    target.pieChartUnitTest = null;
    target.txtTextBook = null;
    target.txtTextBookChapter = null;
    target.imgLevel = null;
    target.llLevelGradient = null;
    target.llLevelGradientBorder = null;
    target.rvLiveSclassroom = null;
    target.txtLiveClassName = null;
    target.txtLiveClassDate = null;
    target.txtNoClassroom = null;
    target.txtSelectedGradeName = null;
    target.txtSelectedGradeNameUjian = null;
    target.llBack = null;
    target.sprSubject = null;
    target.progressBar = null;
    target.llProfeciency = null;
    target.txtProfecienncySubject = null;
    target.llPrepareForExam = null;
    target.txtWatchChapter = null;
    target.txtLessionAttempted = null;
    target.txtUnitTest = null;
    target.txtSubjectLabel = null;
    target.subjectLandingDescription = null;
    target.txtSelectedGrade = null;
    target.txtSelectedSubject = null;
    target.llTopMain = null;
    target.rvChapterList = null;
    target.llViewAllClassroom = null;
    target.txtLastViewItem = null;
    target.llLastView = null;
    target.llNextLiveClass = null;
    target.llLastExamPreparation = null;
    target.llSoalTest = null;
    target.llExamPreparation = null;
    target.txtGradeLabel = null;
    target.liveNow = null;
    target.llSubjectSelection = null;
  }
}
