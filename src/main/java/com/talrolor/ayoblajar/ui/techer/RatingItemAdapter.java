/*
 * Lists teacher ratings in a RecyclerView, one RatingDetail per row. Through the
 * SmartRecyclerAdapter hooks it names the review_item layout and wraps each row in a
 * ButterKnife-bound ViewHolder. In bind it copies the student name, comment, formatted timestamp
 * and score into text views, and sets the star bar from the same score. Rows ignore viewType.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.RatingDetail;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.JodaTimeUtil;

public class RatingItemAdapter extends SmartRecyclerAdapter<RatingDetail> {

    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden, isOfferHidden;

    public RatingItemAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final RatingDetail rating = dataList.get(position);

        // A null entry leaves the row's views as they were after its previous use.
        if (rating != null) {
            itemHolder.txtStudentName.setText(String.valueOf(rating.getUserName()));
            itemHolder.txtComment.setText(String.valueOf(rating.getComments()));
            // Passes the stored timestamp and the pattern dd MMMM yyyy (two-digit day, full month
            // name, four-digit year) to JodaTimeUtil and shows the result.
            String dateTime = JodaTimeUtil.getInstance().fromISODateStrToString(rating.getTimeStamp(), "dd MMMM yyyy");
            itemHolder.txtRatingDate.setText(dateTime);
            // The same score feeds both the numeric label here and the bar below.
            itemHolder.txtRating.setText("" + String.valueOf(rating.getUserRating()));
            // The score is turned into text and parsed back to a float. For example, 4 becomes "4"
            // and then 4.0f, and 4.5 becomes 4.5f. Text that is not a number, such as that of a
            // null value, makes parseFloat throw.
            itemHolder.ratingBar.setRating(Float.parseFloat("" + rating.getUserRating()));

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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ratingbar)
        RatingBar ratingBar;
        @BindView(R.id.txt_student_name)
        AppCompatTextView txtStudentName;
        @BindView(R.id.txt_comment)
        AppCompatTextView txtComment;
        @BindView(R.id.txt_rating_date)
        AppCompatTextView txtRatingDate;
        @BindView(R.id.txt_rating)
        AppCompatTextView txtRating;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // Every row uses review_item, whatever the viewType.
        return R.layout.review_item;
    }

    public interface CollectionItemClickListener {
        /**
         * Callback shape for row taps, carrying the view and its RatingDetail.
         */
        void onClickAction(View view, RatingDetail rating);

    }
}
