/*
 * Looks up every @BindView field of CollectionFragment in the inflated view and assigns it, then
 * sets them all to null again on unbind. Utils.findRequiredViewAsType throws, naming the field, if
 * an id is missing from the layout or has another type. The layout must therefore hold all eight
 * ids. The constructor runs when ButterKnife.bind(this, view) is called in onCreateView.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", SmartRecyclerView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.sprCollection = Utils.findRequiredViewAsType(source, R.id.spr_collection, "field 'sprCollection'", Spinner.class);
    target.rvPersonalTutor = Utils.findRequiredViewAsType(source, R.id.rv_personal_tutor, "field 'rvPersonalTutor'", SmartRecyclerView.class);
    target.rvSmp = Utils.findRequiredViewAsType(source, R.id.rv_smp, "field 'rvSmp'", SmartRecyclerView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", SmartRecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rvCollection = null;
    target.rlContainer = null;
    target.progressBar = null;
    target.llTopMain = null;
    target.sprCollection = null;
    target.rvPersonalTutor = null;
    target.rvSmp = null;
    target.expandableListView = null;
  }
}
