/*
 * Fills a teacher row's ViewHolder fields with views found by id inside the row, and clears them
 * on unbind. The ViewHolder's constructor reaches this class through ButterKnife.bind and passes
 * the row view as source, so lookups stay within that single row. Each id must exist there with
 * the stated class, or binding throws.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrolor.ayoblajar.R;

public class TeacherCollectionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private TeacherCollectionItemAdapter.ViewHolder target;

  /**
   * Only a two-argument form exists because a holder has no window of its own; source is the
   * inflated row item.
   */
  public TeacherCollectionItemAdapter$ViewHolder_ViewBinding(TeacherCollectionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", ShapeableImageView.class);
    // The field keeps its spelling txtDiaplayName while the id is txt_displayName. The quoted
    // label must match the field so that error messages point at it.
    target.txtDiaplayName = Utils.findRequiredViewAsType(source, R.id.txt_displayName, "field 'txtDiaplayName'", AppCompatTextView.class);
    target.txtQualification = Utils.findRequiredViewAsType(source, R.id.txt_qualification, "field 'txtQualification'", AppCompatTextView.class);
    target.txtIntroduction = Utils.findRequiredViewAsType(source, R.id.txt_introduction, "field 'txtIntroduction'", AppCompatTextView.class);
    target.txtSessionDuration = Utils.findRequiredViewAsType(source, R.id.txt_session_duration, "field 'txtSessionDuration'", AppCompatTextView.class);
    target.txtRevisedUnitRate = Utils.findRequiredViewAsType(source, R.id.txt_revisedUnitRate, "field 'txtRevisedUnitRate'", AppCompatTextView.class);
    target.txtUnitRate = Utils.findRequiredViewAsType(source, R.id.txt_unitRate, "field 'txtUnitRate'", AppCompatTextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", AppCompatTextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lblDiscount'", AppCompatTextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", AppCompatTextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.txtMinBooking = Utils.findRequiredViewAsType(source, R.id.txt_min_booking, "field 'txtMinBooking'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeacherCollectionItemAdapter.ViewHolder target = this.target;
    // Throws on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order.
    target.imgCollection = null;
    target.txtDiaplayName = null;
    target.txtQualification = null;
    target.txtIntroduction = null;
    target.txtSessionDuration = null;
    target.txtRevisedUnitRate = null;
    target.txtUnitRate = null;
    target.txtDiscount = null;
    target.lblDiscount = null;
    target.llDiscount = null;
    target.llMain = null;
    target.txtRating = null;
    target.ratingbar = null;
    target.txtMinBooking = null;
  }
}
