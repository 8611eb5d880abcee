/*
 * Declares the callbacks a tutor screen receives: responses for teachers, subscriptions and
 * subject listings, a message to show, and a request to check the connection.
 */
package com.talrolor.ayoblajar.ui.tutor;

import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface TutorMvpView extends MvpView {
    void onTeacherResponse(TeacherResponse teacherResponse);

    void onToast(String message);

    void onSubscriptionListResponse(SubscriptionResponse subscriptionResponse);

    void checkInternetConnection();

    void onSubjectListingResponse(SubjectListingResponse subjectListingResponse);
}
