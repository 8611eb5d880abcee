/*
 * Assigns the five row views of TextBookSolutionAdapter.ViewHolder from an item view and nulls
 * them on unbind. A lookup fails when a required id is absent from the row, and a second unbind
 * throws IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.onDemind.textbookSolution;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class TextBookSolutionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextBookSolutionAdapter.ViewHolder target;

  public TextBookSolutionAdapter$ViewHolder_ViewBinding(TextBookSolutionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The source is the item view given to the ViewHolder, so ids are searched only within that
    // row.
    target.txtTestName = Utils.findRequiredViewAsType(source, R.id.txt_test_name, "field 'txtTestName'", AppCompatTextView.class);
    target.txtAverageScore = Utils.findRequiredViewAsType(source, R.id.txt_average_score, "field 'txtAverageScore'", AppCompatTextView.class);
    target.txtLastScore = Utils.findRequiredViewAsType(source, R.id.txt_last_score, "field 'txtLastScore'", AppCompatTextView.class);
    target.txtAttempted = Utils.findRequiredViewAsType(source, R.id.txt_attempted, "field 'txtAttempted'", AppCompatTextView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'btnTryAgain'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TextBookSolutionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTestName = null;
    target.txtAverageScore = null;
    target.txtLastScore = null;
    target.txtAttempted = null;
    target.btnTryAgain = null;
  }
}
