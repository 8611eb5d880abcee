/*
 * Recycler adapter that shows each Answer as a label with a radio button, using one row layout for
 * every position. bind sets the button from the Answer's check flag and forwards radio clicks to
 * the listener given to setIClickListener. The listener decides which rows are checked and calls
 * notifyDataSetChanged, so the shown state always comes from the data rather than from the
 * button's own toggle.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class DefaultQualityAdapter extends SmartRecyclerAdapter<Answer> {

    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    private Context context;

    public DefaultQualityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Set this before any row can be clicked, because bind's click handler calls the listener
     * without a null check.
     */
    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder itemHolder, int position) {
        ViewHolder holder = (ViewHolder) itemHolder;
        // Get current list item
        final Answer answer = dataList.get(position);

        // A null entry gets no label, state or click handler.
        if (answer != null) {
            // Both states are set explicitly because holders are reused for other rows; setting
            // only true would leave a recycled button checked.
            if (answer.getCheck()) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
            holder.txtQuality.setText(answer.getValue());
            // The handler is replaced on every bind, so a reused holder reports the Answer now at
            // its position.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, answer);
                }
            });
        }
    }


    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, final int viewType) {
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

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.radiobutton_quality;
    }


    public interface CollectionItemClickListener {
        void onClickAction(View view, Answer answer);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_quality)
        AppCompatTextView txtQuality;

        @BindView(R.id.radioButton)
        AppCompatRadioButton radioButton;


        public ViewHolder(View view) {
            super(view);
            // Fills txtQuality and radioButton from the row view; bind relies on both being set.
            ButterKnife.bind(this, view);
        }
    }
}
