/*
 * Holds progress and test statistics that Gson parses from a JSON object, such as the one under
 * the "userAnalytics" key of Playlist, with each field bound to the key named in its
 * @SerializedName. Every field is a boxed Integer or Double or an Object, so each one is null when
 * its key is missing. The class only stores and returns values through getter and setter pairs and
 * computes nothing.
 */
package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No field is derived from another: averageScore is stored as sent rather than computed from
 * minScore and maxScore, and completedItems is never checked against totalItems. A ratio such as 3
 * completed of 4 total must be worked out by the caller as (double) 3 / 4 = 0.75, since int
 * division gives 0, after null checks and a guard against a total of 0.
 */
public class UserAnalytics {

    @SerializedName("totalItems")
    @Expose
    private Integer totalItems;
    @SerializedName("completedItems")
    @Expose
    private Integer completedItems;
    @SerializedName("totalPlaybackDuration")
    @Expose
    private Integer totalPlaybackDuration;
    @SerializedName("totalAccessedDuration")
    @Expose
    private Integer totalAccessedDuration;
    /**
     * The count fields parse only whole JSON numbers; a value such as 2.5 under one of these
     * Integer keys makes Gson fail the parse of the enclosing response.
     */
    @SerializedName("completedTestAttempts")
    @Expose
    private Integer completedTestAttempts;
    @SerializedName("completedInlineTest")
    @Expose
    private Integer completedInlineTest;
    @SerializedName("completedOnDemandTest")
    @Expose
    private Integer completedOnDemandTest;
    @SerializedName("completedTextbookTest")
    @Expose
    private Integer completedTextbookTest;
    /**
     * Score and mark fields accept fractional JSON numbers, and an integer such as 7 arrives as
     * 7.0.
     */
    @SerializedName("averageOnDemandScore")
    @Expose
    private Double averageOnDemandScore;
    @SerializedName("averageInlineScore")
    @Expose
    private Double averageInlineScore;
    @SerializedName("minScore")
    @Expose
    private Double minScore;
    @SerializedName("maxScore")
    @Expose
    private Double maxScore;
    @SerializedName("averageScore")
    @Expose
    private Double averageScore;
    /**
     * The total and achieved marks are kept as two separate values and nothing here combines them.
     * For 15.0 achieved out of 20.0 total, a caller computing 15.0 / 20.0 gets 0.75. It must also
     * guard against a null total, which throws on unboxing, or a 0.0 total, which gives Infinity,
     * or NaN when both are 0.0.
     */
    @SerializedName("previousTestTotalMarks")
    @Expose
    private Double previousTestTotalMarks;
    @SerializedName("previousTestAchievedMarks")
    @Expose
    private Double previousTestAchievedMarks;
    @SerializedName("previousInlineTotalMarks")
    @Expose
    private Double previousInlineTotalMarks;
    @SerializedName("previousInlineAchievedMarks")
    @Expose
    private Double previousInlineAchievedMarks;
    /**
     * Typed Object, so Gson yields whatever generic value the JSON carries here, for instance a
     * String or a LinkedTreeMap, and the caller must check the type before casting.
     */
    @SerializedName("previousTestDate")
    @Expose
    private Object previousTestDate;
    @SerializedName("resultText")
    @Expose
    private Object resultText;
    /**
     * Whole seconds in an Integer: 3,725 is 1 hour, 2 minutes and 5 seconds, and a value above
     * 2,147,483,647 cannot be held and fails the parse.
     */
    @SerializedName("totalTimeSpentInSeconds")
    @Expose
    private Integer totalTimeSpentInSeconds;
    @SerializedName("parentRating")
    @Expose
    private Double parentRating;
    @SerializedName("parentComment")
    @Expose
    private Object parentComment;
    @SerializedName("lastPlaybackItem")
    @Expose
    private Object lastPlaybackItem;
    @SerializedName("lastVideoCompletedDuration")
    @Expose
    private Integer lastVideoCompletedDuration;

    public Integer getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public Integer getCompletedItems() {
        return completedItems;
    }

    public void setCompletedItems(Integer completedItems) {
        this.completedItems = completedItems;
    }

    public Integer getTotalPlaybackDuration() {
        return totalPlaybackDuration;
    }

    public void setTotalPlaybackDuration(Integer totalPlaybackDuration) {
        this.totalPlaybackDuration = totalPlaybackDuration;
    }

