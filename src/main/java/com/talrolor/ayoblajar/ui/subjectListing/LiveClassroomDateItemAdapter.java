/*
 * Renders LiveClassDate items as date chips in a RecyclerView built on SmartRecyclerAdapter, with
 * one row layout and one ViewHolder type for every viewType. bind takes the item at the position
 * from the inherited dataList and shows its date and day. It styles the row by the item's
 * isSelected flag, which this class only reads and never changes. A click on the row hands the
 * clicked view and its item to the listener given to setIClickListener. onClick does not check
 * that listener for null, so it must be set before a row can be tapped.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassDate;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class LiveClassroomDateItemAdapter extends SmartRecyclerAdapter<LiveClassDate> {

    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    private Context context;

    public LiveClassroomDateItemAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener iClickListener) {
        this.collectionItemClickListener = iClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final LiveClassDate liveClassDate = dataList.get(position);
        // A null item is skipped, so the row keeps the text, style and click handler from whatever
        // it last showed.
        if (liveClassDate != null) {
            viewHolder.txtDate.setText(liveClassDate.getDate());
            viewHolder.txtDay.setText(liveClassDate.getDay());
            // Both branches set the background and both text colours, so a recycled row never
            // keeps the selection look of a previous item.
            if (liveClassDate.isSelected()) {
                viewHolder.llMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_date_selected_new));
                viewHolder.txtDate.setTextColor(Color.parseColor("#d62281"));
                viewHolder.txtDay.setTextColor(Color.parseColor("#d62281"));
            } else {
                viewHolder.llMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_date_unselected_new));
                viewHolder.txtDate.setTextColor(Color.parseColor("#77859b"));
                viewHolder.txtDay.setTextColor(Color.parseColor("#77859b"));
            }

            // The handler captures the item itself, not the position. It reads the listener field
            // only when clicked, so a listener set after binding still receives the click.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, liveClassDate);
                }
            });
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

    public interface CollectionItemClickListener {
        void onClickAction(View view, LiveClassDate item);
    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.live_class_date_selection_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_white)
        AppCompatImageView imgWhite;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.txt_date)
        AppCompatTextView txtDate;
        @BindView(R.id.txt_day)
        AppCompatTextView txtDay;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the generated
            // ViewHolder_ViewBinding class and throws if the row view lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
