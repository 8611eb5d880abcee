/*
 * Lists Subtask items by name in a RecyclerView using SmartRecyclerAdapter's dataList. It forwards
 * row taps to an optional CollectionItemClickListener. bind sets only the name text and the click
 * handler, and every position gets its own view type and an id equal to its position.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.collection.Subtask;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class ProductSubMetaDataAdapter extends SmartRecyclerAdapter<Subtask> {

    private Context context;
    private int previousExpandedPosition;
    private int expandedPosition = -1;
    CollectionItemClickListener collectionItemClickListener;

    boolean isTypeHidden;
    boolean isOfferHidden;
    boolean isTestHidden;

    public ProductSubMetaDataAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener listener) {
        this.collectionItemClickListener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item is final so the click listener below can capture it.
        final Subtask subtask = dataList.get(position);

        // A null item leaves the row as it was and sets no click listener.
        if (subtask != null) {
            // A null name clears the text, so a rebound holder does not keep an earlier name.
            if (subtask.getName() != null) {
                viewHolder.name.setText(subtask.getName());
            } else {
                viewHolder.name.setText("");
            }
            // The handler is set on the whole row and replaced on each bind, so a tap always
            // reports the item from the latest bind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before setIClickListener is called, or after it is given null, are
                    // ignored.
                    if (collectionItemClickListener != null) {
                        collectionItemClickListener.onClickAction(v, subtask);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_sign)
        AppCompatImageView imgSign;

        @BindView(R.id.name)
        AppCompatTextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify the slot rather than the Subtask.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type keeps each row's holder for that position only.
        return position;
    }

    @Override
    public int getRowLayoutId(int position) {
        // Every row uses the same layout.
        return R.layout.product_meta_data_item;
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

    public void setTestHidden(boolean testHidden) {
        isTestHidden = testHidden;
    }

    /**
     * The implementer gets the tapped row view and its Subtask.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View v, Subtask subtask);
    }

}
