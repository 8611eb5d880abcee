/*
 * Wraps the contentId JSON array as a list of ContentId entries.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatLiveCountResponse {

    /**
     * Stays null when the key is absent, while an empty JSON array yields an empty list, so
     * callers must handle both cases.
     */
    @SerializedName("contentId")
    @Expose
    private List<ContentId> contentId = null;

    public List<ContentId> getContentId() {
        return contentId;
    }

    public void setContentId(List<ContentId> contentId) {
        this.contentId = contentId;
    }

}
