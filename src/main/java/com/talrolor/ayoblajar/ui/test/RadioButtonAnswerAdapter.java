/*
 * Shows a list of answers, each as a math-rendering text view plus a radio button labelled with
 * the answer's caption, and forwards radio button clicks to a registered listener.
 * SmartRecyclerAdapter supplies dataList and drives getRowLayoutId, getViewHolder and bind; this
 * class only maps one Answer onto one row. The buttons sit in separate rows, so which one shows as
 * checked depends only on each Answer's check flag when its row is bound.
 */
package com.talrolor.ayoblajar.ui.test;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.MyUtil;

import io.github.kexanie.library.MathView;

public class RadioButtonAnswerAdapter extends SmartRecyclerAdapter<Answer> {

    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;
    /**
     * Must be set through setIClickListener before any row is clicked, because the click handler
     * calls it directly.
     */
    CollectionItemClickListener collectionItemClickListener;

    public RadioButtonAnswerAdapter(Context context) {
        this.context = context;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View v, Answer obj);
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int i) {
        // Every position uses the same row layout, so the argument does not affect the result.
        return R.layout.radiobutton_item;
    }

    @Override
    public void bind(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        // For a null entry nothing below runs, so a recycled row keeps whatever it last displayed.
        final Answer answer = dataList.get(position);
        if (answer != null) {
            // The checked state is set explicitly both ways because holders are recycled and may
            // arrive still checked from a different answer.
            if (answer.getCheck()) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
            MyUtil.setMathViewSetting(holder.txtAnswer, answer.getValue());
            // With caption B the label reads Pilih B; a null caption is formatted as the text
            // null.
            holder.radioButton.setText(String.format("Pilih %s", answer.getCaption()));
            // The caption is also kept as the math view's tag, where String.valueOf likewise turns
            // a null caption into the text null.
            holder.txtAnswer.setTag(String.valueOf(answer.getCaption()));
            // A fresh listener replaces the previous one on every bind, so a recycled row always
            // reports the answer it currently shows.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, answer);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Each ViewHolder binds its annotated fields in its own constructor, so the returned
        // holder is ready for bind.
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
        @BindView(R.id.txt_answer)
        MathView txtAnswer;
        @BindView(R.id.radioButton)
        AppCompatRadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
