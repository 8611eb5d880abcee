/*
 * Gson model of a request for all categories: an action code plus this package's RequestBody under
 * actionCode and requestBody. Both start null, and their setters store values unchecked.
 */
package com.talrolor.ayoblajar.data.network.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllCategoryRequest {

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
