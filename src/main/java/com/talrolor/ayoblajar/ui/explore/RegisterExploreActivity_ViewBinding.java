/*
 * Looks up six views of a RegisterExploreActivity by resource id and writes them into its fields,
 * and clears those same fields again on unbind. Utils.findRequiredViewAsType throws when an id is
 * absent from the layout or the view has another type, so the layout must hold every id below with
 * a matching class.
 */
package com.talrolor.ayoblajar.ui.explore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class RegisterExploreActivity_ViewBinding implements Unbinder {
  private RegisterExploreActivity target;

  public RegisterExploreActivity_ViewBinding(RegisterExploreActivity target) {
    // Binds against the activity's window decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterExploreActivity_ViewBinding(RegisterExploreActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.sprState = Utils.findRequiredViewAsType(source, R.id.spr_state, "field 'sprState'", Spinner.class);
    target.sprCity = Utils.findRequiredViewAsType(source, R.id.spr_city, "field 'sprCity'", Spinner.class);
    target.edtCourse = Utils.findRequiredViewAsType(source, R.id.edt_course, "field 'edtCourse'", AppCompatEditText.class);
    target.btnExploreNow = Utils.findRequiredViewAsType(source, R.id.btn_explore_now, "field 'btnExploreNow'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RegisterExploreActivity target = this.target;
    // A second unbind finds target already null and throws, so each instance may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.sprState = null;
    target.sprCity = null;
    target.edtCourse = null;
    target.btnExploreNow = null;
  }
}
