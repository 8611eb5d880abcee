/*
 * Fills the four view fields of QuizFinishActivity from its layout by resource id, and clears them
 * again on unbind. Each lookup requires a view with that id and type to be present, so layout
 * changes must keep these ids.
 */
package com.talrolor.ayoblajar.ui.quiz;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class QuizFinishActivity_ViewBinding implements Unbinder {
  private QuizFinishActivity target;

  public QuizFinishActivity_ViewBinding(QuizFinishActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public QuizFinishActivity_ViewBinding(QuizFinishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    QuizFinishActivity target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.progressBar = null;
    target.btnHome = null;
  }
}
