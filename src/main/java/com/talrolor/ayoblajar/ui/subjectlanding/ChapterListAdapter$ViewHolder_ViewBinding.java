/*
 * Binds a ChapterListAdapter row holder's three views by id from its item view and clears them on
 * unbind; a missing or wrongly typed view fails the lookup at construction.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class ChapterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ChapterListAdapter.ViewHolder target;

  public ChapterListAdapter$ViewHolder_ViewBinding(ChapterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids resolve within the row's item view, not the whole screen.
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txtChapterName'", AppCompatTextView.class);
    target.imgChapter = Utils.findRequiredViewAsType(source, R.id.img_chapter, "field 'imgChapter'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChapterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChapterName = null;
    target.imgChapter = null;
    target.llMain = null;
  }
}
