/*
 * Shows each subject's test average as rings of a circular gauge and each subject's activity over
 * time as a line chart, above a horizontal list of subjects. onCreateView binds the views, then
 * setUp builds the data manager and presenter and attaches this fragment, and only then is the
 * list adapter created from the stored context. Each onResume reads the stored grade and asks the
 * presenter for the subject listing. onSubjectListingResponse filters the subjects, fills the
 * list, draws the gauge and requests the time series, and onTimeSeriesResponse draws the line
 * chart from that reply.
 */
package com.talrolor.ayoblajar.ui.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.SingleValueDataSet;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.charts.CircularGauge;
import com.anychart.core.axes.Circular;
import com.anychart.core.cartesian.series.Line;
import com.anychart.data.Set;
import com.anychart.enums.Anchor;
import com.anychart.enums.MarkerType;
import com.anychart.enums.TooltipPositionMode;
import com.anychart.graphics.vector.Fill;
import com.anychart.graphics.vector.SolidFill;
import com.anychart.graphics.vector.Stroke;
import com.anychart.graphics.vector.text.HAlign;
import com.anychart.graphics.vector.text.VAlign;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.banner.BannerResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.timeseries.Series;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesRequest;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectListing.LastViewPieGraphAdapter;
import com.talrolor.ayoblajar.ui.subjectListing.SubjectListingMvpView;
import com.talrolor.ayoblajar.ui.subjectListing.SubjectListingPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view the subject-listing presenter calls back into; the charts and list are drawn
 * only from the subject-listing and time-series callbacks.
 */
public class AnalyticsFragment extends BaseFragment implements SubjectListingMvpView {

    public static final String TAG = "Analytics";

