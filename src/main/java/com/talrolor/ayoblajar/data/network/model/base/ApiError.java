package com.talrolor.ayoblajar.data.network.model.base;

import org.json.JSONObject;

/**
 * Error of a failed call. ApiErrorDs fills it from the server's error body, RestErrorConsumer
 * from what it knows of the failure.
 */
public class ApiError {

    private String timeStamp;
    private String status;
    private String code;
    private String message;
    private String detail;
    private JSONObject responseBody;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setResponseBody(JSONObject responseBody) {
        this.responseBody = responseBody;
    }
}
