/*
 * Declares the network requests that the subject-listing screen can ask its presenter to start.
 * Results come back through SubjectListingMvpView callbacks rather than as return values.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import com.talrolor.ayoblajar.data.network.model.banner.BannerRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

/**
 * V is tied to SubjectListingMvpView, so an implementation can call the screen's result callbacks
 * on whatever view MvpPresenter attaches.
 */
public interface SubjectListingMvpPresenter<V extends SubjectListingMvpView> extends MvpPresenter<V> {
    /**
     * Each method starts an asynchronous request and returns at once. Its outcome arrives later on
     * the view.
     */
    void getBouquet(String id);
    void getSubscriptionList();
    void findSelectedGradeWishlist(SubmitGradeRequest request);
    void getTimeSeriesDetail(TimeSeriesRequest request);
    void getLiveClassroomList(LiveClassroomRequest req);
    void getMediaDetail(PlayerServiceAuthReq req);
    void getBannerList(BannerRequest request);
}