    @BindView(R.id.txt_progress_with_subjectname)
    AppCompatTextView txtProgressWithSubjectname;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.any_chart_montly)
    AnyChartView anyChartMontly;
    @BindView(R.id.any_chart_view)
    AnyChartView anyChartView;
    @BindView(R.id.lbl_avegrage_score)
    AppCompatTextView lblAvegrageScore;
    @BindView(R.id.rv_lession_last_viewd)
    SmartRecyclerView rvLessionLastViewd;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.ns_scrollview)
    NestedScrollView nsScrollview;

    /**
     * Stays null until setUp runs, so onResume and the dialog buttons rely on onCreateView having
     * already run.
     */
    SubjectListingPresenter<SubjectListingMvpView> subjectListingPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;

    private BottomSheetDialog networkDialog;

    private CircularGauge circularGauge;

    private LastViewPieGraphAdapter lastViewPieGraphAdapter;
    /**
     * Holds the "grade" value from shared preferences, with "" as its default; it is sent both to
     * getBouquet and as the bouquet id of the time-series request.
     */
    private String gradeId;

    public AnalyticsFragment() {
        // Required empty public constructor
    }

    /**
     * The given bundle becomes the fragment arguments, which the framework keeps across
     * recreation.
     */
    public static AnalyticsFragment newInstance(Bundle bundle) {
        AnalyticsFragment analyticsFragment = new AnalyticsFragment();
        analyticsFragment.setArguments(bundle);
        return analyticsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_analytics, container, false);
        // Binding must come before setUp, because setUp hands the bound anyChartView to the chart
        // library.
        ButterKnife.bind(this, view);
        setUp(view);
        setListner();
        setRvLessionLastViewd();
        return view;
    }

    private void setListner() {

    }


    private void setRvLessionLastViewd() {
        // Uses the context field that setUp assigns, so this must run after setUp or the adapter
        // would get null.
        lastViewPieGraphAdapter = new LastViewPieGraphAdapter(context);
        rvLessionLastViewd.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvLessionLastViewd.setHasFixedSize(true);
        rvLessionLastViewd.setAdapter(lastViewPieGraphAdapter);
        lastViewPieGraphAdapter.notifyDataSetChanged();
        rvLessionLastViewd.setNestedScrollingEnabled(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The grade is read again on every resume, so a value changed elsewhere while this screen
        // was hidden is used for the next request.
        gradeId = dataManager.getSharedPreference().get("grade", "");
        subjectListingPresenter.getBouquet(gradeId);
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void showLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onToast(String message) {
        // Prefixing "" means a null message shows as the text "null" instead of failing.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    protected void setUp(View view) {
        // Every onCreateView builds a fresh data manager, disposable container and presenter; the
        // presenter gets the same container that onDestroyView later disposes.
        this.context = getActivity();
        dataManager = new AppDataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        subjectListingPresenter = new SubjectListingPresenter<>(dataManager, compositeDisposable, baseRepository);
        subjectListingPresenter.onAttach(this);

        // Selects the gauge view as the target for chart objects created next; setGuageChart and
        // setLineChart each switch the active view again before building their own chart.
        APIlib.getInstance().setActiveAnyChartView(anyChartView);
        setRvSubjectProgress();

        gradeId = dataManager.getSharedPreference().get("grade", "");


    }

    private void setRvSubjectProgress() {

    }

    @Override
    public void onDestroyView() {
        // Disposing cancels the presenter's pending work tied to this view; a disposed container
        // also disposes anything added later, which is why setUp creates a new one.
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void checkInternetConnection() {
        // Any earlier dialog is dismissed before the field is replaced, so at most one of them
        // stays on screen.
        if (networkDialog != null)
            networkDialog.dismiss();
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Because the dialog can't be cancelled, it closes only through the close, settings or
        // retry controls wired below.
        networkDialog.setCancelable(false);
        AppCompatImageView imgClose = networkDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });
        AppCompatButton btnSetting = networkDialog.findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // The request code 540 is matched in onActivityResult, which reloads the listing
                // when the user returns from settings.
                startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 540);
            }
        });
        LinearLayout llRetry = networkDialog.findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Retry repeats the same steps as onResume: re-read the grade, then request the
                // listing.
                gradeId = dataManager.getSharedPreference().get("grade", "");
                subjectListingPresenter.getBouquet(gradeId);
            }
        });
        if (networkDialog != null)
            networkDialog.show();
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception thrown here, including by the reload, is shown as a toast instead of being
        // propagated.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 540) {
                gradeId = dataManager.getSharedPreference().get("grade", "");
                subjectListingPresenter.getBouquet(gradeId);
            }
        } catch (Exception e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBannerResponse(BannerResponse response) {

    }

    @Override
    public void onNoSubcription(String error) {

    }

    @Override
    public void onPlayerVideoDetailResponse(PlayerServiceAuthResponse response) {

    }

    @Override
    public void onDialog(String message) {

    }

    @Override
    public void onLiveClassroomResponse(LiveClassroomResponse response) {

    }

    /**
     * Builds two parallel lists from the reply: playerServiceAuth channels for the subject list
     * and gauge, and timeseries channels that carry only id and name for the time-series request.
     */
    @Override
    public void onSubjectListingResponse(SubjectListingResponse response) {
        List<com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel> channelList = new ArrayList<>();
        List<String> channelsIdList = new ArrayList<>();
        List<com.talrolor.ayoblajar.data.network.model.timeseries.Channel> timeSeriesChannelList = new ArrayList<>();
        channelList.clear();
        if (response != null && response.getData() != null && response.getData().getChannels() != null && response.getData().getChannels().size() > 0) {
            for (int i = 0; i < response.getData().getChannels().size(); i++) {

                // Subjects with zero chapters are left out of both the subject list and the
                // charts.
                if (response.getData().getChannels().get(i).getTotalChaptersCount() != 0) {
                    channelList.add(response.getData().getChannels().get(i));
                    com.talrolor.ayoblajar.data.network.model.timeseries.Channel channel = new com.talrolor.ayoblajar.data.network.model.timeseries.Channel();
                    channel.setId(response.getData().getChannels().get(i).getId());
                    channel.setName(response.getData().getChannels().get(i).getShortDescription());
                    timeSeriesChannelList.add(channel);
                }
                channelsIdList.add(response.getData().getChannels().get(i).getId());

            }
            // The adapter is cleared first so that a repeated listing reply, such as one after
            // retry, replaces the items instead of adding to them.
            lastViewPieGraphAdapter.clearAll();
            lastViewPieGraphAdapter.addItems(channelList);
            lastViewPieGraphAdapter.notifyDataSetChanged();
            anyChartView.setVisibility(View.VISIBLE);
            lblAvegrageScore.setVisibility(View.VISIBLE);
            // guageChart appends a placeholder entry to channelList, so the time-series request
            // below is built from the separate timeseries list.
            guageChart(channelList);
            callTimeSeries(timeSeriesChannelList);
        } else {
            // An empty or missing listing hides the gauge and its label; the line chart is not
            // requested in that case.
            anyChartView.setVisibility(View.GONE);
            lblAvegrageScore.setVisibility(View.GONE);
        }

    }

    // Appends an empty placeholder channel whose index drives the gauge's background bars
    private void guageChart(List<com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel> channelList) {
        com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel channel = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel();
        channel.setShortDescription("");
        channel.setOnDemandTestAverageScore("0.9999");
        channelList.add(channel);
        setGuageChart(channelList);

    }

    /**
     * Sends the stored grade as the bouquet id and the filtered channels; the duration units and
     * scale are passed as the literal strings shown.
     */
    private void callTimeSeries(List<com.talrolor.ayoblajar.data.network.model.timeseries.Channel> channelList) {
        TimeSeriesRequest timeSeriesRequest = new TimeSeriesRequest();
        timeSeriesRequest.setBouquetId(gradeId);
        timeSeriesRequest.setChannel(channelList);
        timeSeriesRequest.setDurationUnits("-15");
        timeSeriesRequest.setScale("0");
        subjectListingPresenter.getTimeSeriesDetail(timeSeriesRequest);

    }

    @Override
    public void onSubscriptionResponse(NewSubscriptionListResponse body) {

    }

    @Override
    public void onWishListResponse(WishlistResponse response) {

    }

    @Override
    public void onTimeSeriesResponse(List<TimeSeriesResponse> body) {
        setLineChart(body);
    }

    /**
     * The last entry of channelList is expected to be the placeholder added by guageChart, since
     * every background bar reads its value through dataIndex(size - 1).
     */
    private void setGuageChart(List<com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel> channelList) {

        // Makes the gauge view the active chart target before AnyChart.circular() runs, because
        // the line chart may have switched it to the other view.
        APIlib.getInstance().setActiveAnyChartView(anyChartView);
        if (progressBar != null)
            anyChartView.setProgressBar(progressBar);

        int count = channelList.size();

        String[] progressArray = new String[count];

        for (int i = 0; i < channelList.size(); i++) {

            float progress;

            if (channelList.get(i).getOnDemandTestAverageScore() != null && !channelList.get(i).getOnDemandTestAverageScore().isEmpty()) {
                // The stored score is scaled to a percentage and rounded to a whole number, e.g.
                // "0.756" gives 75.6, rounded to 76; the placeholder's "0.9999" gives 99.99,
                // rounded to 100.
                progress = Math.round(Float.parseFloat(channelList.get(i).getOnDemandTestAverageScore()) * 100);
            } else {
                // A missing or empty score counts as 0; a non-numeric string would make parseFloat
                // throw.
                progress = (float) 0.0;
            }

            // Because progress is already a whole number, the "0.#" pattern prints it with no
            // decimal, e.g. 76.0 becomes "76".
            DecimalFormat formatter = new DecimalFormat("0.#");
            String score = formatter.format(progress);
            progressArray[i] = score;
        }

        circularGauge = AnyChart.circular();
        ArrayList<String> colors = new ArrayList<>();
        colors.add("#356F92");
        colors.add("#4CC5E8");
        colors.add("#FFD02E");
        colors.add("#F7944F");
        colors.add("#CB4598");

        // count is at least 1 here because the placeholder was appended, so the insert index count
        // - 1 is never negative; e.g. with three entries "#fff" goes in at index 2.
        if (count < 6) {
            colors.add(count - 1, "#fff");
        }


        SingleValueDataSet singleValueDataSet = new SingleValueDataSet(progressArray);
        circularGauge.data(singleValueDataSet);
        circularGauge.fill("#fff")
                .stroke(null)
                .padding(0d, 0d, 0d, 0d)
                .margin(100d, 100d, 100d, 100d);
        circularGauge.startAngle(0d).sweepAngle(270d);

        // The axis runs from 0 to 100 to match the percentage values, and its labels and ticks are
        // turned off so that only the bars show.
        Circular circular = circularGauge.axis(0).radius(100d).width(1d).fill((Fill) null);
        circular.scale()
                .minimum(0d)
                .maximum(100d);
        circular.ticks("{ interval: 1 }").minorTicks("{ interval: 1 }");
        circular.labels().enabled(false);
        circular.ticks().enabled(false);
        circular.minorTicks().enabled(false);


        // Radius and vertical label offset both start at 100% and shrink by 20 for each entry,
        // e.g. four entries give rings at 100, 80, 60 and 40.
        int data = 100;
        for (int i = 0; i < channelList.size(); i++) {
            // An entry whose short description is empty, such as the placeholder, gets null label
            // text; other labels read "Subject, 76%".
            circularGauge.label(i)
                    .text(channelList.get(i).getShortDescription().isEmpty() ? null : channelList.get(i).getShortDescription() + ", <span style=\"\">  " + progressArray[i] + "%</span>")
                    .useHtml(true)
                    .fontSize(Integer.valueOf(12))
                    .hAlign(HAlign.CENTER)
                    .vAlign(VAlign.MIDDLE);
            circularGauge.label(i).anchor(Anchor.RIGHT_CENTER).padding(0d, 10d, 0d, 0d).height("8.5%").offsetY(data + "%").offsetX(0d);
            // Draws entry i's value as a ring at the current radius, with a z-index above the
            // background ring.
            circularGauge.bar(i).dataIndex(i).radius(data).width(17d).stroke(null).zIndex(5);
            // Adds a grey ring at the same radius that reads the last entry's value, the
            // placeholder's 100, so each subject ring sits on a full-length track. Offsetting the
            // id by 100 keeps these bars apart from the value bars while there are fewer than 100
            // entries.
            circularGauge.bar(i + 100).dataIndex(channelList.size() - 1).radius(data).width(17d).fill(new SolidFill("#F5F4F4", 1d)).stroke(null).zIndex(channelList.size() - 1);

            data = data - 20;

        }

        circularGauge.margin(50d, 50d, 50d, 50d);
        circularGauge.title().text("Test Average Score' +\n" +
                "    '<br/><span style=\"color:#929292; font-size: 12px;\"></span>").useHtml(true);
        // The title text is set but then disabled, so it does not appear.
        circularGauge.title().enabled(false);
        circularGauge.title().hAlign(HAlign.CENTER);
        circularGauge.title().padding(0d, 0d, 0d, 0d).margin(0d, 0d, 20d, 0d);

        anyChartView.setChart(circularGauge);

    }

    /**
     * Builds one line per element of body, naming each line after that element and plotting its
     * series as name/value points.
     */
    private void setLineChart(List<TimeSeriesResponse> body) {

        // Switches the active chart target to the monthly view; without this the line chart would
        // be built against the gauge view selected earlier.
        APIlib.getInstance().setActiveAnyChartView(anyChartMontly);
        if (progressBar != null)
            anyChartMontly.setProgressBar(progressBar);


        Cartesian lineChart = AnyChart.line();

        lineChart.animation(true);

        lineChart.padding(10d, 20d, 5d, 20d);

        lineChart.crosshair().enabled(true);
        lineChart.crosshair()
                .yLabel(true)
                .yStroke((Stroke) null, null, null, (String) null, (String) null);

        lineChart.tooltip().positionMode(TooltipPositionMode.POINT);

        lineChart.title("");

        lineChart.xAxis(0).labels().padding(5d, 5d, 5d, 5d);
        lineChart.xAxis(0).labels().rotation(90);

        // Each response element gets its own Set and entry list, so the points of different
        // subjects never mix.
        for (int j = 0; j < body.size(); j++) {
            Set set = Set.instantiate();
            List<DataEntry> seriesData = new ArrayList<>();
            List<Series> series = body.get(j).getSeries();

            for (int i = 0; i < series.size(); i++) {
                String xdata = series.get(i).getName();
                seriesData.add(new CustomDataEntry(xdata, series.get(i).getValue()));
                // The set's data is reapplied after each append, so when the inner loop ends it
                // holds every point of this series.
                set.data(seriesData);

            }


            // Maps the entries' "x" field to the x axis and their "value" field to the y axis;
            // extra fields from CustomDataEntry are not mapped.
            Line line = lineChart.line(set.mapAs("{ x: 'x', value: 'value' }"));
            line.name(body.get(j).getName());
            line.hovered().markers().enabled(true);
            line.hovered().markers()
                    .type(MarkerType.CIRCLE)
                    .size(4d);
            line.tooltip()
                    .position("right")
                    .anchor(Anchor.LEFT_CENTER)
                    .offsetX(5d)
                    .offsetY(5d);


        }

        lineChart.legend().enabled(true);
        lineChart.legend().fontSize(13d);
        lineChart.legend().padding(0d, 0d, 10d, 0d);
        lineChart.legend().positionMode("outside");
        lineChart.legend().itemsLayout("horizontalExpandable");

        // The y axis is fixed to start at 0 instead of at the lowest plotted value.
        lineChart.yScale().minimum(0);

        anyChartMontly.setChart(lineChart);

    }

    /**
     * Data point whose first number becomes the "value" field and whose later numbers become
     * "value1", "value2" and so on.
     */
    private class CustomDataEntry extends ValueDataEntry {

        CustomDataEntry(String x, Number... value) {
            // At least one value is required; value[0] on an empty argument list would throw
            // ArrayIndexOutOfBoundsException.
            super(x, value[0]);

            List<Number> valueList = new ArrayList<>(Arrays.asList(value));
            // Starts at index 1 because index 0 is already stored as "value"; e.g. ("Mon", 3, 5)
            // yields value=3 and value1=5.
            for (int i = 1; i < valueList.size(); i++) {
                setValue("value" + i, valueList.get(i));
            }
        }

    }
}
