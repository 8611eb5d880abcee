/*
 * Same actionCode/requestBody envelope as the other requests here, but its body is a
 * TeacherFilterRequestBody, so Gson writes that object's fields under "requestBody"; either part
 * left null is dropped from default Gson output.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherCollectionRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private TeacherFilterRequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public TeacherFilterRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(TeacherFilterRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
