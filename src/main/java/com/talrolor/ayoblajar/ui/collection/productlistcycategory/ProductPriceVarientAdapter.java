/*
 * Shows one selectable price option for each DiscountAndTermPrice in a RecyclerView. It builds on
 * SmartRecyclerAdapter, whose dataList holds the items. bind fills in the name, an optional expiry
 * date, a discount badge, the original price and the revised price. It then styles the row as
 * selected or unselected from the item's isSelected flag. Row taps and a selected first row are
 * reported through CollectionItemClickListener. bind calls that listener without a null check, so
 * setIClickListener must be called before rows are bound.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.collection.DiscountAndTermPrice;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.ViewUtils;

import java.text.DecimalFormat;

public class ProductPriceVarientAdapter extends SmartRecyclerAdapter<DiscountAndTermPrice> {

    private Context context;
    private int previousExpandedPosition;
    private int expandedPosition = -1;
    CollectionItemClickListener collectionItemClickListener;

    boolean isTypeHidden;
    boolean isOfferHidden;
    boolean isTestHidden;

    /**
     * "0.#" prints at most one fraction digit and drops a trailing zero. For example, 15000.0
     * prints as "15000" and 12.5 stays "12.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.#");

    public ProductPriceVarientAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener listener) {
        this.collectionItemClickListener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry skips all binding, so the row keeps its previous contents and gets no new
        // click listener.
        DiscountAndTermPrice discountAndTermPrice = dataList.get(position);

        if (discountAndTermPrice != null) {

            // When the name is null, the label, date, discount and price views are left as they
            // were. Selection styling and the click listener below are still applied.
            if (discountAndTermPrice.getName() != null) {

                viewHolder.txtPriceLabel.setText(discountAndTermPrice.getName());

                // A missing expiry date hides the whole llPriceDate container rather than just
                // emptying the text.
                if(discountAndTermPrice.getExpiryDateLocale()!=null) {
                    viewHolder.txtPriceExpiryDate.setText(String.format("%s", discountAndTermPrice.getExpiryDateLocale()));
                    viewHolder.llPriceDate.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.llPriceDate.setVisibility(View.GONE);
                }

                // Percent discounts show as the value with a percent sign, so 20 gives "20%".
                // Absolute discounts use a minus and "Rp", so 5000 gives "-Rp 5000". No discount,
                // or a value of zero or less, clears the badge.
                if (discountAndTermPrice.getDiscountApplied() && discountAndTermPrice.getAbsolute()==false && discountAndTermPrice.getValue()>0) {
                    viewHolder.txtDiscountPrice.setText(String.format("%s%%", discountAndTermPrice.getValue()));
                } else if (discountAndTermPrice.getDiscountApplied() && discountAndTermPrice.getAbsolute()==true && discountAndTermPrice.getValue()>0) {
                    viewHolder.txtDiscountPrice.setText(String.format("-Rp %s", discountAndTermPrice.getValue()));
                } else {
                    viewHolder.txtDiscountPrice.setText("");
                }

                // The original price appears only when a discount is applied. Otherwise it is
                // cleared and removed from the layout with GONE.
                if (discountAndTermPrice.getDiscountApplied()) {
                    viewHolder.txtActualPrice.setText(String.format("Rp %s", decimalFormat.format(discountAndTermPrice.getActualPrice())));
                    viewHolder.txtActualPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtActualPrice.setText("");
                    viewHolder.txtActualPrice.setVisibility(View.GONE);
                }

                // The revised unit rate is always shown, formatted with decimalFormat. For
                // example, 15000.0 becomes "Rp 15000".
                viewHolder.txtRevisedPrice.setText(String.format("Rp %s", decimalFormat.format(discountAndTermPrice.getRevisedUnitRate())));

                // ViewUtils.setStrikeThru is applied to the original-price view on every bind,
                // including when that view is hidden.
                ViewUtils.setStrikeThru(viewHolder.txtActualPrice);
            }

            // Both branches set all four properties: the tint on the selection background
            // (SRC_ATOP), the label color, the revised-price color and the llMain background. This
            // means a reused holder always reflects the current isSelected value.
            if (discountAndTermPrice.isSelected()) {
                viewHolder.llPriceSelection.getBackground().setColorFilter(Color.parseColor("#b12a71"), PorterDuff.Mode.SRC_ATOP);
                viewHolder.txtPriceLabel.setTextColor(Color.parseColor("#b12a71"));
                viewHolder.txtRevisedPrice.setTextColor(Color.parseColor("#4a1ea2"));
                viewHolder.llMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_with_shadow_colorprimary));
            } else {
                viewHolder.llPriceSelection.getBackground().setColorFilter(Color.parseColor("#e3e3e3"), PorterDuff.Mode.SRC_ATOP);
                viewHolder.txtPriceLabel.setTextColor(Color.parseColor("#707070"));
                viewHolder.txtRevisedPrice.setTextColor(Color.parseColor("#707070"));
                viewHolder.llMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_with_shadow));
            }

            // This runs on every bind of row 0 while it is selected, so the listener can get the
            // same item more than once as the row is rebound.
            if(position==0 && discountAndTermPrice.isSelected()) {
                collectionItemClickListener.notifyFirstPositionData(viewHolder.llMain, discountAndTermPrice);
            }

            // A new listener replaces the old one on each bind and captures that bind's item.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, discountAndTermPrice);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int i) {
        // ButterKnife fills this holder's fields from the row view as it is built.
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_price_date)
        LinearLayout llPriceDate;
        @BindView(R.id.ll_price_selection)
        LinearLayout llPriceSelection;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.txt_price_label)
        AppCompatTextView txtPriceLabel;
        @BindView(R.id.txt_price_expiry_date)
        AppCompatTextView txtPriceExpiryDate;
        @BindView(R.id.txt_price_actual)
        AppCompatTextView txtActualPrice;
        @BindView(R.id.txt_price_revised)
        AppCompatTextView txtRevisedPrice;
        @BindView(R.id.txt_price_discount)
        AppCompatTextView txtDiscountPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves to another position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. A holder made for one position is therefore only
        // reused for a row at that same position.
        return position;
    }

    @Override
    public int getRowLayoutId(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.product_price_item;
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

    public void setTestHidden(boolean testHidden) {
        isTestHidden = testHidden;
    }

    /**
     * onClickAction fires on a row tap. notifyFirstPositionData fires when row 0 is bound while
     * selected and also receives the row's llMain.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View v, DiscountAndTermPrice priceVariantsItem);
        void notifyFirstPositionData(LinearLayout mainLayout,DiscountAndTermPrice discountAndTermPrice);
    }
}
