/*
 * Wraps an exam request in an envelope: an action code string, plus a SubmitAnswerReq nested under
 * the requestBody key. Starting an exam therefore reuses the body shape used for submitting an
 * answer.
 */
package com.talrolor.ayoblajar.data.network.model.startExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerReq;

public class StartExamReq {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private SubmitAnswerReq requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public SubmitAnswerReq getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(SubmitAnswerReq requestBody) {
        this.requestBody = requestBody;
    }
}
