/*
 * Connects the activity's annotated view fields to the views in its layout. The constructor looks
 * up each id under a root view and assigns the result to the matching field, and unbind sets those
 * fields back to null. A binding object serves one bind and unbind cycle, because unbind drops its
 * reference to the activity.
 */
package com.talrolor.ayoblajar.ui.TestSummary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class TestResultSummaryActivity_ViewBinding implements Unbinder {
    private TestResultSummaryActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     * onCreate does this with setContentView before binding.
     */
    public TestResultSummaryActivity_ViewBinding(TestResultSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestResultSummaryActivity_ViewBinding(TestResultSummaryActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing under the
        // source view or the view is not of the requested type. A layout change that drops one of
        // these ids therefore stops binding at once, instead of leaving a field null for later
        // code to trip over.
        target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", AppCompatButton.class);
        target.txtPercentageScore = Utils.findRequiredViewAsType(source, R.id.txt_percentage_score, "field 'txtPercentageScore'", AppCompatTextView.class);
        target.txtCheckDetail = Utils.findRequiredViewAsType(source, R.id.txt_check_detail, "field 'txtCheckDetail'", AppCompatTextView.class);
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
        target.txtTestDuration = Utils.findRequiredViewAsType(source, R.id.txt_test_duration, "field 'txtTestDuration'", AppCompatTextView.class);
        target.txtTestDate = Utils.findRequiredViewAsType(source, R.id.txt_test_date, "field 'txtTestDate'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.txtResultDetails = Utils.findRequiredViewAsType(source, R.id.txt_result_details, "field 'txtResultDetails'", AppCompatTextView.class);
        target.txtTotalCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_total_correct_answer, "field 'txtTotalCorrectAnswer'", AppCompatTextView.class);
        target.txtTotalIncorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_total_incorrect_answer, "field 'txtTotalIncorrectAnswer'", AppCompatTextView.class);
        target.txtMarkFromTotalMark = Utils.findRequiredViewAsType(source, R.id.txt_mark_from_total_mark, "field 'txtMarkFromTotalMark'", AppCompatTextView.class);
        target.txtTotalMarks = Utils.findRequiredViewAsType(source, R.id.txt_total_marks, "field 'txtTotalMarks'", AppCompatTextView.class);
        target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txtChapterName'", AppCompatTextView.class);
        target.txtTestName = Utils.findRequiredViewAsType(source, R.id.txt_test_name, "field 'txtTestName'", AppCompatTextView.class);
        target.txtGradeSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_grade_subject_name, "field 'txtGradeSubjectName'", AppCompatTextView.class);
        target.imgSubject = Utils.findRequiredViewAsType(source, R.id.img_subject, "field 'imgSubject'", AppCompatImageView.class);
        target.txtDurationPerTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_duration_per_total_time, "field 'txtDurationPerTotalTime'", AppCompatTextView.class);
        target.txtAvgPerQuestion = Utils.findRequiredViewAsType(source, R.id.txt_avg_per_question, "field 'txtAvgPerQuestion'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TestResultSummaryActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means the binding no longer holds the
        // activity, and any later unbind call fails fast.
        this.target = null;

        // Only the fields set in the constructor are reset; the activity's other state, such as
        // its presenter, counts and answer lists, is left as it is.
        target.btnReturn = null;
        target.txtPercentageScore = null;
        target.txtCheckDetail = null;
        target.txtToolbarTitle = null;
        target.txtTestDuration = null;
        target.txtTestDate = null;
        target.progressBar = null;
        target.llBack = null;
        target.txtResultDetails = null;
        target.txtTotalCorrectAnswer = null;
        target.txtTotalIncorrectAnswer = null;
        target.txtMarkFromTotalMark = null;
        target.txtTotalMarks = null;
        target.txtChapterName = null;
        target.txtTestName = null;
        target.txtGradeSubjectName = null;
        target.imgSubject = null;
        target.txtDurationPerTotalTime = null;
        target.txtAvgPerQuestion = null;
    }
}
