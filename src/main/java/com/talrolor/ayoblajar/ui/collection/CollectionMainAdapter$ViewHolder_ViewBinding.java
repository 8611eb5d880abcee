/*
 * Finds the three views of a collection row and assigns them to the holder's fields, and clears
 * them on unbind. It runs when the ViewHolder constructor calls ButterKnife.bind. A missing or
 * mistyped id throws an exception that names the field.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class CollectionMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionMainAdapter.ViewHolder target;

  public CollectionMainAdapter$ViewHolder_ViewBinding(CollectionMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtViewAll = Utils.findRequiredViewAsType(source, R.id.txt_view_all, "field 'txtViewAll'", AppCompatTextView.class);
    target.txtCollectionName = Utils.findRequiredViewAsType(source, R.id.txt_collection_name, "field 'txtCollectionName'", AppCompatTextView.class);
    target.rvCollectionSubitem = Utils.findRequiredViewAsType(source, R.id.rv_collection_subitem, "field 'rvCollectionSubitem'", SmartRecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionMainAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewAll = null;
    target.txtCollectionName = null;
    target.rvCollectionSubitem = null;
  }
}
