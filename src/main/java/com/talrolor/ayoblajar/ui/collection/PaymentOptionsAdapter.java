/*
 * Lists payment options, each row showing a display name and an optional image. getRowLayoutId and
 * getViewHolder give the one row layout and its holder, and bind fills a holder from dataList at
 * the given position. A tap on a row's llPayment container passes that row's PaymentModel to the
 * CollectionItemClickListener set through setIClickListener. The two hidden flags are only stored
 * and returned here.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.squareup.picasso.Picasso;

public class PaymentOptionsAdapter extends SmartRecyclerAdapter<PaymentModel> {

    /**
     * Used only to obtain the Picasso instance that loads and cancels row images.
     */
    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isOfferHidden;
    boolean isTypeHidden;

    /**
     * No listener is set here, so a row tap before setIClickListener throws a
     * NullPointerException.
     */
    public PaymentOptionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * bind only ever calls onPaymentClick; onClickAction is never invoked by this adapter.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View v, AppCompatButton view, PaymentModel paymentModel);

        void onPaymentClick(View v, PaymentModel paymentModel);
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public int getRowLayoutId(int position) {
        // The same layout for every position means all rows share one view type.
        return R.layout.radiobutton_payment_options;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new PaymentOptionsAdapter.ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        // A null entry skips all binding, so a recycled holder keeps the previous row's text,
        // image and click listener.
        final PaymentModel paymentOption = dataList.get(position);
        final PaymentOptionsAdapter.ViewHolder row = (PaymentOptionsAdapter.ViewHolder) holder;
        if (paymentOption != null) {
            // The radio button is disabled and shown only; choosing an option goes through the row
            // click instead.
            row.radioButton.setEnabled(false);
            row.txtPaymentOptionName.setText(paymentOption.getDisplayName());
            // The listener field is read at click time, so calling setIClickListener after rows
            // are bound still takes effect.
            row.llPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onPaymentClick(view, paymentOption);
                }
            });
            // A missing or empty URL cancels any pending load for this view and clears it, so a
            // late request for a recycled row's earlier option cannot fill in the wrong image.
            if (paymentOption.getImageUrl() != null && !TextUtils.isEmpty(paymentOption.getImageUrl().toString())) {
                // White is shown while loading and again if the load fails.
                Picasso.with(context).load(paymentOption.getImageUrl().toString()).placeholder(R.color.white).error(R.color.white).into(row.imgOption);
                row.imgOption.setClipToOutline(true);
            } else {
                Picasso.with(context).cancelRequest(row.imgOption);
                row.imgOption.setImageDrawable(null);
            }
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated
     * ViewHolder binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_payment_option)
        LinearLayout llPaymentOption;
        @BindView(R.id.ll_payment)
        LinearLayout llPayment;
        @BindView(R.id.radioButton)
        AppCompatRadioButton radioButton;
        @BindView(R.id.img_option)
        AppCompatImageView imgOption;
        @BindView(R.id.txt_payment_option_name)
        AppCompatTextView txtPaymentOptionName;
        @BindView(R.id.btn_payment)
        AppCompatButton btnPayment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Neither flag is read by bind, so setting them changes nothing in the rows shown.
     */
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
}
