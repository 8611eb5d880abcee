/*
 * Top-level reply of the syllabus binding call. Its data wraps the list of course and subject
 * entries.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyllabusbindingResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
