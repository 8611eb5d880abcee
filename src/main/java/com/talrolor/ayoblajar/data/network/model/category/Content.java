package com.talrolor.ayoblajar.data.network.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A store category; content holds its sub-categories of the same shape.
 */
public class Content implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("categoryInfo")
    @Expose
    private CategoryInfo categoryInfo;
    @SerializedName("showHideSubCategory")
    @Expose
    private Boolean showHideSubCategory;
    @SerializedName("content")
    @Expose
    private List<Content> content;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public Boolean getShowHideSubCategory() {
        return showHideSubCategory;
    }

    public void setShowHideSubCategory(Boolean showHideSubCategory) {
        this.showHideSubCategory = showHideSubCategory;
    }

    public List<Content> getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
