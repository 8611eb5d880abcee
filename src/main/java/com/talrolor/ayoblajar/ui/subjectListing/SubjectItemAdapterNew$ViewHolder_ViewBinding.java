/*
 * Binds the ten views of a subject progress row to fields of SubjectItemAdapterNew.ViewHolder and
 * releases them again; among these views are a DonutProgress ring and a horizontal ProgressBar.
 * The constructor looks each view up by id in the source view and casts it to the field's type. It
 * fails at once if the row lacks an id or holds a different view class there. unbind may run only
 * once: it clears target before nulling the fields, so a repeated call finds null and throws
 * IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.talrolor.ayoblajar.R;

public class SubjectItemAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    private SubjectItemAdapterNew.ViewHolder target;

    public SubjectItemAdapterNew$ViewHolder_ViewBinding(SubjectItemAdapterNew.ViewHolder target, View source) {
        this.target = target;
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.txtGradeName = Utils.findRequiredViewAsType(source, R.id.txt_grade_name, "field 'txtGradeName'", AppCompatTextView.class);
        target.imgSubject = Utils.findRequiredViewAsType(source, R.id.img_subject, "field 'imgSubject'", AppCompatImageView.class);
        target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", AppCompatTextView.class);
        target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
        // The field is named subjectProgressBar but its id is subject_progress. This pairing must
        // stay in step with the @BindView on the adapter's ViewHolder.
        target.subjectProgressBar = Utils.findRequiredViewAsType(source, R.id.subject_progress, "field 'subjectProgressBar'", ProgressBar.class);
        target.txtChapterCompleteFromTotal = Utils.findRequiredViewAsType(source, R.id.txt_chapter_complete_from_total, "field 'txtChapterCompleteFromTotal'", AppCompatTextView.class);
        target.llProgressBackground = Utils.findRequiredViewAsType(source, R.id.ll_progress_background, "field 'llProgressBackground'", LinearLayout.class);
        target.llCompletedChapterCount = Utils.findRequiredViewAsType(source, R.id.ll_completed_chapter_count, "field 'llCompletedChapterCount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubjectItemAdapterNew.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind the holder's view fields are null, and the adapter's bind dereferences
        // them, so bind must not run on this holder again.
        target.llMain = null;
        target.llCard = null;
        target.txtGradeName = null;
        target.imgSubject = null;
        target.txtSubjectName = null;
        target.donutProgress = null;
        target.subjectProgressBar = null;
        target.txtChapterCompleteFromTotal = null;
        target.llProgressBackground = null;
        target.llCompletedChapterCount = null;
    }
}
