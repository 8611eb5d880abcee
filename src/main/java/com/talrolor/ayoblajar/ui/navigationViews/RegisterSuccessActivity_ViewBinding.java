/*
 * Fills RegisterSuccessActivity's btnNextToGrade from its view tree and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and the lookup is required, so a
 * layout without btn_next_to_grade fails here. A second unbind throws IllegalStateException
 * because the first one nulls the stored target.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target, View source) {
    this.target = target;

    target.btnNextToGrade = Utils.findRequiredViewAsType(source, R.id.btn_next_to_grade, "field 'btnNextToGrade'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNextToGrade = null;
  }
}
