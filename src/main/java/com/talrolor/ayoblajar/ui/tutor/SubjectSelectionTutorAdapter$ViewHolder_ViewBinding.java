/*
 * Finds the check image, the label and the clickable container of a subject selection row by id
 * within the row view and stores them in the holder. The label lands in txtName even though its id
 * is txt_subscription_label. Each lookup must find a view of the requested type, and unbind clears
 * the three fields but throws if it is called a second time.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class SubjectSelectionTutorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectSelectionTutorAdapter.ViewHolder target;

  public SubjectSelectionTutorAdapter$ViewHolder_ViewBinding(
      SubjectSelectionTutorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgTutorFilterCheck = Utils.findRequiredViewAsType(source, R.id.img_tutor_filter_check, "field 'imgTutorFilterCheck'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectSelectionTutorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTutorFilterCheck = null;
    target.txtName = null;
    target.llMain = null;
  }
}
