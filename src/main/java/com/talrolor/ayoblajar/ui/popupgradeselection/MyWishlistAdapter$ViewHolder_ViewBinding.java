/*
 * Looks up the label text view and the main linear layout inside a wishlist row and stores them in
 * the holder's fields, then nulls them on unbind. A missing id or a view of another type makes the
 * constructor fail, and a second unbind throws because the target is already cleared.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class MyWishlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWishlistAdapter.ViewHolder target;

  public MyWishlistAdapter$ViewHolder_ViewBinding(MyWishlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtSubscriptionLabel'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWishlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubscriptionLabel = null;
    target.llMain = null;
  }
}
