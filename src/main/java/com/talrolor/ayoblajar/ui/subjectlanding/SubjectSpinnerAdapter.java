/*
 * Feeds Channel names to a Spinner and uses the same row for the closed selection and for each
 * drop-down entry. getView and getDropDownView both go through rowview. rowview inflates
 * r_city_spinner only when no view is offered for reuse and styles its text with a Roboto font
 * from assets. It keeps the text view in a viewHolder stored as the row's tag, so reused rows skip
 * the lookup.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;

import java.util.List;

public class SubjectSpinnerAdapter extends ArrayAdapter<Channel> {
    Context context;
    LayoutInflater flater;
    private Typeface rrTypeface;

    /**
     * The resource and text view ids reach ArrayAdapter. Because both view methods are overridden,
     * rows still come from rowview's own layout.
     */
    public SubjectSpinnerAdapter(Context context, int resourceId, int textviewId, List<Channel> list) {
        super(context, resourceId, textviewId, list);
        this.context = context;
    }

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

    private View rowview(View convertView, int position) {

        Channel rowItem = getItem(position);
        viewHolder holder;
        View rowview;
        if (convertView == null) {

            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the inflated root's layout parameters are not resolved against
            // the spinner.
            rowview = flater.inflate(R.layout.r_city_spinner, null, false);
            // The font is loaded again for each newly inflated row.
            rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            holder.txtTitle = (AppCompatTextView) rowview.findViewById(R.id.txt_name);
            holder.txtTitle.setTypeface(rrTypeface);

            rowview.setTag(holder);

        } else {

            // Reuse relies on convertView having been built here, so that its tag is a viewHolder;
            // any other view fails the cast.
            holder = (viewHolder) convertView.getTag();
            rowview = convertView;
        }
        // The text is set on both the fresh and the reused path, so a recycled row never shows a
        // stale name.
        holder.txtTitle.setText(rowItem.getName());
        return rowview;
    }
}
