/*
 * Callbacks a teacher payment screen implements so its presenter can hand back results and
 * messages. Each method takes the response object for one request, and onToast carries plain text.
 */
package com.talrolor.ayoblajar.ui.techer.teacherPayment;

import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

import java.util.List;

public interface TeacherPaymentMvpView extends MvpView {
    /**
     * TeacherPaymentPresenter uses this for the server message on status -101 and for error
     * messages from failed payment init and promo code calls.
     */
    void onToast(String message);
    /**
     * Receives the payment list exactly as the repository returned it, including when it is empty.
     */
    void onPaymentListResponse(List<PaymentModel> paymentList);
    /**
     * Reached only when the detail response's status code is not -101.
     */
    void onTeacherPaymentDetailResponse(TeacherPaymentFilterResponse teacherPaymentFilterResponse);
    void paymentInitResponse(PaymentInitResponse paymentInitResponse);
    void onPromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse);
    /**
     * Kept apart from onPromoCodeApplyResponse, so removal and application can be told apart even
     * though both carry a PromoCodeApplyResponse.
     */
    void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse);
    void onCreateOrderResponse(CreateOrderResponse createOrderResponse);
    void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse);
}
