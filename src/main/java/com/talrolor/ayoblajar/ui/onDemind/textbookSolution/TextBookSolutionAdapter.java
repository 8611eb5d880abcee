/*
 * Lists Playlist items in rows that all use one layout, each showing the playlist name and a
 * button. The button reports the tapped playlist to a single listener. The activity creates two
 * instances and gives each its own listener through setIClickListener.
 */
package com.talrolor.ayoblajar.ui.onDemind.textbookSolution;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class TextBookSolutionAdapter extends SmartRecyclerAdapter<Playlist> {

    boolean isTypeHidden, isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;
    private Context context;

    public TextBookSolutionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row button is tapped, since the click handler calls the listener
     * without a null check.
     */
    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // Every view type gets the same layout, so all rows look alike.
        return R.layout.on_demind_item_new;
    }

    /**
     * A null entry is skipped, so this call gives its row neither a name nor a click handler.
     */
    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final Playlist content = dataList.get(position);
        if (content != null) {
            viewHolder.txtTestName.setText(content.getName());

            // The handler captures the Playlist at bind time and is replaced each time the reused
            // holder is bound again.
            viewHolder.btnTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, content);
                }
            });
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

    public interface CollectionItemClickListener {
        /**
         * Receives the tapped button view and the playlist bound to its row.
         */
        void onClickAction(View view, Playlist content);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_test_name)
        AppCompatTextView txtTestName;
        @BindView(R.id.txt_average_score)
        AppCompatTextView txtAverageScore;
        @BindView(R.id.txt_last_score)
        AppCompatTextView txtLastScore;
        @BindView(R.id.txt_attempted)
        AppCompatTextView txtAttempted;
        @BindView(R.id.btn_try_again)
        AppCompatButton btnTryAgain;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding needs the five ids from on_demind_item_new to be present in the given item
            // view.
            ButterKnife.bind(this, itemView);

        }
    }


}
