/*
 * Shows one row per Channel with its short description and a donut chart of completed chapters as
 * a whole-number percentage. The base adapter's hooks supply the row layout, create a
 * ButterKnife-bound holder for it and fill the holder from dataList at a given position. A click
 * listener and two hidden flags can be set from outside.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

import java.text.DecimalFormat;

public class LastViewPieGraphAdapter extends SmartRecyclerAdapter<Channel> {

    boolean isTypeHidden;
    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;

    public void setIClickListener(CollectionItemClickListener collectonCllickListerner) {
        this.collectionItemClickListener = collectonCllickListerner;
    }


    public LastViewPieGraphAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    public interface CollectionItemClickListener {
        void onClickAction(View view, Channel collectionList);
    }


    @Override
    public void bind(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder mHolder = (ViewHolder) holder;

        // A null entry leaves the row untouched.
        final Channel collectionList = dataList.get(position);
        if (collectionList != null) {

            mHolder.txtSubjectName.setText(collectionList.getShortDescription());

            // The product is cast to double before dividing, so the fraction survives until
            // rounding: 3 of 7 chapters gives 300/7 = 42.86, which rounds to 43. A total of zero
            // does not throw here, since the division is in floating point.
            float pecentage= Math.round(
                    (double)(collectionList.getCompletedChaptersCount() * 100)/
                            collectionList.getTotalChaptersCount()
            );

            mHolder.pieChartLessionLastWeek.setProgress(pecentage);
            // The value is already whole, so the pattern "0.#" prints it without a decimal, and 43
            // shows as "43%".
            DecimalFormat df = new DecimalFormat("0.#");

            mHolder.pieChartLessionLastWeek.setText(df.format(pecentage) + "%");
        }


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

    @Override
    public int getRowLayoutId(int position) {
        return R.layout.last_view_chart_iteam;
    }

    /**
     * Holder whose two fields ButterKnife fills from the row view when it is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_subject_name)
        AppCompatTextView txtSubjectName;
        @BindView(R.id.donut_progress)
        DonutProgress pieChartLessionLastWeek;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
