/*
 * Defines the callbacks through which the subject-listing presenter hands results and errors back
 * to the screen. Each kind of successful request has its own result method. Failures go to a
 * toast, a dialog, a no-subscription message or an internet-connection check, depending on the
 * error.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import com.talrolor.ayoblajar.data.network.model.banner.BannerResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

import java.util.List;

/**
 * SubjectListingPresenter calls these on the Android main thread, after it has shown loading for
 * the request.
 */
public interface SubjectListingMvpView extends MvpView {
    void onSubjectListingResponse(SubjectListingResponse subjectListingResponse);
    void onSubscriptionResponse(NewSubscriptionListResponse subjectListingResponse);
    void onTimeSeriesResponse(List<TimeSeriesResponse> generalResponse);
    void onWishListResponse(WishlistResponse response);
    void onToast(String msg);
    /**
     * Takes no arguments: the presenter calls it for error codes 410 and 430 instead of passing
     * the error message on.
     */
    void checkInternetConnection();
    void onDialog(String msg);
    void onPlayerVideoDetailResponse(PlayerServiceAuthResponse req);
    /**
     * Receives the server message when fetching the subscription list fails with a code other than
     * 410 or 430.
     */
    void onNoSubcription(String msg);
    void onLiveClassroomResponse(LiveClassroomResponse response);
    void onBannerResponse(BannerResponse response);
}
