/*
 * Looks up the two views of one grade row inside the given row view and assigns them to the
 * holder's fields, and can later clear those fields again. Each lookup fails with an
 * IllegalStateException naming the field if the id is missing, and unbind may run only once per
 * binding.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class GradeSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeSelectionAdapter.ViewHolder target;

  public GradeSelectionAdapter$ViewHolder_ViewBinding(GradeSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.txt_subscription_label, "field 'txtSubscriptionLabel'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradeSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubscriptionLabel = null;
    target.llMain = null;
  }
}
