/*
 * Binds the views of a VideoPlaybackActivity screen to its fields and later clears them. The
 * constructor finds each view by resource id under a source view, casts it to the field's type and
 * stores it on the target. unbind then sets every one of those fields back to null and drops the
 * target. Binding must happen before the activity reads the fields, and each binding can be
 * cleared only once.
 */
package com.talrolor.ayoblajar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import pl.droidsonroids.gif.GifTextView;

public class VideoPlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private VideoPlaybackActivity target;

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target, View source) {
    this.target = target;

    // The view is chosen by id, not by field name. For example, gifTextView comes from exo_loader.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    // Each required lookup throws, naming the quoted field, when the id is absent under source or
    // the view has another type. A layout change that drops or retypes one of these ids therefore
    // fails here, when the screen binds.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", AppCompatTextView.class);
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'rvChapter'", SmartRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llInlineTest = Utils.findRequiredViewAsType(source, R.id.ll_inline_test, "field 'llInlineTest'", LinearLayout.class);
    target.gifTextView = Utils.findRequiredViewAsType(source, R.id.exo_loader, "field 'gifTextView'", GifTextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolBar'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.exoFullScreen = Utils.findRequiredViewAsType(source, R.id.exo_full_screen, "field 'exoFullScreen'", AppCompatImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", AppCompatTextView.class);
    target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
    target.setQuality = Utils.findRequiredViewAsType(source, R.id.set_quality, "field 'setQuality'", AppCompatImageView.class);
    target.txtChapterTitle = Utils.findRequiredViewAsType(source, R.id.txt_chapter_title, "field 'txtChapterTitle'", AppCompatTextView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlaybackActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above.
    this.target = null;

    // After this the activity holds no views from the binding, and any code that still reads these
    // fields gets null.
    target.playerView = null;
    target.lblTitle = null;
    target.rvChapter = null;
    target.progressBar = null;
    target.llInlineTest = null;
    target.gifTextView = null;
    target.llToolBar = null;
    target.root = null;
    target.txtToolbarTitle = null;
    target.exoFullScreen = null;
    target.llBack = null;
    target.txtDescription = null;
    target.rlDescription = null;
    target.setQuality = null;
    target.txtChapterTitle = null;
    target.llSetting = null;
  }
}
