/*
 * ButterKnife binding for RegisterSucessFragment. The constructor, reached through
 * ButterKnife.bind in the fragment's onCreateView, looks up each annotated view by id in the
 * inflated layout and stores it in the fragment's field. unbind clears those fields again, which
 * is why the fragment's loading callbacks check progressBar for null first.
 */
package com.talrolor.ayoblajar.ui.user.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class RegisterSucessFragment_ViewBinding implements Unbinder {
  private RegisterSucessFragment target;

  public RegisterSucessFragment_ViewBinding(RegisterSucessFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view is not
    // of the declared type.
    target.btnExploreNow = Utils.findRequiredViewAsType(source, R.id.btn_explore_now, "field 'btnExploreNow'", AppCompatButton.class);
    target.edtInstitute = Utils.findRequiredViewAsType(source, R.id.edt_institute, "field 'edtInstitute'", AppCompatEditText.class);
    target.edtCourse = Utils.findRequiredViewAsType(source, R.id.edt_course, "field 'edtCourse'", AppCompatEditText.class);
    target.sprCity = Utils.findRequiredViewAsType(source, R.id.spr_city, "field 'sprCity'", AppCompatSpinner.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RegisterSucessFragment target = this.target;
    // A second unbind throws, because target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExploreNow = null;
    target.edtInstitute = null;
    target.edtCourse = null;
    target.sprCity = null;
    target.llMain = null;
    target.progressBar = null;
  }
}
