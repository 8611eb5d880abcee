/*
 * Shows a list of Content items as single-line rows in a RecyclerView by overriding the
 * getRowLayoutId, getViewHolder and bind hooks of SmartRecyclerAdapter and reading its dataList.
 * Each row's text is the item's category title, and its background marks whether the item is
 * selected. Taps on the text go to a CollectionItemClickListener that the owner sets with
 * setIClickListener, while the two hidden flags are only stored and returned here.
 */
package com.talrolor.ayoblajar.ui.collection.expand;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.category.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class SubCategoryItemAdapter extends SmartRecyclerAdapter<Content> {
    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    public SubCategoryItemAdapter(Context context) {
        this.context = context;
    }
    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }
    @Override
    public void bind(final RecyclerView.ViewHolder rawHolder, int position) {
        final ViewHolder holder = (ViewHolder) rawHolder;
        final Content categoryInfo = dataList.get(position);
        // A null entry is skipped, so a reused holder keeps the background, text and click target
        // of the item it showed before.
        if (categoryInfo != null) {

            // Both branches set a background, so a recycled row never keeps the previous item's
            // selection look.
            if(categoryInfo.isSelected()){
                holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_selected_label));
            }else {
                holder.llMain.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_subscription_label));
            }
            holder.txtName.setText(categoryInfo.getCategoryInfo().getTitle());
            // The listener is replaced on every bind and captures this item, so a tap reports the
            // item currently shown; setIClickListener must have been called before the first tap.
            holder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, categoryInfo);
                }
            });
        }
    }
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }
    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.category_list_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expandedListItem)
        AppCompatTextView txtName;

        @BindView(R.id.ll_main)
        LinearLayout llMain;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Content collection);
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
}
