/*
 * Shows a list of Channel items as checkable subject rows, using the same row layout as the grade
 * list, and passes row taps to a registered listener. bind reads the item at the given position
 * from dataList and writes its short description into the label. From isSelected it then chooses
 * both the check drawable and a selected or unselected text color. The listener, set through
 * setIClickListener, is called from each row's click handler, so it has to be set before any row
 * can be tapped.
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
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class SubjectSelectionTutorAdapter extends SmartRecyclerAdapter<Channel> {

    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    CollectionItemClickListener collectionItemClickListener;

    public SubjectSelectionTutorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int bindViewAtPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null item skips the text and color updates, but the click handler below is still
        // attached and hands null to the listener.
        final Channel content = dataList.get(bindViewAtPosition);

        if (content != null) {
            viewHolder.txtName.setText(content.getShortDescription());
            // Drawable and text color change together, so a row reads as selected in both its icon
            // and its label. For example, isSelected true gives ic_check_selected with
            // shape_subscription_selected_color, and false gives the unselected pair.
            if (content.isSelected()) {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_selected));
                viewHolder.txtName.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));
            } else {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_unselected));
                viewHolder.txtName.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_unselected_color));
            }
        }
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionItemClickListener.onClickAction(view, content);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // The holder type must match the cast at the top of bind; otherwise bind fails with a
        // ClassCastException.
        return new SubjectSelectionTutorAdapter.ViewHolder(view);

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
        void onClickAction(View view, Channel data);
    }
}
