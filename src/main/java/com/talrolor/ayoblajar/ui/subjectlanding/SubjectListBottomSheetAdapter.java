/*
 * Shows Channel items as tappable labels in a RecyclerView, where each row's background and text
 * color follow the channel's selected flag. The class overrides the SmartRecyclerAdapter hooks
 * getRowLayoutId, getViewHolder and bind, and reads rows from the inherited dataList. A tap on a
 * label goes, together with that row's channel, to the listener given through setIClickListener.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class SubjectListBottomSheetAdapter extends SmartRecyclerAdapter<Channel> {

    private Context context;
    /**
     * onClick calls this directly, so setIClickListener has to run before the first label is
     * tapped.
     */
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden, isOfferHidden;

    public SubjectListBottomSheetAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final Channel channel = dataList.get(position);

        // A null entry is skipped, so the recycled row keeps whatever it showed for its previous
        // item.
        if (channel != null) {
            // Both branches set the background and the text color, so a recycled row never keeps
            // the other state's styling. For example, a row reused from a selected channel gets
            // the plain label shape back.
            if (channel.isSelected()) {
                itemHolder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_selected_label));
                itemHolder.txtName.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));
            } else {
                itemHolder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_label));
                itemHolder.txtName.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_unselected_color));
            }
            itemHolder.txtName.setText(channel.getShortDescription());

            // A new listener is attached on every bind and replaces the one from the row's
            // previous channel, so a tap reports the channel shown now.
            itemHolder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, channel);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        AppCompatTextView txtName;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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

    /**
     * Receives the tapped name text view and the channel bound to that row.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, Channel channel);

    }

    @Override
    public int getRowLayoutId(int viewType) {
        // Every row uses this one layout, whatever the viewType.
        return R.layout.subject_bottom_sheet_item;
    }

}
