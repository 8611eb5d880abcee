/*
 * Fills the seven view fields of QuizInfoActivity from its layout by resource id, and clears them
 * again on unbind. Each lookup requires a view with the expected id and class, so the layout must
 * keep those ids and types. A single-argument construction searches the activity window's decor
 * view.
 */
package com.talrolor.ayoblajar.ui.quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrolor.ayoblajar.R;

import io.github.kexanie.library.MathView;

public class QuizInfoActivity_ViewBinding implements Unbinder {
  private QuizInfoActivity target;

  public QuizInfoActivity_ViewBinding(QuizInfoActivity target) {
    // The decor view as root lets every lookup reach the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public QuizInfoActivity_ViewBinding(QuizInfoActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ShapeableImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The id txt_discription must belong to a MathView, otherwise the typed lookup throws on
    // binding.
    target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.txt_discription, "field 'webViewDescription'", MathView.class);
    target.btnQuiz = Utils.findRequiredViewAsType(source, R.id.btn_quiz, "field 'btnQuiz'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    QuizInfoActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's null checks, such as the ones around progressBar,
    // detect that the bindings are gone.
    target.imgBack = null;
    target.imgBanner = null;
    target.txtToolbarTitle = null;
    target.llTopMain = null;
    target.progressBar = null;
    target.webViewDescription = null;
    target.btnQuiz = null;
  }
}
