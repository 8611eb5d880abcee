/*
 * Declares the six network requests a subject landing screen can ask its presenter to start. Each
 * takes a URL, a title or a request object and returns nothing. Results arrive later through
 * callbacks on the SubjectLandingMvpView that V is bound to.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface SubjectLandingMvpPresenter<V extends SubjectLandingMvpView> extends MvpPresenter<V> {
    void getChannel(String url);

    void getLiveClassroomList(LiveClassroomRequest liveClassroomRequest);

    void getMediaDetail(PlayerServiceAuthReq videoDetailRequest);

    void getBouquet(String title);

    void findCertificateTest(CertificateTestParams videoDetailRequest);

    void getChannelDetail(String video_url);
}
