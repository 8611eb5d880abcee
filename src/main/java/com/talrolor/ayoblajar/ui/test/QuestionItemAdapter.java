/*
 * Shows a strip of question numbers, styling each as selected, answered or plain, and forwards
 * taps on a number to a registered listener. SmartRecyclerAdapter supplies dataList and drives
 * getRowLayoutId, getViewHolder and bind; this class only turns one QuestionNumberResponse into
 * one styled row. Changing which question is selected or answered takes effect only when the
 * affected rows are bound again.
 */
package com.talrolor.ayoblajar.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.QuestionNumberResponse;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class QuestionItemAdapter extends SmartRecyclerAdapter<QuestionNumberResponse> {

    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;
    /**
     * Must be set through setIClickListener before any number is tapped, because the click handler
     * calls it directly.
     */
    CollectionItemClickListener collectionItemClickListener;

    public QuestionItemAdapter(Context context) {
        this.context = context;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View v, QuestionNumberResponse obj);
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int i) {
        // Every position uses the same row layout, so the argument does not affect the result.
        return R.layout.question_number_item;
    }

    @Override
    public void bind(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        final QuestionNumberResponse query = dataList.get(position);
        // Selected is checked before answered, so a question that is both gets the selected
        // circle; only unselected answered questions get the answered circle with white text, and
        // all others the plain number circle.
        if (query.isSelected()) {
            // Each branch sets both background and text colour, so a recycled row never keeps the
            // styling of the question it showed before.
            holder.txtQuestionNumber.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_circle_selected));
            holder.txtQuestionNumber.setTextColor(Color.parseColor("#4098ff"));
        } else if (query.isAnswered()) {
            holder.txtQuestionNumber.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_circle_answered));
            holder.txtQuestionNumber.setTextColor(Color.WHITE);
        } else {
            holder.txtQuestionNumber.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_circle_number));
            holder.txtQuestionNumber.setTextColor(Color.parseColor("#4098ff"));
        }
        if (query != null) {
            // The number is shown as its decimal string, so question 7 displays as 7.
            holder.txtQuestionNumber.setText(String.valueOf(query.getNumber()));
            // A fresh listener replaces the previous one on every bind, and it passes the whole
            // response so the receiver can read the number and both flags.
            holder.txtQuestionNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, query);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Each ViewHolder binds its annotated field in its own constructor, so the returned holder
        // is ready for bind.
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
        @BindView(R.id.txt_question_number)
        AppCompatTextView txtQuestionNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
