/*
 * Declares the callbacks a free-trial screen implements so the presenter can hand back results:
 * the subscription list, the subscribe result and the submitted-details result, plus toast and
 * dialog messages on top of the base view contract.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface FreeTrialMvpView extends MvpView {
  void onFreeTrialSubscriptionResponse(NewSubscriptionListResponse response);

  /**
   * FreeTrialPresenter passes null here when the server answers with status 501, so
   * implementations must accept null.
   */
  void onSubscribeResponse(FreeTrialSubscriptionResponse subscriptionResponse);

  void onToast(String message);

  void onSubmitSubscriptionResponse(
      SubmitSubscriptionDetailResponse submitSubscriptionDetailResponse);

  void onDialog(String msg);
}
