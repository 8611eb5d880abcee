/*
 * Requests the popup's presenter must serve: the user's subscriptions, the wishlist for a grade
 * request, and the full bouquet list for a collection request; results come back through
 * PopupSelectionMvpView.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface PopupSelectionMvpPresenter<V extends PopupSelectionMvpView> extends MvpPresenter<V> {

    void getSubscriptionList();

    void findSelectedGradeWishlist(SubmitGradeRequest submitGradeRequest);

    void findSubscriptionAllList(CollectionRequest bottomTabRequest);

}
