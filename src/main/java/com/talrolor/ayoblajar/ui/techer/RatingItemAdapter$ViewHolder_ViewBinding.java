/*
 * Binds the five views of a rating row into a RatingItemAdapter.ViewHolder: the rating bar and the
 * text views for student name, comment, date and numeric rating. On unbind it releases all five
 * again.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class RatingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RatingItemAdapter.ViewHolder target;

  public RatingItemAdapter$ViewHolder_ViewBinding(RatingItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view has another type, so the layout must hold all five views.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txt_student_name, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", AppCompatTextView.class);
    target.txtRatingDate = Utils.findRequiredViewAsType(source, R.id.txt_rating_date, "field 'txtRatingDate'", AppCompatTextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RatingItemAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row views reachable after unbind.
    target.ratingBar = null;
    target.txtStudentName = null;
    target.txtComment = null;
    target.txtRatingDate = null;
    target.txtRating = null;
  }
}
