/*
 * Looks up the six views of TestResultDetailActivity by id and assigns them to its fields, either
 * from the window's decor view or from a given root view. unbind sets the same six fields back to
 * null, so a view added to one side must be added to the other.
 */
package com.talrolor.ayoblajar.ui.TestSummary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class TestResultDetailActivity_ViewBinding implements Unbinder {
  private TestResultDetailActivity target;

  public TestResultDetailActivity_ViewBinding(TestResultDetailActivity target) {
    // The activity's decor view is the root of its whole window, so any id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TestResultDetailActivity_ViewBinding(TestResultDetailActivity target, View source) {
    this.target = target;

    // Each id must exist in the result_detail layout with the stated view class; the quoted field
    // name is what ButterKnife reports when a lookup fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.rvQuestionResult = Utils.findRequiredViewAsType(source, R.id.rv_question_result, "field 'rvQuestionResult'", SmartRecyclerView.class);
    target.txtTotalCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_total_correct_answer, "field 'txtTotalCorrectAnswer'", AppCompatTextView.class);
    target.txtTotalIncorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_total_incorrect_answer, "field 'txtTotalIncorrectAnswer'", AppCompatTextView.class);
    target.txtTotalMarks = Utils.findRequiredViewAsType(source, R.id.txt_total_marks, "field 'txtTotalMarks'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestResultDetailActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgBack = null;
    target.rvQuestionResult = null;
    target.txtTotalCorrectAnswer = null;
    target.txtTotalIncorrectAnswer = null;
    target.txtTotalMarks = null;
  }
}
