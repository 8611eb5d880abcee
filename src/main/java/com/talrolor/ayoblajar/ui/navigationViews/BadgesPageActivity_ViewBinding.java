/*
 * Assigns the five @BindView fields of BadgesPageActivity from views with matching ids, and sets
 * them back to null in unbind. llTopMain has no annotation and is not touched here. The
 * one-argument constructor searches the activity's decor view. unbind clears target before the
 * fields, so a second call throws "Bindings already cleared."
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
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class BadgesPageActivity_ViewBinding implements Unbinder {
  private BadgesPageActivity target;

  @UiThread
  public BadgesPageActivity_ViewBinding(BadgesPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgesPageActivity_ViewBinding(BadgesPageActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    // This lookup checks against AppCompatImageView, matching the field's declared type, so the
    // layout's view with this id must be of that class or the lookup throws.
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The grid view must be a SmartRecyclerView, since init calls its setRecyclerViewType.
    target.rvMedalItem = Utils.findRequiredViewAsType(source, R.id.rv_medal_item, "field 'rvMedalItem'", SmartRecyclerView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    BadgesPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.progressBar = null;
    target.rvMedalItem = null;
    target.txtInfo = null;
  }
}
