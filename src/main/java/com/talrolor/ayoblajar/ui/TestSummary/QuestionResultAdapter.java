/*
 * Shows each AnswerResult as an expandable row with a numbered title, and a detail area holding
 * the question's HTML, the given answers and the correct answers. Whether a row is open is stored
 * on the AnswerResult itself, so it survives view recycling. Tapping a title flips that flag and
 * asks for the one row to be redrawn, and bind reads the flag again. The nested ViewHolder binds
 * its views with ButterKnife when it is built, and bind fills them from the item at the bound
 * position.
 */
package com.talrolor.ayoblajar.ui.TestSummary;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.FinishExam.AnswerResult;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class QuestionResultAdapter extends SmartRecyclerAdapter<AnswerResult> {
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    private Context context;

    public QuestionResultAdapter( Context context){
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int i) {
        return R.layout.result_subitem;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because getViewHolder is the only place in this class that creates
        // holders.
        final ViewHolder holder = (ViewHolder) viewHolder;
        AnswerResult item = dataList.get(i);
        // Tapping the title toggles the answer details for this question
        holder.itemTitle.setOnClickListener(v -> {
          // Flipping the model's flag rather than the view's visibility means the open state
          // follows the data, not whichever holder shows it.
          item.setExpanded(!item.isExpanded());
            // Rebinding this position re-runs bind, which sets the detail area's visibility from
            // the new flag.
            notifyItemChanged(i);
        });

        // Positions start at zero, so position 0 is titled "Question 1".
        holder.itemTitle.setText("Question " +  (i+1));

        if (item != null) {
            boolean expanded = item.isExpanded();
            // GONE also removes the detail area's space, so a closed row takes only the title's
            // height.
            holder.subItem.setVisibility(expanded? View.VISIBLE : View.GONE);
            if (item.getQuestion() != null && !item.getQuestion().isEmpty()){
                // Html.fromHtml turns tags in the question text into styled text instead of
                // showing them literally.
                holder.itemQuestion.setText(Html.fromHtml(item.getQuestion()));
            }

            // Holders are reused, so both given-answer views are cleared first; otherwise a
            // question with no given answers would show the previous row's text.
            holder.txtGivenAnswerCaption.setText("");
            holder.txtGivenAnswer.setText("");
            if (item.getGivenAnswers() != null && item.getGivenAnswers().size() > 0){
                // Captions and values are joined in two parallel strings, each followed by a
                // space. For example, answers (A, Paris) and (B, Rome) give "A B " and "Paris Rome
                // ".
                StringBuilder strAns = new StringBuilder();
                StringBuilder strAnsVal = new StringBuilder();
                for (Answer mans: item.getGivenAnswers()){
                    strAns.append(String.format("%s ",mans.getCaption()));
                    strAnsVal.append(String.format("%s ",mans.getValue()));

                }

                if (strAns.length() > 0){
                    holder.txtGivenAnswerCaption.setText( Html.fromHtml(strAns.toString()));
                }

                if (strAnsVal.length() > 0){
                    holder.txtGivenAnswer.setText(Html.fromHtml(strAnsVal.toString()));
                }
            }

            // Correct answers are joined the same way as given answers, caption and value each
            // followed by a space.
            if (item.getCorrectAnswers() != null && item.getCorrectAnswers().size() > 0){
                StringBuilder strAns = new StringBuilder();
                StringBuilder strAnsVal = new StringBuilder();
                for (Answer mans: item.getCorrectAnswers()){
                    strAns.append(String.format("%s ",mans.getCaption()));
                    strAnsVal.append(String.format("%s ",mans.getValue()));

                }

                if (strAns.length() > 0){
                    holder.txtRightAnswerCaption.setText(Html.fromHtml(strAns.toString()));
                }

                if (strAnsVal.length() > 0){
                    holder.txtRightAnswer.setText(Html.fromHtml(strAnsVal.toString()));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int i) {
        // Each holder is built on the row inflated from result_subitem, and its constructor binds
        // the seven fields.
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
         * Receives the tapped view and the row's item.
         */
        void onClickAction(View v, AnswerResult item);
    }

/**
 * The field ids must exist in the result_subitem layout, and ButterKnife.bind in the constructor
 * fills the fields.
 */
public class ViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.txt_given_answer_caption)
    AppCompatTextView txtGivenAnswerCaption;
    @BindView(R.id.txt_right_answer_caption)
    AppCompatTextView txtRightAnswerCaption;
    @BindView(R.id.txt_given_answer)
    AppCompatTextView txtGivenAnswer;
    @BindView(R.id.txt_right_answer)
    AppCompatTextView txtRightAnswer;
    @BindView(R.id.item_question)
    AppCompatTextView itemQuestion;
    @BindView(R.id.item_title)
    AppCompatTextView itemTitle;
    @BindView(R.id.sub_item)
    LinearLayout subItem;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
}
