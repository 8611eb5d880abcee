/*
 * Declares the callbacks a teacher screen offers on top of MvpView. There is one for each response
 * type: teacher details, booking slots, order creation, ratings and syllabus data. There are also
 * hooks for showing a toast message and for checking the internet connection.
 */
package com.talrolor.ayoblajar.ui.techer;

import com.talrolor.ayoblajar.data.network.model.teacher.TeacherByIdResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.TeacherRatingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface TeacherMvpView extends MvpView {

    void onTeacherByIdResponse(TeacherByIdResponse createTeacherResponse);

    void onToast(String message);

    void checkInternetConnection();

    void onTeacherBookingSlotResponse(TeacherBookingSlotResponse createTeacherBookingSlotResponse);

    void onCreateOrderTeacherResponse(CreateOrderTeacherResponse response);

    void onTeacherResponse(TeacherRatingResponse data);

    /**
     * This callback takes a plain Object, so an implementation must cast it to whatever type it
     * expects.
     */
    void onTeacherCreateResponse(Object data);

    void onSyllabusResponse(SyllabusbindingResponse data);

}
