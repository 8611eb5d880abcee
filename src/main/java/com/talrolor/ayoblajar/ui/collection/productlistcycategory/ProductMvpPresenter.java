/*
 * Declares the four requests a presenter for a ProductMvpView accepts: a collection by category,
 * all categories, a subscription purchase check and a lookup. Each takes a request object and
 * returns nothing, so results cannot come back through these calls.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface ProductMvpPresenter<V extends ProductMvpView> extends MvpPresenter<V> {
    void getCollectionResponseByCategory(SmaSmpCollectionRequest request);

    void getAllCategoryResponse(GetAllCategoryRequest getAllCategoryRequest);

    void checkBuySubscriptionRequest(CheckBuySubscriptionRequest checkBuySubscriptionRequest);

    void getSvodlookUp(LookupRequest getSmaSmpLookupRequest);
}
