/*
 * Declares the callbacks a product-by-category screen gets from its presenter: one for each
 * network result, a connectivity check and a short message, on top of MvpView's loading and error
 * hooks.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface ProductMvpView extends MvpView {
    /**
     * ProductPresenter calls this only when a collection request fails with code "410" or "430".
     */
    void checkInternetConnection();
    void onGetCollectionResponse(SmaSmpCollectionResponse response);
    void onSvodLookup(SvodLookupResponse response);
    void onGetAllCategoryResponse(GetAllCategoryResponse response);
    void onCheckBuyResponse(CheckBuySubscriptionResponse response);
    void onToast(String message);

}
