/*
 * Connects MySubscriptionPlanActivity's @BindView fields to the views of its layout and clears
 * them again. ButterKnife.bind(activity) creates an instance, and its constructor looks up each
 * view by id and assigns it to the matching field. unbind sets the same fields back to null and
 * can run only once per instance.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class MySubscriptionPlanActivity_ViewBinding implements Unbinder {
  private MySubscriptionPlanActivity target;

  /**
   * Uses the activity window's decor view as the root of the search, so the content view must
   * already be set when this runs.
   */
  public MySubscriptionPlanActivity_ViewBinding(MySubscriptionPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubscriptionPlanActivity_ViewBinding(MySubscriptionPlanActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field in its message, if the id is missing from the
    // layout or the view is not of the listed type.
    target.llSubscribeCourse = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_course, "field 'llSubscribeCourse'", LinearLayout.class);
    target.llTutor = Utils.findRequiredViewAsType(source, R.id.ll_tutor, "field 'llTutor'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.rvMySubscription = Utils.findRequiredViewAsType(source, R.id.rv_my_subscription, "field 'rvMySubscription'", SmartRecyclerView.class);
    target.rvPersonalTutor = Utils.findRequiredViewAsType(source, R.id.rv_personal_tutor, "field 'rvPersonalTutor'", SmartRecyclerView.class);
    target.sprSubscriptionType = Utils.findRequiredViewAsType(source, R.id.spr_subscription_type, "field 'sprSubscriptionType'", Spinner.class);
    target.lblSubscription = Utils.findRequiredViewAsType(source, R.id.lbl_subscription, "field 'lblSubscription'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtNoHistory = Utils.findRequiredViewAsType(source, R.id.txt_no_history, "field 'txtNoHistory'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MySubscriptionPlanActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's showLoading and hideLoading find progressBar
    // null and do nothing.
    target.llSubscribeCourse = null;
    target.llTutor = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.rvMySubscription = null;
    target.rvPersonalTutor = null;
    target.sprSubscriptionType = null;
    target.lblSubscription = null;
    target.progressBar = null;
    target.txtNoHistory = null;
  }
}
