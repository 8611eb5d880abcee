/*
 * Shows a list of Subscription entries as labelled rows, using one layout for every row and a
 * highlighted background for any entry whose selected flag is set. A row's text is its only click
 * target, and a tap hands that view and its Subscription to the listener registered through
 * setIClickListener, so the listener must be set before the user can tap. The adapter never
 * changes the selected flags itself: whoever handles the click updates them and refreshes the
 * list, and the next bind picks up the new backgrounds.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class GradeSelectionAdapter extends SmartRecyclerAdapter<Subscription> {

    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;
    GradeSelectionAdapter.CollectionItemClickListener collectionItemClickListener;

    public GradeSelectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getRowLayoutId(int i) {
        return R.layout.subscription_label_item;
    }

    public void setIClickListener(GradeSelectionAdapter.CollectionItemClickListener iClickListener) {
        collectionItemClickListener = iClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        GradeSelectionAdapter.ViewHolder holder = (GradeSelectionAdapter.ViewHolder) viewHolder;
        // The Subscription is captured as final here so the click handler below reports the entry
        // bound at this position. A null entry leaves the row's text and background as they were
        // and is passed on as null when tapped.
        final Subscription subscription = getDataList().get(i);
        if (subscription != null) {

            holder.txtSubscriptionLabel.setText(subscription.getName());
            if (subscription.isSelected()) {
                holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_selected_label));
            } else {
                holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_label));
            }
        }

        holder.txtSubscriptionLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectionItemClickListener.onClickAction(v, subscription);


            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_subscription_label)
        AppCompatTextView txtSubscriptionLabel;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Subscription subscription);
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
