/*
 * Declares the three requests the live-class view-all screen asks of its presenter: a bouquet
 * listing for an id, the live classroom list, and media detail for playback, each answered through
 * view callbacks.
 */
package com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll;

import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface LiveClassViewAllMvpPresenter<V extends LiveClassViewAllMvpView> extends MvpPresenter<V> {
  void getBouquet(String subSubjectId);

  void getLiveClassroomList(LiveClassroomRequest liveClassroomRequest);

  void getMediaDetail(PlayerServiceAuthReq request);
}
