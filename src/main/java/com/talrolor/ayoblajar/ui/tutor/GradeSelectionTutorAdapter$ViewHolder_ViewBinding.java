/*
 * Looks up the check image, the label and the clickable container of a grade selection row by id
 * inside the given row view and stores them in the holder's fields, then clears them on unbind.
 * Each lookup must find a view of the requested type, so the row layout has to contain all three
 * ids. Unbind may run only once, since a second call finds target null and throws.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class GradeSelectionTutorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeSelectionTutorAdapter.ViewHolder target;

  public GradeSelectionTutorAdapter$ViewHolder_ViewBinding(GradeSelectionTutorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtSubscriptionLabel'", AppCompatTextView.class);
    target.imgTutorFilterCheck = Utils.findRequiredViewAsType(source, R.id.img_tutor_filter_check, "field 'imgTutorFilterCheck'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradeSelectionTutorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubscriptionLabel = null;
    target.imgTutorFilterCheck = null;
    target.llMain = null;
  }
}
