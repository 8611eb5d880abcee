/*
 * Fills a list of Playlist rows, each showing the playlist name, its logo image and a randomly
 * tinted background, and reports a tap on a row to a CollectionItemClickListener. Rows come from
 * the dataList inherited from SmartRecyclerAdapter; getRowLayoutId, getViewHolder and bind
 * override its hooks to supply one layout for all view types, the holder, and the per-row content.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class ChapterListAdapter extends SmartRecyclerAdapter<Playlist> {

    boolean isTypeHidden;
    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;
    private Context context;

    public ChapterListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, since each row's click handler calls this listener
     * directly.
     */
    public void setIClickListener(CollectionItemClickListener collectionItemClickListener)
    {
        this.collectionItemClickListener=collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        return R.layout.chapter_list_item_new;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        final Playlist playlist = dataList.get(position);
        if (playlist == null) {
        } else {
            // A fresh color is drawn from the chaptercolors array on every bind, so a row can
            // change color when it is rebound after scrolling.
            int[] androidColors = context.getResources().getIntArray(R.array.chaptercolors);
            int color = androidColors[new Random().nextInt(androidColors.length)];
            // SRC_ATOP tints only the background drawable's own pixels, and alpha 40 out of 255
            // keeps the tint faint.
            viewHolder.llMain.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            viewHolder.llMain.getBackground().setAlpha(40);
            viewHolder.txtChapterName.setTextColor(Color.parseColor("#000000"));

            viewHolder.txtChapterName.setText(playlist.getName());
            if (playlist.getLogoUrl() != null && !playlist.getLogoUrl().isEmpty()) {
                Picasso.with(context).load(playlist.getLogoUrl()).into(viewHolder.imgChapter);
            } else {
                // Cancelling first stops a pending load from this holder's previous row landing
                // after the image is cleared; a null or empty logo URL leaves the image blank.
                Picasso.with(context).cancelRequest(viewHolder.imgChapter);
                viewHolder.imgChapter.setImageDrawable(null);
            }

            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // playlist is the final local captured for this row, so the callback receives
                    // the item that was bound here.
                    collectionItemClickListener.onClickAction(view,playlist);
                }
            });
        }

    }

    /**
     * ViewHolder Class which is extend Recycler view
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.txt_chapter_name)
        AppCompatTextView txtChapterName;
        @BindView(R.id.img_chapter)
        AppCompatImageView imgChapter;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the item view once per holder, so bind can use
            // them directly.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface CollectionItemClickListener {
        public void onClickAction(View view, Playlist playlist);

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
