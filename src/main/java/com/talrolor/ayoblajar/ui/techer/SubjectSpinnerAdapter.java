/*
 * Feeds subject names from Content items to a Spinner, drawing the closed selection and each
 * drop-down entry with the same row. Both view methods delegate to rowview. rowview inflates
 * r_subject_grade_spinner when there is nothing to reuse, sets a Roboto font loaded from assets
 * and stores the text view in a viewHolder tag. Reused rows read that tag back and only change the
 * text.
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
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.Content;

import java.util.List;

public class SubjectSpinnerAdapter extends ArrayAdapter<Content> {
    Context context;
    LayoutInflater flater;
    private Typeface rrTypeface;

    /**
     * The resource and text view ids go to ArrayAdapter. Rows are nevertheless built by rowview,
     * because getView and getDropDownView are overridden.
     */
    public SubjectSpinnerAdapter(Context context, int resourceId, int textviewId, List<Content> list) {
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

        Content rowItem = getItem(position);
        viewHolder holder;
        View rowview;
        if (convertView == null) {

            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null parent means the root's layout parameters are not resolved against the
            // spinner.
            rowview = flater.inflate(R.layout.r_subject_grade_spinner, null, false);
            // The font asset is read again for every new row, not once per adapter.
            rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            holder.txtTitle = (AppCompatTextView) rowview.findViewById(R.id.txt_name);
            holder.txtTitle.setTypeface(rrTypeface);

            rowview.setTag(holder);

        } else {

            // The tag must be a viewHolder, which holds only for views this method built; any
            // other view fails the cast.
            holder = (viewHolder) convertView.getTag();
            rowview = convertView;
        }
        // The subject name is set on both paths, so a recycled row never keeps an old label.
        holder.txtTitle.setText(rowItem.getSubjectName());
        return rowview;
    }
}
