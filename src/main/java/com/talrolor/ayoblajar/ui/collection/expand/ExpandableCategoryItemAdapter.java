/*
 * Shows Content items as single text rows holding each category's title, and reports a tap on a
 * row's text to a listener along with that row's Content. bind is the only place item data reaches
 * a view. The listener must be set through setIClickListener before any row is tapped.
 */
package com.talrolor.ayoblajar.ui.collection.expand;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.category.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class ExpandableCategoryItemAdapter extends SmartRecyclerAdapter<Content> {

    boolean isTypeHidden;
    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;
    private Context context;

    public ExpandableCategoryItemAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // final, so the click listener keeps the item bound now rather than whatever this position
        // holds later.
        final Content categoryInfo = dataList.get(position);
        // A null item skips both the text and the listener, so the row keeps whatever an earlier
        // bind left in it.
        if (categoryInfo != null) {
            viewHolder.txtName.setText(categoryInfo.getCategoryInfo().getTitle());
            viewHolder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, categoryInfo);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getRowLayoutId(int type) {
        // Every row uses the same item layout, whatever the type.
        return R.layout.category_list_item;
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

    /**
     * The single callback this adapter fires, from a tap on a row's text.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, Content content);
    }

    /**
     * ButterKnife.bind fills txtName through ExpandableCategoryItemAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expandedListItem)
        AppCompatTextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
