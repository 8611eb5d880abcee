/*
 * Fills the fourteen view fields of a ProductListByCategoryItemAdapter.ViewHolder from one
 * inflated item row, and clears them on unbind. The holder's constructor reaches this class
 * through ButterKnife.bind, so every lookup below runs once per holder creation. A missing or
 * mistyped id in the item layout makes that creation fail with an IllegalStateException.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

public class ProductListByCategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductListByCategoryItemAdapter.ViewHolder target;

  /**
   * target should be the holder wrapping source, because the views assigned to it are the ones
   * found inside source.
   */
  public ProductListByCategoryItemAdapter$ViewHolder_ViewBinding(
      ProductListByCategoryItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.llFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'llFeature'", LinearLayout.class);
    target.imgELearning = Utils.findRequiredViewAsType(source, R.id.img_e_learning, "field 'imgELearning'", AppCompatImageView.class);
    target.imgliveSession = Utils.findRequiredViewAsType(source, R.id.img_live_session, "field 'imgliveSession'", AppCompatImageView.class);
    target.imgExam = Utils.findRequiredViewAsType(source, R.id.img_exam, "field 'imgExam'", AppCompatImageView.class);
    target.imgAskDoubt = Utils.findRequiredViewAsType(source, R.id.img_ask_doubt, "field 'imgAskDoubt'", AppCompatImageView.class);
    target.subItem = Utils.findRequiredViewAsType(source, R.id.sub_item, "field 'subItem'", LinearLayout.class);
    // Some fields are read from ids with other names: txtShortDisc comes from txt_subject_name and
    // txtDis from txt_description.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtShortDisc = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtShortDisc'", AppCompatTextView.class);
    target.txtDis = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDis'", AppCompatTextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", AppCompatTextView.class);
    // rvMetaData must be the app's SmartRecyclerView, because the adapter hands this exact type to
    // its listener's onLoadChapter.
    target.rvMetaData = Utils.findRequiredViewAsType(source, R.id.rv_meta_data, "field 'rvMetaData'", SmartRecyclerView.class);
    target.llPriceSelection = Utils.findRequiredViewAsType(source, R.id.ll_price_selection, "field 'llPriceSelection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductListByCategoryItemAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.llDiscount = null;
    target.rlMain = null;
    target.llFeature = null;
    target.imgELearning = null;
    target.imgliveSession = null;
    target.imgExam = null;
    target.imgAskDoubt = null;
    target.subItem = null;
    target.txtName = null;
    target.txtShortDisc = null;
    target.txtDis = null;
    target.txtDiscount = null;
    target.rvMetaData = null;
    target.llPriceSelection = null;
  }
}
