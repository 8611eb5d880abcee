/*
 * Holds a list of items and leaves the row shape to subclasses. onCreateViewHolder inflates
 * getRowLayoutId(viewType) and wraps it with getViewHolder. onBindViewHolder hands the position to
 * bind. The row count is the list size. addItem, addItems and clearAll change the list and then
 * notify the RecyclerView.
 */
package com.talrolor.ayoblajar.ui.recyclerview.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over dataList: subclasses give the row layout of a view type, the holder of a
 * row view and the binding of a position.
 */
public abstract class SmartRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclasses read rows from this list in bind. getDataList returns this same list, so changes
     * made through it need a notify call.
     */
    protected List<T> dataList = new ArrayList<>();

    public abstract int getRowLayoutId(int viewType);

    public abstract RecyclerView.ViewHolder getViewHolder(View view, int viewType);

    public abstract void bind(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row its layout params. The
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getRowLayoutId(viewType), parent, false);
        return getViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void addItem(T item) {
        dataList.add(item);
        // The new item's index is the old size. For example, a list of three gets the item at
        // position 3.
        notifyItemInserted(dataList.size() - 1);
    }

    /**
     * A null list adds nothing.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            dataList.addAll(items);
        }
        // The notify call runs even for a null list, which redraws without change.
        notifyDataSetChanged();
    }

    public void clearAll() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
