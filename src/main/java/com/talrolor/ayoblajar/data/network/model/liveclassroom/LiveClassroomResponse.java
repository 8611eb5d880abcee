/*
 * Wrapper of the live class filter answer that maps only the data object and no status or message.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveClassroomResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
