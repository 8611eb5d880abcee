/*
 * Decodes a socket status message into three strings, status, bouquetId and id, taken straight
 * from the JSON keys of the same names.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketStatusResponse {

    /**
     * Kept as a raw string with no parsing. An absent key leaves it null, so compare from the
     * literal side or null-check first.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("bouquetId")
    @Expose
    private String bouquetId;
    @SerializedName("id")
    @Expose
    private String id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBouquetId() {
        return bouquetId;
    }

    public void setBouquetId(String bouquetId) {
        this.bouquetId = bouquetId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
