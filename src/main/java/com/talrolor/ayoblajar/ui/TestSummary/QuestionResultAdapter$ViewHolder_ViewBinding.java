/*
 * Looks up the seven views of a QuestionResultAdapter.ViewHolder by id inside the row view and
 * stores them in the holder's fields, and unbind later sets those same fields back to null. Both
 * the constructor and unbind touch the same seven fields, so a view added to one must be added to
 * the other.
 */
package com.talrolor.ayoblajar.ui.TestSummary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class QuestionResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; it is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private QuestionResultAdapter.ViewHolder target;

  public QuestionResultAdapter$ViewHolder_ViewBinding(QuestionResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find the id inside the row view with a view of the given class; the quoted
    // field description is what ButterKnife reports when it fails.
    target.txtGivenAnswerCaption = Utils.findRequiredViewAsType(source, R.id.txt_given_answer_caption, "field 'txtGivenAnswerCaption'", AppCompatTextView.class);
    target.txtRightAnswerCaption = Utils.findRequiredViewAsType(source, R.id.txt_right_answer_caption, "field 'txtRightAnswerCaption'", AppCompatTextView.class);
    target.txtGivenAnswer = Utils.findRequiredViewAsType(source, R.id.txt_given_answer, "field 'txtGivenAnswer'", AppCompatTextView.class);
    target.txtRightAnswer = Utils.findRequiredViewAsType(source, R.id.txt_right_answer, "field 'txtRightAnswer'", AppCompatTextView.class);
    target.itemQuestion = Utils.findRequiredViewAsType(source, R.id.item_question, "field 'itemQuestion'", AppCompatTextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", AppCompatTextView.class);
    target.subItem = Utils.findRequiredViewAsType(source, R.id.sub_item, "field 'subItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionResultAdapter.ViewHolder target = this.target;
    // A second call fails here rather than clearing a holder that may already have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGivenAnswerCaption = null;
    target.txtRightAnswerCaption = null;
    target.txtGivenAnswer = null;
    target.txtRightAnswer = null;
    target.itemQuestion = null;
    target.itemTitle = null;
    target.subItem = null;
  }
}
