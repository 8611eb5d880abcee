/*
 * Gson request envelope for syllabus binding, holding an action code and this package's
 * RequestBody; Gson maps the annotated fields to "actionCode" and "requestBody" without calling
 * the getters.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyllabusbindingRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;

    @SerializedName("requestBody")
    @Expose
    private RequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
