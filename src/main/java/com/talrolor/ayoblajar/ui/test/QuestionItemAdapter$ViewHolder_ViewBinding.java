/*
 * Binds the question number text view of one row into a QuestionItemAdapter.ViewHolder and clears
 * it on unbind. The view is required, so a row layout without that id or with a different widget
 * type fails at construction.
 */
package com.talrolor.ayoblajar.ui.test;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class QuestionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionItemAdapter.ViewHolder target;

  public QuestionItemAdapter$ViewHolder_ViewBinding(QuestionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtQuestionNumber = Utils.findRequiredViewAsType(source, R.id.txt_question_number, "field 'txtQuestionNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    QuestionItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind throw at the check above.
    this.target = null;

    target.txtQuestionNumber = null;
  }
}
