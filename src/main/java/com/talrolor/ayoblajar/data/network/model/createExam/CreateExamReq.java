/*
 * Envelope for an exam-creation call: an "actionCode" string with a createExam RequestBody nested
 * under "requestBody".
 */
package com.talrolor.ayoblajar.data.network.model.createExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateExamReq {
    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    /**
     * Typed as this package's RequestBody, which carries the student, level, chapter and exam info
     * fields.
     */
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
