/*
 * Connects the four view fields of PDFviewActivity to the views in its window and clears them
 * again. The one-argument constructor searches the window's decor view, so it works only after
 * setContentView. ButterKnife.bind(this) in onCreate reaches it.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrolor.ayoblajar.R;

public class PDFviewActivity_ViewBinding implements Unbinder {
  private PDFviewActivity target;

  public PDFviewActivity_ViewBinding(PDFviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFviewActivity_ViewBinding(PDFviewActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here with the field named in the message, so layout
    // changes must keep these ids.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PDFviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.pdfView = null;
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.progressBar = null;
  }
}
