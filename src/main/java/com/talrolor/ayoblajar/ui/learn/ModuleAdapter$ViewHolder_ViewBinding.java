/*
 * Fills the five row views of ModuleAdapter.ViewHolder from an inflated item view and clears them
 * again. ButterKnife.bind in the holder's constructor creates this object, and its constructor
 * looks up each id in the given source view. unbind nulls the same five fields and may run only
 * once.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleAdapter.ViewHolder target;

  public ModuleAdapter$ViewHolder_ViewBinding(ModuleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in that error message.
    target.imgModule = Utils.findRequiredViewAsType(source, R.id.img_module, "field 'imgModule'", AppCompatImageView.class);
    target.txtModuleTitle = Utils.findRequiredViewAsType(source, R.id.txt_module_title, "field 'txtModuleTitle'", AppCompatTextView.class);
    target.llModuleDownload = Utils.findRequiredViewAsType(source, R.id.ll_module_download, "field 'llModuleDownload'", LinearLayout.class);
    target.llModuleBook = Utils.findRequiredViewAsType(source, R.id.ll_module_book, "field 'llModuleBook'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModuleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgModule = null;
    target.txtModuleTitle = null;
    target.llModuleDownload = null;
    target.llModuleBook = null;
    target.llMain = null;
  }
}
