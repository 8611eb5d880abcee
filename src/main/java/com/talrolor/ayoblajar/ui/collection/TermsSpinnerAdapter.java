/*
 * Feeds a spinner with PriceList entries, showing each term's name and price in the same
 * terms_spinner row for both the closed spinner and its drop-down list. Rows are reused through a
 * holder kept in each view's tag.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.collection.PriceList;

import java.util.List;

public class TermsSpinnerAdapter extends ArrayAdapter<PriceList> {

  LayoutInflater flater;
  Context context;

  /**
   * resourceId is handed only to ArrayAdapter; rowview always inflates terms_spinner instead.
   */
  public TermsSpinnerAdapter(Context context, int resourceId, List<PriceList> taxList) {
    super(context, resourceId, taxList);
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

    PriceList rowItem = getItem(position);

    viewHolder holder;
    View rowView = convertView;
    // A fresh row is inflated without a parent, and its two text views are cached in a holder
    // stored as the tag, so reused rows skip the lookups.
    if (rowView == null) {

      holder = new viewHolder();

      flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      rowView = flater.inflate(R.layout.terms_spinner, null, false);

      holder.txtTitle = rowView.findViewById(R.id.txt_term_name);
      holder.txtPrice = rowView.findViewById(R.id.txt_price);

      rowView.setTag(holder);
    } else {
      holder = (viewHolder) rowView.getTag();
    }
    // Text is written only when the value is present. A price of 0.0 clears the row's previous
    // price text.
    if (rowItem != null && rowItem.getTerm() != null && rowItem.getTerm().getName() != null) {
      holder.txtTitle.setText(rowItem.getTerm().getName().toString());
    }
    if (rowItem != null && rowItem.getPrice() != 0.0) {
      // The price is printed in its raw numeric form, e.g. 50000.0 shows as "50000.0" with no
      // currency sign or grouping.
      holder.txtPrice.setText("" + rowItem.getPrice());
    } else {
      holder.txtPrice.setText("");
    }

    return rowView;

  }

  private class viewHolder {
    AppCompatTextView txtTitle;
    AppCompatTextView txtPrice;
  }
}
