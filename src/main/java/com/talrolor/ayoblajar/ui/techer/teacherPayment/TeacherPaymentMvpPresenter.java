/*
 * Declares what a teacher payment screen can ask its presenter for: a filtered payment detail, a
 * payment list, starting a payment, and applying or removing a promo code. In
 * TeacherPaymentPresenter, each successful result arrives through a matching TeacherPaymentMvpView
 * callback.
 */
package com.talrolor.ayoblajar.ui.techer.teacherPayment;

import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface TeacherPaymentMvpPresenter<V extends TeacherPaymentMvpView> extends MvpPresenter<V> {
    void getPaymentDetail(TeacherPaymentFilterRequest teacherPaymentFilterRequest);

    /**
     * TeacherPaymentPresenter passes this string unchanged to the repository as a user device id.
     */
    void getPaymentList(String type);

    void paymentInit(PaymentInitRequest paymentInitRequest);

    void applyPromoCode(PromoCodeApplyRequest promoCodeApplyRequest);

    /**
     * Takes the same request type as applyPromoCode, but its result goes to a separate view
     * callback.
     */
    void deletePromoCode(PromoCodeApplyRequest promoCodeApplyRequest);
}
