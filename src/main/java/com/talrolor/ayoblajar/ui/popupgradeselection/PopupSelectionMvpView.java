/*
 * Callbacks the presenter uses to hand results to the popup: the user's subscriptions, all
 * bouquets, the wishlist, a toast message, and a signal that the user has no subscription.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface PopupSelectionMvpView extends MvpView {

    void onToast(String hello);

    void onSubscriptionResponse(NewSubscriptionListResponse response);

    void onSubscriptionListResponse(SubscriptionResponse response);

    void onWishListResponse(WishlistResponse response);

    void onNosubcription();
}
