/*
 * Renders each Subscription in the inherited dataList as a label row and reports taps on the
 * label. SmartRecyclerAdapter gets the row layout from getRowLayoutId and wraps each inflated row
 * with getViewHolder. bind then sets the name, picks the selected or plain background and shows
 * the like icon only for favourites. The hidden-type and hidden-offer flags are stored and
 * returned here but play no part in binding.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class ExploreSubscriptionAdapter extends SmartRecyclerAdapter<Subscription> {

    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public ExploreSubscriptionAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry skips all view updates, so a recycled holder keeps what it showed before,
        // and a tap still passes null on.
        Subscription content = dataList.get(position);
        if (content != null) {
            viewHolder.txtSubscriptionLabel.setText(content.getName());

            if (content.isSelected()) {
                viewHolder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_selected_label));
            } else {
                viewHolder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_label));
            }
            // GONE rather than INVISIBLE, so a non-favourite row leaves no gap where the icon
            // would be.
            if (content.isFavourite())
                viewHolder.imgLike.setVisibility(View.VISIBLE);
            else
                viewHolder.imgLike.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so a recycled holder reports the subscription
        // now at its position. setIClickListener must be called before the first tap, since the
        // listener is used without a null check.
        viewHolder.txtSubscriptionLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionItemClickListener.onClickAction(view, content);
            }
        });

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

    @Override
    public int getRowLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.subscription_label_item;
    }

    /**
     * View Holder for a subscription label
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_subscription_label)
        AppCompatTextView txtSubscriptionLabel;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        @BindView(R.id.img_like)
        AppCompatImageView imgLike;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView, as the ViewHolder binding class
            // does.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Interface to listen item click actions
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, Subscription content);
    }
}
