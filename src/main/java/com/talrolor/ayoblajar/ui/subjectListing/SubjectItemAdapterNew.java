/*
 * Fills subject rows of a RecyclerView, built on SmartRecyclerAdapter, from Channel items. Each
 * row shows the grade name stored under the gradeName preference, the channel's short description
 * and logo, and chapter progress. Progress appears both as a DonutProgress ring with a percentage
 * label and as a tinted horizontal ProgressBar. bind takes the item at the position from the
 * inherited dataList and sets every part of the row. A row click hands the view and item to the
 * listener given to setIClickListener, which onClick does not null-check. The nested
 * TextbookSolutionClickListener is a separate click handler that starts an activity from the
 * adapter's context.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class SubjectItemAdapterNew extends SmartRecyclerAdapter<Channel> {

    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    /**
     * This field is created from the context in the constructor. Each bind reads the stored
     * gradeName through it, so a changed grade appears once rows are bound again.
     */
    DataManager dataManager = null;
    private Context context;

    public SubjectItemAdapterNew(Context context) {
        this.context = context;
        dataManager = new AppDataManager(context);
    }

    // Gives the listener classes of this adapter access to its context.
    static Context getContext(SubjectItemAdapterNew adapter) {
        return adapter.context;
    }

    public void setIClickListener(CollectionItemClickListener iClickListener) {
        this.collectionItemClickListener = iClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Channel channel = dataList.get(position);
        if (channel != null) {
            String gradeName = dataManager.getSharedPreference().get("gradeName", "");
            // Every bind restores the same card background, visible progress sections and subject
            // text colour, so recycled rows all start from one look.
            viewHolder.llCard.setBackground(null);
            viewHolder.llProgressBackground.setVisibility(View.VISIBLE);
            viewHolder.llCompletedChapterCount.setVisibility(View.VISIBLE);
            viewHolder.txtGradeName.setText(gradeName);
            viewHolder.txtSubjectName.setTextColor(Color.parseColor("#1f1f1f"));
            viewHolder.txtSubjectName.setText(channel.getShortDescription());

            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, channel);
                }
            });

            int allChapters = channel.getTotalChaptersCount();
            // The positive total guards the division. For example, 3 completed of 8 gives "3 / 8";
            // 300 / 8 = 37.5, and Math.round gives 38. The donut then shows 38 with the label
            // "38%", and the "0.#" pattern prints no fraction because the value is already whole.
            if (allChapters > 0) {
                String completedChapters = channel.getCompletedChaptersCount() + " / " + allChapters;
                viewHolder.txtChapterCompleteFromTotal.setText(completedChapters);
                // The product completed * 100 is computed in int arithmetic before the cast, and
                // only the division is done in double.
                float percentageComplete = Math.round((double) (channel.getCompletedChaptersCount() * 100) / allChapters);
                viewHolder.donutProgress.setFinishedStrokeColor(ContextCompat.getColor(context, R.color.subject_landing_chart_color));
                viewHolder.donutProgress.setTextColor(ContextCompat.getColor(context, R.color.subject_landing_chart_color));
                viewHolder.donutProgress.setProgress(percentageComplete);
                viewHolder.donutProgress.setText(new DecimalFormat("0.#").format(percentageComplete) + "%");
            } else {
                // With a total of zero or less, the ring is set to 0 and "0%", and the count still
                // reads, for example, "2 / 0". The double division would otherwise have produced
                // Infinity or NaN.
                viewHolder.txtChapterCompleteFromTotal.setText(channel.getCompletedChaptersCount() + " / " + allChapters);
                viewHolder.donutProgress.setProgress(0);
                viewHolder.donutProgress.setText("0%");
            }

            // The bar repeats the donut's rounding, so 3 of 8 sets it to 38. SRC_IN keeps the
            // progress drawable's shape and paints it in #0982ff.
            if (allChapters > 0) {
                int defaultColor = Color.parseColor("#0982ff");
                Color.parseColor("#1A0982FF");
                float percentageComplete = Math.round((double) (channel.getCompletedChaptersCount() * 100) / allChapters);
                viewHolder.subjectProgressBar.getProgressDrawable().setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN);
                viewHolder.subjectProgressBar.setProgress((int) percentageComplete);
            } else {
                viewHolder.subjectProgressBar.setProgress(0);
            }
            // The logo is requested only when a URL is present. With a null or empty URL the image
            // view is cleared.
            if (channel.getLogoUrl() != null && !TextUtils.isEmpty(channel.getLogoUrl())) {
                Picasso.with(context).load(channel.getLogoUrl()).into(viewHolder.imgSubject);
            } else {
                // Cancelling stops a load started for the row's earlier item from finishing later
                // and filling the cleared view.
                Picasso.with(context).cancelRequest(viewHolder.imgSubject);
                viewHolder.imgSubject.setImageDrawable(null);
            }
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
        return R.layout.subject_item;
    }

    /**
     * ButterKnife.bind fills these fields through the generated
     * SubjectItemAdapterNew$ViewHolder_ViewBinding, so each id here must exist in the row view
     * passed in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.txt_grade_name)
        AppCompatTextView txtGradeName;
        @BindView(R.id.img_subject)
        AppCompatImageView imgSubject;
        @BindView(R.id.txt_subject_name)
        AppCompatTextView txtSubjectName;
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.subject_progress)
        ProgressBar subjectProgressBar;
        @BindView(R.id.txt_chapter_complete_from_total)
        AppCompatTextView txtChapterCompleteFromTotal;
        @BindView(R.id.ll_progress_background)
        LinearLayout llProgressBackground;
        @BindView(R.id.ll_completed_chapter_count)
        LinearLayout llCompletedChapterCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This class is static, so it holds the adapter only through outer and reaches its private
     * context via getContext. A click opens ExamPreparatinoSubjectSelectionActivity with the extra
     * TestType set to "Textbook-Solution".
     */
    static class TextbookSolutionClickListener implements View.OnClickListener {
        final SubjectItemAdapterNew outer;

        TextbookSolutionClickListener(SubjectItemAdapterNew adapter) {
            outer = adapter;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SubjectItemAdapterNew.getContext(outer), ExamPreparatinoSubjectSelectionActivity.class);
            intent.putExtra("TestType", "Textbook-Solution");
            SubjectItemAdapterNew.getContext(outer).startActivity(intent);
        }
    }
}
