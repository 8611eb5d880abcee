/*
 * Looks up the label text, the background layout and the like icon in one explore row and stores
 * them on its ExploreSubscriptionAdapter.ViewHolder. unbind clears those three fields again.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ExploreSubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExploreSubscriptionAdapter.ViewHolder target;

    public ExploreSubscriptionAdapter$ViewHolder_ViewBinding(ExploreSubscriptionAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the row layout or the view has
        // another type, so the layout must contain all three views.
        target.txtSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtSubscriptionLabel'", AppCompatTextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ExploreSubscriptionAdapter.ViewHolder target = this.target;
        // The held target is nulled before the fields, so a second unbind call is caught here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSubscriptionLabel = null;
        target.llMain = null;
        target.imgLike = null;
    }
}
