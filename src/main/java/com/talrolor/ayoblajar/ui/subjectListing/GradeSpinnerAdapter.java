/*
 * Supplies rows for a spinner of Content items, showing each item's name in one text view. The
 * selected view and the dropdown rows both go through one private builder. That builder inflates a
 * row layout only when no recycled view is passed in. It keeps the text view in a holder stored as
 * the view's tag, so a reused row skips the lookup and font setup.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Content;

import java.util.List;

public class GradeSpinnerAdapter extends ArrayAdapter<Content> {

    Context context;
    LayoutInflater flater;
    private Typeface rrTypeface;


    /**
     * The layout and text view ids go to ArrayAdapter, but the overridden views below inflate
     * their own row layout.
     */
    public GradeSpinnerAdapter(Context context, int resourceId,int textViewResourceId, List<Content> list) {
        super(context, resourceId, textViewResourceId, list);
        this.context = context;
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {


        return rowview(convertView,position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {


        return rowview(convertView,position);
    }

    private View rowview(View convertView , int position){

        Content rowItem =  getItem(position);

        viewHolder holder;
        View rowview;
        // A fresh row also reloads the Roboto font from assets, while a recycled row already
        // carries the font set here.
        if (convertView == null) {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = flater.inflate(R.layout.r_city_spinner, null, false);
            rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

            holder.txtTitle = (AppCompatTextView) rowview.findViewById(R.id.txt_name);

            //set font title
            holder.txtTitle.setTypeface(rrTypeface);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.txtTitle.setText(rowItem.getName());
        return rowview;
    }

    private class viewHolder{
        AppCompatTextView txtTitle;

    }

}
