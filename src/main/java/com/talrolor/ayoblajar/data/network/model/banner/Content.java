package com.talrolor.ayoblajar.data.network.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home banner. mobBanner holds image URLs (only the first is shown). link is
 * "INFORMATIVE", "FREETRIAL" or anything else for a quiz with testId; description is HTML.
 */
public class Content {

    @SerializedName("mobBanner")
    @Expose
    private List<String> mobBanner = null;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("testId")
    @Expose
    private String testId;

    public List<String> getMobBanner() {
        return mobBanner;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getTestId() {
        return testId;
    }

}
