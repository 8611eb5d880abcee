/*
 * Lists the subjects of the user's grade as a grid and opens the matching screen when a subject is
 * tapped. onCreate binds views and runs setUp (data manager, disposables, repository, base URL)
 * before setRvGroup and the network call, since both use those objects, then reads the "imagUrl"
 * and "TestType" extras; the test type sets the heading and decides whether taps open
 * TextBookSolutionActivity or OnDemindActivity. getBouquet fetches channels for the stored grade
 * and user id on an io thread and hands them on the main thread to onSubjectListingResponse, which
 * fills the adapter and counts badges, while error codes 410 and 430 open a retry dialog. The
 * shared CompositeDisposable is disposed in onDestroy.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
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
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.navigationViews.BadgesPageActivity;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindActivity;
import com.talrolor.ayoblajar.ui.onDemind.textbookSolution.TextBookSolutionActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.MyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExamPreparatinoSubjectSelectionActivity extends BaseActivity {

    @BindView(R.id.rv_subjects)
    SmartRecyclerView rvSubject;
    @BindView(R.id.img_badge)
    AppCompatImageView imgBadge;
    @BindView(R.id.txt_badge_count)
    AppCompatTextView txtBadgeCount;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_test_type)
    AppCompatTextView txtTestType;
    LinearLayout llBack;

    String desscription = "";
    private String imageUrl = "";
    /**
     * Count of channels whose bedgeScore is above 3, recomputed from zero for each response.
     */
    private int totalBadgeAccount;
    private AppDataManager dataManager;
    /**
     * At most one dialog is kept; checkInternetConnection dismisses the old one before building a
     * new one.
     */
    private BottomSheetDialog networkDialog;

    Context mContext;
    /**
     * Kept so the retry button in the network dialog can repeat the same request.
     */
    private String gradeId;
    /**
     * "Textbook-Solution" selects the textbook path; any other value selects the exam-preparation
     * path.
     */
    private String testType;
    private PrepareExamSubjectItemAdapterNew subjectItemAdapter;
    private String strLogoUrl;
    private static final String TAG = "ExamPreparatino";
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_subject_selection_exam);

        // Must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        // Runs first because setRvGroup needs mContext and getBouquet needs dataManager,
        // compositeDisposable and baseRepository.
        setUp();
        setRvGroup();
        listner();
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        if (getIntent() != null && getIntent().getExtras() != null) {
            imageUrl = getIntent().getExtras().getString("imagUrl");
            testType = getIntent().getExtras().getString("TestType");
            // Exact, case-sensitive match; any other value, such as "Exam", gets the "Persiapan
            // Ujian" heading.
            if(testType.equals("Textbook-Solution")){
                txtTestType.setText("Tes Dari Pelajaran");
            }else {
                txtTestType.setText("Persiapan Ujian");
            }
            getIntent().getExtras().clear();
        }
        // Falls back to an empty string when no grade is saved, and that value is sent as is.
        gradeId = dataManager.getSharedPreference().get("grade", "");

        getBouquet(gradeId);
    }

    private void listner() {
        llBack = findViewById(R.id.ll_back);
        llBack.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void setUp() {
        mContext = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
    }


    private void setRvGroup() {
        subjectItemAdapter = new PrepareExamSubjectItemAdapterNew(mContext);
        if (MyUtil.isTablet(mContext)) {

            // Three columns on tablets, two elsewhere.
            rvSubject.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID, 3, false);
        } else {
            rvSubject.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID, 2, false);
        }

        rvSubject.setHasFixedSize(true);
        rvSubject.setAdapter(subjectItemAdapter);
        rvSubject.setNestedScrollingEnabled(false);
        subjectItemAdapter.notifyDataSetChanged();

        subjectItemAdapter.setIClickListener(new PrepareExamSubjectItemAdapterNew.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Channel track) {

                // testType is checked at tap time, so the target activity follows the extra
                // received in onCreate.
                if(testType.equals("Textbook-Solution")){

                    // Taps are ignored while the progress bar is visible, that is between
                    // showLoading and hideLoading around a request.
                    if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {

                        Bundle bundle = new Bundle();
                        bundle.putString("id", track.getId());
                        bundle.putString("name", track.getName());
                        // The "type" key is added only when the type's string form is non-empty,
                        // so receivers may find no entry.
                        if (track.getType() != null && !track.getType().toString().isEmpty()) {
                            bundle.putString("type", track.getType().toString());
                        }
                        bundle.putString("logoUrl", track.getLogoUrl());
                        // Concatenation turns the numeric score into a string, e.g. 4 becomes "4".
                        bundle.putString("bedgeScore", track.getBedgeScore() + "");
                        // Both branches build the same bundle and differ only in the activity they
                        // start.
                        mContext.startActivity(new Intent(mContext, TextBookSolutionActivity.class).putExtra("bundle", bundle));


                    }
                }else {
                    if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {

                        Bundle bundle = new Bundle();
                        bundle.putString("id", track.getId());
                        bundle.putString("name", track.getName());
                        if (track.getType() != null && !track.getType().toString().isEmpty()) {
                            bundle.putString("type", track.getType().toString());
                        }
                        bundle.putString("logoUrl", track.getLogoUrl());
                        bundle.putString("bedgeScore", track.getBedgeScore() + "");
                        mContext.startActivity(new Intent(mContext, OnDemindActivity.class).putExtra("bundle", bundle));


                    }
                }

            }
        });
    }

    /**
     * Shows the progress bar first; both the success and error paths hide it again.
     */
    public void getBouquet(String gradeId) {
        showLoading();
        // The user id also defaults to an empty string when not stored.
        String userId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // Adding the subscription to the composite lets onDestroy dispose it so callbacks stop
        // once the screen is gone.
        compositeDisposable.add(baseRepository.getBouquetWithCannel(gradeId, userId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                               @Override
                               public void success(SubjectListingResponse response) {
                                   hideLoading();
                                   onSubjectListingResponse(response);
                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError e) {

                                // String comparison on the code: "410" or "430" opens the network
                                // dialog, any other code shows the server message as a toast.
                                if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {

                                    checkInternetConnection();

                                } else {

                                    onToast(e.getError().getMessage());

                                }
                                hideLoading();
                            }
                        }));
    }

    public void onSubjectListingResponse(SubjectListingResponse response) {
        // Reset before the null checks, so an empty response still leaves zero here while the
        // adapter and badge label stay as they were.
        totalBadgeAccount = 0;
        if (response != null && response.getData() != null && response.getData().getChannels() != null && response.getData().getChannels().size() > 0) {

            // Clearing first keeps a retry from appending the same channels twice.
            subjectItemAdapter.clearAll();

            List<Channel> channels = response.getData().getChannels();
            for (int i = 0; i < channels.size(); i++) {
                // Channels with zero chapters are hidden from the grid but still counted for
                // badges; scores 5, 3 and 4 give 2 badges, since 3 is not above 3.
                if(channels.get(i).getTotalChaptersCount()!=0){
                    subjectItemAdapter.addItem(channels.get(i));
                }
                if (channels.get(i).getBedgeScore() > 3) {
                    totalBadgeAccount++;
                }
            }
            setBadgeIcon();
            subjectItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A positive count shows "N Badge" and clears the paint flags; zero shows an underlined prompt
     * with the small badge icon that opens BadgesPageActivity when tapped.
     */
    private void setBadgeIcon() {
        if (totalBadgeAccount > 0) {
            txtBadgeCount.setText(totalBadgeAccount + " Badge");
            // Clearing the flags removes the underline the zero case may have set earlier.
            txtBadgeCount.setPaintFlags(0);
        } else if (totalBadgeAccount == 0) {
            txtBadgeCount.setText("Cek Badges Kamu");
            txtBadgeCount.setPaintFlags(txtBadgeCount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            imgBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_bedge_small));

            txtBadgeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(mContext, BadgesPageActivity.class),1);
                }
            });
        }
    }


    public void checkInternetConnection() {
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Not cancelable, so back and outside taps leave it open; the close icon, settings button
        // and retry row are the exits.
        networkDialog.setCancelable(false);
        AppCompatImageView imgClose = (AppCompatImageView) networkDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btnSetting = (AppCompatButton) networkDialog.findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Opens the system settings screen with request code 540.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);

            }
        });

        LinearLayout llRetryNetwork = (LinearLayout) networkDialog.findViewById(R.id.ll_retry);
        llRetryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Retries with the grade id stored in onCreate.
                getBouquet(gradeId);
            }
        });

        if (networkDialog != null)
            networkDialog.show();
    }

    private void onToast(String message) {
        // Prefixing "" turns a null message into the text "null" instead of failing.
        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        // Disposing stops pending requests from reaching this activity's views after it is
        // destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public void showLoading() {
        // Null checks keep these safe to call before binding or after views are cleared.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

}
