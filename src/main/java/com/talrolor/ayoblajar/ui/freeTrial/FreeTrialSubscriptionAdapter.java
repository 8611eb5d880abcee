/*
 * Shows a list of subscription Content items as selectable labels in a RecyclerView, using the row
 * layout free_subscription_label_item for every view type. bind fills each row from dataList. The
 * label text comes from the item name, and the item's selected flag chooses between a selected and
 * an unselected background drawable and text color. Clicking a label hands the view and its item
 * to the listener set through setIClickListener. Selection state is kept in the Content objects,
 * not in the adapter.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.newsubscription.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class FreeTrialSubscriptionAdapter extends
    SmartRecyclerAdapter<Content> {
  private Context context;
  /**
   * Stored flags with getters and setters only; bind does not read them.
   */
  boolean isTypeHidden;
  boolean isOfferHidden;
  CollectionItemClickListener collectionItemClickListener;

  public FreeTrialSubscriptionAdapter(Context context) {
    this.context = context;
  }

  public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
    this.collectionItemClickListener = collectionItemClickListener;
  }

  @Override
  public void bind(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    final Content content = dataList.get(position);

    // A null item leaves the row's text, background and color as a recycled holder last had them,
    // though the click listener is still replaced and would report null.
    if (content != null) {
      viewHolder.txtSubscriptionLabel.setText(content.getName());
      if (content.isSelected()) {
        viewHolder.llMain.setBackground(
            ContextCompat.getDrawable(context, R.drawable.shape_subscription_selected_grade_popup));
        // Selected rows use white text on the selected drawable; unselected rows use a fixed hex
        // color on the unselected drawable.
        viewHolder.txtSubscriptionLabel.setTextColor(Color.parseColor("#ffffff"));
      } else {
        viewHolder.llMain.setBackground(ContextCompat.getDrawable(context,
            R.drawable.shape_subscription_unselected_grade_popup));
        viewHolder.txtSubscriptionLabel.setTextColor(Color.parseColor("#d62281"));
      }
    }

    // A fresh listener is set on every bind so a recycled holder reports the item now at this
    // position. setIClickListener must have been called before any click, because the field is
    // used without a check.
    viewHolder.txtSubscriptionLabel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        collectionItemClickListener.onClickAction(view, content);
      }
    });
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  public boolean isTypeHidden() {
    return isTypeHidden;
  }

  public void setTypeHidden(boolean typeHidden) {
    isTypeHidden = typeHidden;
  }

  public boolean isOfferHidden() {
    return isOfferHidden;
  }

  public void setOfferHidden(boolean offerHidden) {
    isOfferHidden = offerHidden;
  }

  public interface CollectionItemClickListener {
    void onClickAction(View view, Content content);
  }

  @Override
  public int getRowLayoutId(int viewType) {
    return R.layout.free_subscription_label_item;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_subscription_label)
    AppCompatTextView txtSubscriptionLabel;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
