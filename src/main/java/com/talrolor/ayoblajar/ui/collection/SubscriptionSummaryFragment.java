/*
 * Shows a bottom sheet that summarises an order before payment. newInstance puts the payment init
 * data into the arguments, and onCreateView reads it back. onCreateView then fills the price,
 * discount, promo, total, item name and payment mode views, and wires the close icon. Price rows
 * whose discount or promo is not applied are hidden.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.Data;

public class SubscriptionSummaryFragment extends BottomSheetDialogFragment {

    @BindView(R.id.img_cross)
    AppCompatImageView imgCross;
    @BindView(R.id.txt_classname_categoryname)
    AppCompatTextView txtClassnameCategoryname;
    @BindView(R.id.txt_subjectname)
    AppCompatTextView txtSubjectName;
    @BindView(R.id.txt_payment_method_name)
    AppCompatTextView txtPaymentMethodName;
    @BindView(R.id.txt_basic_price)
    AppCompatTextView txtBasicPrice;
    @BindView(R.id.txt_discount_price)
    AppCompatTextView txtDiscountPrice;
    @BindView(R.id.txt_promocode_price)
    AppCompatTextView txtPromocodePrice;
    @BindView(R.id.txt_total_price)
    AppCompatTextView txtTotalPrice;
    @BindView(R.id.txt_gross_amount)
    AppCompatTextView txtGrossAmount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_promo_discount)
    LinearLayout llPromoDiscount;
    @BindView(R.id.txt_qty)
    AppCompatTextView txtQty;

    /**
     * Read from the arguments on each onCreateView.
     */
    Data paymentInitResponse;
    SubscriptionSummaryFragment mContext;

    public interface CustomInterface {
        void callbackMethod(String qty, String totalPrice, String productId);
    }

    CustomInterface customInterface;
    public void setIClickListener(CustomInterface obClick) {
        this.customInterface = obClick;
    }

    public SubscriptionSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * The fragment must be created here. onCreateView reads the data from the arguments under the
     * key "Data", and would fail on a fragment built with the empty constructor and no arguments.
     */
    public static SubscriptionSummaryFragment newInstance(Data paymentCartResponse) {
        Bundle args = new Bundle();
        args.putSerializable("Data", paymentCartResponse);
        SubscriptionSummaryFragment fragment = new SubscriptionSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is set in onCreate because the dialog style has to be in place before the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_subscriptioin_summary, container, false);
        ButterKnife.bind(this, view);
        mContext = this;

        paymentInitResponse = (Data) getArguments().getSerializable("Data");

        // Without a reference id or an order item nothing is filled, and the views keep what the
        // layout defines.
        if (paymentInitResponse != null) {
            if (paymentInitResponse.getReferenceId() != null) {
                if (paymentInitResponse.getOrderItem() != null) {
                    txtBasicPrice.setText(String.format("Rp %s", paymentInitResponse.getOrderItem().getUnitPrice()));
                    // The flag is a boxed Boolean, so it is null-checked before unboxing. Null
                    // counts as not applied and hides the discount row.
                    if (paymentInitResponse.getOrderItem().getDiscountApplied() != null
                            && paymentInitResponse.getOrderItem().getDiscountApplied()) {
                        txtDiscountPrice.setText(String.format("- Rp %s", paymentInitResponse.getOrderItem().getDiscountAmount()));
                    } else {
                        llDiscount.setVisibility(View.GONE);
                    }
                    // The promo code follows the same rule: a null or false flag hides the promo
                    // row.
                    if (paymentInitResponse.getOrderItem().isPromoCodeApplied() != null
                            && paymentInitResponse.getOrderItem().isPromoCodeApplied()) {
                        txtPromocodePrice.setText(String.format("- Rp %s", paymentInitResponse.getOrderItem().getAppliedPromoCodeDiscount()));
                    } else {
                        llPromoDiscount.setVisibility(View.GONE);
                    }

                    // Total and gross amount both show the order item's gross price.
                    txtTotalPrice.setText(String.format("Rp %s", paymentInitResponse.getOrderItem().getGrossPrice()));
                    txtGrossAmount.setText(String.format("Rp %s", paymentInitResponse.getOrderItem().getGrossPrice()));

                    // The class and category line is always left blank.
                    txtClassnameCategoryname.setText("");
                    txtSubjectName.setText(paymentInitResponse.getOrderItem().getName());
                    txtPaymentMethodName.setText(paymentInitResponse.getPaymentMode());
                }
            }
        }

        // Listeners are attached after binding, since imgCross is only set once ButterKnife.bind
        // has run.
        listner(view);
        return view;
    }

    private void listner(View view) {

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the close icon dismisses the sheet without calling the callback
                // interface.
                dismiss();
            }
        });
    }
}
