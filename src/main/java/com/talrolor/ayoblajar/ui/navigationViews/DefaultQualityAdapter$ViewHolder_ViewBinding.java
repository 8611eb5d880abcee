/*
 * Fills a quality row holder's text view and radio button from the row view by id, and clears both
 * in unbind. unbind may run only once: target is nulled on the first call, so a second call throws
 * IllegalStateException. A missing id or a view of another class makes the constructor throw.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class DefaultQualityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefaultQualityAdapter.ViewHolder target;

  public DefaultQualityAdapter$ViewHolder_ViewBinding(DefaultQualityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtQuality = Utils.findRequiredViewAsType(source, R.id.txt_quality, "field 'txtQuality'", AppCompatTextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    DefaultQualityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuality = null;
    target.radioButton = null;
  }
}
