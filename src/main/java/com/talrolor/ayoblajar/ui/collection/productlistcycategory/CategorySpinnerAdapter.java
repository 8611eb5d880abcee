/*
 * Supplies Spinner rows for a list of Content items, using one layout and one bind path for both
 * the closed spinner and its drop-down. Rows show the item's category title in Roboto Regular, and
 * a small holder stored in each row's tag spares repeated view lookups when Android hands a row
 * back as convertView.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.category.Content;

import java.util.List;

public class CategorySpinnerAdapter extends ArrayAdapter<Content> {

    private Typeface rrTypeface;
    LayoutInflater flater;
    Context context;
    private class viewHolder {
        AppCompatTextView txtTitle;
    }

    /**
     * textViewResourceId goes only to ArrayAdapter; rows returned by getView and getDropDownView
     * are inflated from r_category_spinner instead.
     */
    public CategorySpinnerAdapter(Context context, int textViewResourceId, List<Content> list) {
        super(context, textViewResourceId, list);
        this.context = context;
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
        View rowview = convertView;
        // A new row is inflated, its font loaded from assets and its holder tagged; a reused
        // convertView is expected to carry that tag.
        if (rowview == null) {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = flater.inflate(R.layout.r_category_spinner, null, false);
            rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            holder.txtTitle = rowview.findViewById(R.id.txt_name);
            holder.txtTitle.setTypeface(rrTypeface);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) rowview.getTag();
        }
        // With no item or no category info the text is left untouched, so a reused row keeps its
        // previous title.
        if(rowItem!=null && rowItem.getCategoryInfo()!=null){
            holder.txtTitle.setText(rowItem.getCategoryInfo().getTitle());
        }
        return rowview;
    }
}
