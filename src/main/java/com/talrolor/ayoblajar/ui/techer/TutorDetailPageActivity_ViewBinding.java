/*
 * Connects TutorDetailPageActivity's view fields to the views in its layout and disconnects them
 * again. The constructor looks up each view by resource id in the source view and assigns it, cast
 * to the field's type, directly to the activity's fields. unbind sets the same fields back to
 * null. Construction must follow setting the activity's content view, because the lookups run at
 * once and every view is required. A binding instance can be unbound only once.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

/**
 * Holds the activity while bound; a null target marks the binding as already cleared.
 */
public class TutorDetailPageActivity_ViewBinding implements Unbinder {
  private TutorDetailPageActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's content.
   */
  public TutorDetailPageActivity_ViewBinding(TutorDetailPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller search a narrower view than the whole window; the target's
   * fields are written directly, so they must be accessible from this package.
   */
  public TutorDetailPageActivity_ViewBinding(TutorDetailPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
    // field text is used in the exception it throws when the id is missing or the view has another
    // type.
    target.txtTutorDetailMessage1 = Utils.findRequiredViewAsType(source, R.id.txt_tutor_detail_message1, "field 'txtTutorDetailMessage1'", AppCompatTextView.class);
    target.txtTutorDetailMessage2 = Utils.findRequiredViewAsType(source, R.id.txt_tutor_detail_message2, "field 'txtTutorDetailMessage2'", AppCompatTextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", AppCompatTextView.class);
    target.userRatingbar = Utils.findRequiredViewAsType(source, R.id.user_ratingbar, "field 'userRatingbar'", RatingBar.class);
    target.txtExpandRating = Utils.findRequiredViewAsType(source, R.id.txt_expand_rating, "field 'txtExpandRating'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    // The teacher photo is a ShapeableImageView, unlike the plain AppCompat image views bound for
    // back and send.
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'imgTeacher'", ShapeableImageView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txt_teacher_name, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtQualification = Utils.findRequiredViewAsType(source, R.id.txt_qualification, "field 'txtQualification'", AppCompatTextView.class);
    target.txtIntroduction = Utils.findRequiredViewAsType(source, R.id.txt_introduction, "field 'txtIntroduction'", AppCompatTextView.class);
    target.txtTotalSession = Utils.findRequiredViewAsType(source, R.id.txt_total_sessions, "field 'txtTotalSession'", AppCompatTextView.class);
    target.txtSessionTime = Utils.findRequiredViewAsType(source, R.id.txt_sesstion_time, "field 'txtSessionTime'", AppCompatTextView.class);
    target.txtPerSessionPrice = Utils.findRequiredViewAsType(source, R.id.txt_per_session_price, "field 'txtPerSessionPrice'", AppCompatTextView.class);
    target.txtExprience = Utils.findRequiredViewAsType(source, R.id.txt_exprience, "field 'txtExprience'", AppCompatTextView.class);
    target.txtRevisedUnitRate = Utils.findRequiredViewAsType(source, R.id.txt_revisedUnitRate, "field 'txtRevisedUnitRate'", AppCompatTextView.class);
    target.txtUnitRate = Utils.findRequiredViewAsType(source, R.id.txt_unitRate, "field 'txtUnitRate'", AppCompatTextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", AppCompatTextView.class);
    target.txtLanguages = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'txtLanguages'", AppCompatTextView.class);
    target.txtAboutTeacher = Utils.findRequiredViewAsType(source, R.id.txt_about_teacher, "field 'txtAboutTeacher'", AppCompatTextView.class);
    target.txtExpandAboutTeacher = Utils.findRequiredViewAsType(source, R.id.txt_expand_about_teacher, "field 'txtExpandAboutTeacher'", AppCompatTextView.class);
    // Reviews are shown in the project's SmartRecyclerView, so the layout must declare that class
    // at rv_review.
    target.rvReview = Utils.findRequiredViewAsType(source, R.id.rv_review, "field 'rvReview'", SmartRecyclerView.class);
    target.txtBookNow = Utils.findRequiredViewAsType(source, R.id.txt_book_now, "field 'txtBookNow'", AppCompatTextView.class);
    // txtSend is bound as an image view, not a text view, despite its prefix.
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txtSend'", AppCompatImageView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", AppCompatEditText.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.txtSessionCount = Utils.findRequiredViewAsType(source, R.id.txt_session_count, "field 'txtSessionCount'", AppCompatTextView.class);
    // The plus and minus session controls are plain Button instances, unlike the AppCompat text
    // and image views around them.
    target.btnPlusSessionCount = Utils.findRequiredViewAsType(source, R.id.btn_plus_session_count, "field 'btnPlusSessionCount'", Button.class);
    target.btnMinusSessionCount = Utils.findRequiredViewAsType(source, R.id.btn_minus_session_count, "field 'btnMinusSessionCount'", Button.class);
    target.lblTotalSession = Utils.findRequiredViewAsType(source, R.id.lbl_total_session, "field 'lblTotalSession'", AppCompatTextView.class);
    target.llPerSessionPrice = Utils.findRequiredViewAsType(source, R.id.ll_per_session_price, "field 'llPerSessionPrice'", LinearLayout.class);
    target.llExprience = Utils.findRequiredViewAsType(source, R.id.ll_exprience, "field 'llExprience'", LinearLayout.class);
    target.lblAboutTeacher = Utils.findRequiredViewAsType(source, R.id.lbl_about_teacher, "field 'lblAboutTeacher'", AppCompatTextView.class);
  }

  /**
   * Reads target into a local before clearing the field, so the fields can still be nulled after
   * this.target is set to null.
   */
  @Override
  public void unbind() {
    TutorDetailPageActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so none of the 34 bound
    // views stays reachable through these fields after unbinding.
    target.txtTutorDetailMessage1 = null;
    target.txtTutorDetailMessage2 = null;
    target.txtRating = null;
    target.userRatingbar = null;
    target.txtExpandRating = null;
    target.progressBar = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.imgTeacher = null;
    target.txtTeacherName = null;
    target.txtQualification = null;
    target.txtIntroduction = null;
    target.txtTotalSession = null;
    target.txtSessionTime = null;
    target.txtPerSessionPrice = null;
    target.txtExprience = null;
    target.txtRevisedUnitRate = null;
    target.txtUnitRate = null;
    target.txtDiscount = null;
    target.txtLanguages = null;
    target.txtAboutTeacher = null;
    target.txtExpandAboutTeacher = null;
    target.rvReview = null;
    target.txtBookNow = null;
    target.txtSend = null;
    target.edtComment = null;
    target.ratingbar = null;
    target.txtSessionCount = null;
    target.btnPlusSessionCount = null;
    target.btnMinusSessionCount = null;
    target.lblTotalSession = null;
    target.llPerSessionPrice = null;
    target.llExprience = null;
    target.lblAboutTeacher = null;
  }
}
