/*
 * Shows Content items as category rows with a title, a description, an image and a background that
 * depends on selection, and opens or closes each row's nested list on click. bind reads the item
 * at its position from dataList, sets the nested SmartRecyclerView's visibility from the item's
 * show/hide flag, and loads the image with Picasso. A click flips that flag in dataList, rebinds
 * every row with notifyDataSetChanged, and then reports the click to the listener. The listener
 * must be set before the first click.
 */
package com.talrolor.ayoblajar.ui.collection.expand;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.category.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.squareup.picasso.Picasso;

public class CategoryListAdapter extends SmartRecyclerAdapter<Content> {

    boolean isTypeHidden;
    boolean isOfferHidden;
    boolean isTestHidden;
    /**
     * Set through setIClickListener; the row click handler calls onClickAction on it.
     */
    CollectionItemClickListener collectionItemClickListener;
    private Context context;
    private int previousExpandedPosition;
    private int expandedPosition = -1;

    public CategoryListAdapter(Context context) {

        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        // Every holder is created by getViewHolder below, so this cast always receives this
        // adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Log.v("log", " onBind click event category ==> " + position + " title == " + (dataList.get(position) != null && dataList.get(position).getCategoryInfo() != null ? dataList.get(position).getCategoryInfo().getTitle() : null));
        Content content = dataList.get(position);
        if (content != null) {
            // Hides the nested list first; the flag check further down then decides its final
            // visibility.
            viewHolder.rvList.setVisibility(View.GONE);
            if (content.getCategoryInfo() != null) {
                viewHolder.listTitle.setText(content.getCategoryInfo().getTitle());
                viewHolder.categoryDescription.setText(content.getCategoryInfo().getDescription());
            }

            // Both branches set a background, so a recycled row never keeps the previous item's
            // background. Selected items get the primary-colour shadow, all others the plain
            // shadow.
            if (content.isSelected()) {
                viewHolder.llMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_with_shadow_colorprimary));
            } else {
                viewHolder.llMain.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_with_shadow));
            }
        }

        // A null flag counts as collapsed; only Boolean.TRUE makes the nested list visible.
        if (content.getShowHideSubCategory() != null && content.getShowHideSubCategory()) {
            viewHolder.rvList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rvList.setVisibility(View.GONE);
        }

        // With a URL, Picasso loads the image and shows white both while loading and on failure.
        // With a null or empty URL, the else branch cancels any pending request for this view and
        // clears the image. That stops a recycled row from showing, or later receiving, an earlier
        // item's picture.
        if (content.getImageUrl() != null && !TextUtils.isEmpty(content.getImageUrl()))
            Picasso.with(context).load(content.getImageUrl())
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .into(viewHolder.imgCategory);
        else {
            Picasso.with(context).cancelRequest(viewHolder.imgCategory);
            viewHolder.imgCategory.setImageDrawable(null);
        }
        // Replaced on every bind, so each click uses the position and content captured at the most
        // recent bind of this row.
        viewHolder.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("log", " click event category ==> " + position + " title == " + (dataList.get(position).getCategoryInfo() != null ? dataList.get(position).getCategoryInfo().getTitle() : null));
                // The new flag is the opposite of the list's current visibility, which bind set
                // from the flag. So clicking an open row stores false and clicking a closed row
                // stores true.
                if (viewHolder.rvList.getVisibility() == View.VISIBLE) {
                    dataList.get(position).setShowHideSubCategory(false);
                } else {
                    dataList.get(position).setShowHideSubCategory(true);
                }
                // Rebinds all rows so the new flag is shown, and only then passes the click to the
                // listener.
                notifyDataSetChanged();

                collectionItemClickListener.onClickAction(v, content);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getRowLayoutId(int type) {
        return R.layout.category_list_group;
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Of these three callbacks, this adapter calls only onClickAction.
     */
    public interface CollectionItemClickListener {
        void onClickTextBookAction(View view, Content content);

        void onClickAction(View view, Content content);

        void onLoadChapter(SmartRecyclerView recyclerView, Content content);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view;
     * CategoryListAdapter$ViewHolder_ViewBinding does the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_category)
        LinearLayout llCategory;
        @BindView(R.id.categoryTitle)
        AppCompatTextView listTitle;
        @BindView(R.id.img_category)
        AppCompatImageView imgCategory;
        @BindView(R.id.categoryDescription)
        AppCompatTextView categoryDescription;
        @BindView(R.id.rv_collapse_list)
        SmartRecyclerView rvList;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
