package com.talrolor.ayoblajar.data.network.model.parent;

/**
 * Like ParentAppRequest, unannotated: Gson writes the field name, "username".
 */
public class RequestBodyParent {

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
