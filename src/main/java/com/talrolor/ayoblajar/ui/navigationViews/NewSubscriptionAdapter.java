/*
 * Shows subscription Content items from the newsubscription model in rows of
 * R.layout.new_subscription_item. SmartRecyclerAdapter supplies dataList and calls the layout,
 * holder and bind hooks. Each row gets the package name, the start and expiry dates, and a status
 * text and colour chosen by isExpired.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.newsubscription.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.JodaTimeUtil;

public class NewSubscriptionAdapter extends SmartRecyclerAdapter<Content> {

    /**
     * Source of the expired and active strings and of the red and green colours used in bind.
     */
    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden, isOfferHidden;
    private String currencyCode;

    public NewSubscriptionAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener itemClickListener) {
        this.collectionItemClickListener = itemClickListener;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.new_subscription_item;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Content payerDetail);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int layoutId) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // layoutId is used as the row position into dataList. A null item leaves the holder's
        // views unchanged.
        Content subcription = dataList.get(layoutId);
        if (subcription != null) {
            viewHolder.txtName.setText(subcription.getPackageName());
            // Both ISO dates are formatted as day, short month name and four-digit year, and each
            // is shown after a colon and a space.
            String startDate = JodaTimeUtil.getInstance().fromISODateStrToString(subcription.getStartDate(), "dd MMM yyyy");
            String validity = JodaTimeUtil.getInstance().fromISODateStrToString(subcription.getExpiryDate(), "dd MMM yyyy");
            viewHolder.txtStartDate.setText(String.format(": %s", startDate));
            viewHolder.txtValidity.setText(String.format(": %s", validity));
            // Expired rows show the expired string in red, and all others show the active string
            // in green. Both branches set the text and the colour, so a recycled row cannot keep
            // the other state's colour.
            if (subcription.isExpired()){
                viewHolder.txtStatus.setText(String.format(": %s", context.getResources().getString(R.string.expired)));
                viewHolder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                viewHolder.txtStatus.setText(String.format(": %s", context.getResources().getString(R.string.active)));
                viewHolder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            }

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
     * Holder for the four row views, filled by ButterKnife.bind from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        AppCompatTextView txtName;
        @BindView(R.id.txt_start_date)
        AppCompatTextView txtStartDate;
        @BindView(R.id.txt_status)
        AppCompatTextView txtStatus;
        @BindView(R.id.txt_validity)
        AppCompatTextView txtValidity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
