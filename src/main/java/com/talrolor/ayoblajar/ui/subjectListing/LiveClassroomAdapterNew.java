/*
 * Binds live classroom sessions (Content) to rows that show the logo, title, author, channel,
 * bouquet, session date and start time. Each row also has a free label and a live or finished
 * indicator driven by the session status. Tapping a row forwards it to the caller's listener only
 * while its status is LIVE. View types equal positions, so a holder is reused only at the position
 * it was created for. A private helper turns the session date and start time into a countdown
 * label relative to the current clock.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.JodaTimeUtil;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class LiveClassroomAdapterNew extends SmartRecyclerAdapter<Content> {

    boolean isTypeHidden;
    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;

    public void setIClickListener(CollectionItemClickListener collectonCllickListerner) {
        this.collectionItemClickListener = collectonCllickListerner;
    }


    public LiveClassroomAdapterNew(Context context) {
        this.context = context;
    }

    private Context context;

    /**
     * Set through setIClickListener, and it must be set before a LIVE row is tapped, since the
     * click handler calls it without a null check.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, Content content);
    }


    @Override
    public void bind(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder mHolder = (ViewHolder) holder;

        // A null entry is skipped, and the holder keeps whatever it last displayed.
        final Content content = dataList.get(position);
        if (content != null) {
            // The free label is shown for free sessions and hidden otherwise, since a holder at the
            // same position may be reused for a different item after the data changes.
            if (content.getFree()) {
                mHolder.llFreeLiveClassLabel.setVisibility(View.VISIBLE);
                mHolder.txtFreeTag.setVisibility(View.VISIBLE);
            } else {
                mHolder.llFreeLiveClassLabel.setVisibility(View.GONE);
                mHolder.txtFreeTag.setVisibility(View.GONE);
            }

            mHolder.txtAuthorName.setText(content.getAuthorName());
            // The title fills both the title and the video name texts.
            mHolder.txtTitle.setText(content.getTitle());
            mHolder.txtVideoName.setText(content.getTitle());
            mHolder.txtChannelName.setText(content.getChannelName());
            mHolder.txtBouquetName.setText(content.getBouquetName());
            // The ISO date is reformatted as weekday, day, month name and year. Any failure in the
            // conversion is shown as a short toast with the exception message, and the date text
            // is left unchanged.
            if (content.getSessionDateIso() != null) {
                try {
                    String strDate = JodaTimeUtil.getInstance().fromISODateStrToString(content.getSessionDateIso(), "EEE, dd MMM yyyy");
                    mHolder.txtSessionDate.setText(String.format("%s", strDate));


                } catch (Exception e) {
                    Toast.makeText(context, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // A null start time leaves the text view as it was; otherwise the value is shown as
            // given.
            if (content.getDisplayStartTime() != null) {
                mHolder.txtTime.setText(String.format("%s", content.getDisplayStartTime()));
            }

            // A pending load is cancelled and the image cleared first so a row without a logo never
            // shows an earlier bitmap.
            // Picasso then loads the logo asynchronously.
            Picasso.with(context).cancelRequest(mHolder.imgClassroom);
            mHolder.imgClassroom.setImageDrawable(null);
            if (content.getLogoUrl() != null && (!TextUtils.isEmpty(content.getLogoUrl()))) {
                Picasso.with(context).load(content.getLogoUrl()).into(mHolder.imgClassroom);
            }
            // LIVE shows the live badge and hides the finish text. FINISHED hides the badge and
            // shows the finish text. OFFLINE, null or any other status hides both.
            if (content.getStatus() != null && content.getStatus().equals("LIVE")) {
                mHolder.llLiveNow.setVisibility(View.VISIBLE);
                mHolder.txtFinish.setVisibility(View.GONE);
            } else if (content.getStatus() != null && content.getStatus().equals("FINISHED")) {
                mHolder.llLiveNow.setVisibility(View.GONE);
                mHolder.txtFinish.setVisibility(View.VISIBLE);
            } else if (content.getStatus() != null && content.getStatus().equals("OFFLINE")) {
                mHolder.llLiveNow.setVisibility(View.GONE);
                mHolder.txtFinish.setVisibility(View.GONE);
            } else {
                mHolder.llLiveNow.setVisibility(View.GONE);
                mHolder.txtFinish.setVisibility(View.GONE);
            }


            // The listener captures this row's content, so the status checked on tap is the one
            // bound here.
            mHolder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (content.getStatus() != null && content.getStatus().equals("LIVE")) {
                        collectionItemClickListener.onClickAction(view, content);
                    }


                }
            });
        }


    }

    /**
     * Builds a countdown label from the session's ISO date and display time, and returns an empty
     * string if either is null or no case matches. The two are joined as "yyyy-MM-dd hh:mm a" and
     * parsed, and the gap to now is split into whole days, hours and minutes.
     */
    private String setTimeDuration(Content categoryList) {
        String time = "";
        if (categoryList.getSessionDateIso() != null && categoryList.getDisplayStartTime() != null) {
            String startDateSTR = categoryList.getSessionDateIso() + " " + categoryList.getDisplayStartTime();
            Date date = new Date();
            Date startDate = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
            try {
                // On a parse failure the stack trace is printed and startDate stays null, so
                // requireNonNull below throws a NullPointerException.
                startDate = simpleDateFormat.parse(startDateSTR);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long difference = Objects.requireNonNull(startDate).getTime() - date.getTime();
            // Integer division truncates toward zero: a start 1 h 45 min ahead gives 6,300,000 ms,
            // so days is 0, hours 1 and min 45. A past start yields negative parts once the gap
            // reaches a whole minute.
            int days = (int) (difference / (1000 * 60 * 60 * 24));
            int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
            int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);


            Log.v("======= Hours", " :: " + hours + " : " + min);

            // Only starts from now up to three hours ahead take this branch. Within it, under 30
            // minutes gets the first label, the rest of the first hour gets the second, and hours
            // 1 and 2 get the later two. With hours 1 and min 45, the third label is chosen.
            if (days < 1 && hours < 3 && hours > -1 && min > -1) {

                if (hours == 0 && min < 30) {
                    time = "Segera Dimulai";

                } else if (hours == 0 && min < 60) {
                    time = "Dalam 1 Jam";
                } else if (hours == 1 && min < 60) {
                    time = "Dalam 2 Jam";

                } else if (hours == 2 && min < 60) {
                    time = "Dalam 3 Jam";
                }
            } else {
                // Otherwise the label is set only when today's date, formatted as yyyy-MM-dd,
                // exactly equals the session's ISO date string. That covers sessions later today
                // or already past, and other days yield an empty string.
                SimpleDateFormat formatSame = new SimpleDateFormat("yyyy-MM-dd");
                if (formatSame.format(new Date()) != null && formatSame.format(new Date()).equals(categoryList.getSessionDateIso())) {
                    time = "  Jadwal selanjutnya";
                }

            }
        }
        return time;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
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

    /**
     * Ids equal positions, so they identify slots rather than sessions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position, which may hold another item after the data changes.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Every position uses the same row layout, even though each has its own view type.
     */
    @Override
    public int getRowLayoutId(int position) {
        return R.layout.liveclassroom_item;
    }

    /**
     * Holder for all row views, with ButterKnife assigning every field in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.img_classroom)
        ShapeableImageView imgClassroom;
        @BindView(R.id.txt_live_now)
        AppCompatTextView txtLiveNow;
        @BindView(R.id.txt_finish)
        AppCompatTextView txtFinish;
        @BindView(R.id.ll_live_now)
        LinearLayout llLiveNow;
        @BindView(R.id.ll_live_status_main)
        LinearLayout llLiveStatusMain;
        @BindView(R.id.txt_video_name)
        AppCompatTextView txtVideoName;
        @BindView(R.id.txt_bouquet_name)
        AppCompatTextView txtBouquetName;
        @BindView(R.id.txt_channel_name)
        AppCompatTextView txtChannelName;
        @BindView(R.id.txt_title)
        AppCompatTextView txtTitle;
        @BindView(R.id.txt_author_name)
        AppCompatTextView txtAuthorName;
        @BindView(R.id.txt_session_date)
        AppCompatTextView txtSessionDate;
        @BindView(R.id.txt_time)
        AppCompatTextView txtTime;
        @BindView(R.id.ll_free_live_class_label)
        LinearLayout llFreeLiveClassLabel;
        @BindView(R.id.txt_free_tag)
        AppCompatTextView txtFreeTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
