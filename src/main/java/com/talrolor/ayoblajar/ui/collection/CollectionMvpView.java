/*
 * Callbacks through which the collection presenter returns results to the screen, one for each
 * kind of request. onToast shows short message text, and checkInternetConnection reacts to certain
 * error codes. In CollectionPresenter, each of these is called on the Android main thread from the
 * RxJava observer. Implementations can therefore update widgets directly.
 */
package com.talrolor.ayoblajar.ui.collection;

import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

import java.util.List;

public interface CollectionMvpView extends MvpView {
    void onCollectionResponse(CollectionResponse collectionResponse);

    void onSvodLookup(SvodLookupResponse svodLookupResponse);

    void onCollectionDetailResponse(SelectedPackageDetailResponse collectionDetailResponse);

    void onPaymentDetailResponse(PaymentDetailResponse paymentDetailResponse);

    void onCreateOrderResponse(CreateOrderResponse createOrderResponse);

    void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse);

    /**
     * Receives the list emitted by getPaymentList unchanged, with no status-code check before it.
     */
    void onPaymentListResponse(List<PaymentModel> createPaymentResponse);

    void paymentInitResponse(PaymentInitResponse paymentInitResponse);

    void onTeacherResponse(TeacherResponse teacherResponse);

    /**
     * Receives a LookupRequest rather than a response type, because the repository lookup in
     * getlookUp emits that type and the presenter passes it on as is.
     */
    void onLookup(LookupRequest lookupRequest);

    void onSmaSmpCollectionResponse(SmaSmpCollectionResponse smaSmpCollectionResponse);
    /**
     * In CollectionPresenter, this is called only when an error carries code "410" or "430", and
     * only from getSvodlookUp and getAllCategoryResponse.
     */
    void checkInternetConnection();

    void onGetAllCategoryResponse(GetAllCategoryResponse getAllCategoryResponse);

    /**
     * Used for two cases: replies whose status code is -101, where it receives the reply's
     * message, and some request errors, where it receives the error's message.
     */
    void onToast(String msg);

    void onPromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse);

    /**
     * Both promo callbacks get the same response type. The presenter passes each response through
     * without checking its status code.
     */
    void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse);
}
