/*
 * Turns a list of SelectedContent items into RecyclerView rows, with one layout for every row of
 * an adapter. The super layout is used when mainItemposition is 0 and the smaller layout
 * otherwise. The overrides give SmartRecyclerAdapter the row type, the layout id and the holder
 * for that type, and bind fills the holder's views from the item at the position. Both holder
 * classes bind the same eight view ids, so the two bind branches follow identical steps. A tap on
 * a row goes to the listener set through setIClickListener.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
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

public class CollectionSubItemAdapter extends SmartRecyclerAdapter<SelectedContent> {

    /**
     * Used only as the Picasso context when loading row images.
     */
    private Context context;
    /**
     * Only tested against 0, and it fixes a single view type for every row of this adapter.
     */
    int mainItemposition;
    /**
     * The click handler reads this field when a row is tapped, not when the row is bound. It can
     * be set after binding but must be set before any tap.
     */
    CollectionItemClickListener collectionItemClickListener;

    public CollectionSubItemAdapter(Context context, int mainItemposition) {
        this.mainItemposition = mainItemposition;
        this.context = context;

    }

    public void setIClickListener(CollectionItemClickListener iClickListener) {
        this.collectionItemClickListener = iClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        // Kept final so the anonymous click listener below reports the item this row was bound to.
        final SelectedContent collectionItem = getItem(position);
        // getItemViewType returns the same type for all rows. Type 1 means a ViewHolderSmallItem
        // and type 0 means a ViewHolderSuper.
        switch (holder.getItemViewType()) {
            case 1:
                ViewHolderSmallItem vhItem = (ViewHolderSmallItem) holder;

                // Reformats the ISO availability date as day, short month name and four-digit
                // year, and the result follows the fixed prefix.
                String expiredDate = JodaTimeUtil.getInstance().fromISODateStrToString(collectionItem.getAvailableUpToDate(), "dd MMM yyyy");
                vhItem.txtSubjectName.setText(collectionItem.getName());
                // Parses the description as HTML so its markup renders as styled text rather than
                // as tags.
                vhItem.txtDis.setText(Html.fromHtml(collectionItem.getDescription()));
                vhItem.txtValidTill.setText("Berlaku hingga " + expiredDate);
                // Only the first discount is shown. The strip is hidden for a null or empty list
                // or an untitled first entry and made visible otherwise, so a recycled row never
                // keeps the previous item's strip.
                if (collectionItem.getDiscount() != null && collectionItem.getDiscount().size() > 0) {
                    if (collectionItem.getDiscount().get(0).getTitle() != null) {
                        vhItem.txtDiscount.setText(collectionItem.getDiscount().get(0).getTitle().toString());
                        vhItem.llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        vhItem.llDiscount.setVisibility(View.GONE);
                    }
                } else {
                    vhItem.llDiscount.setVisibility(View.GONE);
                }
                // The price is cleared first so that a recycled row is blank, not showing the old
                // price, when this item's price list is null or empty.
                vhItem.txtPrice.setText("");
                if (collectionItem.getPriceList() != null && collectionItem.getPriceList().size() > 0) {
                    vhItem.txtPrice.setText("Rp : " + collectionItem.getPriceList().get(0).getPrice());
                    if (collectionItem.getPriceList().get(0) != null && collectionItem.getPriceList().get(0).getTerm() != null) {
                        // The first price's term flag decides whether the validity line is shown.
                        // Without a term this step is skipped.
                        if (collectionItem.getPriceList().get(0).getTerm().getTermValidity()) {
                            vhItem.txtValidTill.setVisibility(View.VISIBLE);
                        } else {
                            vhItem.txtValidTill.setVisibility(View.GONE);
                        }
                    }
                }
                // A fresh listener on every bind replaces the one left on a recycled holder by its
                // previous item.
                vhItem.subItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        collectionItemClickListener.onClickAction(view, collectionItem);
                    }
                });
                // Cancelling and clearing first stops a late request for the previous item from
                // filling this view. It also stops the old image from staying when this item has
                // no usable URL.
                Picasso.with(context).cancelRequest(vhItem.imgCollection);
                vhItem.imgCollection.setImageDrawable(null);
                if (collectionItem.getImages() != null && collectionItem.getImages().size() > 0) {
                    if (!TextUtils.isEmpty(collectionItem.getImages().get(0).getUrl())) {
                        // Only the first image URL is used. Plain white is shown while loading and
                        // if the load fails.
                        Picasso.with(context).load(collectionItem.getImages().get(0).getUrl()).placeholder(R.color.white).error(R.color.white).into(vhItem.imgCollection);

                        // Clips the drawn image to the view's outline shape, such as a rounded
                        // background.
                        vhItem.imgCollection.setClipToOutline(true);
                    }
                }

                break;
            // Runs the same steps as case 1, applied to the super holder's views.
            case 0:
                ViewHolderSuper vhSuperItem = (ViewHolderSuper) holder;
                String expiredDate1 = JodaTimeUtil.getInstance().fromISODateStrToString(collectionItem.getAvailableUpToDate(), "dd MMM yyyy");
                vhSuperItem.txtSubjectName.setText(collectionItem.getName());
                vhSuperItem.txtDis.setText(Html.fromHtml(collectionItem.getDescription()));
                vhSuperItem.txtValidTill.setText("Berlaku hingga " + expiredDate1);

                if (collectionItem.getDiscount() != null && collectionItem.getDiscount().size() > 0) {
                    if (collectionItem.getDiscount().get(0).getTitle() != null) {
                        vhSuperItem.txtDiscount.setText(collectionItem.getDiscount().get(0).getTitle().toString());
                        vhSuperItem.llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        vhSuperItem.llDiscount.setVisibility(View.GONE);
                    }
                } else {
                    vhSuperItem.llDiscount.setVisibility(View.GONE);
                }
                vhSuperItem.txtPrice.setText("");
                if (collectionItem.getPriceList() != null && collectionItem.getPriceList().size() > 0) {
                    vhSuperItem.txtPrice.setText("Rp : " + collectionItem.getPriceList().get(0).getPrice());
                    if (collectionItem.getPriceList().get(0) != null && collectionItem.getPriceList().get(0).getTerm() != null) {
                        if (collectionItem.getPriceList().get(0).getTerm().getTermValidity()) {
                            vhSuperItem.txtValidTill.setVisibility(View.VISIBLE);
                        } else {
                            vhSuperItem.txtValidTill.setVisibility(View.GONE);
                        }
                    }
                }
                vhSuperItem.subItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        collectionItemClickListener.onClickAction(view, collectionItem);
                    }
                });
                Picasso.with(context).cancelRequest(vhSuperItem.imgCollection);
                vhSuperItem.imgCollection.setImageDrawable(null);
                if (collectionItem.getImages() != null && collectionItem.getImages().size() > 0) {
                    if (!TextUtils.isEmpty(collectionItem.getImages().get(0).getUrl())) {
                        Picasso.with(context).load(collectionItem.getImages().get(0).getUrl()).placeholder(R.color.white).error(R.color.white).into(vhSuperItem.imgCollection);
                        vhSuperItem.imgCollection.setClipToOutline(true);
                    }

                }
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // The result of the super call is dropped and position plays no part. For example,
        // mainItemposition 0 gives type 0, super_subscription_item and ViewHolderSuper, while
        // mainItemposition 2 gives type 1, subscription_item and ViewHolderSmallItem.
        return mainItemposition == 0 ? 0 : 1;
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // getItemViewType yields only 0 or 1, so this adapter's own types never reach the null
        // default here or the -1 in getRowLayoutId.
        switch (viewType) {
            case 0:
                return new ViewHolderSuper(view);
            case 1:
                return new ViewHolderSmallItem(view);
            default:
                return null;
        }
    }

    @Override
    public int getRowLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.super_subscription_item;
            case 1:
                return R.layout.subscription_item;

            default:
                return -1;
        }
    }

    /**
     * Fields are package-private because the binding class in this package assigns them directly.
     * ButterKnife.bind fills them and throws if the row view lacks any of the ids.
     */
    public class ViewHolderSmallItem extends RecyclerView.ViewHolder {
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

        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;

        @BindView(R.id.txt_valid_till)
        AppCompatTextView txtValidTill;


        public ViewHolderSmallItem(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Binds the same ids and field names as ViewHolderSmallItem, which lets bind fill it with
     * identical steps.
     */
    public class ViewHolderSuper extends RecyclerView.ViewHolder {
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

        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;

        @BindView(R.id.txt_valid_till)
        AppCompatTextView txtValidTill;

        public ViewHolderSuper(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives the tapped sub_item view and the item that row was bound to.
     */
    public interface CollectionItemClickListener {
        public void onClickAction(View view, SelectedContent selectedContents);
    }

}
