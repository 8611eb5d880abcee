/*
 * Fills a recycler list of selected content items, one row per entry from the list the base
 * adapter holds. For each row, bind writes the name, description, validity date, first discount
 * title and first price into the holder's views, starts loading the first image, and routes a row
 * tap to the listener set through setIClickListener. The holder gets its views through ButterKnife
 * when getViewHolder creates it. Since holders are reused, bind resets or overwrites most views
 * before filling them.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.JodaTimeUtil;
import com.squareup.picasso.Picasso;

public class SmaSmpCollectionItemAdapter extends SmartRecyclerAdapter<SelectedContent> {

    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden;
    boolean isOfferHidden;

    public SmaSmpCollectionItemAdapter(Context context) {
        super();
        this.context = context;
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, SelectedContent collectionModel);
    }

    /**
     * Set this before rows can be tapped, because the tap handler in bind calls this listener
     * directly.
     */
    public void setIClickListener(CollectionItemClickListener obClick) {
        this.collectionItemClickListener = obClick;
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // All rows share one layout, whatever the view type.
        return R.layout.sma_smp_item;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder StateItemCover = (ViewHolder) holder;
        final SelectedContent collectionModel = dataList.get(position);

        // A null entry leaves the reused holder showing whatever the previous item put in it.
        if (collectionModel != null) {

            // The ISO date string is reformatted with a pattern of day, short month name and
            // four-digit year for the validity line.
            String dateTime = JodaTimeUtil.getInstance().fromISODateStrToString(collectionModel.getAvailableUpToDate(), "dd MMM yyyy");
            StateItemCover.txtSubjectName.setText(collectionModel.getName());
            // The description is parsed as HTML, so tags in it become styling instead of showing
            // as text.
            StateItemCover.txtDis.setText(Html.fromHtml(collectionModel.getDescription()));
            StateItemCover.txtValidTill.setText("Berlaku hingga " + dateTime);

            // Only the first discount counts. Its title shows when present, and the label is
            // hidden when the list is null or empty, or when the first title is null.
            if (collectionModel.getDiscount() != null && collectionModel.getDiscount().size() > 0) {
                if (collectionModel.getDiscount().get(0).getTitle() != null) {
                    StateItemCover.txtDiscount.setText(collectionModel.getDiscount().get(0).getTitle().toString());
                    StateItemCover.txtDiscount.setVisibility(View.VISIBLE);
                } else {
                    StateItemCover.txtDiscount.setVisibility(View.GONE);
                }
            } else {
                StateItemCover.txtDiscount.setVisibility(View.GONE);
            }

            // Both price fields are cleared first, so a reused row with no prices shows nothing
            // from the last item.
            StateItemCover.txtPrice.setText("");
            StateItemCover.txtBasePrice.setText("");
            if (collectionModel.getPriceList() != null) {
                if (collectionModel.getPriceList().size() > 0) {
                    // Both fields show the first price entry's price. The base price is drawn
                    // struck through by adding the strike flag to its paint flags.
                    StateItemCover.txtPrice.setText("Rp : " + collectionModel.getPriceList().get(0).getPrice());
                    StateItemCover.txtBasePrice.setText("Rp :" + collectionModel.getPriceList().get(0).getPrice());
                    StateItemCover.txtBasePrice.setPaintFlags(StateItemCover.txtBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (collectionModel.getPriceList().get(0) != null) {
                        if (collectionModel.getPriceList().get(0).getTerm() != null) {
                            // The validity line shows only when the first price's term says it is
                            // valid. With no prices or no term, its visibility stays as the
                            // previous bind left it.
                            if (collectionModel.getPriceList().get(0).getTerm().getTermValidity()) {
                                StateItemCover.txtValidTill.setVisibility(View.VISIBLE);
                            } else {
                                StateItemCover.txtValidTill.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            StateItemCover.subItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionItemClickListener.onClickAction(view, collectionModel);
                }
            });

            // Any load still pending for this reused image view is cancelled, so an older item's
            // image cannot land in this row. The view is then set to white before a new load
            // starts.
            Picasso.with(context).cancelRequest(StateItemCover.imgCollection);
            StateItemCover.imgCollection.setImageResource(R.color.white);
            if (collectionModel.getImages() != null) {
                if (collectionModel.getImages().size() > 0) {
                    // Only the first image is loaded. White shows while it loads and if loading
                    // fails. With no images or an empty URL, the image view stays white.
                    if (!TextUtils.isEmpty(collectionModel.getImages().get(0).getUrl())) {
                        Picasso.with(context)
                                .load(collectionModel.getImages().get(0).getUrl())
                                .placeholder(R.color.white)
                                .error(R.color.white)
                                .into(StateItemCover.imgCollection);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_item)
        LinearLayout subItem;
        @BindView(R.id.img_collection)
        AppCompatImageView imgCollection;
        @BindView(R.id.txt_subject_name)
        AppCompatTextView txtSubjectName;
        @BindView(R.id.txt_description)
        AppCompatTextView txtDis;
        @BindView(R.id.txt_discount)
        AppCompatTextView txtDiscount;
        @BindView(R.id.txt_price)
        AppCompatTextView txtPrice;
        @BindView(R.id.txt_base_price)
        AppCompatTextView txtBasePrice;
        @BindView(R.id.txt_valid_till)
        AppCompatTextView txtValidTill;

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
}
