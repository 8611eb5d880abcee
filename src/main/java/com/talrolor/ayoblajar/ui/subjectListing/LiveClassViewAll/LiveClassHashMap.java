/*
 * Pairs a subject name with its list of live classes. The setters store the given references as
 * they are and the getters return them unchanged.
 */
package com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll;

import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;

import java.util.List;

/**
 * One row of the all-live-classes screen: a subject and its live classes.
 */
public class LiveClassHashMap {

    private String subject;
    private List<Content> contentList;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    public void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }
}
