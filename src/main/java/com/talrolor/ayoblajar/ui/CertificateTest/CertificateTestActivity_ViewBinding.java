/*
 * Connects CertificateTestActivity's four view fields to views found by id under a source view,
 * and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view. Each lookup is required, so a layout missing one of these ids fails at binding time
 * instead of leaving a field null.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class CertificateTestActivity_ViewBinding implements Unbinder {
  private CertificateTestActivity target;

  public CertificateTestActivity_ViewBinding(CertificateTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateTestActivity_ViewBinding(CertificateTestActivity target, View source) {
    this.target = target;

    target.btnTakeChallange = Utils.findRequiredViewAsType(source, R.id.btn_take_challange, "field 'btnTakeChallange'", AppCompatButton.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", SmartRecyclerView.class);
  }

  @Override
  public void unbind() {
    CertificateTestActivity target = this.target;
    // unbind works once: it nulls the target first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTakeChallange = null;
    target.imgBack = null;
    target.progressBar = null;
    target.rvLevel = null;
  }
}
