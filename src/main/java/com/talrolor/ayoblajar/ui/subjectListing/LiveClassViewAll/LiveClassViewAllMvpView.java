/*
 * Callbacks through which the presenter hands results back to the live-class screen: one per
 * successful response type, checkInternetConnection for error codes 410 and 430, onToast for other
 * error messages, and onDialog for a media response with status -101.
 */
package com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll;

import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface LiveClassViewAllMvpView extends MvpView {
  void onSubjectListingResponse(SubjectListingResponse subjectListingResponse);

  void onLiveClassroomResponse(LiveClassroomResponse liveClassroomResponse);

  void checkInternetConnection();

  void onToast(String message);

  void onDialog(String messgae);

  void onPlayerVideoDetailResponse(PlayerServiceAuthResponse liveClassrroomResponse);

}
