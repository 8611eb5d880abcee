/*
 * RecyclerView adapter that lists Weekday items, each row drawing a check icon and the item's
 * display name in a selected or unselected style. Rows use the single tutor_filter_label_item
 * layout, the holder fills its views through ButterKnife, and bind reads items from the inherited
 * dataList. A tap on a row only forwards the view and item to the CollectionItemClickListener. The
 * adapter never changes the selection itself, so a caller has to update the item and rebind the
 * row to show a new state.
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
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Weekday;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class WeekdayTutorAdapter extends SmartRecyclerAdapter<Weekday> {
    private Context context;
    /**
     * Must be set through setIClickListener before a row is tapped, since onClick calls it without
     * a null check.
     */
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public WeekdayTutorAdapter(Context context) {
        this.context = context;
    }


    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;


    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Weekday item = dataList.get(position);

        // A null item leaves the recycled row as it was last bound, with its old text, colors and
        // click listener.
        if (item != null) {
            viewHolder.txtWeekDayName.setText(item.getDisplayName());

            // Both branches set the icon and the text color, so a recycled row never keeps the
            // style of the item it showed before.
            if (item.isSelected()) {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context,
                       R.drawable.ic_check_selected ));
                viewHolder.txtWeekDayName.setTextColor(ContextCompat.getColor(context,R.color.shape_subscription_selected_color));




            } else {
                viewHolder.imgTutorFilterCheck.setBackground(ContextCompat.getDrawable(context,
                       R.drawable.ic_check_unselected ));
                viewHolder.txtWeekDayName.setTextColor(ContextCompat.getColor(context,R.color.shape_subscription_unselected_color));
            }
            /*Item click listener*/
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is the final local captured at bind time, so the click reports the item
                    // for the position this row was bound to.
                    collectionItemClickListener.onClickAction(v, item);
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder   getViewHolder(View view, int viewType) {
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
    public int getRowLayoutId(int position) {
        // Every position uses the same layout, which is why getViewHolder ignores viewType.
        return R.layout.tutor_filter_label_item;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_tutor_filter_check)
        AppCompatImageView imgTutorFilterCheck;
        @BindView(R.id.txt_subscription_label)
        AppCompatTextView txtWeekDayName;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface CollectionItemClickListener {
        void onClickAction(View view, Weekday item);
    }

}
