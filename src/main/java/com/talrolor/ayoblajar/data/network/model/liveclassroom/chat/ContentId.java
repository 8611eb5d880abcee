package com.talrolor.ayoblajar.data.network.model.liveclassroom.chat;

/**
 * Element type of ChatLiveCountResponse.contentId. No member of it is read.
 */
public class ContentId {

}
