/*
 * Callbacks a grade screen provides for those actions' results: a login response, a message to
 * show, the subscription list, and the grade submission result as an untyped object.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface GradeSelectionMvpView extends MvpView {
    void onSuccessLoginAuth(LoginAuthResponse loginAuthResponse);
    void onToast(String message);
    void onSubscriptionListResponse(SubscriptionResponse subscriptionResponse);
    void onSubmitGradeResponse(Object o);

}
