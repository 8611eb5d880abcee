/*
 * Rows come from weektimeslot_item, and the ViewHolder gets its text view through
 * ButterKnife.bind. bind builds each label from the weekday name passed through
 * MyUtil.getWeekDayNameinBahasa, then the start hour and the padded start minutes.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.Timeslot;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.MyUtil;

/**
 * Lists the booked time slots of a tutor order, one "day hour:minutes" label per row; missing
 * minutes read "00", as on the order detail screen.
 */
public class TimeslotItemAdapter extends SmartRecyclerAdapter<Timeslot> {
    private Context context;

    public TimeslotItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Timeslot item = dataList.get(position);
        // A null item leaves the recycled row's previous text in place.
        if (item != null) {
            // A null start minute becomes "00". Any other value becomes its decimal text.
            String minutes = item.getSessionStartMinutes() != null ? String.valueOf(item.getSessionStartMinutes()) : "00";
            // Pads single digits only. 5 becomes "05", while 30 and the fallback "00" pass
            // unchanged.
            if (minutes.length() < 2) minutes = "0" + minutes;
            // The hour is not padded: hour 9 with 5 minutes reads as the day name followed by
            // "9:05".
            viewHolder.txtTimeslot.setText(MyUtil.getWeekDayNameinBahasa(item.getWeekDayName()) + " " + item.getSessionStartHour() + ":" + minutes);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * The argument is ignored, and every row uses the same layout.
     */
    @Override
    public int getRowLayoutId(int position) {
        return R.layout.weektimeslot_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_timeslot)
        AppCompatTextView txtTimeslot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
