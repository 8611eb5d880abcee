/*
 * Shows a list of PaymentContent orders in rows of R.layout.my_subscription_item, built on
 * SmartRecyclerAdapter, which owns dataList and calls getRowLayoutId, getViewHolder and bind. Each
 * row shows the item name, the name of the first content, the creation date, the order number and
 * the order status, and the status background depends on the status text. A tap on the row's main
 * layout is passed, with that row's PaymentContent, to the listener given to setIClickListener.
 * That listener has to be set before rows are tapped.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentContent;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.JodaTimeUtil;

public class MySubscriptionPlanAdapter extends SmartRecyclerAdapter<PaymentContent> {

    /**
     * Used in bind to load the status background drawables.
     */
    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden, isOfferHidden;
    private String currencyCode;

    public MySubscriptionPlanAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener itemClickListener) {
        this.collectionItemClickListener = itemClickListener;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.my_subscription_item;
    }

    /**
     * Callback for a tap on a row. It receives the tapped view and the PaymentContent shown in
     * that row.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, PaymentContent payerDetail);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int layoutId) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // layoutId serves as the row position and indexes into dataList. A null entry leaves the
        // holder's views showing whatever they held before.
        PaymentContent subcription = dataList.get(layoutId);
        if (subcription != null) {
            currencyCode = subcription.getCurrencyCode();
            // Only the first element of getContents is shown, cast to the channel Content model. A
            // null or empty list clears the text so a recycled row does not keep an older course
            // name.
            if (subcription.getContents() != null && subcription.getContents().size() > 0){
                viewHolder.txtCourseName.setText(((Content) subcription.getContents().get(0)).getName());
            } else {
                viewHolder.txtCourseName.setText("");
            }
            viewHolder.txtName.setText(subcription.getItemName());
            // The ISO creation timestamp is formatted as day, short month name and four-digit
            // year, then shown after a colon and a space.
            String startDate = JodaTimeUtil.getInstance().fromISODateStrToString(subcription.getCreatedOn(), "dd MMM yyyy");
            viewHolder.txtStartDate.setText(String.format(": %s", startDate));
            // The match ignores case, so paid and CONFIRMED in any casing get the btn_status
            // background. Every other status gets btn_status_gray. Both branches set a background,
            // so a recycled row never keeps the wrong one.
            if (subcription.getOrderStatus().equalsIgnoreCase("paid") || subcription.getOrderStatus().equalsIgnoreCase("CONFIRMED")){
                viewHolder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status));
            } else {
                viewHolder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status_gray));
            }
            viewHolder.txtStatus.setText(subcription.getOrderStatus());
            // The order number follows a colon with no space, unlike the start date, which has ":
            // " before it.
            viewHolder.txtOrderNumber.setText(":" + subcription.getOrderNumber());
            // A new listener is set on each bind and captures this call's PaymentContent, so a
            // recycled row reports the item it currently shows.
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

    private void setTextViewDrawableColor(AppCompatTextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(
                        ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        AppCompatTextView txtName;
        @BindView(R.id.txt_order_number)
        AppCompatTextView txtOrderNumber;
        @BindView(R.id.txt_start_date)
        AppCompatTextView txtStartDate;
        @BindView(R.id.txt_status)
        AppCompatTextView txtStatus;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.txt_course_name)
        AppCompatTextView txtCourseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
