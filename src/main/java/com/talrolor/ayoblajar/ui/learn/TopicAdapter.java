/*
 * Shows Content items as topic_item rows with a name, an HTML description, a view count, a
 * duration, a free badge and a logo image, and passes logo taps to a listener the caller supplies.
 * bind reads each item from the base class's dataList and resets each piece of per-row view state
 * it touches, since RecyclerView reuses holders for other positions. A tap disables the logo until
 * the holder is bound again. setIClickListener must be called before any tap, because the handler
 * has no null check. setTotalViewHidden hides the view count on rows bound after the call.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

public class TopicAdapter extends SmartRecyclerAdapter<Content> {

    private Context context;

    /**
     * Its constructor fills the seven fields through TopicAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_topic)
        AppCompatImageView imgTopic;
        @BindView(R.id.txt_topic_name)
        AppCompatTextView txtTopicName;
        @BindView(R.id.txt_topic_dis)
        AppCompatTextView txtTopicDis;
        @BindView(R.id.txt_total_views)
        AppCompatTextView txtTotalViews;
        @BindView(R.id.txt_duration_time)
        AppCompatTextView txtDurationTime;
        @BindView(R.id.img_premium_package)
        AppCompatImageView imgPremiumPackage;
        @BindView(R.id.img_free_package)
        AppCompatImageView imgFreePackage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Content content);
    }

    CollectionItemClickListener collectionItemClickListener;

    boolean isTypeHidden;
    boolean isOfferHidden;

    private boolean isTotalViewHidden; //hides the total views text

    public TopicAdapter(Context context) {
        this.context = context;
    }


    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }



    @Override
    public void bind(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        ViewHolder viewHolder = (ViewHolder) recyclerViewHolder;
        Content content = dataList.get(position);
        // Re-enabling here undoes the disable done by an earlier tap on this holder; without it, a
        // reused row's logo would stay unclickable.
        viewHolder.imgTopic.setClickable(true);
        viewHolder.imgTopic.setEnabled(true);

        if (content != null) {
            // Both branches set visibility, so a reused row never keeps the badge of an earlier
            // free item.
            if (content.getFree()) {
                viewHolder.imgFreePackage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgFreePackage.setVisibility(View.GONE);
            }
            viewHolder.txtTopicName.setText(content.getName());

            viewHolder.txtTopicDis.setText(Html.fromHtml(content.getDescription()));

            // The text is the R.string.view label, a space, then the count, so a count of 7 gives
            // the label followed by " 7".
            viewHolder.txtTotalViews.setText(String.format("%s %d", context.getResources().getString(R.string.view), content.getCurrentUserTotalViews()));


            // Visibility is reset to VISIBLE first, so the flag check below is the only thing that
            // hides the count.
            viewHolder.txtTotalViews.setVisibility(View.VISIBLE);

            if (isTotalViewHidden) {
                viewHolder.txtTotalViews.setVisibility(View.GONE);
            }


            // A zero or negative duration clears the text. The cast to int drops any
            // fraction.
            if (content.getDuration() > 0) {
                String timeToShow = MyUtil.getTimeString((int) content.getDuration());
                viewHolder.txtDurationTime.setText(timeToShow);
            } else {
                viewHolder.txtDurationTime.setText("");
            }
            viewHolder.imgTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the logo before calling the listener blocks repeat taps on the
                    // same row while the action starts.
                    viewHolder.imgTopic.setClickable(false);
                    viewHolder.imgTopic.setEnabled(false);
                    collectionItemClickListener.onClickAction(v, content);
                }
            });

            // Picasso loads the logo scaled to the view's size and shows white while loading or on
            // error. The outline clip then trims the drawn image to the view's outline.
            if (content.getLogoUrl() != null && !TextUtils.isEmpty(content.getLogoUrl())) {
                Picasso.with(context)
                        .load(content.getLogoUrl())
                        .placeholder(R.color.white)
                        .fit()
                        .error(R.color.white)
                        .into(viewHolder.imgTopic);
                viewHolder.imgTopic.setClipToOutline(true);
            } else {
                // Cancelling any pending request stops a load started for this holder's earlier
                // item from landing in it, and the image is then cleared.
                Picasso.with(context).cancelRequest(viewHolder.imgTopic);
                viewHolder.imgTopic.setImageDrawable(null);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view);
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

    public void setTotalViewHidden(boolean totalViewHidden) {
        this.isTotalViewHidden = totalViewHidden;
    }

    @Override
    public int getRowLayoutId(int i) {
        return R.layout.topic_item;
    }


}
