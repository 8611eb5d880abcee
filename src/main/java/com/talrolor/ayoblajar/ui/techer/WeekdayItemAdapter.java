/*
 * Shows a list of Weekday entries as tappable names in a RecyclerView, marking selected days with
 * a visible border and a dark text color. The methods overridden from SmartRecyclerAdapter give
 * the row layout, the holder and the binding over the inherited dataList. bind reads each item's
 * isSelected() and forwards taps to the listener set through setIClickListener. Selection is never
 * changed here, so a day's look changes only when its flag changes and the row is bound again.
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
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Weekday;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class WeekdayItemAdapter extends SmartRecyclerAdapter<Weekday> {
    /**
     * Needed only to resolve the theme colors in bind.
     */
    private Context context;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public WeekdayItemAdapter(Context context) {
        this.context = context;

    }

    /**
     * Called on every tap on a day name. It must be set before the first tap, because the click
     * handler calls it directly.
     */
    CollectionItemClickListener collectionItemClickListener;

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        Weekday item = dataList.get(position);
        // A null entry leaves the recycled row showing its previous day, style and click listener.
        if (item != null) {
            holder.txtWeekDayName.setText(item.getName());
            // Both branches set the border visibility and the text color. A selected day shows the
            // border with colorThemeDark; any other day hides it with colorThemeLight. GONE also
            // frees the border's space in the row.
            if (item.isSelected()) {
                holder.viewBorder.setVisibility(View.VISIBLE);
                holder.txtWeekDayName.setTextColor(ContextCompat.getColor(context, R.color.colorThemeDark));
            } else {
                holder.viewBorder.setVisibility(View.GONE);
                holder.txtWeekDayName.setTextColor(ContextCompat.getColor(context, R.color.colorThemeLight));
            }
            // The listener is replaced on every bind, so a recycled row reports the Weekday now at
            // this position.
            holder.txtWeekDayName.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public int getRowLayoutId(int position) {
        return R.layout.weekday_item;
    }

    /**
     * ButterKnife.bind fills both fields from the row, and the row layout must contain txt_weekday
     * and view_border.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_weekday)
        AppCompatTextView txtWeekDayName;
        @BindView(R.id.view_border)
        View viewBorder;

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
     * Tap callback carrying the tapped view and its Weekday.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View v, Weekday courseItem);
    }
}
