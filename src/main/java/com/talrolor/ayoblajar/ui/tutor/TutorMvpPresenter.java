/*
 * Lists the requests the tutor screen can make of its presenter: loading teachers, loading all
 * subscriptions, and loading the subjects of one grade given its subscription id.
 */
package com.talrolor.ayoblajar.ui.tutor;

import com.talrolor.ayoblajar.data.network.model.collection.TeacherCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface TutorMvpPresenter<V extends TutorMvpView> extends MvpPresenter<V> {

    void getTeacherCollection(TeacherRequest teacherCollectionRequest);

    void findSubscriptionAllList(TeacherCollectionRequest teacherCollectionRequest);

    void getSubjectByGrade(String subscriptionId);

}
