/*
 * Shows TeacherFilterTimeSlot items as checkable rows in the shared label row layout and reports
 * taps to a registered listener. bind takes the item at the given position from dataList, chooses
 * the check drawable and text color from isSelected, writes the time slot text and then attaches
 * the click handler. The listener comes from setIClickListener and must be in place before a tap,
 * since the handler calls it without a check.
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
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherFilterTimeSlot;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class TimeslotTutorAdapter extends SmartRecyclerAdapter<TeacherFilterTimeSlot> {
    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    CollectionItemClickListener collectionItemClickListener;

    public TimeslotTutorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int bindViewAtPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Unlike the grade and subject adapters, all work here, including attaching the click
        // handler, happens only for a non-null item, so a null item gets no new handler.
        final TeacherFilterTimeSlot content = dataList.get(bindViewAtPosition);

        if (content != null) {
            // For example, an item with isSelected true gets ic_check_selected and the selected
            // color, while false gets the unselected pair. Both branches set both values, so a
            // recycled row showing a non-null item never keeps the other state.
            if (content.isSelected()) {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_selected));
                viewHolder.txtName.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));
            } else {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_unselected));
                viewHolder.txtName.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_unselected_color));
            }
            viewHolder.txtName.setText(content.getTimeSlot());
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, content);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // bind casts to this ViewHolder, so the two types must stay in step.
        return new TimeslotTutorAdapter.ViewHolder(view);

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
        AppCompatTextView txtName;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        /**
         * The three fields stay null until ButterKnife.bind fills them from the row view here.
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
        void onClickAction(View view, TeacherFilterTimeSlot data);
    }
}
