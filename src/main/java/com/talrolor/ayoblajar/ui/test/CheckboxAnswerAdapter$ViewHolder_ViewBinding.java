/*
 * Binds the math-rendering answer text and the checkbox of one checkbox answer row into a
 * CheckboxAnswerAdapter.ViewHolder, and clears both fields on unbind. Both views are required, so
 * a row layout missing either id, or holding a different widget type there, fails at construction.
 */
package com.talrolor.ayoblajar.ui.test;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

import io.github.kexanie.library.MathView;

public class CheckboxAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckboxAnswerAdapter.ViewHolder target;

  public CheckboxAnswerAdapter$ViewHolder_ViewBinding(CheckboxAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", MathView.class);
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.checkButton, "field 'checkButton'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckboxAnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind throw at the check above.
    this.target = null;

    target.txtAnswer = null;
    target.checkButton = null;
  }
}
