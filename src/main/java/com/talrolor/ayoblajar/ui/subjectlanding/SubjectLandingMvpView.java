/*
 * Declares the callbacks a presenter uses to hand results back to the subject landing screen: one
 * per kind of response, plus checkInternetConnection, onToast and onDialog for failures and server
 * messages. In SubjectLandingPresenter, each success or error handler calls one of these on the
 * Android main thread.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface SubjectLandingMvpView extends MvpView {
    void onChannelResponse(ChannelResponse channelResponse);
    void checkInternetConnection();

    void onLiveClassroomResponse(LiveClassroomResponse liveClassroomResponse);

    void onPlayerVideoDetailResponse(PlayerServiceAuthResponse playerServiceAuthResponse);

    void onToast(String error);

    void onDialog(String str);

    void onSubjectListingResponse(SubjectListingResponse subjectListingResponse);

    void onFindCertificateResponse(CertificateTestResponse certificateTestResponse);

    /**
     * Takes a SubjectListingResponse, the same type as onSubjectListingResponse. The presenter
     * sends channel-detail results here and bouquet results to onSubjectListingResponse.
     */
    void onChannelDetail(SubjectListingResponse suckResponse);
}
