/*
 * Binds the math-rendering answer text and the radio button of one single-choice answer row into a
 * RadioButtonAnswerAdapter.ViewHolder, and clears both fields on unbind. Both views are required,
 * so a row layout missing either id, or holding a different widget type there, fails at
 * construction.
 */
package com.talrolor.ayoblajar.ui.test;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

import io.github.kexanie.library.MathView;

public class RadioButtonAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RadioButtonAnswerAdapter.ViewHolder target;

  public RadioButtonAnswerAdapter$ViewHolder_ViewBinding(RadioButtonAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", MathView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    RadioButtonAnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind throw at the check above.
    this.target = null;

    target.txtAnswer = null;
    target.radioButton = null;
  }
}
