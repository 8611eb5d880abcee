/*
 * Binds SelectedContent items into product rows of a RecyclerView built on SmartRecyclerAdapter,
 * one row per dataList entry. Each bind sets the selection styling, feature icons, name, short
 * description, first meta tag and first applicable discount, then hands the row's nested
 * SmartRecyclerView to the listener's onLoadChapter so the listener fills it. The
 * CollectionItemClickListener set through setIClickListener is called during binding itself, not
 * only on taps, so it must be set before the adapter shows any items. Every position reports its
 * own view type, while all of them share one layout and one holder class.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.collection.Discount;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.JodaTimeUtil;

public class ProductListByCategoryItemAdapter extends SmartRecyclerAdapter<SelectedContent> {
    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;
    private ProductSubMetaDataAdapter productSubMetaDataAdapter;

    public ProductListByCategoryItemAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(final RecyclerView.ViewHolder rawHolder, int position) {
        final ViewHolder holder = (ViewHolder) rawHolder;
        final SelectedContent collectionItem = dataList.get(position);
        if (collectionItem != null) {

            // Selection changes two things together, the row's shadow background and a colour
            // filter on the price-selection background; both branches set both, so a rebind after
            // the selection flag flips restores the other look.
            if (collectionItem.isSelected()) {
                holder.rlMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_with_shadow_colorprimary));
                holder.llPriceSelection.getBackground().setColorFilter(Color.parseColor("#b12a71"), PorterDuff.Mode.SRC_ATOP);
            } else {
                holder.rlMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_with_shadow));
                holder.llPriceSelection.getBackground().setColorFilter(Color.parseColor("#e3e3e3"), PorterDuff.Mode.SRC_ATOP);
            }
            // Feature names are matched case-insensitively, and unknown names are ignored. Icons
            // are hidden first and then made VISIBLE for each matching feature. Because each
            // position has its own view type, a holder is rebound only at the same position.
            if (collectionItem.getFeatures() != null && collectionItem.getFeatures().size() > 0) {
                holder.imgELearning.setVisibility(View.GONE);
                holder.imgliveSession.setVisibility(View.GONE);
                holder.imgExam.setVisibility(View.GONE);
                holder.imgAskDoubt.setVisibility(View.GONE);
                for (int i = 0; i < collectionItem.getFeatures().size(); i++) {
                    if (collectionItem.getFeatures().get(i).equalsIgnoreCase("E-Learning Tutorial")) {
                        holder.imgELearning.setVisibility(View.VISIBLE);
                    } else if (collectionItem.getFeatures().get(i).equalsIgnoreCase("Live Session")) {
                        holder.imgliveSession.setVisibility(View.VISIBLE);
                    } else if (collectionItem.getFeatures().get(i).equalsIgnoreCase("Exam")) {
                        holder.imgExam.setVisibility(View.VISIBLE);
                    } else if (collectionItem.getFeatures().get(i).equalsIgnoreCase("Ask Doubt")) {
                        holder.imgAskDoubt.setVisibility(View.VISIBLE);
                    }
                }
                holder.llFeature.setVisibility(View.VISIBLE);
            } else {
                holder.llFeature.setVisibility(View.GONE);
            }
            // This fires on every bind of a selected first row, including rebinds after scrolling
            // or data notifications, so the listener may receive the same item more than once.
            if (position == 0 && collectionItem.isSelected()) {
                collectionItemClickListener.notifyFirstPositionData(collectionItem);
            }
            // Called for every bound row, so the listener has to give rvMetaData an adapter and
            // data for this item each time.
            collectionItemClickListener.onLoadChapter(holder.rvMetaData, collectionItem);


            JodaTimeUtil.getInstance().fromISODateStrToString(collectionItem.getAvailableUpToDate(), "dd MMM yyyy");
            holder.txtName.setText(collectionItem.getName());
            holder.txtShortDisc.setText(collectionItem.getShortDescription());
            // Only the first meta tag is shown, parsed as HTML; with none the text is cleared so
            // no earlier content remains.
            if (collectionItem.getMetaTags() != null && collectionItem.getMetaTags().size() > 0) {
                holder.txtDis.setText(Html.fromHtml(collectionItem.getMetaTags().get(0)));
            } else {
                holder.txtDis.setText("");
            }

            // Only the first discount counts, and only when it is applied and has a title.
            // Otherwise llDiscount becomes INVISIBLE rather than GONE, so it still takes up its
            // space in the row layout.
            if (collectionItem.getDiscount() != null && collectionItem.getDiscount().size() > 0) {
                if (collectionItem.getDiscount().get(0).getDiscountApplied() && collectionItem.getDiscount().get(0).getTitle() != null) {
                    holder.txtDiscount.setText(collectionItem.getDiscount()
                            .get(0).getTitle().toString());
                    holder.txtDiscount.setVisibility(View.VISIBLE);
                    holder.llDiscount.setVisibility(View.VISIBLE);

                } else {
                    holder.txtDiscount.setVisibility(View.GONE);
                    holder.llDiscount.setVisibility(View.INVISIBLE);

                }
            } else {
                holder.txtDiscount.setVisibility(View.GONE);
                holder.llDiscount.setVisibility(View.INVISIBLE);
            }


            // The click target is subItem, not the whole row; the listener receives the item
            // captured at bind time.
            holder.subItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, collectionItem);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Returning the position makes, for example, rows 0 and 5 types 0 and 5; getViewHolder and
     * getRowLayoutId ignore the type, so every type gets the same layout and holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.product_category_item;
    }

    /**
     * The id is just the position, so it follows the slot rather than the item: after an insert at
     * the top, the item that had id 0 gets id 1.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        AppCompatTextView txtName;
        @BindView(R.id.txt_subject_name)
        AppCompatTextView txtShortDisc;
        @BindView(R.id.sub_item)
        LinearLayout subItem;
        @BindView(R.id.txt_description)
        AppCompatTextView txtDis;
        @BindView(R.id.txt_discount)
        AppCompatTextView txtDiscount;
        @BindView(R.id.rv_meta_data)
        SmartRecyclerView rvMetaData;
        @BindView(R.id.ll_price_selection)
        LinearLayout llPriceSelection;
        @BindView(R.id.img_e_learning)
        AppCompatImageView imgELearning;
        @BindView(R.id.img_live_session)
        AppCompatImageView imgliveSession;
        @BindView(R.id.img_exam)
        AppCompatImageView imgExam;
        @BindView(R.id.img_ask_doubt)
        AppCompatImageView imgAskDoubt;
        @BindView(R.id.ll_feature)
        LinearLayout llFeature;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from bind: onClickAction on a tap of subItem, notifyFirstPositionData when the
     * first row is selected, and onLoadChapter for every bound row with that row's nested list.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, SelectedContent collection);

        void notifyFirstPositionData(SelectedContent collectionItem);

        void onLoadChapter(SmartRecyclerView rvMetaData, SelectedContent selectedContent);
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
}
