/*
 * Shows a list of WeekTimeslot entries as tappable labels in a RecyclerView. The methods
 * overridden from SmartRecyclerAdapter supply the row layout, the holder and the per-row binding
 * over the inherited dataList. bind writes the slot text, picks the selected or unselected
 * background and text color from item.isSelected(), and forwards taps to the listener given
 * through setIClickListener. bind only reads the selection flag, so a label changes look only
 * after its item's flag changes and the row is bound again.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.WeekTimeslot;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class WeekTimeslotItemAdapter extends SmartRecyclerAdapter<WeekTimeslot> {
    /**
     * Used only to resolve the drawables and colors applied in bind.
     */
    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public WeekTimeslotItemAdapter(Context context) {
        this.context = context;

    }

    /**
     * Receives every label tap. It must be set before any row is tapped, because the click handler
     * calls it directly.
     */
    CollectionItemClickListener collectionItemClickListener;

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        WeekTimeslot item = dataList.get(position);
        // For a null entry, the recycled row keeps whatever text, style and click listener it last
        // held.
        if (item != null) {
            holder.txtTimeslot.setText(item.getTimeSlot());
            // Both branches set the background and the text color, so a recycled holder never
            // carries the other state's style into this row.
            if (item.isSelected()) {
                holder.txtTimeslot.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_selected_label));
                holder.txtTimeslot.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));
            } else {
                holder.txtTimeslot.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_subscription_label));
                holder.txtTimeslot.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_unselected_color));
            }
            // A fresh listener is set on each bind, so a recycled label reports the item now at
            // this position, captured in item, not the one it showed before.
            holder.txtTimeslot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, item);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    @Override
    public int getRowLayoutId(int position) {
        return R.layout.weektimeslot_item;
    }

    /**
     * An inner holder. ButterKnife.bind fills txtTimeslot from the row view, and throws if the
     * layout lacks txt_timeslot, because the binding requires that view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_timeslot)
        AppCompatTextView txtTimeslot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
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
     * Callback for label taps. It receives the tapped view and the WeekTimeslot bound to it.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View v, WeekTimeslot courseItem);
    }
}
