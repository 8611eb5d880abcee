/*
 * Wraps the content array of a TeacherPaymentFilterResponse, one order per element. It is null
 * when content is absent.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("content")
    @Expose
    private List<Content> content = null;

    public List<Content> getContent() {
        return content;
    }

}
