/*
 * Declares the requests a collection screen can ask its presenter to start: collections, teacher
 * collections, categories, lookups, package detail and payment lists, the subscription purchase
 * steps, and adding or removing promo codes. Each method only starts a request and returns
 * nothing. Results arrive later through callbacks on the attached view of type V.
 */
package com.talrolor.ayoblajar.ui.collection;

import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryRequest;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

/**
 * V is bound to CollectionMvpView, so an implementation can pass each result to a view that has
 * the matching callback.
 */
public interface CollectionMvpPresenter<V extends CollectionMvpView> extends MvpPresenter<V> {
    void getCollection(CollectionRequest collectionRequest);
    void getSvodlookUp(LookupRequest lookUpRequest);
    void getCollectionDetail(String packageId);
    void getPaymentList(String packageId);
    void getSubscriptionPaymentDetail(PaymentDetailRequest request);
    /**
     * Creating the order, paying for it and initialising payment are three separate calls. This
     * interface does not chain them, so the caller decides their order.
     */
    void createSubscriptionOrder(CreateOrderRequest request);
    void createOrderPayment(CreatePaymentRequest request);
    void paymentInit(PaymentInitRequest request);
    void getTeacherCollection(TeacherRequest request);
    void getlookUp(LookupRequest lookupRequest);
    void smaSmpCollectionResponse(SmaSmpCollectionRequest request);
    void getAllCategoryResponse(GetAllCategoryRequest getAllCategoryRequest);
    void applyPromoCode(PromoCodeApplyRequest promoCodeApplyRequest);
    /**
     * Removal takes the same request type as applyPromoCode.
     */
    void deletePromoCode(PromoCodeApplyRequest promoCodeApplyRequest);
}
