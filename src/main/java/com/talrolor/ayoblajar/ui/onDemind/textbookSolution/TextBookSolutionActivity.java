/*
 * Shows the playlists of one subject in two vertical lists, plus a medal badge with progress
 * toward the next medal, based on a subject score passed in the launching intent. onCreate binds
 * the views. setUp then reads the intent and shared preferences, builds the presenter and asks it
 * for the subject's channel. The presenter answers through the OnDemindMvpView callbacks, and
 * onChannelResponse fills both adapters with the same playlists. Tapping a row's button in either
 * list opens TestActivity with the playlist id and a test type string. On a connectivity failure,
 * checkInternetConnection shows a bottom sheet whose retry button repeats the channel request.
 */
package com.talrolor.ayoblajar.ui.onDemind.textbookSolution;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Content;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Level;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindMvpView;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindPresenter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.test.TestActivity;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Acts as the view half of OnDemindPresenter: the presenter is attached in setUp and calls back
 * into the overridden MvpView methods below.
 */
public class TextBookSolutionActivity extends BaseActivity implements OnDemindMvpView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_notest_found)
    AppCompatTextView txtNotestFound;
    @BindView(R.id.rv_on_demind)
    SmartRecyclerView rvOnDemind;
    @BindView(R.id.rv_text_soal)
    SmartRecyclerView rvTextSoal;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.txt_badge_name)
    AppCompatTextView txtBadgeName;
    @BindView(R.id.txt_medal_label)
    AppCompatTextView txtMedalLabel;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.ll_progress_background)
    LinearLayout llProgressBackground;
    @BindView(R.id.subject_progressBar)
    ProgressBar subjectProgressBar;
    @BindView(R.id.txt_next_madel_point)
    AppCompatTextView txtNextMadelPoint;
    @BindView(R.id.txt_selected_subject)
    AppCompatTextView txtSelectedSubject;
    @BindView(R.id.txt_selected_grade)
    AppCompatTextView txtSelectedGrade;
    @BindView(R.id.ic_subject)
    AppCompatImageView icSubject;
    @BindView(R.id.img_badge)
    AppCompatImageView imgBadge;
    @BindView(R.id.img_next_medal)
    AppCompatImageView imgNextMedal;

    public static final String TAG = "OnDemind";
    OnDemindPresenter<OnDemindMvpView> onDemindPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private TextBookSolutionAdapter onDemindAdapter;
    private TextBookSolutionAdapter textBookSoalAdapter;
    private Context context = null;
    /**
     * Subject fields come from the launch bundle and grade fields from shared preferences, both in
     * setUp; subjectId is what getChannel and the retry button request, and subjectName is
     * forwarded to TestActivity.
     */
    private String subjectId, subjectName, gradeId, gradeName, subjectLogoUrl = "", bedgeScore = "";
    private List<Content> listChannel;
    private BottomSheetDialog networkDialog;
    private String movieId;
    private String certificateTestId;
    private List<Level> certificateTestLevels;
    private int level;
    private Typeface mrTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textbook_soal_test);
        // Binding must follow setContentView and precede setUp, because setUp writes to the bound
        // text and image views.
        ButterKnife.bind(this);
        // setUp runs before the adapters are built because it assigns context, which both adapter
        // constructors receive.
        setUp();
        setListner();
        setOnDemindRecyclerview();
        setRvTextSoalRecyclerview();

    }

    private void setOnDemindRecyclerview() {
        onDemindAdapter = new TextBookSolutionAdapter(context);
        rvOnDemind.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvOnDemind.setHasFixedSize(false);
        rvOnDemind.setAdapter(onDemindAdapter);

        // Unlike the other list, this listener opens the test without checking the loading
        // indicator, and it also records the tapped id in certificateTestId.
        onDemindAdapter.setIClickListener((view, content) -> {
            certificateTestId = content.getId();
            Intent mIntent = new Intent(context, TestActivity.class);
            mIntent.putExtra("chapterId", content.getId());
            mIntent.putExtra("subjectName", subjectName);
            mIntent.putExtra("TestType", "In-Line");
            startActivity(mIntent);

        });


    }

    private void setRvTextSoalRecyclerview() {

        textBookSoalAdapter = new TextBookSolutionAdapter(context);
        rvTextSoal.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvTextSoal.setHasFixedSize(false);
        rvTextSoal.setAdapter(textBookSoalAdapter);

        // Ignore taps while the channel list is still loading
        textBookSoalAdapter.setIClickListener((view, content) -> {
            // A null progress bar also blocks the tap, since both parts of the condition must
            // hold.
            if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                Intent mIntent = new Intent(context, TestActivity.class);
                mIntent.putExtra("chapterId", content.getId());
                mIntent.putExtra("TestType", "Textbook-Solution");
                mIntent.putExtra("subjectName", subjectName);
                startActivity(mIntent);
            }
        });

    }

    private void setListner() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        // The null check keeps loading callbacks harmless when the bound view has been cleared.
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
    protected void setUp() {
        // context must be assigned first: the adapters, Picasso, toasts and the network dialog all
        // use it.
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();

        // The disposable container passed here is the same one onDestroy clears.
        onDemindPresenter = new OnDemindPresenter<>(dataManager, compositeDisposable, baseRepository);
        onDemindPresenter.onAttach(this);

        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        if (getIntent() != null) {
            // Expects a Bundle under "bundle" holding id, name, logoUrl and bedgeScore strings;
            // the grade values come from shared preferences instead, with an empty string as the
            // default.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            subjectId = bundle.getString("id");
            subjectName = bundle.getString("name");
            subjectLogoUrl = bundle.getString("logoUrl");
            bedgeScore = bundle.getString("bedgeScore");


            gradeId = dataManager.getSharedPreference().get("grade", "");
            gradeName = dataManager.getSharedPreference().get("gradeName", "");

            txtSelectedSubject.setText(subjectName);
            txtSelectedGrade.setText(gradeName);

            // Picasso runs only for a non-empty URL, showing white while loading and on failure;
            // setClipToOutline then lets the view's outline shape clip the image.
            if (subjectLogoUrl != null && !TextUtils.isEmpty(subjectLogoUrl)) {
                Picasso.with(context).load(subjectLogoUrl)
                        .placeholder(R.color.white)
                        .error(R.color.white)
                        .into(icSubject);
                icSubject.setClipToOutline(true);
            }

            // bedgeScore must be numeric text, since Double.parseDouble throws
            // NumberFormatException otherwise; for example, "7.5" gives 7.5 and the Silver badge.
            if (bedgeScore != null && !bedgeScore.isEmpty()) {
                setBadgeIcon(Double.parseDouble(bedgeScore));
            }
        }
        // The request is sent once per setUp; the retry button in the network dialog sends it
        // again with the same subjectId.
        onDemindPresenter.getChannel(subjectId);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every subscription held in the container, so pending work added to it
        // is stopped when the activity is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }


    @Override
    public void onToast(String message) {
        Toast.makeText(context, " " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onChannelResponse(ChannelResponse channelResponse) {

        // Both lists receive the same playlist list. A null response, null playlists or an empty
        // list changes neither adapter, yet the loading indicator is hidden in every case.
        if (channelResponse != null && channelResponse.getPlaylists() != null) {
            if (channelResponse.getPlaylists().size() > 0) {
                textBookSoalAdapter.addItems(channelResponse.getPlaylists());
                textBookSoalAdapter.notifyDataSetChanged();
                onDemindAdapter.addItems(channelResponse.getPlaylists());
                onDemindAdapter.notifyDataSetChanged();

            }
        }

        hideLoading();
    }

    @Override
    public void checkInternetConnection() {
        // An existing dialog is dismissed first, so a repeated failure replaces the bottom sheet
        // instead of stacking a second one.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }

        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Because the sheet is not cancelable, it closes only through its close, settings or retry
        // controls.
        networkDialog.setCancelable(false);

        AppCompatImageView imageClose = networkDialog.findViewById(R.id.img_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btnSettings = networkDialog.findViewById(R.id.btn_setting);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });

        LinearLayout llRetry = networkDialog.findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Retry repeats the request made in setUp, using the subjectId read at launch.
                onDemindPresenter.getChannel(subjectId);
            }
        });

        if (networkDialog != null) {
            networkDialog.show();
        }
    }

    @Override
    public void onFindCertificateResponse(CertificateTestResponse certificateTestResponse) {

    }

    /**
     * Branches are tested in this order: Silver [7,9), Bronze (2.99,7), no badge [0,3), Gold above
     * 8.99. The first match wins, so 2.995 takes Bronze and 8.995 takes Silver. A negative score
     * matches no branch and only gets the white tint at the end.
     */
    private void setBadgeIcon(double score) {
        int mColor = ContextCompat.getColor(context, R.color.white);
        // The progress background gets this fixed tint for every score.
        llProgressBackground.getBackground().setColorFilter(Color.parseColor("#1A0982FF"), PorterDuff.Mode.SRC_ATOP);

        if (score >= 7 && score < 9.0) {
            mColor = ContextCompat.getColor(context, R.color.silver);
            txtBadgeName.setText("Silver");
            txtBadgeName.setPaintFlags(0);

            // Points to the next medal use the floor of the score, and progress is the score as a
            // share of the next threshold: for 7.5, 9 - 7 = 2 gives "2 Poin lagi ke Gold", and 7.5
            // / 9 * 100 = 83.3 is cast to 83.
            int medalPoint = (int) (9 - Math.floor(score));
            txtNextMadelPoint.setText(medalPoint + " Poin lagi ke Gold");
            double percentage = (score / 9) * 100;
            subjectProgressBar.setProgress((int) percentage);

            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_silver_medal));
            imgNextMedal.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gold_small));


        } else if (score > 2.99 && score < 7) {
            mColor = ContextCompat.getColor(context, R.color.bronze);
            txtBadgeName.setText("Bronze");
            txtBadgeName.setPaintFlags(0);

            // For 4.2, 7 - 4 = 3 points remain to Silver, and the progress is 4.2 / 7 * 100 = 60.
            int medalPoint = (int) (7 - Math.floor(score));
            txtNextMadelPoint.setText(medalPoint + " Poin lagi ke Silver");
            double percentage = (score / 7) * 100;
            subjectProgressBar.setProgress((int) percentage);
            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bronze_medal));
            imgNextMedal.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_silver_small));


        } else if (score >= 0 && score < 3) {
            mColor = ContextCompat.getColor(context, R.color.white);
            // Below Bronze the label changes and the badge name is blanked; for 1.5, 3 - 1 = 2
            // points remain and the progress is 1.5 / 3 * 100 = 50.
            txtMedalLabel.setText("Belum ada badge");
            txtBadgeName.setText("");
            int medalPoint = (int) (3 - Math.floor(score));
            txtNextMadelPoint.setText(medalPoint + " Poin lagi ke Bronze");
            double percentage = (score / 3) * 100;
            subjectProgressBar.setProgress((int) percentage);

            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bedge_small));
            imgNextMedal.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bronze_small));


        } else if (score > 8.99) {
            mColor = ContextCompat.getColor(context, R.color.gold);
            txtBadgeName.setText("Gold");
            txtBadgeName.setPaintFlags(0);
            txtNextMadelPoint.setText("");
            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gold_medal));
            // Gold has no next medal, so the progress row and the next-medal icon are hidden
            // instead of updated.
            llProgress.setVisibility(View.GONE);
            imgNextMedal.setVisibility(View.GONE);

        }

        // mColor, chosen by whichever branch matched, tints both the indeterminate and the
        // determinate progress drawables.
        subjectProgressBar.getIndeterminateDrawable().setColorFilter(
                mColor, PorterDuff.Mode.SRC_IN);
        subjectProgressBar.getProgressDrawable().setColorFilter(mColor, PorterDuff.Mode.SRC_IN);
    }


    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }
}
