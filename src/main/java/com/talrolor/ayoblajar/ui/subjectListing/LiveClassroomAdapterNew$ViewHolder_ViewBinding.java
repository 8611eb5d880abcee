/*
 * Connects a LiveClassroomAdapterNew.ViewHolder to the views of a live classroom row. The
 * constructor resolves fifteen views by id and assigns each to the matching holder field. They are
 * the clickable container, the logo image, the live and finish indicators, the status container,
 * the name, bouquet, channel, title, author, date and time texts, and the free label and tag.
 * unbind reverses this once, nulling every field.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrolor.ayoblajar.R;

public class LiveClassroomAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private LiveClassroomAdapterNew.ViewHolder target;

  /**
   * Must run on the UI thread. Any absent id, or a view of another class, fails here with the
   * quoted field description, so the row layout must contain all fifteen ids.
   */
  @UiThread
  public LiveClassroomAdapterNew$ViewHolder_ViewBinding(LiveClassroomAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    target.imgClassroom = Utils.findRequiredViewAsType(source, R.id.img_classroom, "field 'imgClassroom'", ShapeableImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.txtLiveNow = Utils.findRequiredViewAsType(source, R.id.txt_live_now, "field 'txtLiveNow'", AppCompatTextView.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.txt_finish, "field 'txtFinish'", AppCompatTextView.class);
    target.llLiveNow = Utils.findRequiredViewAsType(source, R.id.ll_live_now, "field 'llLiveNow'", LinearLayout.class);
    target.llLiveStatusMain = Utils.findRequiredViewAsType(source, R.id.ll_live_status_main, "field 'llLiveStatusMain'", LinearLayout.class);
    target.txtVideoName = Utils.findRequiredViewAsType(source, R.id.txt_video_name, "field 'txtVideoName'", AppCompatTextView.class);
    target.txtBouquetName = Utils.findRequiredViewAsType(source, R.id.txt_bouquet_name, "field 'txtBouquetName'", AppCompatTextView.class);
    target.txtChannelName = Utils.findRequiredViewAsType(source, R.id.txt_channel_name, "field 'txtChannelName'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtAuthorName = Utils.findRequiredViewAsType(source, R.id.txt_author_name, "field 'txtAuthorName'", AppCompatTextView.class);
    target.txtSessionDate = Utils.findRequiredViewAsType(source, R.id.txt_session_date, "field 'txtSessionDate'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", AppCompatTextView.class);
    // The free label container and its tag text are bound separately, and the adapter toggles both
    // together.
    target.llFreeLiveClassLabel = Utils.findRequiredViewAsType(source, R.id.ll_free_live_class_label, "field 'llFreeLiveClassLabel'", LinearLayout.class);
    target.txtFreeTag = Utils.findRequiredViewAsType(source, R.id.txt_free_tag, "field 'txtFreeTag'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the stored reference is cleared first, so a second call
    // finds null and throws IllegalStateException.
    LiveClassroomAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.imgClassroom = null;
    target.rlMain = null;
    target.txtLiveNow = null;
    target.txtFinish = null;
    target.llLiveNow = null;
    target.llLiveStatusMain = null;
    target.txtVideoName = null;
    target.txtBouquetName = null;
    target.txtChannelName = null;
    target.txtTitle = null;
    target.txtAuthorName = null;
    target.txtSessionDate = null;
    target.txtTime = null;
    target.llFreeLiveClassLabel = null;
    target.txtFreeTag = null;
  }
}
