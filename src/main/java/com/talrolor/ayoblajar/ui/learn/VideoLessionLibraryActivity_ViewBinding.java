/*
 * Connects nineteen view fields of VideoLessionLibraryActivity to the views of its window and
 * clears them again. The one-argument constructor, reached through ButterKnife.bind on the
 * activity, searches the decor view, so the content view must already be set. The two-argument
 * form searches whatever root it is given. Each lookup must succeed, so the layout has to contain
 * every id listed. unbind nulls the same fields and may be called only once.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class VideoLessionLibraryActivity_ViewBinding implements Unbinder {
  private VideoLessionLibraryActivity target;

  public VideoLessionLibraryActivity_ViewBinding(VideoLessionLibraryActivity target) {
    // The decor view is the window's top-level view, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoLessionLibraryActivity_ViewBinding(VideoLessionLibraryActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given class. The assignments compile only because the activity's fields are not private.
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", AppCompatTextView.class);
    target.txtTotalViews = Utils.findRequiredViewAsType(source, R.id.txt_total_views, "field 'txtTotalViews'", AppCompatTextView.class);
    target.txtLastVideoTime = Utils.findRequiredViewAsType(source, R.id.txt_last_video_time, "field 'txtLastVideoTime'", AppCompatTextView.class);
    target.llLastView = Utils.findRequiredViewAsType(source, R.id.ll_last_view, "field 'llLastView'", LinearLayout.class);
    target.lblYouWere = Utils.findRequiredViewAsType(source, R.id.lbl_you_were, "field 'lblYouWere'", AppCompatTextView.class);
    target.txtDiscription = Utils.findRequiredViewAsType(source, R.id.txt_discription, "field 'txtDiscription'", AppCompatTextView.class);
    target.txtLastViewItem = Utils.findRequiredViewAsType(source, R.id.txt_last_view_item, "field 'txtLastViewItem'", AppCompatTextView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", AppCompatImageView.class);
    // rvChapter and rvModule are requested as SmartRecyclerView, so a plain RecyclerView under
    // these ids would fail the type check.
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'rvChapter'", SmartRecyclerView.class);
    target.txtSelectedSubject = Utils.findRequiredViewAsType(source, R.id.txt_selected_subject, "field 'txtSelectedSubject'", AppCompatTextView.class);
    target.txtSelectedGrade = Utils.findRequiredViewAsType(source, R.id.txt_selected_grade, "field 'txtSelectedGrade'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The progress_bar id also appears in PDFviewActivity's binding, but each binding searches
    // only its own activity's views, so the shared id causes no clash.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txtChapterName'", AppCompatTextView.class);
    target.llPrepareForExam = Utils.findRequiredViewAsType(source, R.id.ll_prepare_for_exam, "field 'llPrepareForExam'", LinearLayout.class);
    target.llSelectChapter = Utils.findRequiredViewAsType(source, R.id.ll_select_chapter, "field 'llSelectChapter'", LinearLayout.class);
    target.llTakeTest = Utils.findRequiredViewAsType(source, R.id.ll_take_test, "field 'llTakeTest'", LinearLayout.class);
    target.llSolveTextbook = Utils.findRequiredViewAsType(source, R.id.ll_solve_textbook, "field 'llSolveTextbook'", LinearLayout.class);
    target.rvModule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rvModule'", SmartRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoLessionLibraryActivity target = this.target;
    // target is read into a local and then cleared, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's views be released even while the activity object is
    // still referenced.
    target.txtDuration = null;
    target.txtTotalViews = null;
    target.txtLastVideoTime = null;
    target.llLastView = null;
    target.lblYouWere = null;
    target.txtDiscription = null;
    target.txtLastViewItem = null;
    target.imgTopic = null;
    target.rvChapter = null;
    target.txtSelectedSubject = null;
    target.txtSelectedGrade = null;
    target.llBack = null;
    target.progressBar = null;
    target.txtChapterName = null;
    target.llPrepareForExam = null;
    target.llSelectChapter = null;
    target.llTakeTest = null;
    target.llSolveTextbook = null;
    target.rvModule = null;
  }
}
