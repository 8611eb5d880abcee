/*
 * The metaData object of a SelectedContent package, read only for its Subtask list. That list is
 * null when the JSON has no subtasks key.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MetaData implements Serializable {

    @SerializedName("subtasks")
    @Expose
    private List<Subtask> subtasks;

    public List<Subtask> getSubtasks() {
        return subtasks;
    }

}
