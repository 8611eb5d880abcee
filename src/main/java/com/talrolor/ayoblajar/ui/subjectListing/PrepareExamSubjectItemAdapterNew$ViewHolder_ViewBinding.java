/*
 * Binds the three views of an exam subject row to fields of
 * PrepareExamSubjectItemAdapterNew.ViewHolder and releases them again. The constructor finds each
 * view by id in the source view as the declared type and fails if one is missing. unbind nulls the
 * fields and clears target first, so calling it a second time throws IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class PrepareExamSubjectItemAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    private PrepareExamSubjectItemAdapterNew.ViewHolder target;

    public PrepareExamSubjectItemAdapterNew$ViewHolder_ViewBinding(PrepareExamSubjectItemAdapterNew.ViewHolder target, View source) {
        this.target = target;
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.imgSubject = Utils.findRequiredViewAsType(source, R.id.img_subject, "field 'imgSubject'", AppCompatImageView.class);
        target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PrepareExamSubjectItemAdapterNew.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llMain = null;
        target.imgSubject = null;
        target.txtSubjectName = null;
    }
}
