/*
 * Feeds course names from Content items to a Spinner and gives the closed selection and the
 * drop-down entries the same look. getView and getDropDownView both delegate to rowview. When
 * convertView is null, rowview inflates r_subject_grade_spinner, applies a Roboto font from assets
 * and tags the row with a viewHolder. Reused rows take that holder back from the tag.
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

public class CourseSpinnerAdapter extends ArrayAdapter<Content> {
    Context context;
    LayoutInflater flater;
    private Typeface rrTypeface;

    public CourseSpinnerAdapter(Context context, int resourceId, List<Content> list) {
        // Only resourceId is given to ArrayAdapter. Rows are still built by rowview, since both
        // view methods are overridden.
        super(context, resourceId, list);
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
            // Inflating without a parent leaves the root's layout parameters unresolved against
            // the spinner.
            rowview = flater.inflate(R.layout.r_subject_grade_spinner, null, false);
            rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            holder.txtTitle = (AppCompatTextView) rowview.findViewById(R.id.txt_name);
            holder.txtTitle.setTypeface(rrTypeface);

            rowview.setTag(holder);

        } else {

            // The cast assumes convertView came from this method, so its tag holds a viewHolder.
            holder = (viewHolder) convertView.getTag();
            rowview = convertView;
        }
        // The course name is written on every call, fresh or reused, so recycled rows stay
        // current.
        holder.txtTitle.setText(rowItem.getCourseName());
        return rowview;
    }
}
