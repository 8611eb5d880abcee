/*
 * Parent-app request envelope whose actionCode starts as ACTION_RESETACCESSCODE_USER, so only the
 * body needs setting unless another action is wanted.
 */
package com.talrolor.ayoblajar.data.network.model.parent;

public class ParentAppRequest {

    /**
     * These fields have no Gson annotations, so they serialize under their Java names.
     */
    private String actionCode = "ACTION_RESETACCESSCODE_USER";
    private RequestBodyParent requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public RequestBodyParent getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBodyParent requestBody) {
        this.requestBody = requestBody;
    }
}
