/*
 * Binds NewSubscriptionListActivity's four view fields by resource id and clears them in unbind.
 * The views come either from a given view or from the activity's window decor view.
 * findRequiredViewAsType throws, naming the field, when a view is missing or of another type.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class NewSubscriptionListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs.
   */
  private NewSubscriptionListActivity target;

  /**
   * The single-argument form searches the whole window, so it only finds the views after
   * setContentView. NewSubscriptionListActivity's onCreate reaches it through ButterKnife.bind in
   * that order.
   */
  public NewSubscriptionListActivity_ViewBinding(NewSubscriptionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSubscriptionListActivity_ViewBinding(NewSubscriptionListActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.rvMySubscription = Utils.findRequiredViewAsType(source, R.id.rv_my_subscription, "field 'rvMySubscription'", SmartRecyclerView.class);
    target.txtNoSubscription = Utils.findRequiredViewAsType(source, R.id.txt_no_subscription, "field 'txtNoSubscription'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewSubscriptionListActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.imgBack = null;
    target.rvMySubscription = null;
    target.txtNoSubscription = null;
    target.progressBar = null;
  }
}
