/*
 * Shows a list of teacher Content items as cards, inflating one layout per row and filling it in
 * bind(). Each bind sets name, introduction, qualification, session length, rating, minimum
 * booking, prices, discount label and photo. It also resets whatever it hides, because
 * RecyclerView reuses holders and old values would otherwise show through. A row click is
 * forwarded with its Content to the listener set through setIClickListener, and the two hidden
 * flags are only stored and returned by their accessors.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.teacher.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class TeacherCollectionItemAdapter extends SmartRecyclerAdapter<Content> {

  private Context context;
  boolean isTypeHidden;
  boolean isOfferHidden;
  /**
   * Called from every row click without a null check, so it has to be set before the user can tap
   * a row.
   */
  CollectionItemClickListener collectionItemClickListener;

  public TeacherCollectionItemAdapter(Context context) {
    this.context = context;
  }

  public void setIClickListener(CollectionItemClickListener iClickListener) {
    this.collectionItemClickListener = iClickListener;
  }

  @Override
  public int getRowLayoutId(int viewType) {
    // Every view type uses the same row layout, so viewType is ignored.
    return R.layout.teacher_collection_item;
  }

  @Override
  public void bind(@NonNull RecyclerView.ViewHolder holder, final int position) {
    ViewHolder itemHolder = (ViewHolder) holder;

    // A null entry skips all setters, leaving whatever the reused holder last displayed.
    final Content content = dataList.get(position);
    if (content != null) {

      itemHolder.txtDiaplayName.setText(content.getDisplayName());
      itemHolder.txtIntroduction.setText(content.getIntroduction());
      itemHolder.txtQualification.setText(content.getQualification());
      itemHolder.txtSessionDuration.setText(content.getSessionDuration()+" menit per sesi");

      // Ratings above zero are shown with at most one decimal digit, e.g. 4.0 becomes "4" and 3.76
      // becomes "3.8". A zero rating hides the number.
      if (content.getAverageRating() > 0.0) {
        itemHolder.txtRating.setText(new DecimalFormat("0.#").format(content.getAverageRating()));
        itemHolder.txtRating.setVisibility(View.VISIBLE);
      } else {
        itemHolder.txtRating.setVisibility(View.GONE);
      }
      // The bar is set even for zero so that a reused row loses the previous teacher's stars. The
      // value reaches float through its string form.
      itemHolder.ratingbar.setRating(Float.parseFloat(content.getAverageRating() + ""));
      itemHolder.txtMinBooking.setText("Minimal booking " + content.getMinBooking() + " sesi");

      // The revised price counts only when its integer part is above zero, so 0.5 is hidden just
      // like null. Example: a revised price of 150000 and a unit price of 200000 show "Rp 150000"
      // beside a struck-through "Rp 200000".
      if (content.getRevisedUnitRate() != null && content.getRevisedUnitRate().intValue() > 0) {
        itemHolder.txtRevisedUnitRate.setText("Rp " + content.getRevisedUnitRate());
        itemHolder.txtRevisedUnitRate.setVisibility(View.VISIBLE);
      } else {
        itemHolder.txtRevisedUnitRate.setVisibility(View.GONE);
      }
      if (content.getUnitRate() != null && content.getUnitRate().intValue() > 0) {
        itemHolder.txtUnitRate.setText("Rp " + content.getUnitRate());
        // Relies on the revised price's visibility having just been set above. The strike-through
        // is added or removed explicitly because a reused view keeps its old paint flags.
        if (itemHolder.txtRevisedUnitRate.getVisibility() == View.VISIBLE) {
          itemHolder.txtUnitRate.setPaintFlags(itemHolder.txtUnitRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
          itemHolder.txtUnitRate.setPaintFlags(itemHolder.txtUnitRate.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
      } else {
        itemHolder.txtUnitRate.setText("");
      }

      // The discount block needs a non-empty title and the discount flag. The same title text is
      // written to both the value view and the label view.
      if (content.getTitle() != null && !content.getTitle().isEmpty() && content.isDiscountApplied()) {
        itemHolder.txtDiscount.setText(content.getTitle());
        itemHolder.lblDiscount.setText(content.getTitle());
        itemHolder.llDiscount.setVisibility(View.VISIBLE);
      } else {
        itemHolder.llDiscount.setVisibility(View.GONE);
      }

      // Corners are rounded with the teacher_corner_radius dimension on every bind. White is shown
      // while the image loads and when the load fails.
      if (content.getImage() != null && !TextUtils.isEmpty(content.getImage())) {
        float cornerRadius = context.getResources().getDimension(R.dimen.teacher_corner_radius);
        itemHolder.imgCollection.setShapeAppearanceModel(itemHolder.imgCollection.getShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build());

        Picasso.with(context).load(content.getImage()).placeholder(R.color.white).error(R.color.white).into(itemHolder.imgCollection);
      } else {
        // Cancelling first stops a still-pending load for the holder's previous item from landing
        // in this row after the image is cleared.
        Picasso.with(context).cancelRequest(itemHolder.imgCollection);
        itemHolder.imgCollection.setImageDrawable(null);
      }

      // A new listener per bind captures this position's content, so a reused row reports the item
      // it now shows rather than the one it showed before.
      itemHolder.llMain.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View result) {
          collectionItemClickListener.onClickAction(result, content);
        }
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_collection)
    ShapeableImageView imgCollection;

    @BindView(R.id.txt_displayName)
    AppCompatTextView txtDiaplayName;

    @BindView(R.id.txt_qualification)
    AppCompatTextView txtQualification;

    @BindView(R.id.txt_introduction)
    AppCompatTextView txtIntroduction;

    @BindView(R.id.txt_session_duration)
    AppCompatTextView txtSessionDuration;

    @BindView(R.id.txt_revisedUnitRate)
    AppCompatTextView txtRevisedUnitRate;

    @BindView(R.id.txt_unitRate)
    AppCompatTextView txtUnitRate;

    @BindView(R.id.txt_discount)
    AppCompatTextView txtDiscount;

    @BindView(R.id.lbl_discount)
    AppCompatTextView lblDiscount;
    
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.txt_rating)
      AppCompatTextView txtRating;

    @BindView(R.id.ratingbar)
      RatingBar ratingbar;

    @BindView(R.id.txt_min_booking)
    AppCompatTextView txtMinBooking;

    /**
     * ButterKnife.bind fills the annotated fields from the row view, and they are usable only
     * after it returns.
     */
    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public boolean isTypeHidden() {
    return isTypeHidden;
  }

  public void setTypeHidden(boolean typeHidden) {
    isTypeHidden = typeHidden;
  }

  public boolean isOfferHidden() {
    return isOfferHidden;
  }

  public void setOfferHidden(boolean offerHidden) {
    isOfferHidden = offerHidden;
  }

  public interface CollectionItemClickListener {
    void onClickAction(View view, Content content);
  }
}
