/*
 * Fills the seven views of TopicAdapter.ViewHolder from the row passed as source and clears them
 * on unbind. It is created through ButterKnife.bind in the holder's constructor and looks up every
 * id in that row. unbind may run only once, because it nulls target before clearing the fields.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class TopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicAdapter.ViewHolder target;

  public TopicAdapter$ViewHolder_ViewBinding(TopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws when the id is absent or the view cannot be cast to the requested class,
    // with the quoted field name in the error.
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", AppCompatImageView.class);
    target.txtTopicName = Utils.findRequiredViewAsType(source, R.id.txt_topic_name, "field 'txtTopicName'", AppCompatTextView.class);
    target.txtTopicDis = Utils.findRequiredViewAsType(source, R.id.txt_topic_dis, "field 'txtTopicDis'", AppCompatTextView.class);
    target.txtTotalViews = Utils.findRequiredViewAsType(source, R.id.txt_total_views, "field 'txtTotalViews'", AppCompatTextView.class);
    target.txtDurationTime = Utils.findRequiredViewAsType(source, R.id.txt_duration_time, "field 'txtDurationTime'", AppCompatTextView.class);
    target.imgPremiumPackage = Utils.findRequiredViewAsType(source, R.id.img_premium_package, "field 'imgPremiumPackage'", AppCompatImageView.class);
    target.imgFreePackage = Utils.findRequiredViewAsType(source, R.id.img_free_package, "field 'imgFreePackage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this holder's references to its views.
    target.imgTopic = null;
    target.txtTopicName = null;
    target.txtTopicDis = null;
    target.txtTotalViews = null;
    target.txtDurationTime = null;
    target.imgPremiumPackage = null;
    target.imgFreePackage = null;
  }
}
