/*
 * Binds the subscription adapter's row holder fields to the label text view and the main linear
 * layout inside a row view, and clears them again. The constructor looks up each id in the given
 * row view and fails if it is missing or of another type. unbind nulls the target first, so a
 * repeated call throws, then releases both fields.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class FreeTrialSubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeTrialSubscriptionAdapter.ViewHolder target;

  public FreeTrialSubscriptionAdapter$ViewHolder_ViewBinding(FreeTrialSubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtSubscriptionLabel'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreeTrialSubscriptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubscriptionLabel = null;
    target.llMain = null;
  }
}
