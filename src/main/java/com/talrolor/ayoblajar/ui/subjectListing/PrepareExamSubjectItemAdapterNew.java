/*
 * Shows Channel items as exam subject rows in a RecyclerView built on SmartRecyclerAdapter, each
 * row with the channel's short description and logo. The constructor keeps the context and creates
 * an AppDataManager from it. bind reads the item at the position from the inherited dataList,
 * loads or clears the logo with Picasso, and points the row's click at the listener given to
 * setIClickListener. Every viewType gets the same layout and ViewHolder. onClick does not check
 * the listener for null, so it must be set before rows can be tapped.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.squareup.picasso.Picasso;

public class PrepareExamSubjectItemAdapterNew extends SmartRecyclerAdapter<Channel> {

    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    DataManager dataManager = null;
    private Context context;

    public PrepareExamSubjectItemAdapterNew(Context context) {
        this.context = context;
        dataManager = new AppDataManager(context);
    }

    public void setIClickListener(CollectionItemClickListener iClickListener) {
        this.collectionItemClickListener = iClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Channel channel = dataList.get(position);
        // A null item is skipped, leaving the recycled row with the text, logo and click handler
        // of its previous item.
        if (channel != null) {
            dataManager.getSharedPreference().get("gradeName", "");

            viewHolder.txtSubjectName.setText(channel.getShortDescription());
            // The logo is requested only when a URL is present. With a null or empty URL any pending
            // request is cancelled and the image view is cleared.
            if (channel.getLogoUrl() != null && !TextUtils.isEmpty(channel.getLogoUrl())) {
                // Picasso replaces any earlier request aimed at the same image view, so a quickly
                // reused row ends up showing only its latest logo.
                Picasso.with(context).load(channel.getLogoUrl()).into(viewHolder.imgSubject);
            } else {
                // Without the cancel, a load started for the row's previous item could finish
                // later and put that item's logo back over the cleared view.
                Picasso.with(context).cancelRequest(viewHolder.imgSubject);
                viewHolder.imgSubject.setImageDrawable(null);
            }
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler passes the captured channel rather than the position, so it
                    // stays tied to the item this row was bound with.
                    collectionItemClickListener.onClickAction(v, channel);
                }
            });
        }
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
        void onClickAction(View view, Channel item);
    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.exam_subject_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_subject)
        AppCompatImageView imgSubject;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.txt_subject_name)
        AppCompatTextView txtSubjectName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
