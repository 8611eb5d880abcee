/*
 * Binds a list of Playlist items into chapter_item rows, one row per item. For each row it sets
 * the title from the playlist type, has the listener fill the nested topic list, shows or hides
 * the last-seen and test sections, and writes the previous score as a whole percent. Two row areas
 * report clicks back to the same listener together with the row's playlist. bind calls the
 * listener without a null check, so setIClickListener has to run before the first row is bound.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import java.text.DecimalFormat;

public class ChapterAdapter extends SmartRecyclerAdapter<Playlist> {
    /**
     * Receives the nested-list load and both click callbacks; it must be non-null before bind
     * runs.
     */
    CollectionItemClickListener collectionItemClickListener;
    private Context context;
    /**
     * isTestHidden is the only flag that bind reads; isOfferHidden and isTypeHidden are stored and
     * returned but change nothing in this adapter.
     */
    boolean isOfferHidden;
    boolean isTestHidden;
    boolean isTypeHidden;

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    public ChapterAdapter(Context context) {
        this.context = context;
    }

    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry skips all text and visibility updates, so the row keeps whatever it showed
        // before, but the click handlers below are still attached.
        final Playlist playlist = this.dataList.get(position);
        if (playlist != null) {
            // The comparison is exact and case-sensitive, so a null type, "live" or any other
            // value gets the plain study_videos title.
            if (playlist.getType() == null || !playlist.getType().equals("Live")) {
                holder.txtChapterName.setText(this.context.getResources().getString(R.string.study_videos));
            } else {
                holder.txtChapterName.setText(this.context.getResources().getString(R.string.study_videos_live));
            }
            // The adapter does not fill rvTopic itself; the listener is handed the row's nested
            // list and the playlist to load it.
            this.collectionItemClickListener.onLoadChapter(holder.rvTopic, playlist);
            if (playlist.isLastSeen()) {
                holder.llLastSeen.setVisibility(View.VISIBLE);
            } else {
                holder.llLastSeen.setVisibility(View.GONE);
            }
            if (this.isTestHidden) {
                holder.llLastScore.setVisibility(View.GONE);
                holder.llTest.setVisibility(View.GONE);
            } else {
                holder.llLastScore.setVisibility(View.VISIBLE);
                holder.llTest.setVisibility(View.VISIBLE);
            }
            // A score is written only when the analytics and both mark totals are present.
            // Otherwise txtPreviousScore shows "0%", as the row layout does.
            if (!(playlist.getUserAnalytics() == null || playlist.getUserAnalytics().getPreviousInlineTotalMarks() == null || playlist.getUserAnalytics().getPreviousInlineAchievedMarks() == null)) {
                // Example: 7 achieved of 9 total gives 0.777… × 100 = 77.77, and Math.round turns
                // that into 78, so the row shows "78%". A total of 0 with positive marks gives an
                // infinite quotient, and Math.round maps that to Long.MAX_VALUE.
                float score = Math.round((playlist.getUserAnalytics().getPreviousInlineAchievedMarks().doubleValue() / playlist.getUserAnalytics().getPreviousInlineTotalMarks().doubleValue()) * 100.0d);
                // 2.14748365E9f is the float nearest Integer.MAX_VALUE, so only values that fit an
                // int reach Integer.parseInt. Larger ones, such as the Long.MAX_VALUE from a zero
                // total, show "0%". Since score is whole, "0.#" prints no fraction, and 78.0
                // becomes "78".
                if (score < 2.14748365E9f) {
                    holder.txtPreviousScore.setText(Integer.parseInt(new DecimalFormat("0.#").format(score)) + "%");
                } else {
                    holder.txtPreviousScore.setText("0%");
                }
            } else {
                holder.txtPreviousScore.setText("0%");
            }
        }
        // Handlers are replaced on every bind, so a recycled row reports the playlist it currently
        // shows.
        holder.llTakeTest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ChapterAdapter.this.collectionItemClickListener.onClickAction(view, playlist);
            }
        });
        holder.llSolveTextbook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ChapterAdapter.this.collectionItemClickListener.onClickTextBookAction(view, playlist);
            }
        });
    }

    /**
     * Every row uses the same layout whatever the view type.
     */
    public int getRowLayoutId(int viewType) {
        return R.layout.chapter_item;
    }

    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public boolean isTypeHidden() {
        return this.isTypeHidden;
    }

    public void setTypeHidden(boolean typeHidden) {
        this.isTypeHidden = typeHidden;
    }

    public boolean isOfferHidden() {
        return this.isOfferHidden;
    }

    public void setOfferHidden(boolean offerHidden) {
        this.isOfferHidden = offerHidden;
    }

    /**
     * bind reads this flag, so rows already on screen change only when they are bound again.
     */
    public void setTestHidden(boolean testHidden) {
        this.isTestHidden = testHidden;
    }

    /**
     * The owner implements this to load each row's topics and to handle the test and textbook
     * taps.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, Playlist playlist);

        void onClickTextBookAction(View view, Playlist playlist);

        void onLoadChapter(SmartRecyclerView smartRecyclerView, Playlist playlist);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class, so they are set before bind reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_last_score)
        LinearLayout llLastScore;
        @BindView(R.id.ll_last_seen)
        LinearLayout llLastSeen;
        @BindView(R.id.ll_solve_textbook)
        LinearLayout llSolveTextbook;
        @BindView(R.id.ll_take_test)
        LinearLayout llTakeTest;
        @BindView(R.id.ll_test)
        LinearLayout llTest;
        @BindView(R.id.rv_topic)
        SmartRecyclerView rvTopic;
        @BindView(R.id.txt_chapter_name)
        AppCompatTextView txtChapterName;
        @BindView(R.id.txt_previous_score)
        AppCompatTextView txtPreviousScore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
