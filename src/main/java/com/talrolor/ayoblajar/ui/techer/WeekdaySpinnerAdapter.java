/*
 * Feeds a list of Weekday objects to a spinner and shows each item's display name. getView and
 * getDropDownView both call rowview, so the closed spinner and its dropdown use the same layout
 * and text. A recycled row is reused through a holder kept in its tag.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Weekday;

import java.util.List;

public class WeekdaySpinnerAdapter extends ArrayAdapter<Weekday> {
    Context context;
    private Typeface rrTypeface;
    LayoutInflater flater;

    public WeekdaySpinnerAdapter(Context context, int resourceId, int textviewId, List<Weekday> list) {
        // The resource and text view ids go to ArrayAdapter, but both view methods are overridden
        // to inflate r_subject_grade_spinner, so those ids do not shape the rows drawn here.
        super(context, resourceId, textviewId, list);
        this.context = context;
    }

    /**
     * Caches the row's TextView so a recycled row skips findViewById.
     */
    private class viewHolder {

        AppCompatTextView txtTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowview(convertView, position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowview(convertView, position);
    }

    /**
     * Builds or reuses one row for the item at position. convertView is either null or a row this
     * method created earlier, which is why the tag cast in the else branch holds.
     */
    private View rowview(View convertView, final int position) {

        viewHolder holder;
        View rowview = convertView;
        final Weekday rowItem = getItem(position);
        // Only a brand-new row is inflated; its TextView is looked up once and stored in the tag.
        if (rowview == null) {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and not attached, because the spinner attaches the
            // returned view itself.
            rowview = flater.inflate(R.layout.r_subject_grade_spinner, null, false);
            holder.txtTitle = rowview.findViewById(R.id.txt_name);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) rowview.getTag();
        }

        // The text comes from getDisplayName, not from the item's toString.
        holder.txtTitle.setText(rowItem.getDisplayName());
        return rowview;
    }
}