    public Integer getTotalAccessedDuration() {
        return totalAccessedDuration;
    }

    public void setTotalAccessedDuration(Integer totalAccessedDuration) {
        this.totalAccessedDuration = totalAccessedDuration;
    }

    public Integer getCompletedTestAttempts() {
        return completedTestAttempts;
    }

    public void setCompletedTestAttempts(Integer completedTestAttempts) {
        this.completedTestAttempts = completedTestAttempts;
    }

    public Integer getCompletedInlineTest() {
        return completedInlineTest;
    }

    public void setCompletedInlineTest(Integer completedInlineTest) {
        this.completedInlineTest = completedInlineTest;
    }

    public Integer getCompletedOnDemandTest() {
        return completedOnDemandTest;
    }

    public void setCompletedOnDemandTest(Integer completedOnDemandTest) {
        this.completedOnDemandTest = completedOnDemandTest;
    }

    public Integer getCompletedTextbookTest() {
        return completedTextbookTest;
    }

    public void setCompletedTextbookTest(Integer completedTextbookTest) {
        this.completedTextbookTest = completedTextbookTest;
    }

    public Double getAverageOnDemandScore() {
        return averageOnDemandScore;
    }

    public void setAverageOnDemandScore(Double averageOnDemandScore) {
        this.averageOnDemandScore = averageOnDemandScore;
    }

    public Double getAverageInlineScore() {
        return averageInlineScore;
    }

    public void setAverageInlineScore(Double averageInlineScore) {
        this.averageInlineScore = averageInlineScore;
    }

    public Double getMinScore() {
        return minScore;
    }

    public void setMinScore(Double minScore) {
        this.minScore = minScore;
    }

    public Double getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Double maxScore) {
        this.maxScore = maxScore;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public Double getPreviousTestTotalMarks() {
        return previousTestTotalMarks;
    }

    public void setPreviousTestTotalMarks(Double previousTestTotalMarks) {
        this.previousTestTotalMarks = previousTestTotalMarks;
    }

    public Double getPreviousTestAchievedMarks() {
        return previousTestAchievedMarks;
    }

    public void setPreviousTestAchievedMarks(Double previousTestAchievedMarks) {
        this.previousTestAchievedMarks = previousTestAchievedMarks;
    }

    public Double getPreviousInlineTotalMarks() {
        return previousInlineTotalMarks;
    }

    public void setPreviousInlineTotalMarks(Double previousInlineTotalMarks) {
        this.previousInlineTotalMarks = previousInlineTotalMarks;
    }

    public Double getPreviousInlineAchievedMarks() {
        return previousInlineAchievedMarks;
    }

    public void setPreviousInlineAchievedMarks(Double previousInlineAchievedMarks) {
        this.previousInlineAchievedMarks = previousInlineAchievedMarks;
    }

    public Object getPreviousTestDate() {
        return previousTestDate;
    }

    public void setPreviousTestDate(Object previousTestDate) {
        this.previousTestDate = previousTestDate;
    }

    public Object getResultText() {
        return resultText;
    }

    public void setResultText(Object resultText) {
        this.resultText = resultText;
    }

    public Integer getTotalTimeSpentInSeconds() {
        return totalTimeSpentInSeconds;
    }

    public void setTotalTimeSpentInSeconds(Integer totalTimeSpentInSeconds) {
        this.totalTimeSpentInSeconds = totalTimeSpentInSeconds;
    }

    public Double getParentRating() {
        return parentRating;
    }

    public void setParentRating(Double parentRating) {
        this.parentRating = parentRating;
    }

    public Object getParentComment() {
        return parentComment;
    }

    public void setParentComment(Object parentComment) {
        this.parentComment = parentComment;
    }

    /**
     * Returns the generic Gson value as stored; it is not converted into any model class.
     */
    public Object getLastPlaybackItem() {
        return lastPlaybackItem;
    }

    public void setLastPlaybackItem(Object lastPlaybackItem) {
        this.lastPlaybackItem = lastPlaybackItem;
    }

    public Integer getLastVideoCompletedDuration() {
        return lastVideoCompletedDuration;
    }

    /**
     * Like every setter here, it stores the argument without a range check, so a negative or null
     * value is kept exactly as given.
     */
    public void setLastVideoCompletedDuration(Integer lastVideoCompletedDuration) {
        this.lastVideoCompletedDuration = lastVideoCompletedDuration;
    }
}
