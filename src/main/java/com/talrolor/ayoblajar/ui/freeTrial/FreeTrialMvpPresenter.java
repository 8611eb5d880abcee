/*
 * Declares the presenter operations the free-trial screens call: listing subscriptions,
 * subscribing to a free trial and submitting subscription details. Each takes a request object and
 * reports back through a FreeTrialMvpView.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface FreeTrialMvpPresenter<V extends FreeTrialMvpView> extends MvpPresenter<V> {

  void getSubscriptionList(FreeTrialSubscriptionRequest freeTrialRequest);

  void subscribeFreeTrial(FreeTrialSubscriptionRequest freeTrialRequest);

  void submitSubscriptionDetail(SubmitSubscriptionDetailRequest submitSubscriptionDetailRequest);
}
