/*
 * Connects a SubjectListingFragmentNew to the views of its inflated layout, and later cuts that
 * link. The constructor looks up each view by resource id under the given root view. It stores
 * each one, cast to the expected widget type, in a field of the fragment. unbind sets every one of
 * those fields back to null and drops the fragment. The constructor must run once the layout
 * exists, and unbind works only once per instance because a second call throws.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release all its view
 * references through a single call.
 */
public class SubjectListingFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and
   * unbind treats null as the sign that the bindings were already cleared.
   */
  private SubjectListingFragmentNew target;

  /**
   * source must be the root view that contains every id listed below. findRequiredViewAsType
   * throws an IllegalStateException naming the field when an id is absent or the view found is not
   * of the requested class. A layout change that drops or retypes any of these views therefore
   * fails here, rather than later through a null field.
   */
  public SubjectListingFragmentNew_ViewBinding(SubjectListingFragmentNew target, View source) {
    this.target = target;

    // Each assignment writes straight into a fragment field, so those fields must be visible to
    // this class. The quoted string is used only in the exception message.
    target.txtBadgeName = Utils.findRequiredViewAsType(source, R.id.txt_badge_name, "field 'txtBadgeName'", AppCompatTextView.class);
    // The lookup goes by id alone: rvBadge receives the view with id rl_badge, and that view must
    // be a RelativeLayout.
    target.rvBadge = Utils.findRequiredViewAsType(source, R.id.rl_badge, "field 'rvBadge'", RelativeLayout.class);
    target.txtBadgeCount = Utils.findRequiredViewAsType(source, R.id.txt_badge_count, "field 'txtBadgeCount'", AppCompatTextView.class);
    target.sliderDotspanel = Utils.findRequiredViewAsType(source, R.id.slider_dots, "field 'sliderDotspanel'", LinearLayout.class);
    target.llBedge = Utils.findRequiredViewAsType(source, R.id.ll_bedge, "field 'llBedge'", RelativeLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llGotoTop = Utils.findRequiredViewAsType(source, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
    target.txtWelcomeMsg = Utils.findRequiredViewAsType(source, R.id.txt_welcome_msg, "field 'txtWelcomeMsg'", AppCompatTextView.class);
    target.txtMonthLiveclass = Utils.findRequiredViewAsType(source, R.id.txt_month_liveclass, "field 'txtMonthLiveclass'", AppCompatTextView.class);
    target.txtAllLiveclass = Utils.findRequiredViewAsType(source, R.id.txt_all_liveclassroom, "field 'txtAllLiveclass'", AppCompatTextView.class);
    // SmartRecyclerView comes from the app's own recyclerview package, so the views with these ids
    // must be declared as that class in the layout, not as a plain RecyclerView.
    target.rvLiveSclassroomDate = Utils.findRequiredViewAsType(source, R.id.rv_live_sclassroom_date, "field 'rvLiveSclassroomDate'", SmartRecyclerView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subjects, "field 'rvSubject'", SmartRecyclerView.class);
    target.rvLessionLastViewd = Utils.findRequiredViewAsType(source, R.id.rv_lession_last_viewd, "field 'rvLessionLastViewd'", SmartRecyclerView.class);
    target.rvLiveSclassroom = Utils.findRequiredViewAsType(source, R.id.rv_live_sclassroom, "field 'rvLiveSclassroom'", SmartRecyclerView.class);
    target.llClassroom = Utils.findRequiredViewAsType(source, R.id.ll_classroom, "field 'llClassroom'", LinearLayout.class);
    target.txtNoClassroom = Utils.findRequiredViewAsType(source, R.id.txt_no_classroom, "field 'txtNoClassroom'", AppCompatTextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", AppCompatTextView.class);
    target.sprGradel = Utils.findRequiredViewAsType(source, R.id.spr_grade, "field 'sprGradel'", AppCompatSpinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnSelectGrade = Utils.findRequiredViewAsType(source, R.id.btn_select_grade, "field 'btnSelectGrade'", AppCompatTextView.class);
    target.llSelectGrade = Utils.findRequiredViewAsType(source, R.id.ll_select_grade, "field 'llSelectGrade'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvMedalItem = Utils.findRequiredViewAsType(source, R.id.rv_medal_item, "field 'rvMedalItem'", SmartRecyclerView.class);
    // This class only looks up the pager and the indicator; it does not connect the indicator to
    // the pager.
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPagerBanner'", ViewPager.class);
    target.inkPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'inkPageIndicator'", InkPageIndicator.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llViewAllClassroom = Utils.findRequiredViewAsType(source, R.id.ll_view_all_classroom, "field 'llViewAllClassroom'", LinearLayout.class);
    target.llSoalTest = Utils.findRequiredViewAsType(source, R.id.ll_soal_test, "field 'llSoalTest'", LinearLayout.class);
    target.llExamPreparation = Utils.findRequiredViewAsType(source, R.id.ll_exam_preparation, "field 'llExamPreparation'", LinearLayout.class);
    target.txtSelectedGradeName = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade_name, "field 'txtSelectedGradeName'", AppCompatTextView.class);
    target.txtSelectedGradeNameUjian = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade_name_ujian, "field 'txtSelectedGradeNameUjian'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing below act on the same
    // reference.
    SubjectListingFragmentNew target = this.target;
    // A second unbind on the same instance fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the fragment
    // while the views are being released.
    this.target = null;

    // Nulling every bound field lets the old view tree be garbage-collected while the fragment
    // object lives on, for example after its view is destroyed. Any fragment code that touches
    // these fields afterwards sees null.
    target.txtBadgeName = null;
    target.rvBadge = null;
    target.txtBadgeCount = null;
    target.sliderDotspanel = null;
    target.llBedge = null;
    target.llShare = null;
    target.llGotoTop = null;
    target.txtWelcomeMsg = null;
    target.txtMonthLiveclass = null;
    target.txtAllLiveclass = null;
    target.rvLiveSclassroomDate = null;
    target.llTopMain = null;
    target.rvSubject = null;
    target.rvLessionLastViewd = null;
    target.rvLiveSclassroom = null;
    target.llClassroom = null;
    target.txtNoClassroom = null;
    target.txtUsername = null;
    target.sprGradel = null;
    target.progressBar = null;
    target.btnSelectGrade = null;
    target.llSelectGrade = null;
    target.nestedScrollView = null;
    target.rvMedalItem = null;
    target.viewPagerBanner = null;
    target.inkPageIndicator = null;
    target.llBanner = null;
    target.llViewAllClassroom = null;
    target.llSoalTest = null;
    target.llExamPreparation = null;
    target.txtSelectedGradeName = null;
    target.txtSelectedGradeNameUjian = null;
  }
}
