/*
 * Declares the three network actions a grade screen can ask for: logging in with a key–value map,
 * fetching the subscription list for a request, and submitting the chosen grade.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

import java.util.Map;

public interface GradeSelectionMvpPresenter<V extends GradeSelectionMvpView> extends MvpPresenter<V> {

    void callLogin(Map<String, String> map);

    void findSubscriptionAllList(CollectionRequest collectionRequest);

    void setSubmitGradeRequest(SubmitGradeRequest submitGradeRequest);
}
