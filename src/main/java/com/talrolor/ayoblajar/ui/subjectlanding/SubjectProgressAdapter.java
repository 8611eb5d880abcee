/*
 * Draws one pie chart per GroupItem row in a RecyclerView. bind builds fresh chart data from fixed
 * values on each call and hands it to the holder's PieChartView. Only the row's position changes
 * how the chart looks. Rows are laid out from progress_chart_item and wrapped in a
 * ButterKnife-bound holder.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.landing.GroupItem;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

import java.util.ArrayList;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class SubjectProgressAdapter extends SmartRecyclerAdapter<GroupItem> {

    private Context context;
    CollectionItemClickListener collectionItemClickListener;
    boolean isTypeHidden, isOfferHidden;

    public SubjectProgressAdapter(Context context) {
        this.context = context;
    }

    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final GroupItem groupItem = dataList.get(position);


        // Slice sizes are relative weights. 15 and 25 sum to 40, so the blue slice fills 15/40 =
        // 37.5% of the circle and the white one 62.5%.
        ArrayList<SliceValue> values = new ArrayList<>();
        values.add(new SliceValue(15, Color.BLUE));
        values.add(new SliceValue(25, Color.WHITE));

        PieChartData pieChartData = new PieChartData(values);

        // Row 0 keeps a solid pie, and every later row gets a hollow center that turns it into a
        // ring. For example, positions 1 and 2 draw rings and position 0 does not.
        if (position != 0)
            pieChartData.setHasCenterCircle(true);

        // The center label's text, size and color are the same for every row.
        pieChartData.setCenterText1("25%")
                .setCenterText1FontSize(15)
                .setCenterText1Color(Color.parseColor("#0097A7"));

        // The new data replaces whatever chart the recycled view showed before.
        itemHolder.pieChart.setPieChartData(pieChartData);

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
     * Holds the row's chart, which ButterKnife.bind fills from the row view passed in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pieChart)
        PieChartView pieChart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getRowLayoutId(int viewType) {
        // One layout serves every viewType.
        return R.layout.progress_chart_item;
    }

    /**
     * Callback shape for row taps, carrying the view and its GroupItem.
     */
    public interface CollectionItemClickListener {
        void onClickAction(View view, GroupItem groupItem);

    }
}
