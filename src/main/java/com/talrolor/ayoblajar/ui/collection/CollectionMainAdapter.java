/*
 * Adapter for the top-level collection rows. It inherits its data list and row creation from
 * SmartRecyclerAdapter. bind writes a row's title, sets whether "view all" shows, and passes the
 * row's nested SmartRecyclerView to the listener's onLoadChapter, which fills it with that
 * collection's packages. setIClickListener must be called before the first bind, because bind
 * calls the listener with no null check. CollectionFragment sets it right after setAdapter.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.collection.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class CollectionMainAdapter extends SmartRecyclerAdapter<Content> {

    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    /**
     * Stored through the setters below, but bind never reads them.
     */
    boolean isTypeHidden, isOfferHidden;


    public CollectionMainAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {


        ViewHolder holder_ = (ViewHolder) holder;

        // A null item is skipped, so a recycled row keeps the title and packages it showed before.
        Content item = dataList.get(position);
        if (item != null) {

            holder_.txtCollectionName.setText(item.getTitle());

            // Runs on every bind, including rebinding a recycled row. The fragment rebuilds the
            // nested list each time.
            collectionItemClickListener.onLoadChapter(holder_.rvCollectionSubitem, item, position);

            // Only the first row hides its "view all" text; every other row shows it.
            if(position==0){
                holder_.txtViewAll.setVisibility(View.GONE);
            }else {
                holder_.txtViewAll.setVisibility(View.VISIBLE);
            }



        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int type) {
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

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_view_all)
        AppCompatTextView txtViewAll;
        @BindView(R.id.txt_collection_name)
        AppCompatTextView txtCollectionName;
        @BindView(R.id.rv_collection_subitem)
        SmartRecyclerView rvCollectionSubitem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }




    @Override
    public int getRowLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.collection_main_item;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Content item);

        /**
         * Receives the row's nested list, its collection and its position, and must fill that
         * list.
         */
        void onLoadChapter(SmartRecyclerView smartRecyclerView, Content item, int position);

    }
}
