/*
 * Looks up the eight views of one chapter row by id and stores them in the fields of a
 * ChapterAdapter.ViewHolder, then clears those fields on unbind. The constructor does all lookups
 * at once, so a holder is usable as soon as it returns, and unbind may run only once.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class ChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChapterAdapter.ViewHolder target;

    /**
     * Utils.findRequiredViewAsType fails at once when an id is absent from the row or names a view
     * of another type, and the quoted field name identifies which field could not be filled.
     */
    public ChapterAdapter$ViewHolder_ViewBinding(ChapterAdapter.ViewHolder target, View source) {
        this.target = target;
        target.llTakeTest = Utils.findRequiredViewAsType(source, R.id.ll_take_test, "field 'llTakeTest'", LinearLayout.class);
        target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txtChapterName'", AppCompatTextView.class);
        target.llSolveTextbook = Utils.findRequiredViewAsType(source, R.id.ll_solve_textbook, "field 'llSolveTextbook'", LinearLayout.class);
        target.llLastSeen = Utils.findRequiredViewAsType(source, R.id.ll_last_seen, "field 'llLastSeen'", LinearLayout.class);
        target.txtPreviousScore = Utils.findRequiredViewAsType(source, R.id.txt_previous_score, "field 'txtPreviousScore'", AppCompatTextView.class);
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", SmartRecyclerView.class);
        target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
        target.llLastScore = Utils.findRequiredViewAsType(source, R.id.ll_last_score, "field 'llLastScore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the target and then clearing this.target turns a second unbind into the
        // IllegalStateException below instead of a silent repeat.
        ChapterAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field drops the holder's references to the row's views.
        target.llTakeTest = null;
        target.txtChapterName = null;
        target.llSolveTextbook = null;
        target.llLastSeen = null;
        target.txtPreviousScore = null;
        target.rvTopic = null;
        target.llTest = null;
        target.llLastScore = null;
    }
}
