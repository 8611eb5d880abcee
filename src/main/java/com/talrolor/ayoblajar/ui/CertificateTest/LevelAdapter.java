/*
 * Shows test levels as rows of a SmartRecyclerAdapter, inflating level_item for every row and
 * binding each holder's views once. bind takes the level at the row's position from dataList and
 * sets its name. It chooses selected or unselected circle backgrounds from the level's active flag
 * and loads the level logo with Picasso. The activity fills the adapter through clearAll and
 * addItems. The context passed at construction supplies the drawables and the Picasso instance.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Level;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.squareup.picasso.Picasso;

public class LevelAdapter extends SmartRecyclerAdapter<Level> {

    boolean isTypeHidden;

    private Context context;

    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;

    public LevelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Receives the tapped view and its level; stored through setIClickListener.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View v, Level o);
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because getViewHolder creates only this ViewHolder type.
        ViewHolder vh = (LevelAdapter.ViewHolder) holder;

        final Level item = dataList.get(position);

        // A null item is skipped, so its recycled row keeps whatever it last showed.
        if (item != null) {
            vh.txtLevelName.setText(item.getName());

            // Both backgrounds are set in each branch, so a recycled row never keeps another
            // level's selected or unselected look.
            if (item.getActive()){
                vh.llLevelGradient.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient_level));
                vh.llLevelGradientBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_level_selected_border));
            }else {
                vh.llLevelGradient.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient_level_unselect));
                vh.llLevelGradientBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_level_unselected_border));
            }

            // With a null or empty URL, any pending load is cancelled and imgLevel is cleared.
            if (item.getLogoImageUrl() != null && !TextUtils.isEmpty(item.getLogoImageUrl())) {
                // The same drawable is shown while the logo loads and when the load fails.
                Picasso.with(context)
                        .load(item.getLogoImageUrl())
                        .placeholder(R.drawable.ic_big_blajar)
                        .error(R.drawable.ic_big_blajar)
                        .into(vh.imgLevel);
            } else {
                // Cancelling matters because a recycled view may still have a load pending from an
                // earlier row, which would otherwise finish later and overwrite the cleared image.
                Picasso.with(context).cancelRequest(vh.imgLevel);
                vh.imgLevel.setImageDrawable(null);
            }

        }
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // Every row uses the same layout, whatever the view type.
        return R.layout.level_item;
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int rowLayoutId) {
        return new ViewHolder(view);
    }

    public boolean isTypeHidden() {
        return isTypeHidden;
    }

    public void setTypeHidden(boolean hidden) {
        isTypeHidden = hidden;
    }

    public boolean isOfferHidden() {
        return isOfferHidden;
    }

    public void setOfferHidden(boolean offerHidden) {
        isOfferHidden = offerHidden;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_level)
        AppCompatImageView imgLevel;
        @BindView(R.id.txt_level_name)
        AppCompatTextView txtLevelName;
        @BindView(R.id.ll_level_gradient)
        LinearLayout llLevelGradient;
        @BindView(R.id.ll_level_gradient_border)
        LinearLayout llLevelGradientBorder;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the holder's four view fields once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
