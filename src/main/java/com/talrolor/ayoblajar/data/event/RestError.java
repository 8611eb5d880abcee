package com.talrolor.ayoblajar.data.event;

import com.talrolor.ayoblajar.data.network.model.base.ApiError;

/**
 * A failed REST call: its category and the error that the server or the client gave.
 */
public class RestError {

    private RestErrorType restErrorType = RestErrorType.NONE;
    private ApiError error;

    public void setRestErrorType(RestErrorType restErrorType) {
        this.restErrorType = restErrorType;
    }

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }
}
