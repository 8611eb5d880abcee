/*
 * Binds twenty views from MyProfileActivity's layout to its fields, looking each one up by id
 * under a root view, and nulls the same twenty fields in unbind.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole content the activity
   * has set.
   */
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws with the quoted field
   * name in the message. Fields assigned before the failing lookup keep their values.
   */
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    // The class passed in each call must be assignable to the field's type, so changing a widget
    // type in the layout means changing both the field and the class given here.
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txt_male, "field 'txtMale'", AppCompatTextView.class);
    target.txtFeMale = Utils.findRequiredViewAsType(source, R.id.txt_female, "field 'txtFeMale'", AppCompatTextView.class);
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolBarTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", AppCompatTextView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", AppCompatEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", AppCompatEditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edtMobileNumber'", AppCompatEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", AppCompatEditText.class);
    // Each save button is bound separately from the input it belongs to, so each one needs its own
    // id in the layout.
    target.btnNameSave = Utils.findRequiredViewAsType(source, R.id.btn_name_save, "field 'btnNameSave'", AppCompatButton.class);
    target.edtInstitute = Utils.findRequiredViewAsType(source, R.id.edt_institute, "field 'edtInstitute'", AppCompatEditText.class);
    target.editInstitute = Utils.findRequiredViewAsType(source, R.id.edit_institute, "field 'editInstitute'", AppCompatTextView.class);
    target.btnInstituteSave = Utils.findRequiredViewAsType(source, R.id.btn_institute_save, "field 'btnInstituteSave'", AppCompatButton.class);
    // Both spinners are only found and assigned here; nothing about their contents or selection is
    // set.
    target.sprGender = Utils.findRequiredViewAsType(source, R.id.spr_gender, "field 'sprGender'", AppCompatSpinner.class);
    target.sprCity = Utils.findRequiredViewAsType(source, R.id.spr_city, "field 'sprCity'", AppCompatSpinner.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.btnSelectGrade = Utils.findRequiredViewAsType(source, R.id.btn_select_grade, "field 'btnSelectGrade'", AppCompatButton.class);
    target.editGrade = Utils.findRequiredViewAsType(source, R.id.edit_grade, "field 'editGrade'", AppCompatTextView.class);
    target.btnGradeSave = Utils.findRequiredViewAsType(source, R.id.btn_grade_save, "field 'btnGradeSave'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second call throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above stops any later call.
    this.target = null;

    // All twenty fields set in the constructor are nulled, so the activity no longer holds
    // references to these views.
    target.txtMale = null;
    target.txtFeMale = null;
    target.txtToolBarTitle = null;
    target.progressBar = null;
    target.imgBack = null;
    target.editName = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtMobileNumber = null;
    target.edtEmail = null;
    target.btnNameSave = null;
    target.edtInstitute = null;
    target.editInstitute = null;
    target.btnInstituteSave = null;
    target.sprGender = null;
    target.sprCity = null;
    target.llCity = null;
    target.btnSelectGrade = null;
    target.editGrade = null;
    target.btnGradeSave = null;
  }
}
