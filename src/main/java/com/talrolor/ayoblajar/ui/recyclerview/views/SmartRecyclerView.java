/*
 * A RecyclerView that builds its layout manager from a RecyclerViewType. Each call to
 * setRecyclerViewType replaces the current manager. The constructor that takes attributes lets
 * layouts inflate this view from XML.
 */
package com.talrolor.ayoblajar.ui.recyclerview.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that sets its own layout manager from a RecyclerViewType.
 */
public class SmartRecyclerView extends RecyclerView {

    public enum RecyclerViewType {
        VERTICAL,
        HORIZONTAL,
        GRID
    }

    public SmartRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A grid gets two columns.
     */
    public void setRecyclerViewType(RecyclerViewType type) {
        // The layout is not reversed. The span count of 2 applies only to GRID.
        setRecyclerViewType(type, 2, false);
    }

    public void setRecyclerViewType(RecyclerViewType type, int spanCount, boolean reverseLayout) {
        switch (type) {
            case HORIZONTAL:
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, reverseLayout));
                break;
            case GRID:
                // The grid scrolls vertically and puts spanCount items in each row.
                setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, reverseLayout));
                break;
            // This branch covers VERTICAL.
            default:
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, reverseLayout));
                break;
        }
    }
}
