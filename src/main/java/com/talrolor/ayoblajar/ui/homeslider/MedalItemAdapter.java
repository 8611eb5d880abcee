/*
 * bind reads the Channel at the position, picks the medal drawable and name from its badge score,
 * and sets the image and two texts. Row views come from medal_item, through the ViewHolder's
 * findViewById lookups.
 */
package com.talrolor.ayoblajar.ui.homeslider;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

/**
 * One medal per subject: its short description and the medal its badge score has reached, on the
 * score bands of the subject dashboard (Bronze from 3, Silver from 7, Gold from 9).
 */
public class MedalItemAdapter extends SmartRecyclerAdapter<Channel> {

    private Context context;

    public MedalItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Channel channel = dataList.get(position);
        // A null item leaves the recycled row showing whatever it held before.
        if (channel != null) {
            double bedgeScore = channel.getBedgeScore();
            // Defaults for any score that reaches no band, including negative scores and NaN,
            // since every comparison with NaN is false: the small badge icon and the no-badge
            // text.
            int medal = R.drawable.ic_bedge_small;
            String medalName = "Belum ada badge";
            // Bands are tested from the top. Using 8.99 instead of 9 means 8.995 already counts as
            // Gold. 7 is inclusive, so 7.0 gives Silver, while 6.99 falls to Bronze.
            if (bedgeScore > 8.99) {
                medal = R.drawable.ic_gold_medal;
                medalName = "Gold";
            } else if (bedgeScore >= 7) {
                medal = R.drawable.ic_silver_medal;
                medalName = "Silver";
            } else if (bedgeScore > 2.99) {
                medal = R.drawable.ic_bronze_medal;
                medalName = "Bronze";
            }
            viewHolder.imgMedal.setImageDrawable(ContextCompat.getDrawable(context, medal));
            viewHolder.txtSubjectName.setText(channel.getShortDescription());
            viewHolder.txtMedalName.setText(medalName);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.medal_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgMedal;
        AppCompatTextView txtSubjectName;
        AppCompatTextView txtMedalName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Plain findViewById lookups, so a missing id leaves the field null and only fails
            // later, in bind.
            imgMedal = itemView.findViewById(R.id.img_medal);
            txtSubjectName = itemView.findViewById(R.id.txt_subject_name);
            txtMedalName = itemView.findViewById(R.id.txt_medal_name);
        }
    }
}
