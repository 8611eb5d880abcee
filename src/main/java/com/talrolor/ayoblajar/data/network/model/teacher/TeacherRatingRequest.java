/*
 * Gson request envelope pairing a string action code with a TeacherRatingRequestBody payload,
 * written under the keys "actionCode" and "requestBody"; under Gson's default settings a field
 * left null is omitted from the JSON.
 */
package com.talrolor.ayoblajar.data.network.model.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherRatingRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private TeacherRatingRequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public TeacherRatingRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(TeacherRatingRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
