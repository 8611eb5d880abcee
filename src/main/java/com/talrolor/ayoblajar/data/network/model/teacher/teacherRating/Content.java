package com.talrolor.ayoblajar.data.network.model.teacher.teacherRating;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher's rating profile. ratingDetail is a JSON object keyed per rater, whose values the
 * screens read one by one as RatingDetail.
 */
public class Content {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("averageRating")
    @Expose
    private double averageRating;
    @SerializedName("ratingDetail")
    @Expose
    private JsonObject ratingDetail;

    public String getId() {
        return id;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public JsonObject getRatingDetail() {
        return ratingDetail;
    }

}
