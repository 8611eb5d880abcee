/*
 * Fills the five bound fields of ChangePasswordActivity from views found by id and clears them in
 * unbind. The one-argument constructor uses the window's decor view as the search root, so it must
 * run after setContentView. init meets this by binding only after onCreate has set the layout.
 * unbind nulls its target first, so a repeated call throws.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view is of another
        // class, so activity_reset_password must contain all five ids with these types.
        target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", AppCompatButton.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", AppCompatEditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", AppCompatEditText.class);
        target.txtPasswordValidationMsg = Utils.findRequiredViewAsType(source, R.id.txt_password_validation_msg, "field 'txtPasswordValidationMsg'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind finds target already null and fails here rather than clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnChangePassword = null;
        target.edtConfirmPassword = null;
        target.edtPassword = null;
        target.txtPasswordValidationMsg = null;
        // After this, showLoading and hideLoading in the activity see a null progressBar and do
        // nothing.
        target.progressBar = null;
    }
}
