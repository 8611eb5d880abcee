/*
 * Connects the three annotated view fields of BadgesInfoActivity to views found by id, and clears
 * them again. The one-argument constructor searches the activity's window decor view. unbind drops
 * its target before clearing the fields, so a second call throws instead of repeating.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class BadgesInfoActivity_ViewBinding implements Unbinder {
    private BadgesInfoActivity target;

    @UiThread
    public BadgesInfoActivity_ViewBinding(BadgesInfoActivity target) {
        // The decor view is the root of the whole window, so the lookups see every view that
        // setContentView inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BadgesInfoActivity_ViewBinding(BadgesInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BadgesInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's loading helpers find progressBar null and do
        // nothing.
        target.imgBack = null;
        target.txtToolbarTitle = null;
        target.progressBar = null;
    }
}
