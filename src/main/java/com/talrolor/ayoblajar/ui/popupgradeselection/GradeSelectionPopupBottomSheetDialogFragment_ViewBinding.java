/*
 * Finds the fragment's eight annotated views in the inflated popup layout by id and assigns each
 * to its matching field, then clears them all in unbind. The fields hold a subscribe button, three
 * labels, three SmartRecyclerView lists and a progress bar, which the fragment sets up only after
 * this binding has run.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class GradeSelectionPopupBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private GradeSelectionPopupBottomSheetDialogFragment target;

    public GradeSelectionPopupBottomSheetDialogFragment_ViewBinding(GradeSelectionPopupBottomSheetDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, with the quoted field name in its message, so popup_selection must
        // contain all eight views with these types.
        target.btnSubscribePackages = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_packages, "field 'btnSubscribePackages'", AppCompatButton.class);
        target.lblMySubscriptionMsg = Utils.findRequiredViewAsType(source, R.id.lbl_my_subscription_not_available, "field 'lblMySubscriptionMsg'", AppCompatTextView.class);
        target.lblMyWishlist = Utils.findRequiredViewAsType(source, R.id.lbl_my_wishlist, "field 'lblMyWishlist'", AppCompatTextView.class);
        target.rvMySubscription = Utils.findRequiredViewAsType(source, R.id.rv_my_subscription, "field 'rvMySubscription'", SmartRecyclerView.class);
        target.rvExploreSubscription = Utils.findRequiredViewAsType(source, R.id.rv_explore_subscription, "field 'rvExploreSubscription'", SmartRecyclerView.class);
        target.rvMyWishlist = Utils.findRequiredViewAsType(source, R.id.rv_my_wishlist, "field 'rvMyWishlist'", SmartRecyclerView.class);
        target.lblMySubscription = Utils.findRequiredViewAsType(source, R.id.lbl_my_subscription, "field 'lblMySubscription'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GradeSelectionPopupBottomSheetDialogFragment target = this.target;
        // Nulling the target first makes a repeated unbind throw instead of clearing fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment's view fields are null, which is why its loading
        // methods check progressBar for null before use.
        target.btnSubscribePackages = null;
        target.lblMySubscriptionMsg = null;
        target.lblMyWishlist = null;
        target.rvMySubscription = null;
        target.rvExploreSubscription = null;
        target.rvMyWishlist = null;
        target.lblMySubscription = null;
        target.progressBar = null;
    }
}
