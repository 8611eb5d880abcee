/*
 * ButterKnife binder that finds the eight chat row views of ChatItemAdapter.ViewHolder by id and
 * assigns them to its fields. The constructor fails fast through findRequiredViewAsType when an id
 * is absent or holds a view of another type. unbind nulls the same fields and may run only once: a
 * second call throws IllegalStateException because target is already cleared.
 */
package com.talrolor.ayoblajar.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ChatItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatItemAdapter.ViewHolder target;

  @UiThread
  public ChatItemAdapter$ViewHolder_ViewBinding(ChatItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llReceiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'llReceiver'", LinearLayout.class);
    target.llSender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'llSender'", LinearLayout.class);
    target.txtSenderName = Utils.findRequiredViewAsType(source, R.id.txt_sender_name, "field 'txtSenderName'", AppCompatTextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", AppCompatTextView.class);
    target.txtReceiverName = Utils.findRequiredViewAsType(source, R.id.txt_receiver_name, "field 'txtReceiverName'", AppCompatTextView.class);
    target.txtReceiverMessage = Utils.findRequiredViewAsType(source, R.id.txt_receiver_message, "field 'txtReceiverMessage'", AppCompatTextView.class);
    target.txtReceiverTime = Utils.findRequiredViewAsType(source, R.id.txt_receiver_time, "field 'txtReceiverTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of silently
    // doing nothing.
    this.target = null;

    target.llReceiver = null;
    target.llSender = null;
    target.txtSenderName = null;
    target.txtMessage = null;
    target.txtTime = null;
    target.txtReceiverName = null;
    target.txtReceiverMessage = null;
    target.txtReceiverTime = null;
  }
}
