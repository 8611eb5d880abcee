/*
 * Declares the four requests that the learn screen's presenter serves, typed on a view V that
 * extends LearnMvpView so results can be handed back to it.
 */
package com.talrolor.ayoblajar.ui.learn;

import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface LearnMvpPresenter<V extends LearnMvpView> extends MvpPresenter<V> {
    /**
     * The bouquet and channel requests take only an id string; the other two take request objects
     * built by the caller.
     */
    void getBouquet(String str);

    void getChannel(String str);

    void getLiveClassroomList(LiveClassroomRequest liveClassroomRequest);

    void getMediaDetail(PlayerServiceAuthReq playerServiceAuthReq);
}
