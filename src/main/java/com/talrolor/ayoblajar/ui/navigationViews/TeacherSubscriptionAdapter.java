/*
 * Adapts a list of teacher-order Content items into rows of teacher_subscription_item, each with a
 * nested list of timeslots. getViewHolder creates a ViewHolder that binds its views and attaches a
 * vertical timeslot list. bind then fills the row from dataList, builds a fresh
 * TimeslotItemAdapter for that row and forwards row clicks to the listener set through
 * setIClickListener. The fields currencyCode, listTimeSlot and timeslotItemAdapter are shared by
 * all rows and hold whatever the last bound row or created holder left in them.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.Timeslot;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.JodaTimeUtil;

import java.util.List;

public class TeacherSubscriptionAdapter extends SmartRecyclerAdapter<Content> {

    private String currencyCode;
    private Context context;
    private TimeslotItemAdapter timeslotItemAdapter;
    private List<Timeslot> listTimeSlot;
    boolean isTypeHidden;
    boolean isOfferHidden;
    /**
     * Receives the tapped view and its Content. It must be set before any row is clicked, because
     * the row handler calls it directly.
     */
    TeacherSubscriptionAdapter.CollectionItemClickListener collectionItemClickListener;

    public TeacherSubscriptionAdapter(Context context) {
        this.context = context;
    }

    public interface CollectionItemClickListener {
        public void onClickAction(View view, Content model);
    }

    public void setIClickListener(TeacherSubscriptionAdapter.CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.teacher_subscription_item;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Content subcription = dataList.get(position);

        // A null entry leaves the holder's views as they were from any earlier binding.
        if (subcription != null) {
            currencyCode = subcription.getCurrencyCodeISO();
            viewHolder.txtName.setText(subcription.getTeacherName());
            viewHolder.txtCourseName.setText(subcription.getCourseName());

            String startDate = JodaTimeUtil.getInstance().fromISODateStrToString(subcription.getCreatedOn(), "dd MMM yyyy");
            // A null formatted date would show as the text null, since %s prints null that way.
            viewHolder.txtStartDate.setText(String.format("%s", startDate));
            // The status match ignores case, so PAID or confirmed also get the btn_status
            // background, and any other status gets the gray one.
            if (subcription.getOrderStatus().equalsIgnoreCase("paid") || subcription.getOrderStatus().equalsIgnoreCase("CONFIRMED")) {
                viewHolder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status));
            } else {
                viewHolder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status_gray));
            }

            viewHolder.txtStatus.setText(subcription.getOrderStatus());
            // For order number 123 this shows :123.
            viewHolder.txtOrderNumber.setText(":" + subcription.getOrderNumber());
            // For subject Math with 4 sessions this shows Math * 4 sesi.
            viewHolder.txtSubjectWithSession.setText(subcription.getSubjectName() + " * " + subcription.getSessionCount() + " sesi");

            // Every ViewHolder constructor assigns this field, so for holders made by
            // getViewHolder it is non-null and the block runs.
            if (timeslotItemAdapter != null) {
                listTimeSlot = subcription.getTimeslot();
                timeslotItemAdapter = new TimeslotItemAdapter(context);
                viewHolder.rvTimeSlot.setAdapter(timeslotItemAdapter);
                // Only a non-empty timeslot list is added. A null or empty list leaves the
                // row's timeslot adapter empty.
                if (listTimeSlot != null && listTimeSlot.size() > 0) {
                    timeslotItemAdapter.addItems(listTimeSlot);
                    timeslotItemAdapter.notifyDataSetChanged();
                }
            }
            // The listener is reset on each bind so a recycled row reports its current Content,
            // which the anonymous class captures through the final local.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, subcription);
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_teacher_name)
        AppCompatTextView txtName;
        @BindView(R.id.txt_order_number)
        AppCompatTextView txtOrderNumber;
        @BindView(R.id.txt_start_date)
        AppCompatTextView txtStartDate;
        @BindView(R.id.txt_status)
        AppCompatTextView txtStatus;
        @BindView(R.id.txt_course_name)
        AppCompatTextView txtCourseName;
        @BindView(R.id.txt_subject_name)
        AppCompatTextView txtSubjectName;
        @BindView(R.id.rv_timeslot)
        SmartRecyclerView rvTimeSlot;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        @BindView(R.id.txt_subject_with_session)
        AppCompatTextView txtSubjectWithSession;


        public ViewHolder(View view) {
            super(view);
            // Binding comes first because rvTimeSlot is null until ButterKnife fills it.
            ButterKnife.bind(this, view);
            // Each holder creates a TimeslotItemAdapter and stores it in the adapter-wide field;
            // bind then gives the row an adapter of its own.
            timeslotItemAdapter = new TimeslotItemAdapter(context);

            rvTimeSlot.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
            // The nested list's size is not fixed, as the number of timeslots varies per row.
            rvTimeSlot.setHasFixedSize(false);
            rvTimeSlot.setAdapter(timeslotItemAdapter);
        }
    }
}
