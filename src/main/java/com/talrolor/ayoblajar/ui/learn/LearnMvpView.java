/*
 * Callbacks through which the learn presenter gives the screen its results. There is one method
 * per response type, plus onToast and onDialog for server messages. checkInternetConnection is
 * called on errors with code "410" or "430".
 */
package com.talrolor.ayoblajar.ui.learn;

import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface LearnMvpView extends MvpView {
    /**
     * LearnPresenter calls this instead of a toast when an error code is "410" or "430".
     */
    void checkInternetConnection();

    void onChannelResponse(ChannelResponse channelResponse);

    void onDialog(String str);

    void onLiveClassroomResponse(LiveClassroomResponse liveClassroomResponse);

    void onPlayerVideoDetailResponse(PlayerServiceAuthResponse playerServiceAuthResponse);

    void onSubjectListingResponse(SubjectListingResponse subjectListingResponse);

    void onToast(String str);
}
