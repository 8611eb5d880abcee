/*
 * ButterKnife binder that finds fourteen views of LiveClassPlaybackActivity by id, among them the
 * player, loader, toolbar, quality and full-screen controls, chat list and chat button, and stores
 * them in the activity's fields. The one-argument constructor binds against the window's decor
 * view, so it has to run after the activity's layout is set. Every lookup is required, so a
 * missing id or wrong view type throws during binding. unbind nulls the same fields and may be
 * called only once.
 */
package com.talrolor.ayoblajar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import pl.droidsonroids.gif.GifTextView;

public class LiveClassPlaybackActivity_ViewBinding implements Unbinder {
  private LiveClassPlaybackActivity target;

  @UiThread
  public LiveClassPlaybackActivity_ViewBinding(LiveClassPlaybackActivity target) {
    // The decor view holds the whole window, so ids anywhere in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveClassPlaybackActivity_ViewBinding(LiveClassPlaybackActivity target, View source) {
    this.target = target;

    // Field names do not always match ids: the GIF loader comes from exo_loader and the chat
    // button from btn_chat.
    target.gifTextView = Utils.findRequiredViewAsType(source, R.id.exo_loader, "field 'gifTextView'", GifTextView.class);
    target.txtTotalView = Utils.findRequiredViewAsType(source, R.id.txt_total_view, "field 'txtTotalView'", AppCompatTextView.class);
    target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
    // findRequiredViewAsType checks that the found view really is an ExoPlayer PlayerView before
    // assigning it.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.exoFullScreen = Utils.findRequiredViewAsType(source, R.id.exo_full_screen, "field 'exoFullScreen'", AppCompatImageView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolBar'", LinearLayout.class);
    target.setQuality = Utils.findRequiredViewAsType(source, R.id.set_quality, "field 'setQuality'", AppCompatImageView.class);
    target.rvChats = Utils.findRequiredViewAsType(source, R.id.rv_chats, "field 'rvChats'", SmartRecyclerView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", AppCompatTextView.class);
    target.btnChatFloat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChatFloat'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassPlaybackActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifTextView = null;
    target.txtTotalView = null;
    target.rlDescription = null;
    target.playerView = null;
    target.root = null;
    target.exoFullScreen = null;
    target.llSetting = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.llToolBar = null;
    target.setQuality = null;
    target.rvChats = null;
    target.txtTime = null;
    target.btnChatFloat = null;
  }
}
