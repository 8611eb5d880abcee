/*
 * Holds one playlist record as Gson maps it from a JSON response. Each annotated field is bound to
 * the JSON key named in its @SerializedName and is reached through a plain getter and setter pair.
 * Nested JSON lands in the Module, Content, ContentType and UserAnalytics types, while keys
 * declared as Object keep whatever generic structure Gson builds for them. Five further fields
 * carry no annotations and hold state set through their setters. No method reads or changes
 * another field, so there is no required call order and no rule tying fields together.
 */
package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills instances through the implicit no-argument constructor, so field initializers run
 * first, and a key that is missing from the JSON or sent as null leaves its field null. Every
 * wrapper-typed field (Boolean, Integer, Double) can therefore be null, and unboxing one directly,
 * as in if (getActive()), throws NullPointerException; Boolean.TRUE.equals(getActive()) avoids
 * that.
 */
public class Playlist {

    @SerializedName("administrativeInfo")
    @Expose
    private Object administrativeInfo;
    /**
     * Fields typed Object accept any JSON shape: Gson turns an object into a LinkedTreeMap, an
     * array into an ArrayList and a number into a Double, and otherwise yields a String, a Boolean
     * or null, so check the runtime type before casting.
     */
    @SerializedName("domain")
    @Expose
    private Object domain;
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("updatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("remark")
    @Expose
    private Object remark;
    @SerializedName("createdOn")
    @Expose
    private Object createdOn;
    @SerializedName("updatedOn")
    @Expose
    private Object updatedOn;
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    /**
     * The JSON key here is "images" while the field and its accessors say modules; the list holds
     * Module elements parsed from that array, and the null initializer means an absent key leaves
     * it null rather than empty.
     */
    @SerializedName("images")
    @Expose
    private List<Module> modules = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("templateCode")
    @Expose
    private String templateCode;
    @SerializedName("metaInfo")
    @Expose
    private Object metaInfo;
    /**
     * Integer keys accept only whole JSON numbers: a value such as 2.5 here makes Gson fail the
     * whole parse instead of rounding, and so does anything above 2,147,483,647.
     */
    @SerializedName("listingPriority")
    @Expose
    private Integer listingPriority;
    @SerializedName("sponsored")
    @Expose
    private Boolean sponsored;
    @SerializedName("averageRating")
    @Expose
    private Double averageRating;
    @SerializedName("accentPrimaryColor")
    @Expose
    private String accentPrimaryColor;
    @SerializedName("accentSecondoryColor")
    @Expose
    private String accentSecondoryColor;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("backgroundImageUrl")
    @Expose
    private Object backgroundImageUrl;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;
    /**
     * These four flags are independent Booleans; nothing here makes them exclusive, so a record
     * may have several set to true, or all null when the keys are absent.
     */
    @SerializedName("free")
    @Expose
    private Boolean free;
    @SerializedName("svod")
    @Expose
    private Boolean svod;
    @SerializedName("tvod")
    @Expose
    private Boolean tvod;
    @SerializedName("avod")
    @Expose
    private Boolean avod;
    /**
     * Prices and ratings are binary doubles, so a value such as 0.1 is held only approximately;
     * round before display or equality comparison.
     */
    @SerializedName("unitPrice")
    @Expose
    private Double unitPrice;
    @SerializedName("multiCurrencyEnabled")
    @Expose
    private Boolean multiCurrencyEnabled;
    @SerializedName("internationalPrice")
    @Expose
    private Object internationalPrice;
    @SerializedName("currencyCodeIso")
    @Expose
    private Object currencyCodeIso;
    @SerializedName("contentType")
    @Expose
    private ContentType contentType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("serviceUri")
    @Expose
    private String serviceUri;
    @SerializedName("releasedOn")
    @Expose
    private Object releasedOn;
    @SerializedName("productionCountryName")
    @Expose
    private Object productionCountryName;
    @SerializedName("productionCountryCode")
    @Expose
    private Object productionCountryCode;
    @SerializedName("adultRating")
    @Expose
    private Integer adultRating;
    @SerializedName("adultRatingTags")
    @Expose
    private Object adultRatingTags;
    @SerializedName("adultRatingExtraInfo")
    @Expose
    private Object adultRatingExtraInfo;
    @SerializedName("termsAndConditions")
    @Expose
    private Object termsAndConditions;
    @SerializedName("region")
    @Expose
    private Object region;
    @SerializedName("metaTags")
    @Expose
    private Object metaTags;
    @SerializedName("featured")
    @Expose
    private Boolean featured;
    /**
     * Follows the same null-when-absent rule as modules, so check for null before iterating; each
     * element is parsed as a Content.
     */
    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;
    /**
     * Stored as sent; nothing in this class sums anything from contents, so the two can disagree.
     */
    @SerializedName("totalDuration")
    @Expose
    private Integer totalDuration;
    @SerializedName("autoplay")
    @Expose
    private Boolean autoplay;
    @SerializedName("forcePlaybackSequence")
    @Expose
    private Boolean forcePlaybackSequence;
    /**
     * A nested object parsed into UserAnalytics; it is null when the key is absent, so a chain
     * such as getUserAnalytics().getTotalItems() needs a null check first.
     */
    @SerializedName("userAnalytics")
    @Expose
    private UserAnalytics userAnalytics;
    /**
     * The fields from here down carry no Gson annotations. With an
     * excludeFieldsWithoutExposeAnnotation Gson they are never read from JSON and keep the
     * defaults false, null, null, false and 0 until a setter runs. A Gson built without that
     * option would instead map them by field name.
     */
    private boolean selected;

    private String type ;

    private String mediaId ;

    private boolean lastSeen;

    /**
     * A primitive long, so it is never null and reads 0 until set, which cannot be told apart from
     * a position explicitly set to 0.
     */
    private long currentAccessPosition;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(boolean lastSeen) {
        this.lastSeen = lastSeen;
    }

    public long getCurrentAccessPosition() {
        return currentAccessPosition;
    }

    public void setCurrentAccessPosition(long currentAccessPosition) {
        this.currentAccessPosition = currentAccessPosition;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * Returns the Boolean as stored; null means the key was absent or null, which is distinct from
     * false.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it, or through the list
     * passed to setModules, are seen by every holder of this Playlist.
     */
    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Object getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(Object metaInfo) {
        this.metaInfo = metaInfo;
    }

    public Integer getListingPriority() {
        return listingPriority;
    }

    public void setListingPriority(Integer listingPriority) {
        this.listingPriority = listingPriority;
    }

    public Boolean getSponsored() {
        return sponsored;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public String getAccentPrimaryColor() {
        return accentPrimaryColor;
    }

    public void setAccentPrimaryColor(String accentPrimaryColor) {
        this.accentPrimaryColor = accentPrimaryColor;
    }

    public String getAccentSecondoryColor() {
        return accentSecondoryColor;
    }

    public void setAccentSecondoryColor(String accentSecondoryColor) {
        this.accentSecondoryColor = accentSecondoryColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Object getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(Object backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Boolean getFree() {
        return free;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public Boolean getSvod() {
        return svod;
    }

    public void setSvod(Boolean svod) {
        this.svod = svod;
    }

    public Boolean getTvod() {
        return tvod;
    }

    public void setTvod(Boolean tvod) {
        this.tvod = tvod;
    }

    public Boolean getAvod() {
        return avod;
    }

    public void setAvod(Boolean avod) {
        this.avod = avod;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Boolean getMultiCurrencyEnabled() {
        return multiCurrencyEnabled;
    }

    public void setMultiCurrencyEnabled(Boolean multiCurrencyEnabled) {
        this.multiCurrencyEnabled = multiCurrencyEnabled;
    }

    public Object getInternationalPrice() {
        return internationalPrice;
    }

    public void setInternationalPrice(Object internationalPrice) {
        this.internationalPrice = internationalPrice;
    }

    public Object getCurrencyCodeIso() {
        return currencyCodeIso;
    }

    public void setCurrencyCodeIso(Object currencyCodeIso) {
        this.currencyCodeIso = currencyCodeIso;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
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

    public String getServiceUri() {
        return serviceUri;
    }

    public void setServiceUri(String serviceUri) {
        this.serviceUri = serviceUri;
    }

    public Object getReleasedOn() {
        return releasedOn;
    }

    public void setReleasedOn(Object releasedOn) {
        this.releasedOn = releasedOn;
    }

    public Object getProductionCountryName() {
        return productionCountryName;
    }

    public void setProductionCountryName(Object productionCountryName) {
        this.productionCountryName = productionCountryName;
    }

    public Object getProductionCountryCode() {
        return productionCountryCode;
    }

    public void setProductionCountryCode(Object productionCountryCode) {
        this.productionCountryCode = productionCountryCode;
    }

    public Integer getAdultRating() {
        return adultRating;
    }

    public void setAdultRating(Integer adultRating) {
        this.adultRating = adultRating;
    }

    public Object getAdultRatingTags() {
        return adultRatingTags;
    }

    public void setAdultRatingTags(Object adultRatingTags) {
        this.adultRatingTags = adultRatingTags;
    }

    public Object getAdultRatingExtraInfo() {
        return adultRatingExtraInfo;
    }

    public void setAdultRatingExtraInfo(Object adultRatingExtraInfo) {
        this.adultRatingExtraInfo = adultRatingExtraInfo;
    }

    public Object getAdministrativeInfo() {
        return administrativeInfo;
    }

    public void setAdministrativeInfo(Object administrativeInfo) {
        this.administrativeInfo = administrativeInfo;
    }

    public Object getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(Object termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public Object getMetaTags() {
        return metaTags;
    }

    public void setMetaTags(Object metaTags) {
        this.metaTags = metaTags;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public Integer getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Integer totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public void setAutoplay(Boolean autoplay) {
        this.autoplay = autoplay;
    }

    public Boolean getForcePlaybackSequence() {
        return forcePlaybackSequence;
    }

    public void setForcePlaybackSequence(Boolean forcePlaybackSequence) {
        this.forcePlaybackSequence = forcePlaybackSequence;
    }

    /**
     * Returns the nested object itself, so setters called on it change this Playlist's analytics
     * in place.
     */
    public UserAnalytics getUserAnalytics() {
        return userAnalytics;
    }

    public void setUserAnalytics(UserAnalytics userAnalytics) {
        this.userAnalytics = userAnalytics;
    }
}
