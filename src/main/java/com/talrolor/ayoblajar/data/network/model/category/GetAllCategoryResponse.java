package com.talrolor.ayoblajar.data.network.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCategoryResponse {

    @SerializedName("data")
    @Expose
    private List<Content> data;

    public List<Content> getData() {
        return data;
    }

}
