/*
 * Looks up each bound view by its id in the inflated fragment layout, assigns it to the matching
 * field of RegisterDetailFragment, and sets those fields back to null on unbind. ButterKnife.bind
 * in the fragment's onCreateView creates this binder, and the fragment keeps it through
 * setUnBinder. Each @BindView field in the fragment needs one lookup in the constructor and one
 * reset in unbind. A field left out of the constructor stays null.
 */
package com.talrolor.ayoblajar.ui.user.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class RegisterDetailFragment_ViewBinding implements Unbinder
{
    private RegisterDetailFragment target;

    public RegisterDetailFragment_ViewBinding(RegisterDetailFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type, so the layout must contain all of these views.
        target.txtPasswordValidationMsg = Utils.findRequiredViewAsType(source, R.id.txt_password_validation_msg, "field 'txtPasswordValidationMsg'", AppCompatTextView.class);
        target.txtMale = Utils.findRequiredViewAsType(source, R.id.txt_male, "field 'txtMale'", AppCompatTextView.class);
        target.txtFeMale = Utils.findRequiredViewAsType(source, R.id.txt_female, "field 'txtFeMale'", AppCompatTextView.class);
        target.btnRegisterSuccess = Utils.findRequiredViewAsType(source, R.id.btn_register_success, "field 'btnRegisterSuccess'", AppCompatButton.class);
        target.checkTerms = Utils.findRequiredViewAsType(source, R.id.check_terms, "field 'checkTerms'", AppCompatCheckBox.class);
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_signup_firstname, "field 'edtFirstName'", AppCompatEditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_signup_lastname, "field 'edtLastName'", AppCompatEditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", AppCompatEditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", AppCompatEditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", AppCompatEditText.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.progressBar= Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.sprCity=Utils.findRequiredViewAsType(source, R.id.spr_city,"field 'sprCity'",Spinner.class);
    }

    @Override
    public void unbind()
    {
        RegisterDetailFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, the fragment's view fields are null, which is why showLoading and
        // hideLoading check the progress bar before using it.
        target.txtPasswordValidationMsg = null;
        target.txtMale = null;
        target.txtFeMale = null;
        target.btnRegisterSuccess = null;
        target.checkTerms = null;
        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtEmail = null;
        target.edtConfirmPassword = null;
        target.edtPassword = null;
        target.llMain = null;
        target.progressBar=null;
        target.sprCity=null;
    }
}
