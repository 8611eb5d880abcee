/*
 * Shows wishlist content items as tappable labels, reusing the subscription row layout and the
 * same base-adapter flow: the base adapter asks for a layout id and a holder, then bind fills each
 * row. Every item that is present gets its name and the selected-label colour, and a tap hands the
 * item to the listener given to setIClickListener.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.wishlist.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class MyWishlistAdapter extends SmartRecyclerAdapter<Content> {

    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;

    CollectionItemClickListener collectionItemClickListener;


    public MyWishlistAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }


    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Items are of the wishlist model type, not the channel type used by the subscription
        // adapter, so the two adapters need separate listeners.
        final Content content = this.dataList.get(position);
        if (content != null) {
            viewHolder.txtSubscriptionLabel.setText(content.getName());

            // The same colour is applied to every non-null item; this list has no selected or
            // unselected state as the subscription list does.
            viewHolder.txtSubscriptionLabel.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));

        }

            // The handler is attached even when the item is null, and in that case passes null to
            // the listener.
            viewHolder.txtSubscriptionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, content);
                }
            });

    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.subscription_label_item;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_subscription_label)
        AppCompatTextView txtSubscriptionLabel;
      @BindView(R.id.ll_main)
        LinearLayout llMain;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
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
        void onClickAction(View view, com.talrolor.ayoblajar.data.network.model.wishlist.Content object);
    }
}
