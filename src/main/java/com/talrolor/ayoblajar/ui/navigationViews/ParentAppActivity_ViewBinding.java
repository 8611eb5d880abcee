/*
 * Binds three views of a ParentAppActivity into its fields and clears them again. The one-argument
 * constructor searches the activity window's decor view, and the other searches any root view it
 * is given. Each lookup is required, so a layout lacking one of these ids fails when the binding
 * is built. unbind may run only once: it drops the stored target, so a second call throws
 * IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ParentAppActivity_ViewBinding implements Unbinder {
  private ParentAppActivity target;

  public ParentAppActivity_ViewBinding(ParentAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentAppActivity_ViewBinding(ParentAppActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
    target.txtParentCode = Utils.findRequiredViewAsType(source, R.id.txt_parent_code, "field 'txtParentCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ParentAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnReset = null;
    target.txtParentCode = null;
  }
}
