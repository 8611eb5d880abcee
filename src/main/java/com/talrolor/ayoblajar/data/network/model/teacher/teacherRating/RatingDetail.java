/*
 * One rater's entry taken from a rating profile's ratingDetail object. The name, rating, comment
 * and time are all kept as Strings.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingDetail {

    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * The userRating and timeStamp fields are text, so any numeric or date use needs the caller to
     * parse them first.
     */
    @SerializedName("userRating")
    @Expose
    private String userRating;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;

    public String getUserName() {
        return userName;
    }

    public String getUserRating() {
        return userRating;
    }

    public String getComments() {
        return comments;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

}
