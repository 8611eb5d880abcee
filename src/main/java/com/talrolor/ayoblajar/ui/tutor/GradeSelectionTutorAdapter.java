/*
 * Shows a list of Subscription items as checkable rows and reports row taps to a registered
 * listener. SmartRecyclerAdapter takes the row layout from getRowLayoutId, builds holders through
 * getViewHolder and fills them through bind, which reads dataList at the given position. bind sets
 * the name label and picks the checked or unchecked drawable from isSelected. The listener must be
 * set with setIClickListener before a row is tapped, because the click handler calls it directly.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class GradeSelectionTutorAdapter extends SmartRecyclerAdapter<Subscription> {
    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    CollectionItemClickListener collectionItemClickListener;

    public GradeSelectionTutorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int bindViewAtPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null item leaves the label and check drawable untouched, and the click handler below
        // still passes the item on as null.
        final Subscription content = dataList.get(bindViewAtPosition);

        if (content != null) {
            viewHolder.txtSubscriptionLabel.setText(content.getName());
            if (content.isSelected()) {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_selected));
            } else {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_unselected));
            }
        }
        // The handler is attached again on every bind, so a recycled row reports the item it now
        // shows rather than the one it was bound to earlier.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionItemClickListener.onClickAction(view, content);
            }
        });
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
        @BindView(R.id.img_tutor_filter_check)
        AppCompatImageView imgTutorFilterCheck;
        @BindView(R.id.txt_subscription_label)
        AppCompatTextView txtSubscriptionLabel;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        /**
         * ButterKnife.bind fills the three annotated fields from the row view, which is inflated
         * from the tutor_filter_label_item layout that getRowLayoutId returns.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.tutor_filter_label_item;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Subscription data);
    }

}
