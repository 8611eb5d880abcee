package com.talrolor.ayoblajar.data.network.model.citynew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The city list page. content sits at the top level of the JSON, not under "data".
 * city.CityResponse and city.CityNewResponse extend it.
 */
public class CityResponse {

    @SerializedName("content")
    @Expose
    private List<Content> content = null;

    public List<Content> getContent() {
        return content;
    }

}
