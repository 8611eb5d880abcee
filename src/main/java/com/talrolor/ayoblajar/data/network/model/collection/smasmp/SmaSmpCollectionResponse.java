/*
 * Response wrapper that maps only the data object. Any status code or message keys in the JSON are
 * ignored.
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmaSmpCollectionResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
