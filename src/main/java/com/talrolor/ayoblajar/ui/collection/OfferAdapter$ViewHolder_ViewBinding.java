/*
 * Fills the offer name text view of an OfferAdapter row from its root view, and clears it on
 * unbind. OfferAdapter.ViewHolder reaches this through ButterKnife.bind in its constructor.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class OfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfferAdapter.ViewHolder target;

  public OfferAdapter$ViewHolder_ViewBinding(OfferAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOfferName = Utils.findRequiredViewAsType(source, R.id.txt_offer_name, "field 'txtOfferName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfferAdapter.ViewHolder target = this.target;
    // Stops a second unbind call, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOfferName = null;
  }
}
