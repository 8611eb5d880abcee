/*
 * Shows each subscribed content item as a tappable label in a list, using the row layout and
 * holder defined here. The base adapter asks for a layout id and a holder, then calls bind for
 * each position; bind fills the label and picks the background from the item's selected flag. A
 * tap passes its item to the listener given to setIClickListener, which has to be set before the
 * first tap.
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
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class MySubscriptionAdapter extends SmartRecyclerAdapter<Content> {

    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;

    public MySubscriptionAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A null item leaves the row's text and background as they were from any earlier binding,
        // yet still gets a click handler.
        final Content content = this.dataList.get(position);
        if (content != null) {
            viewHolder.txtSubscriptionLabel.setText(content.getName());
            // Selected items get the highlighted shape and every other item gets the plain shape,
            // so a recycled row never keeps an old highlight.
            if (content.isSelected()) {
                viewHolder.llMain.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.shape_subscription_selected_label));
            } else {
                viewHolder.llMain.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.shape_subscription_label));
            }
        }

        // The handler captures this position's item, which may be null, and reads the listener
        // field at tap time, so a listener set after binding is still used.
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


    /**
     * ButterKnife finds the holder's views in the item view when the holder is built.
     */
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
        void onClickAction(View view, Content object);
    }
}
