/*
 * Gson wrapper of one package's detail answer: a status code, a free-form message, and the package
 * itself.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The package itself comes under "data", as in the other responses.
 */
public class SelectedPackageDetailResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private Object message;
    /**
     * The Java name selectedContent differs from the JSON key "data". Renaming the field does not
     * change which key is read.
     */
    @SerializedName("data")
    @Expose
    private SelectedContent selectedContent;

    public int getStatusCode() {
        return statusCode;
    }

    public Object getMessage() {
        return message;
    }

    public SelectedContent getSelectedContent() {
        return selectedContent;
    }

}
