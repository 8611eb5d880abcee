package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subject (channel) of a grade, read from the bouquet listing and also sent as the
 * "channel" of a PlayerRequestBody. Unlike channel.Content, the average scores are text here (the
 * screens parse them with Float.parseFloat).
 */
public class Channel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Primitive counters and scores read 0 when the key is absent. They are also written
     * when this object goes out inside a PlayerRequestBody.
     */
    @SerializedName("totalChaptersCount")
    @Expose
    private int totalChaptersCount;
    @SerializedName("completedChaptersCount")
    @Expose
    private int completedChaptersCount;
    @SerializedName("bedgeScore")
    @Expose
    private double bedgeScore;
    /**
     * A fraction 0..1 as text. A null value makes Float.parseFloat throw.
     */
    @SerializedName("inlineTestAverageScore")
    @Expose
    private String inlineTestAverageScore;
    @SerializedName("onDemandTestAverageScore")
    @Expose
    private String onDemandTestAverageScore;
    @SerializedName("onDemandTestAttempted")
    @Expose
    private float onDemandTestAttempted;
    @SerializedName("textBookSolved")
    @Expose
    private int textBookSolved;
    @SerializedName("totalInlineExamUniqCountByChapter")
    @Expose
    private int totalInlineExamUniqCountByChapter;
    @SerializedName("content")
    @Expose
    private List<Object> content = null;
    /**
     * Client-side selection flag, not part of the payload.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getTotalChaptersCount() {
        return totalChaptersCount;
    }

    public int getCompletedChaptersCount() {
        return completedChaptersCount;
    }

    public double getBedgeScore() {
        return bedgeScore;
    }

    public String getInlineTestAverageScore() {
        return inlineTestAverageScore;
    }

    public String getOnDemandTestAverageScore() {
        return onDemandTestAverageScore;
    }

    public void setOnDemandTestAverageScore(String onDemandTestAverageScore) {
        this.onDemandTestAverageScore = onDemandTestAverageScore;
    }

    public float getOnDemandTestAttempted() {
        return onDemandTestAttempted;
    }

    public int getTextBookSolved() {
        return textBookSolved;
    }

    public int getTotalInlineExamUniqCountByChapter() {
        return totalInlineExamUniqCountByChapter;
    }

    public List<Object> getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
