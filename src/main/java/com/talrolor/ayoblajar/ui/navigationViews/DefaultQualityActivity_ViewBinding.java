/*
 * Assigns DefaultQualityActivity's three bound view fields by id and clears them again in unbind.
 * The one-argument constructor searches from the activity's window decor view.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class DefaultQualityActivity_ViewBinding implements Unbinder {
  private DefaultQualityActivity target;

  public DefaultQualityActivity_ViewBinding(DefaultQualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefaultQualityActivity_ViewBinding(DefaultQualityActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    target.rvQuality = Utils.findRequiredViewAsType(source, R.id.rv_quality, "field 'rvQuality'", SmartRecyclerView.class);
  }

  @Override
  public void unbind() {
    DefaultQualityActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnConfirm = null;
    target.rvQuality = null;
  }
}
