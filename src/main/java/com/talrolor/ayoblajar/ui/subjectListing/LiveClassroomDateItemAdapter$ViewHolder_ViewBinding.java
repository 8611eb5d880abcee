/*
 * Binds the four views of a live class date row to fields of
 * LiveClassroomDateItemAdapter.ViewHolder and releases them again. The constructor looks each view
 * up by id in the source view and casts it to the field's type, failing at once if a view is
 * missing or of another class. unbind nulls the same fields and works only once; a second call
 * throws IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class LiveClassroomDateItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LiveClassroomDateItemAdapter.ViewHolder target;

    public LiveClassroomDateItemAdapter$ViewHolder_ViewBinding(LiveClassroomDateItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imgWhite = Utils.findRequiredViewAsType(source, R.id.img_white, "field 'imgWhite'", AppCompatImageView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", AppCompatTextView.class);
        target.txtDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txtDay'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LiveClassroomDateItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields marks the binding as released, and the null check
        // above relies on that.
        this.target = null;

        target.imgWhite = null;
        target.llMain = null;
        target.txtDate = null;
        target.txtDay = null;
    }
}
