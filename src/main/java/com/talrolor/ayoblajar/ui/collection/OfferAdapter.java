/*
 * Lists plain strings as offer rows, one offer_item layout for each string. It gives
 * SmartRecyclerAdapter the layout id, a ViewHolder factory and a bind step that writes each string
 * into the row's text view. A click listener and two hidden flags are stored for callers to set
 * and read.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class OfferAdapter extends SmartRecyclerAdapter<String> {
    CollectionItemClickListener collectionItemClickListener;
    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;


    public OfferAdapter(Context context) {
        this.context = context;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, String item);
    }

    public void setIClickListener(CollectionItemClickListener listener) {
        this.collectionItemClickListener = listener;
    }


    @Override
    public void bind(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getViewHolder always creates this adapter's own ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        final String item = dataList.get(position);
        // Null entries are skipped, which leaves the text view as it was.
        if (item != null) {
            viewHolder.txtOfferName.setText(item);
        }


    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // Every position uses the same layout, so viewType is ignored.
        return R.layout.offer_item;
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_offer_name)
        AppCompatTextView txtOfferName;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills txtOfferName before bind first uses it.
            ButterKnife.bind(this, view);
        }
    }
}
