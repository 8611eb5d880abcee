/*
 * Shows a list of payment options in a bottom sheet and reports the chosen one back to a caller.
 * newInstance stores the list in the fragment's arguments, onCreate reads it back, and
 * onCreateView fills a vertical SmartRecyclerView through a PaymentOptionsAdapter. Tapping a row
 * passes its PaymentModel to the CustomInterface set through setIClickListener and then closes the
 * sheet, so that listener must be set before the sheet is shown.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import java.io.Serializable;
import java.util.List;

public class PaymentOptionBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private String subjectId;
    private String subjectName;
    private String subjectType;
    /**
     * Filled from the arguments in onCreate; it is null or empty when no options were passed.
     */
    List<PaymentModel> paymentModelList;
    private BottomSheetBehavior mBottomSheetBehavior;
    private PaymentOptionsAdapter paymentOptionsAdapter;
    CustomInterface customInterface;

    public void setIClickListener(CustomInterface customInterface) {
        this.customInterface = customInterface;
    }

    /**
     * The cast to Serializable throws ClassCastException unless the list's concrete class is
     * serializable, as ArrayList is; keeping it in the arguments lets a recreated fragment read
     * the list again.
     */
    public static PaymentOptionBottomSheetDialogFragment newInstance(List<PaymentModel> paymentModelList) {
        PaymentOptionBottomSheetDialogFragment catFeedsFilterFragment = new PaymentOptionBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("paymentModelList", (Serializable) paymentModelList);
        catFeedsFilterFragment.setArguments(args);
        return catFeedsFilterFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        paymentModelList = (List<PaymentModel>) getArguments().getSerializable("paymentModelList");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_paymentoption, container, false);
        SmartRecyclerView rv_payment_options = v.findViewById(R.id.rv_payment_options);
        paymentOptionsAdapter = new PaymentOptionsAdapter(getActivity());
        rv_payment_options.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rv_payment_options.setHasFixedSize(true);
        rv_payment_options.setAdapter(paymentOptionsAdapter);
        // With a null or empty list the adapter stays empty and no click listener is attached, so
        // the sheet shows an empty list that ignores taps.
        if (paymentModelList != null && paymentModelList.size() > 0) {
            paymentOptionsAdapter.addItems(paymentModelList);
            paymentOptionsAdapter.notifyDataSetChanged();
            paymentOptionsAdapter.setIClickListener(new PaymentOptionsAdapter.CollectionItemClickListener() {
                @Override
                public void onClickAction(View v, AppCompatButton view, PaymentModel paymentModel) {

                }

                @Override
                public void onPaymentClick(View v, PaymentModel paymentModel) {
                    // The callback runs before dismiss; if setIClickListener was never called this
                    // throws a NullPointerException on tap.
                    customInterface.callbackMethod(paymentModel);
                    dismiss();
                }
            });
        }
        return v;
    }

    /**
     * Implemented by the caller to receive the option picked in the sheet.
     */
    public interface CustomInterface {
        public abstract void callbackMethod(PaymentModel paymentModel);
    }
}
