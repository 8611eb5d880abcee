/*
 * Declares the calls a teacher screen's presenter accepts, bound to a view type V that is a
 * TeacherMvpView. They cover loading a teacher by id, booking slots, creating an order, syllabus
 * binding data, and listing or updating ratings. Each returns nothing.
 */
package com.talrolor.ayoblajar.ui.techer;

import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotRequest;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface TeacherMvpPresenter<V extends TeacherMvpView> extends MvpPresenter<V> {
    void getTeacherDetail(String id);

    void getTeacherBookingSlot(TeacherBookingSlotRequest request);

    void getCreateOrderTeacherResponse(CreateOrderTeacherRequest request);

    void syllabusbindingData(SyllabusbindingRequest request);

    /**
     * Listing and updating ratings take the same request type.
     */
    void getTeacherRatingList(TeacherRatingRequest request);

    void updateRatingData(TeacherRatingRequest request);
}
