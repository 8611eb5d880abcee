/*
 * Finds each view field of NewCollectionFragment by its resource id inside the given root view and
 * assigns it. ButterKnife.bind in the fragment's onCreateView leads to this constructor. unbind
 * sets every one of those fields and the stored target to null, so a second call throws.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class NewCollectionFragment_ViewBinding implements Unbinder {
  private NewCollectionFragment target;

  public NewCollectionFragment_ViewBinding(NewCollectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, and the
    // quoted field name appears in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", SmartRecyclerView.class);
    target.rvSubcategory = Utils.findRequiredViewAsType(source, R.id.rv_subcategory, "field 'rvSubcategory'", SmartRecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imgNoSubscription = Utils.findRequiredViewAsType(source, R.id.img_no_subscription, "field 'imgNoSubscription'", AppCompatImageView.class);
    target.btnBuyProduct = Utils.findRequiredViewAsType(source, R.id.btn_buy_product, "field 'btnBuyProduct'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    NewCollectionFragment target = this.target;
    // A cleared target means unbind has already run once, so a repeat call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.llTopMain = null;
    target.expandableListView = null;
    target.rvSubcategory = null;
    target.rlMain = null;
    target.imgNoSubscription = null;
    target.btnBuyProduct = null;
  }
}
