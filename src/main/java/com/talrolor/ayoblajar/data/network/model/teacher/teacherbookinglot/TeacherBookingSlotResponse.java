/*
 * Top-level reply of the booking slot call. Only data is mapped, with no status or message.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherBookingSlotResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
