package com.talrolor.ayoblajar.data.network.model.liveclassroom.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The live viewer count answer. data is a JSON object; the screen shows the value of its
 * first entry. Numbers in it are read as their text.
 */
public class LiveCountResponse {

    @SerializedName("data")
    @Expose
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }

}
