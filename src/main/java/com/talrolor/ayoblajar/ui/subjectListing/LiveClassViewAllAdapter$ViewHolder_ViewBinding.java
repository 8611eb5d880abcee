/*
 * Connects a LiveClassViewAllAdapter.ViewHolder to its row view. The constructor finds the subject
 * title and the nested live classroom list by id and assigns them, and unbind nulls both fields
 * and the stored holder.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class LiveClassViewAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveClassViewAllAdapter.ViewHolder target;

  @UiThread
  public LiveClassViewAllAdapter$ViewHolder_ViewBinding(LiveClassViewAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_title, "field 'txtSubjectName'", AppCompatTextView.class);
    target.rvLiveClassroom = Utils.findRequiredViewAsType(source, R.id.rv_live_classroom, "field 'rvLiveClassroom'", SmartRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassViewAllAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubjectName = null;
    target.rvLiveClassroom = null;
  }
}
