/*
 * Looks up the label text view and the main linear layout inside a subscription row and stores
 * them in the holder's fields, then clears them again on unbind. The constructor fails if either
 * view id is absent or the view has another type. Unbind may run only once per binding, because a
 * second call finds the target already null and throws.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class MySubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySubscriptionAdapter.ViewHolder target;

  public MySubscriptionAdapter$ViewHolder_ViewBinding(MySubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtSubscriptionLabel'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySubscriptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubscriptionLabel = null;
    target.llMain = null;
  }
}
