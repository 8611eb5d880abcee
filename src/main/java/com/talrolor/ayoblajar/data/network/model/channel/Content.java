/*
 * Gson model of one content item: fields the server sends, marked with @Expose and
 * @SerializedName, plus fields without @Expose for package info, selection state, and user view
 * and exam counts. Gson maps by field name, so declaring fields among the accessors has no effect
 * on parsing. Primitive fields fall back to 0 or false and boxed ones to null when data is
 * missing. Implementing Serializable lets an instance pass through Java serialization.
 */
package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    /**
     * A primitive, so a missing or null duration in the JSON leaves 0.0, and 0 cannot be told
     * apart from absent.
     */
    @SerializedName("duration")
    @Expose
    private double duration;
    /**
     * Typed as Object, so Gson stores the raw JSON value as a String, Double, Boolean, List, Map
     * or null, and callers must check its type before casting.
     */
    @SerializedName("backgroundColor")
    @Expose
    private Object backgroundColor;
    @SerializedName("backgroundImageUrl")
    @Expose
    private Object backgroundImageUrl;
    @SerializedName("accentPrimaryColor")
    @Expose
    private Object accentPrimaryColor;
    /**
     * The JSON key is spelled accentSecondoryColor. Changing the annotation value to a different
     * spelling would stop the field from being read from the same JSON.
     */
    @SerializedName("accentSecondoryColor")
    @Expose
    private Object accentSecondoryColor;
    @SerializedName("mediaId")
    @Expose
    private String mediaId;
    /**
     * Boxed Boolean that stays null when the key is absent, so unboxing it without a null check
     * throws NullPointerException.
     */
    @SerializedName("free")
    @Expose
    private Boolean free;
    @SerializedName("avod")
    @Expose
    private Boolean avod;
    /**
     * Null when absent, like the other boxed numbers in this class, so an auto-unboxing caller
     * must check for null first.
     */
    @SerializedName("totalViews")
    @Expose
    private Integer totalViews;
    @SerializedName("inlineTestAverageScore")
    @Expose
    private Double inlineTestAverageScore;
    private String packageId;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Returns 0 until set, because the field is a primitive int with no initializer.
     */
    public int getCurrentUserTotalViews() {
        return currentUserTotalViews;
    }

    public void setCurrentUserTotalViews(int currentUserTotalViews) {
        this.currentUserTotalViews = currentUserTotalViews;
    }

    private int currentUserTotalViews;
    private String lastScore;
    private String packageName;

    public String getLastScore() {
        return lastScore;
    }

    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public boolean isSvod() {
        return svod;
    }

    public void setSvod(boolean svod) {
        this.svod = svod;
    }

    /**
     * A primitive, so it is false unless set, and unlike free and avod it can never be null.
     */
    private boolean svod;

    public int getTotalInlineExamUniqCountByChapter() {
        return totalInlineExamUniqCountByChapter;
    }

    public void setTotalInlineExamUniqCountByChapter(int totalInlineExamUniqCountByChapter) {
        this.totalInlineExamUniqCountByChapter = totalInlineExamUniqCountByChapter;
    }

    /**
     * A primitive int that holds 0 until assigned.
     */
    private int totalInlineExamUniqCountByChapter;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The explicit false matches the primitive default. Gson uses the no-argument constructor the
     * class has, so deserialized objects also start unselected.
     */
    private boolean selected = false;

    public int getCompletedInlineTest() {
        return completedInlineTest;
    }

    public void setCompletedInlineTest(int completedInlineTest) {
        this.completedInlineTest = completedInlineTest;
    }

    /**
     * Exposed but primitive, so a missing or null completedInlineTest reads as 0, whereas a
     * missing inlineTestAverageScore reads as null.
     */
    @SerializedName("completedInlineTest")
    @Expose
    private int completedInlineTest;
    /**
     * accessedDuration and currentAccessPosition are Integers while duration is a double, so
     * arithmetic mixing them needs a null check before unboxing.
     */
    @SerializedName("accessedDuration")
    @Expose
    private Integer accessedDuration;
    @SerializedName("currentAccessPosition")
    @Expose
    private Integer currentAccessPosition;
    @SerializedName("averageRating")
    @Expose
    private Double averageRating;
    /**
     * A nullable Double, and no range is enforced here.
     */
    @SerializedName("percentageCompleted")
    @Expose
    private Double percentageCompleted;
    /**
     * Follows the same raw-value rule as the color fields, so a nested JSON object arrives as a
     * Map, not as a Content.
     */
    @SerializedName("content")
    @Expose
    private Object content;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public Object getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Object getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(Object backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public Object getAccentPrimaryColor() {
        return accentPrimaryColor;
    }

    public void setAccentPrimaryColor(Object accentPrimaryColor) {
        this.accentPrimaryColor = accentPrimaryColor;
    }

    public Object getAccentSecondoryColor() {
        return accentSecondoryColor;
    }

    public void setAccentSecondoryColor(Object accentSecondoryColor) {
        this.accentSecondoryColor = accentSecondoryColor;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getFree() {
        return free;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public Boolean getAvod() {
        return avod;
    }

    public void setAvod(Boolean avod) {
        this.avod = avod;
    }

    public Integer getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(Integer totalViews) {
        this.totalViews = totalViews;
    }

    public Double getInlineTestAverageScore() {
        return inlineTestAverageScore;
    }

    public void setInlineTestAverageScore(Double inlineTestAverageScore) {
        this.inlineTestAverageScore = inlineTestAverageScore;
    }

    public Integer getAccessedDuration() {
        return accessedDuration;
    }

    public void setAccessedDuration(Integer accessedDuration) {
        this.accessedDuration = accessedDuration;
    }

    public Integer getCurrentAccessPosition() {
        return currentAccessPosition;
    }

    public void setCurrentAccessPosition(Integer currentAccessPosition) {
        this.currentAccessPosition = currentAccessPosition;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Double getPercentageCompleted() {
        return percentageCompleted;
    }

    public void setPercentageCompleted(Double percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
