/*
 * Shows each city Content as a row with its name, both in the closed spinner and in its dropdown
 * list. getView and getDropDownView both call rowview. rowview inflates r_city_spinner only when
 * no recycled view is passed in, keeps the txt_name view in a holder stored as the row's tag, and
 * reuses that holder when a row is recycled.
 */
package com.talrolor.ayoblajar.ui.user.register;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.citynew.Content;

import java.util.List;

public class CitySpinnerAdapter extends ArrayAdapter<Content>
{
    Context context;
    LayoutInflater flater;
    private Typeface rrTypeface;

    public CitySpinnerAdapter(Context context, int resourceId, int textviewId, List<Content> list)
    {
        // ArrayAdapter keeps these ids and the list, but rowview inflates its own layout and looks
        // up txt_name itself.
        super(context, resourceId, textviewId, list);
        this.context = context;
    }

    private class viewHolder
    {
        AppCompatTextView txtTitle;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        return rowview(convertView, position);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {

        return rowview(convertView, position);
    }

    private View rowview(View convertView, int position)
    {

        Content item = getItem(position);
        viewHolder holder;
        View rowview;
        if (convertView == null)
        {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = flater.inflate(R.layout.r_city_spinner, null, false);

            // The font is loaded only for newly inflated rows; recycled rows keep the typeface
            // already set on them.
            rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            holder.txtTitle = (AppCompatTextView) rowview.findViewById(R.id.txt_name);
            holder.txtTitle.setTypeface(rrTypeface);
            rowview.setTag(holder);
        }
        else
        {
            // Any recycled row must have been made by this method, because its tag is cast to
            // viewHolder.
            holder = (viewHolder) convertView.getTag();
            rowview = convertView;
        }
        // This runs on both paths, so a recycled row shows the name for the new position.
        holder.txtTitle.setText(item.getName());
        return rowview;
    }
}
