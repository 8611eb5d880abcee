/*
 * Connects a SubjectListBottomSheetAdapter.ViewHolder to its row views. The constructor looks up
 * the name text view and the main linear layout by id in the given row and stores them in the
 * holder. unbind clears both references again.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class SubjectListBottomSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectListBottomSheetAdapter.ViewHolder target;

  public SubjectListBottomSheetAdapter$ViewHolder_ViewBinding(SubjectListBottomSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectListBottomSheetAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.llMain = null;
  }
}
