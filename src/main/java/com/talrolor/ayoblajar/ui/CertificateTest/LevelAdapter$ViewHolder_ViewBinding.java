/*
 * Fills the four view fields of a LevelAdapter row holder from views found by id in the row view,
 * and clears them on unbind. The holder's constructor calls ButterKnife.bind, so each row holder
 * looks up its views once, when it is created, rather than on every bind.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class LevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelAdapter.ViewHolder target;

  public LevelAdapter$ViewHolder_ViewBinding(LevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", AppCompatImageView.class);
    target.txtLevelName = Utils.findRequiredViewAsType(source, R.id.txt_level_name, "field 'txtLevelName'", AppCompatTextView.class);
    target.llLevelGradient = Utils.findRequiredViewAsType(source, R.id.ll_level_gradient, "field 'llLevelGradient'", LinearLayout.class);
    target.llLevelGradientBorder = Utils.findRequiredViewAsType(source, R.id.ll_level_gradient_border, "field 'llLevelGradientBorder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LevelAdapter.ViewHolder target = this.target;
    // Nulls the target before clearing the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLevel = null;
    target.txtLevelName = null;
    target.llLevelGradient = null;
    target.llLevelGradientBorder = null;
  }
}
