/*
 * Finds the activity's two labels, three recycler views and progress bar in a view tree and
 * assigns them to its fields, then nulls them again on unbind. Each lookup fails at once if its id
 * is missing or the view has another type.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class PopupSelectionActivity_ViewBinding implements Unbinder {
  private PopupSelectionActivity target;

  /**
   * Without an explicit root, the window's decor view is searched, so the layout must already be
   * set; the activity binds only after setContentView.
   */
  public PopupSelectionActivity_ViewBinding(PopupSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopupSelectionActivity_ViewBinding(PopupSelectionActivity target, View source) {
    this.target = target;

    target.lblMySubscriptionMsg = Utils.findRequiredViewAsType(source, R.id.lbl_my_subscription, "field 'lblMySubscriptionMsg'", AppCompatTextView.class);
    target.lblMyWishlist = Utils.findRequiredViewAsType(source, R.id.lbl_my_wishlist, "field 'lblMyWishlist'", AppCompatTextView.class);
    target.rvMySubscription = Utils.findRequiredViewAsType(source, R.id.rv_my_subscription, "field 'rvMySubscription'", SmartRecyclerView.class);
    target.rvExploreSubscription = Utils.findRequiredViewAsType(source, R.id.rv_explore_subscription, "field 'rvExploreSubscription'", SmartRecyclerView.class);
    target.rvMyWishlist = Utils.findRequiredViewAsType(source, R.id.rv_my_wishlist, "field 'rvMyWishlist'", SmartRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PopupSelectionActivity target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblMySubscriptionMsg = null;
    target.lblMyWishlist = null;
    target.rvMySubscription = null;
    target.rvExploreSubscription = null;
    target.rvMyWishlist = null;
    target.progressBar = null;
  }
}
