/*
 * Carries order details for the create-order envelope: itemId, duration, durationUnit,
 * termValidity and userProfileId are annotated for Gson, while promotionResponse and systemUserId
 * are plain fields declared between the accessors. How those two reach JSON depends on the Gson
 * configuration: with excludeFieldsWithoutExposeAnnotation they are skipped, and with a default
 * Gson they go out under their field names.
 */
package com.talrolor.ayoblajar.data.network.model.collection.createOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;

public class RequestBody {

    @SerializedName("itemId")
    @Expose
    private String itemId;

    public PromoCodeApplyResponse getPromotionResponse() {
        return promotionResponse;
    }

    public void setPromotionResponse(PromoCodeApplyResponse promotionResponse) {
        this.promotionResponse = promotionResponse;
    }

    /**
     * Holds a PromoCodeApplyResponse kept alongside the order; under a default Gson this whole
     * object would be nested under the key "promotionResponse".
     */
    private PromoCodeApplyResponse promotionResponse;

    public String getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    private String systemUserId;

    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("durationUnit")
    @Expose
    private Integer durationUnit;
    /**
     * The term fields are a boxed Boolean and boxed Integers, so an unset one stays null and a
     * default Gson leaves its key out of the request instead of sending false or 0.
     */
    @SerializedName("termValidity")
    @Expose
    private Boolean termValidity;
    @SerializedName("userProfileId")
    @Expose
    private String userProfileId;

    public String getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(Integer durationUnit) {
        this.durationUnit = durationUnit;
    }

    public Boolean getTermValidity() {
        return termValidity;
    }

    public void setTermValidity(Boolean termValidity) {
        this.termValidity = termValidity;
    }

}
