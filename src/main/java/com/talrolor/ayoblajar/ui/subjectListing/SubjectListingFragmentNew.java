/*
 * Runs the home listing screen as the view half of SubjectListingPresenter: the fragment builds
 * requests, hands them to the presenter, and receives results through the overridden MvpView
 * callbacks. The subscription list is fetched first, with the wishlist as a fallback. Its handler
 * picks the current grade and stores its id, name and type in shared preferences. It then requests
 * the subjects (getBouquet) and the live classes for that grade, so gradeId has to be set before
 * callLiveClassroom runs. Live sessions are kept in liveClassroomList, which the "all" chip and
 * the seven-day date strip filter for display, and a STOMP socket pushes status changes into that
 * list. A banner pager advances itself on a Timer, and several taps are ignored while the progress
 * bar is showing.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.banner.BannerRequest;
import com.talrolor.ayoblajar.data.network.model.banner.BannerResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassDate;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.SocketStatusResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerRequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Service;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesResponse;
import com.talrolor.ayoblajar.data.network.model.videoQualityUserSetting.VideoQualityUserSettingReqResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.SuperContent;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.LiveClassPlaybackActivity;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.homeslider.MedalItemAdapter;
import com.talrolor.ayoblajar.ui.navigationViews.BadgesPageActivity;
import com.talrolor.ayoblajar.ui.popupgradeselection.GradeSelectionPopupBottomSheetDialogFragment;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll.LiveClassViewAllActivity;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectLandingActivity;
import com.talrolor.ayoblajar.util.MyUtil;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompMessage;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * View for SubjectListingPresenter. Its fields mix ButterKnife-bound widgets, list adapters, and
 * selection state (gradeId, gradeName, liveClassroomList) that the network callbacks, click
 * handlers and socket handler all read and write on the UI thread.
 */
public class SubjectListingFragmentNew extends BaseFragment implements SubjectListingMvpView {
    private static final String TAG = "SubjectListing";
    @BindView(R.id.txt_username)
    AppCompatTextView txtUsername;
    @BindView(R.id.txt_badge_name)
    AppCompatTextView txtBadgeName;
    @BindView(R.id.txt_welcome_msg)
    AppCompatTextView txtWelcomeMsg;
    @BindView(R.id.txt_month_liveclass)
    AppCompatTextView txtMonthLiveclass;
    /**
     * Subject grid; onSubjectListingResponse only adds channels whose chapter count is not zero.
     */
    @BindView(R.id.rv_subjects)
    SmartRecyclerView rvSubject;
    @BindView(R.id.rv_medal_item)
    SmartRecyclerView rvMedalItem;
    /**
     * Vertical list that receives every channel from the subject response, including those with no
     * chapters.
     */
    @BindView(R.id.rv_lession_last_viewd)
    SmartRecyclerView rvLessionLastViewd;
    /**
     * Horizontal list of live sessions; it holds either the whole liveClassroomList or the subset
     * for one selected date.
     */
    @BindView(R.id.rv_live_sclassroom)
    SmartRecyclerView rvLiveSclassroom;
    /**
     * Horizontal strip of seven date chips, rebuilt by refreshDateLiveClassRoomData.
     */
    @BindView(R.id.rv_live_sclassroom_date)
    SmartRecyclerView rvLiveSclassroomDate;
    /**
     * Its visibility also works as a busy flag: the exam, grade and subject click handlers do
     * nothing while it is VISIBLE, and showLoading and hideLoading toggle it.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_classroom)
    LinearLayout llClassroom;
    @BindView(R.id.txt_all_liveclassroom)
    AppCompatTextView txtAllLiveclass;
    /**
     * Holds the current grade name; several callbacks read its text back into gradeName after
     * setting it.
     */
    @BindView(R.id.btn_select_grade)
    AppCompatTextView btnSelectGrade;
    @BindView(R.id.ll_select_grade)
    LinearLayout llSelectGrade;
    /**
     * Filled only when onSubscriptionResponse finds at least one grade from a non-expired
     * subscription.
     */
    @BindView(R.id.spr_grade)
    AppCompatSpinner sprGradel;
    @BindView(R.id.ll_bedge)
    RelativeLayout llBedge;
    @BindView(R.id.txt_selected_grade_name)
    AppCompatTextView txtSelectedGradeName;
    @BindView(R.id.txt_selected_grade_name_ujian)
    AppCompatTextView txtSelectedGradeNameUjian;
    @BindView(R.id.ll_exam_preparation)
    LinearLayout llExamPreparation;
    @BindView(R.id.ll_soal_test)
    LinearLayout llSoalTest;
    @BindView(R.id.txt_no_classroom)
    AppCompatTextView txtNoClassroom;
    @BindView(R.id.ns_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_view_all_classroom)
    LinearLayout llViewAllClassroom;


    /**
     * Banner pager; onBannerResponse replaces its adapter on every response and drives
     * auto-advance through the timer field.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPagerBanner;

    @BindView(R.id.indicator)
    InkPageIndicator inkPageIndicator;


    @BindView(R.id.rl_badge)
    RelativeLayout rvBadge;
    @BindView(R.id.txt_badge_count)
    AppCompatTextView txtBadgeCount;

    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    /**
     * Container for the hand-made dot images; onBannerResponse adds one dot per banner but keeps
     * the panel GONE.
     */
    @BindView(R.id.slider_dots)
    LinearLayout sliderDotspanel;
    private SubjectItemAdapterNew subjectItemAdapter;
    private LastViewPieGraphAdapter lastViewPieGraphAdapter;
    private LiveClassroomAdapterNew liveClassroomAdapter;
    private LiveClassroomDateItemAdapter liveClassroomDateAdapter;
    private MedalItemAdapter medalItemAdapter;
    GradeSpinnerAdapter gradeSpinnerAdapter;
    /**
     * Host activity captured in setInit; used for intents, toasts, dialogs and runOnUiThread in
     * the socket callback.
     */
    private Activity context;
    /**
     * At most one network dialog is kept; checkInternetConnection dismisses the previous one
     * before building a new one.
     */
    private BottomSheetDialog networkDialog;
    /**
     * domain and userMobileNumber are read from preferences once in setInit; playerDeviceToken is
     * re-read on every live-class tap, because onPlayerVideoDetailResponse writes a new token
     * after each successful player request.
     */
    private String domain, userMobileNumber, playerDeviceToken, gradeName;
    /**
     * The client currently in use; the socket callbacks compare it with the instance they were
     * created for, so a replaced or destroyed client is not reconnected.
     */
    private StompClient mStompClient;
    /**
     * Runs the delayed reconnect attempts; the Handler is bound to the looper of the thread that
     * creates the fragment.
     */
    private final Handler socketReconnect = new Handler();
    /**
     * Reconnect delay in milliseconds, reset to 1000 on OPENED and doubled on each CLOSED up to
     * 60000. Traced: 1000, 2000, 4000, 8000, 16000, 32000, then 60000 from then on.
     */
    private long socketRetryDelay = 1000;
    /**
     * Last payload parsed from the golive topic.
     */
    private SocketStatusResponse socketStatusResponse;
    /**
     * Copied from the tapped session so onPlayerVideoDetailResponse can pass them to the playback
     * screen once the player request returns.
     */
    private String liveClassroomTitle, liveClassroomRoomId, liveClassroomTime;

    /**
     * Drives banner auto-advance; onBannerResponse cancels and replaces it, and onDestroy cancels
     * it.
     */
    private Timer timer;
    private static final String SHOWCASE_ID = "simple example";
    /**
     * Number of banners from the latest response; also the length of dots and the modulus for
     * auto-advance.
     */
    private int dotscount;
    private ImageView[] dots;

    /**
     * Video item of the most recently tapped session, forwarded to the playback screen.
     */
    private String videoItemId;
    /**
     * dataManager, compositeDisposable and baseRepository are created in setInit and passed to the
     * presenter, so the presenter and this fragment share the same instances.
     */
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    SubjectListingPresenter<SubjectListingMvpView> subjectListingPresenter = null;
    /**
     * Last non-empty channel list from the subject response.
     */
    private List<Channel> listChannel;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Sessions from the latest live-class response whose status is non-null and not FINISHED. The
     * "all" chip and date filters copy from it, and the socket handler updates statuses in it.
     */
    private List<Content> liveClassroomList = new ArrayList<>();
    /**
     * An empty value (the preference default) skips the video quality request in setInit, on retry
     * and after returning from settings.
     */
    private String systemUserId = "";
    /**
     * Number of channels with a badge score above 2.99; recomputed from zero on every subject
     * response and read by setBadgeIcon.
     */
    private int totalBadgeAccount = 0;

    /**
     * The bundle is stored as fragment arguments, which the framework keeps across recreation.
     */
    public static SubjectListingFragmentNew newInstance(Bundle bundle) {
        SubjectListingFragmentNew subjectListingFragmentNew = new SubjectListingFragmentNew();
        subjectListingFragmentNew.setArguments(bundle);
        return subjectListingFragmentNew;
    }

    /**
     * Runs all setup before the view is returned, so every adapter exists before onResume and
     * before any presenter callback arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_listing, container, false);
        setInit(view);
        return view;
    }

    /**
     * Order matters here. Views are bound first, then the data manager gets its base URL before
     * the presenter is built and attached. The adapters are created before getSubscriptionList and
     * callBannerImages start requests, so the callbacks find non-null adapters.
     */
    private void setInit(View view) {
        context = getActivity();
        // Must precede every access to a @BindView field; before this call they are null.
        ButterKnife.bind(this, view);
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Called before the presenter is constructed with this data manager, so requests the
        // presenter makes use the configured base URL.
        dataManager.setBaseUrl();
        subjectListingPresenter = new SubjectListingPresenter<>(getDataManager(), getCompositeDisposable(), getBaseRepository());
        // Attaches this fragment as the view that receives presenter callbacks such as
        // onSubscriptionResponse and onBannerResponse.
        subjectListingPresenter.onAttach(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Each preference read falls back to an empty string when the key is missing.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        txtUsername.setText(dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", ""));
        systemUserId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        gradeName = dataManager.getSharedPreference().get("gradeName", "");
        setListner();
        // The subject grid, last-viewed list, live list and date strip adapters are built here,
        // before the network requests below, because their callbacks write into these adapters.
        setRvGroup();
        setRvLessionLastViewd();
        setRvLiveClassroom();
        // Also fills the date strip with the seven days starting today through
        // refreshDateLiveClassRoomData.
        setRVLiveClassroomDate();
        // Starts the grade-selection chain: onSubscriptionResponse or onNoSubcription follows,
        // leading to getBouquet and callLiveClassroom.
        subjectListingPresenter.getSubscriptionList();
        callBannerImages();
        Log.v(TAG, "  systemUserId  ==> " + systemUserId);
        if (!systemUserId.isEmpty()) {
            getVideoQualityUserSettingReqResponse(systemUserId);
        }


        // The header shows the full month name and four-digit year in the Indonesian locale, and
        // setMonthName later switches it to the month of a chosen date chip.
        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", new Locale("ID"));
        if (dateFormat.format(new Date()) != null) {
            String date = dateFormat.format(new Date());
            txtMonthLiveclass.setText(date);
        }
        // Shows the stored grade name at once, before any network response; it is empty on first
        // launch.
        setGradeName();

    }

    /**
     * Copies gradeName into both grade labels; callers assign gradeName first.
     */
    private void setGradeName() {
        txtSelectedGradeName.setText(gradeName);
        txtSelectedGradeNameUjian.setText(gradeName);
    }

    /**
     * Sets up the horizontal medal list with a fresh MedalItemAdapter and turns off nested
     * scrolling so it scrolls inside the outer NestedScrollView.
     */
    private void setRvMedalProgress() {
        medalItemAdapter = new MedalItemAdapter(context);
        rvMedalItem.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvMedalItem.setHasFixedSize(false);
        rvMedalItem.setAdapter(medalItemAdapter);
        medalItemAdapter.notifyDataSetChanged();
        rvMedalItem.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds the socket on every resume, and callSocketAPI disconnects any earlier client first,
     * so only one stays active. liveClassroomAdapter already exists here because onCreateView ran
     * setInit.
     */
    @Override
    public void onResume() {
        super.onResume();
        callSocketAPI();
        liveClassroomAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a banner filter request containing the current device time and the stored domain. The
     * timestamp uses a pattern with literal T and Z characters and the Indonesian locale. The
     * presenter's result arrives in onBannerResponse.
     */
    private void callBannerImages() {
        com.talrolor.ayoblajar.data.network.model.banner.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.banner.RequestBody();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("ID"));
        if (simpleDateFormat.format(new Date()) != null) {
            String currentDateFormat = simpleDateFormat.format(new Date());
            requestBody.setDate(currentDateFormat);
        }

        requestBody.setDomain(domain);

        BannerRequest bannerRequest = new BannerRequest();
        // The action code selects the banner filter operation on the server.
        bannerRequest.setActionCode("ACTION_FILTER_BANNER");
        bannerRequest.setRequestBody(requestBody);

        subjectListingPresenter.getBannerList(bannerRequest);
    }

    /**
     * Asks for the wishlist keyed by the user's mobile number with no contents attached; the
     * result arrives in onWishListResponse and can supply a default grade.
     */
    private void callWishListAPI() {
        com.talrolor.ayoblajar.data.network.model.wishlist.RequestBody body = new com.talrolor.ayoblajar.data.network.model.wishlist.RequestBody();
        body.setContents(null);
        body.setUserId(userMobileNumber);
        SubmitGradeRequest submitGradeRequest = new SubmitGradeRequest();
        submitGradeRequest.setActionCode("ACTION_GET_WISHLIST");
        submitGradeRequest.setRequestBody(body);
        subjectListingPresenter.findSelectedGradeWishlist(submitGradeRequest);
    }


    /**
     * Wires every tap target on the screen; called once from setInit after binding.
     */
    private void setListner() {
        llExamPreparation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap while a request is loading, so the screen is not left
                // mid-update.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    Intent examPreparation = new Intent(context, ExamPreparatinoSubjectSelectionActivity.class);
                    // The TestType extra is the only difference between this handler and the next
                    // one; the next sends Textbook-Solution instead.
                    examPreparation.putExtra("TestType", "In-Line");
                    context.startActivity(examPreparation);
                }
            }
        });

        llSoalTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    Intent examPreparation = new Intent(context, ExamPreparatinoSubjectSelectionActivity.class);
                    examPreparation.putExtra("TestType", "Textbook-Solution");
                    context.startActivity(examPreparation);
                }
            }
        });

        txtBadgeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1; onActivityResult only acts on 111 and 540, so the result of this
                // screen is not processed here.
                startActivityForResult(new Intent(context, BadgesPageActivity.class), 1);
            }
        });

        llViewAllClassroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LiveClassViewAllActivity.class);
                // Passes the current gradeId, which is still null if no grade has been chosen yet.
                intent.putExtra("courseId", gradeId);
                startActivityForResult(intent, 1);
            }
        });


        // Opens the grade picker popup with an empty list. The picker's callback stores id, name
        // and type under the same preference keys the other grade paths use.
        llSelectGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    List<Channel> list = new ArrayList<>();
                    GradeSelectionPopupBottomSheetDialogFragment gradeSelectionPopupBottomSheetDialogFragment = GradeSelectionPopupBottomSheetDialogFragment.newInstance(list);
                    gradeSelectionPopupBottomSheetDialogFragment.show(getFragmentManager(), gradeSelectionPopupBottomSheetDialogFragment.getTag());
                    gradeSelectionPopupBottomSheetDialogFragment.setIClickListener(new GradeSelectionPopupBottomSheetDialogFragment.CustomInterface() {
                        @Override
                        public void callbackMethod(String name, String id, String type) {
                            // Persisting first matters because the live-class tap handler later
                            // reads grade, gradeName and gradeType back from preferences to build
                            // the player request.
                            dataManager.getSharedPreference().put("grade", id);
                            dataManager.getSharedPreference().put("gradeName", name);
                            dataManager.getSharedPreference().put("gradeType", type);
                            // gradeId must be updated before callLiveClassroom, which puts it into
                            // the request's bouquet id.
                            gradeId = id;
                            // Rebuilding the date strip clears any selected chip, matching the
                            // unfiltered list the new live-class response will show.
                            refreshDateLiveClassRoomData();
                            callLiveClassroom();
                            subjectListingPresenter.getBouquet(id);
                            btnSelectGrade.setText(name);
                            gradeName = name;
                            setGradeName();
                        }
                    });
                }
            }
        });
        // The "all" chip restores the full unfinished list, highlights itself and unselects every
        // date chip, then swaps between the list and the empty message.
        txtAllLiveclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtAllLiveclass.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_date_selected));
                liveClassroomAdapter.clearAll();
                liveClassroomAdapter.addItems(liveClassroomList);
                liveClassroomAdapter.notifyDataSetChanged();
                // Clears the selection flag on every chip so none appears highlighted next to
                // "all".
                for (int i = 0; i < liveClassroomDateAdapter.getDataList().size(); i++) {
                    liveClassroomDateAdapter.getDataList().get(i).setSelected(false);
                }
                liveClassroomDateAdapter.notifyDataSetChanged();
                // With zero sessions the list is hidden and the "no classroom" text shown instead.
                if (liveClassroomAdapter.getDataList().size() > 0) {
                    rvLiveSclassroom.setVisibility(View.VISIBLE);
                    txtNoClassroom.setVisibility(View.GONE);
                } else {
                    rvLiveSclassroom.setVisibility(View.GONE);
                    txtNoClassroom.setVisibility(View.VISIBLE);
                }
            }
        });

        // Logs an App_Url_Shares analytics event with FULL_TEXT "share", then hands fixed
        // promotional text to the system share sheet as a plain-text ACTION_SEND intent.
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.FULL_TEXT, "share");
                mFirebaseAnalytics.logEvent("App_Url_Shares", bundle);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Belajar dengan aplikasi AyoBlajar membantu saya menguasai materi pembelajaran. Unduh secara gratis sekarang juga untuk bisa belajar dari guru terbaik dengan metode belajar yang menyenangkan!" + "\n\n" + "https://play.google.com/store/apps/details?id=com.ayoblajar");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Posting the scroll defers it until pending layout work on the scroll view has run, so
        // fullScroll sees current sizes.
        llGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                    }
                });
            }


        });
    }

    /**
     * Sets up the date strip and its click handler. A tap marks the chip whose two-digit day
     * equals the tapped one, updates the month header, and fills the live list with sessions whose
     * sessionDateIso equals the chip's yyyy-MM-dd value. Seven consecutive days always have
     * distinct day-of-month numbers, because every month has at least 28 days, so matching on the
     * day string selects exactly one chip.
     */
    private void setRVLiveClassroomDate() {
        liveClassroomDateAdapter = new LiveClassroomDateItemAdapter(context);
        rvLiveSclassroomDate.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvLiveSclassroomDate.setHasFixedSize(false);
        rvLiveSclassroomDate.setAdapter(liveClassroomDateAdapter);
        rvLiveSclassroomDate.setNestedScrollingEnabled(false);
        // Must run after the adapter is set, because it writes into liveClassroomDateAdapter.
        refreshDateLiveClassRoomData();


        liveClassroomDateAdapter.setIClickListener(new LiveClassroomDateItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, LiveClassDate liveClassDate) {
                // Removes the "all" chip highlight, since a specific date now filters the list.
                txtAllLiveclass.setBackgroundDrawable(null);
                for (int i = 0; i < liveClassroomDateAdapter.getDataList().size(); i++) {
                    if (liveClassDate.getDate().equals(liveClassroomDateAdapter.getDataList().get(i).getDate())) {
                        // Moves the month header to the tapped day, so a strip that crosses into
                        // the next month shows that month's name.
                        setMonthName(liveClassroomDateAdapter.getDataList().get(i).getSessionDateIso());
                        liveClassroomDateAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        liveClassroomDateAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                liveClassroomDateAdapter.notifyDataSetChanged();
                liveClassroomAdapter.clearAll();
                // Built fresh on each tap from liveClassroomList, so earlier filters never narrow
                // later ones.
                List<Content> dateLiveClassroomList = new ArrayList<>();
                if (liveClassroomList != null && liveClassroomList.size() > 0) {
                    for (int j = 0; j < liveClassroomList.size(); j++) {
                        // The comparison ignores case but needs both sides in the same yyyy-MM-dd
                        // text form that refreshDateLiveClassRoomData produces for the chip.
                        if (liveClassroomList.get(j).getSessionDateIso().equalsIgnoreCase(liveClassDate.getSessionDateIso())) {
                            dateLiveClassroomList.add(liveClassroomList.get(j));
                        }
                    }
                }
                liveClassroomAdapter.addItems(dateLiveClassroomList);
                liveClassroomAdapter.notifyDataSetChanged();
                // An empty result for the chosen day shows the "no classroom" text instead of the
                // list.
                if (liveClassroomAdapter.getDataList().size() > 0) {
                    rvLiveSclassroom.setVisibility(View.VISIBLE);
                    txtNoClassroom.setVisibility(View.GONE);
                } else {
                    rvLiveSclassroom.setVisibility(View.GONE);
                    txtNoClassroom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Replaces the strip with seven chips, none selected, each holding a two-digit day and a
     * yyyy-MM-dd date formatted in the device's default locale. Callers run it after a grade
     * change, so any earlier date selection is dropped together with the old list. Example:
     * starting on the 30th of a 31-day month, the days are 30, 31, 01, 02, 03, 04, 05.
     */
    final void refreshDateLiveClassRoomData() {
        List<LiveClassDate> list = new ArrayList<>();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        // Build the next seven days, starting today
        for (int i = 0; i < 7; i++) {
            // A new calendar each time starts from the current moment, so adding i days gives
            // today plus i, not a running total.
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            String date = simpleDateFormat1.format(calendar.getTime());

            LiveClassDate liveClassDate = new LiveClassDate();
            liveClassDate.setDate("" + date);
            liveClassDate.setSessionDateIso(simpleDateFormat2.format(calendar.getTime()));
            liveClassDate.setSelected(false);
            list.add(liveClassDate);
        }
        liveClassroomDateAdapter.clearAll();
        liveClassroomDateAdapter.addItems(list);
        liveClassroomDateAdapter.notifyDataSetChanged();
    }

    /**
     * Vertical list with nested scrolling off, so it scrolls with the outer NestedScrollView.
     */
    private void setRvLessionLastViewd() {
        lastViewPieGraphAdapter = new LastViewPieGraphAdapter(context);
        rvLessionLastViewd.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvLessionLastViewd.setHasFixedSize(false);
        rvLessionLastViewd.setAdapter(lastViewPieGraphAdapter);
        lastViewPieGraphAdapter.notifyDataSetChanged();
        rvLessionLastViewd.setNestedScrollingEnabled(false);
    }

    /**
     * Sets up the live session list. A tap turns the chosen session into a player-service access
     * request: channel, playlist and resource come from the session, and the service comes from
     * the grade stored in preferences. The answer arrives in onPlayerVideoDetailResponse, which
     * starts playback.
     */
    private void setRvLiveClassroom() {
        liveClassroomAdapter = new LiveClassroomAdapterNew(context);
        rvLiveSclassroom.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvLiveSclassroom.setAdapter(liveClassroomAdapter);
        rvLiveSclassroom.setNestedScrollingEnabled(false);
        liveClassroomAdapter.notifyDataSetChanged();

        liveClassroomAdapter.setIClickListener(new LiveClassroomAdapterNew.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content content) {

                // Saved into fields because the playback screen is launched later, from the
                // presenter callback, not from this handler.
                liveClassroomTitle = content.getTitle();
                liveClassroomRoomId = content.getId();
                liveClassroomTime = content.getDisplayStartTime();

                // The stored id is sent as the request's username.
                String mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                // Uses the device token saved by the previous successful player response, or an
                // empty string before the first one.
                playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN", "");

                Channel channel = new Channel();
                channel.setId(content.getChannelId());
                channel.setName(content.getChannelName());

                Playlist playlist = new Playlist();
                playlist.setId(content.getVideoItemId());
                playlist.setName(content.getVideoName());

                Resource resource = new Resource();
                resource.setId(content.getVideoItemId());
                resource.setName(content.getVideoName());
                resource.setVideoAsseetId(content.getVideoName());
                resource.setVideoItemId(content.getVideoItemId());

                resource.setType(content.getType());

                videoItemId = content.getVideoItemId();

                Service service = new Service();
                // Read from preferences rather than gradeId, so it reflects the last grade written
                // by any selection path.
                service.setId(dataManager.getSharedPreference().get("grade", ""));
                service.setName(dataManager.getSharedPreference().get("gradeName", ""));
                service.setType(dataManager.getSharedPreference().get("gradeType", ""));


                PlayerRequestBody playerRequestBody = new PlayerRequestBody();
                // The request domain is the literal "default", not the domain read from
                // preferences.
                playerRequestBody.setDomain("default");
                playerRequestBody.setChannel(channel);
                playerRequestBody.setPlaylist(playlist);
                playerRequestBody.setResource(resource);
                playerRequestBody.setService(service);
                playerRequestBody.setUsername(mongoId);
                playerRequestBody.setFree(content.getFree());
                playerRequestBody.setDeviceToken(playerDeviceToken);
                // The session id is sent both here and as the saved room id for playback.
                playerRequestBody.setLiveSessionId(content.getId());


                PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);
                subjectListingPresenter.getMediaDetail(playerServiceAuthReq);


            }
        });
    }


    /**
     * Subject grid with three columns on tablets and two on other devices; a tap opens the subject
     * landing screen unless a request is loading.
     */
    private void setRvGroup() {
        subjectItemAdapter = new SubjectItemAdapterNew(context);
        if (MyUtil.isTablet(context))
            rvSubject.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID, 3, false);
        else
            rvSubject.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID, 2, false);
        // Fixed size is allowed because the grid itself is a fixed-height child with nested
        // scrolling off.
        rvSubject.setHasFixedSize(true);
        rvSubject.setAdapter(subjectItemAdapter);
        rvSubject.setNestedScrollingEnabled(false);
        subjectItemAdapter.notifyDataSetChanged();
        subjectItemAdapter.setIClickListener(new SubjectItemAdapterNew.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Channel channel) {
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    // Saves the subject's short description under subjectName before the landing
                    // screen opens.
                    dataManager.getSharedPreference().put("subjectName", channel.getShortDescription());

                    Bundle bundle = new Bundle();
                    bundle.putString("id", channel.getId());
                    // The type extra is added only when the channel has a non-empty type, so the
                    // landing screen may receive no type.
                    if (channel.getType() != null && !channel.getType().toString().isEmpty()) {
                        bundle.putString("type", channel.getType().toString());
                    }
                    // The badge score is turned into text by string concatenation before it is
                    // sent.
                    bundle.putString("bedgeScore", channel.getBedgeScore() + "");
                    context.startActivity(new Intent(context, SubjectLandingActivity.class).putExtra("bundle", bundle));
                }
            }
        });

    }

    private void toast(String msg) {
    }

    /**
     * Besides the base behaviour, shows the bar, which also blocks the guarded click handlers
     * until hideLoading runs.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bar, which lets the guarded taps through again.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    public void onError(int resId) {

    }

    /**
     * Concatenating with an empty string turns a null message into the text "null" instead of
     * failing.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    /**
     * Resets the badge count, then, only when channels are present, repopulates both lists. The
     * grid skips channels with zero chapters, while the last-viewed list gets every channel. A
     * channel counts as badged when its score exceeds 2.99: 3.0 counts, 2.99 does not.
     */
    @Override
    public void onSubjectListingResponse(SubjectListingResponse subjectListingResponse) {
        totalBadgeAccount = 0;
        if (subjectListingResponse != null && subjectListingResponse.getData() != null
                && subjectListingResponse.getData().getChannels() != null && subjectListingResponse.getData().getChannels().size() > 0) {
            subjectItemAdapter.clearAll();
            List<Channel> channelList = subjectListingResponse.getData().getChannels();
            for (int i = 0; i < channelList.size(); i++) {
                if (channelList.get(i).getTotalChaptersCount() != 0)
                    subjectItemAdapter.addItem(channelList.get(i));
                if (channelList.get(i).getBedgeScore() > 2.99)
                    totalBadgeAccount++;
            }

            // Called after the counting loop so the badge view reflects the full count from this
            // response.
            setBadgeIcon();
            subjectItemAdapter.notifyDataSetChanged();
            lastViewPieGraphAdapter.clearAll();
            lastViewPieGraphAdapter.addItems(subjectListingResponse.getData().getChannels());
            lastViewPieGraphAdapter.notifyDataSetChanged();
            // Cast to a Channel list and kept for later use.
            listChannel = (List<Channel>) subjectListingResponse.getData().getChannels();

        }
    }

    /**
     * Id of the currently selected grade. It is null until the first grade choice and is read by
     * callLiveClassroom, the view-all tap and the socket filter.
     */
    String gradeId;

    /**
     * Gathers grades from every non-expired subscription that has contents. When any exist, a
     * previously stored grade takes priority; otherwise the first grade becomes the default and is
     * persisted. The live classes are then loaded and the spinner is filled. With no grades, a
     * stored grade is still restored, and the wishlist is asked as a fallback.
     */
    @Override
    public void onSubscriptionResponse(NewSubscriptionListResponse subscriptionListResponse) {
        List<com.talrolor.ayoblajar.data.network.model.channel.Content> gradeList = new ArrayList<>();
        if (subscriptionListResponse != null && subscriptionListResponse.getData() != null
                && subscriptionListResponse.getData().getContent() != null && subscriptionListResponse.getData().getContent().size() > 0) {

            for (int i = 0; i < subscriptionListResponse.getData().getContent().size(); i++) {
                // Expired subscriptions and those with null contents contribute nothing to the
                // grade list.
                if (!subscriptionListResponse.getData().getContent().get(i).isExpired() && subscriptionListResponse.getData().getContent().get(i).getContents() != null) {
                    gradeList.addAll(subscriptionListResponse.getData().getContent().get(i).getContents());
                }

            }
        }
        if (!gradeList.isEmpty()) {
            // A stored grade wins even when it is not in this subscription list.
            if (!dataManager.getSharedPreference().get("grade", "").isEmpty()) {
                gradeId = dataManager.getSharedPreference().get("grade", "");
                btnSelectGrade.setText(dataManager.getSharedPreference().get("gradeName", ""));
                subjectListingPresenter.getBouquet(gradeId);

            } else {
                // No stored grade yet: take the first grade, request its subjects and persist id,
                // name and type so the other paths and the player request can read them.
                btnSelectGrade.setText(gradeList.get(0).getName());
                subjectListingPresenter.getBouquet(gradeList.get(0).getId());
                gradeId = gradeList.get(0).getId();
                dataManager.getSharedPreference().put("grade", gradeList.get(0).getId());
                dataManager.getSharedPreference().put("gradeName", gradeList.get(0).getName());
                dataManager.getSharedPreference().put("gradeType", gradeList.get(0).getType());
            }
            // Read from the button so both branches end with the same name in the labels.
            gradeName = btnSelectGrade.getText().toString();
            setGradeName();
            // The date strip is reset before the new live-class request so no stale date filter is
            // shown.
            refreshDateLiveClassRoomData();
            callLiveClassroom();
            // The spinner lists exactly the grades gathered above, and its listener indexes the
            // same list by position.
            gradeSpinnerAdapter = new GradeSpinnerAdapter(context, R.layout.r_city_spinner, R.id.txt_name, gradeList);
            sprGradel.setAdapter(gradeSpinnerAdapter);
            sprGradel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting a spinner item follows the same order as the other grade paths:
                    // set gradeId and persist, request subjects, reset dates, reload live classes,
                    // update labels.
                    gradeId = gradeList.get(position).getId();
                    dataManager.getSharedPreference().put("grade", gradeList.get(position).getId());
                    dataManager.getSharedPreference().put("gradeName", gradeList.get(position).getName());
                    dataManager.getSharedPreference().put("gradeType", gradeList.get(position).getType());
                    subjectListingPresenter.getBouquet(gradeList.get(position).getId());
                    refreshDateLiveClassRoomData();
                    callLiveClassroom();
                    gradeName = gradeList.get(position).getName();
                    setGradeName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // No active grades: restore a stored grade when there is one, still load live classes
            // for whatever gradeId holds, then ask for the wishlist.
            if (!dataManager.getSharedPreference().get("grade", "").isEmpty()) {
                gradeId = dataManager.getSharedPreference().get("grade", "");
                btnSelectGrade.setText(dataManager.getSharedPreference().get("gradeName", ""));
                subjectListingPresenter.getBouquet(gradeId);
                gradeName = btnSelectGrade.getText().toString();
                setGradeName();
            }
            refreshDateLiveClassRoomData();
            callLiveClassroom();

            // onWishListResponse may pick a grade from the wishlist when none is stored.
            callWishListAPI();

        }
    }

    /**
     * Requests the first page of up to 10 broadcasts for gradeId in the stored domain with period
     * DEFAULT; the response arrives in onLiveClassroomResponse. A null gradeId is sent as is.
     */
    final void callLiveClassroom() {
        com.talrolor.ayoblajar.data.network.model.liveclassroom.RequestBody requestBody1 = new com.talrolor.ayoblajar.data.network.model.liveclassroom.RequestBody();

        requestBody1.setBouquetId(gradeId);
        requestBody1.setDomain(domain);
        requestBody1.setPeriod("DEFAULT");
        requestBody1.setPage(0);
        requestBody1.setPageSize(10);

        LiveClassroomRequest liveClassroomRequest = new LiveClassroomRequest();
        liveClassroomRequest.setActionCode("ACTION_FILTERCP_BROADCAST");
        liveClassroomRequest.setRequestBody(requestBody1);

        subjectListingPresenter.getLiveClassroomList(liveClassroomRequest);
    }


    /**
     * Shows the message, then falls back to the wishlist to find a grade.
     */
    @Override
    public void onNoSubcription(String str) {
        Toast.makeText(context, "" + str, Toast.LENGTH_SHORT).show();
        callWishListAPI();

    }

    /**
     * Clears the list, rebuilds liveClassroomList from the response keeping only sessions whose
     * status is non-null and not FINISHED, and shows either the list or the empty message.
     * Example: statuses LIVE, FINISHED and null keep only the LIVE session. Fifteen seconds later
     * the adapter is redrawn once more.
     */
    @Override
    public void onLiveClassroomResponse(LiveClassroomResponse liveClassroom) {

        if (liveClassroomAdapter != null) {
            liveClassroomAdapter.clearAll();
            liveClassroomAdapter.notifyDataSetChanged();
        }
        // Replaced, not cleared, so lists handed to the adapter earlier keep their contents.
        liveClassroomList = new ArrayList<>();
        if (liveClassroom != null && liveClassroom.getData() != null && liveClassroom.getData().getContent() != null) {

            if (liveClassroom.getData().getContent().size() > 0) {
                for (int i = 0; i < liveClassroom.getData().getContent().size(); i++) {
                    if (liveClassroom.getData().getContent().get(i).getStatus() != null && !"FINISHED".equals(liveClassroom.getData().getContent().get(i).getStatus())) {
                        liveClassroomList.add(liveClassroom.getData().getContent().get(i));
                    }
                }
                liveClassroomAdapter.addItems(liveClassroomList);
                // Everything filtered out (all sessions finished) is treated like an empty
                // response.
                rvLiveSclassroom.setVisibility(liveClassroomList.isEmpty() ? View.GONE : View.VISIBLE);
                txtNoClassroom.setVisibility(liveClassroomList.isEmpty() ? View.VISIBLE : View.GONE);

            } else {
                rvLiveSclassroom.setVisibility(View.GONE);
                txtNoClassroom.setVisibility(View.VISIBLE);
            }
        } else {
            rvLiveSclassroom.setVisibility(View.GONE);
            txtNoClassroom.setVisibility(View.VISIBLE);
        }
        // 1000 * 15 gives a single redraw after 15000 ms, posted on the thread that handled the
        // response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                liveClassroomAdapter.notifyDataSetChanged();
            }
        }, 1000 * 15);

    }

    /**
     * Request 111 with result 1 carries a grade choice (id, name, type) and runs the same update
     * chain as the grade picker. Request 540 re-runs the startup requests. Any exception, such as
     * null result data for 111, is caught and shown as a toast with the exception text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 111 && resultCode == 1) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                String type = data.getStringExtra("type");
                dataManager.getSharedPreference().put("grade", id);
                dataManager.getSharedPreference().put("gradeName", name);
                dataManager.getSharedPreference().put("gradeType", type);
                // Set before callLiveClassroom, which reads it.
                gradeId = id;
                gradeName = name;
                refreshDateLiveClassRoomData();
                callLiveClassroom();
                subjectListingPresenter.getBouquet(id);
                btnSelectGrade.setText(name);
                setGradeName();
            }
            // Returning from the system settings screen opened by the network dialog
            if (requestCode == 540) {


                subjectListingPresenter.getSubscriptionList();
                callBannerImages();
                if (!systemUserId.isEmpty()) {
                    getVideoQualityUserSettingReqResponse(systemUserId);
                }
            }
        } catch (Exception ex) {
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Uses the contents of the first super content. When at least one entry exists, a stored grade
     * takes priority; otherwise the first wishlist entry becomes the grade and is persisted. Any
     * missing level or an empty list leaves everything unchanged.
     */
    @Override
    public void onWishListResponse(WishlistResponse wishlistResponse) {
        if (wishlistResponse != null && wishlistResponse.getData() != null && wishlistResponse.getData().getSuperContents() != null
                && wishlistResponse.getData().getSuperContents().size() > 0 && wishlistResponse.getData().getSuperContents().get(0) != null
                && wishlistResponse.getData().getSuperContents().get(0).getContents() != null) {
            if (wishlistResponse.getData().getSuperContents().get(0).getContents().size() > 0) {
                if (!dataManager.getSharedPreference().get("grade", "").isEmpty()) {
                    gradeId = dataManager.getSharedPreference().get("grade", "");
                    btnSelectGrade.setText(dataManager.getSharedPreference().get("gradeName", ""));
                    subjectListingPresenter.getBouquet(gradeId);
                } else {
                    List<com.talrolor.ayoblajar.data.network.model.wishlist.Content> list = wishlistResponse.getData().getSuperContents().get(0).getContents();
                    dataManager.getSharedPreference().put("grade", list.get(0).getId());
                    dataManager.getSharedPreference().put("gradeName", list.get(0).getName());
                    dataManager.getSharedPreference().put("gradeType", list.get(0).getType());
                    btnSelectGrade.setText(list.get(0).getName());
                    subjectListingPresenter.getBouquet(list.get(0).getId());
                    gradeId = list.get(0).getId();
                }
                // Taken from the button so both branches update the labels the same way.
                gradeName = btnSelectGrade.getText().toString();
                setGradeName();
                callLiveClassroom();
            }
        }


    }

    @Override
    public void onToast(String str) {
        Toast.makeText(context, "" + str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTimeSeriesResponse(List<TimeSeriesResponse> list) {

    }


    /**
     * Acts only when the response carries a media source with a src. It then saves the returned
     * device token for the next player request and opens the playback screen with the session id,
     * stream format and URL, plus the title, room id, start time and video item saved when the
     * session was tapped.
     */
    @Override
    public void onPlayerVideoDetailResponse(PlayerServiceAuthResponse list) {
        if (list != null && list.getData() != null && list.getData().getVideoStream() != null && list.getData().getVideoStream().getMediaSource() != null && list.getData().getVideoStream().getMediaSource().getSrc() != null) {
            String devcieToken = list.getData().getDeviceToken();
            dataManager.getSharedPreference().put("PREF_KEY_PLAYER_TOKEN", devcieToken);
            context.startActivity(new Intent(context, LiveClassPlaybackActivity.class)
                    .putExtra("sessionId", list.getData().getSessionId())
                    .putExtra("Description", list.getData().getVideoStream().getMediaSource().getFormat())
                    .putExtra("MovieUrl", list.getData().getVideoStream().getMediaSource().getSrc())
                    .putExtra("liveClassroomTitle", liveClassroomTitle)
                    .putExtra("roomId", liveClassroomRoomId)
                    .putExtra("liveClassroomTime", liveClassroomTime).putExtra("videoItemId", videoItemId));
        }
    }

    /**
     * Shows a cancelable bottom sheet offering to explore packages; the explore button returns to
     * the home activity with SUBSCRIBE set, and the cancel button just dismisses the sheet.
     */
    @Override
    public void onDialog(String str) {

        final BottomSheetDialog alertDialog = new BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme);
        alertDialog.setContentView(R.layout.dialog_explore_package);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        ((AppCompatButton) alertDialog.findViewById(R.id.buttonExplore)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, HomePageActivity.class);
                // CLEAR_TOP finishes any activities above an existing HomePageActivity in the
                // task, so the user returns to it instead of stacking a new copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("SUBSCRIBE", true);
                startActivity(i);
            }
        });

        ((AppCompatButton) alertDialog.findViewById(R.id.buttonCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    /**
     * Replaces any existing socket with a new STOMP client over OkHttp, built from the socket_url
     * string resource. It subscribes to /topic/golive for session status payloads and watches the
     * lifecycle to reconnect with backoff. It also sends an empty message to /app/playbackevent.
     */
    private void callSocketAPI() {
        if (mStompClient != null)
            mStompClient.disconnect();
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, "wss://" + context.getResources().getString(R.string.socket_url) + "/iwant-smartplay-sessions/websocket");
        // Captured so the lifecycle lambdas can tell whether this client has since been replaced
        // by a later call or cleared by onDestroy.
        final StompClient stompClient = mStompClient;
        mStompClient.lifecycle().timeout(5000L, TimeUnit.MICROSECONDS);
        mStompClient.connect();
        if (mStompClient != null) {
            // Each payload is handed to the UI thread because setSocketStatus changes adapter data
            // and redraws views.
            mStompClient.topic("/topic/golive").subscribe(message -> {
                        Log.d("log", "payload stomp ==>" + message.getPayload());
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (message != null) {
                                    setSocketStatus(message);
                                }
                            }
                        });

                    },
                    err -> Log.d("log", "Throwable err topic/golive stomp ==>" + err.getMessage()));
            mStompClient.lifecycle().subscribe(
                    lifecycleEvent -> {
                        switch (lifecycleEvent.getType()) {

                            case OPENED:
                                Log.e("stomp", "Error", lifecycleEvent.getException());
                                // A successful open resets the backoff, so the next drop retries
                                // after one second again.
                                socketRetryDelay = 1000;
                                break;

                            case ERROR:
                                Log.e("stomp", "Error", lifecycleEvent.getException());
                                break;

                            case CLOSED:
                                Log.v("stomp", "Stomp connection closed");
                                // Reconnect when the connection drops, after a delay that doubles
                                // while the server stays unreachable
                                if (mStompClient == stompClient && !stompClient.isConnected()) {
                                    // Checked again when the delay ends, so a client replaced or
                                    // nulled in the meantime is not reconnected.
                                    socketReconnect.postDelayed(() -> {
                                        if (mStompClient == stompClient) stompClient.connect();
                                    }, socketRetryDelay);
                                    // Example: after three drops in a row the next attempt waits
                                    // 8000 ms, and the delay never exceeds 60000.
                                    socketRetryDelay = Math.min(socketRetryDelay * 2, 60000);
                                }
                                break;

                            default:
                                break;
                        }
                    },
                    err -> Log.d("log", "Throwable error stomp " + err.getMessage()));
            // Completion is ignored; only errors are logged.
            mStompClient.send("/app/playbackevent")
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    }, err -> Log.d("log", "Throwable error stomp " + err.getMessage()));
        }

    }

    /**
     * Parses the payload with Gson. When its bouquet id equals gradeId, it sets the new status on
     * the first session with the same id, both in the adapter's list and in liveClassroomList.
     * Both are updated because the adapter may be showing a date-filtered subset, while later
     * filters copy from the full list. The adapter is redrawn whenever a payload is present, even
     * if no session matched.
     */
    final void setSocketStatus(StompMessage message) {
        Gson gson = new Gson();
        if (message.getPayload() != null) {
            socketStatusResponse = gson.fromJson(message.getPayload(), SocketStatusResponse.class);
            // Update the status of the matching session for the selected grade
            if (socketStatusResponse != null && gradeId != null && !gradeId.isEmpty() && gradeId.equals(socketStatusResponse.getBouquetId())) {
                for (int i = 0; i < liveClassroomAdapter.getDataList().size(); i++) {
                    if (liveClassroomAdapter.getDataList().get(i).getId().equals(socketStatusResponse.getId())) {
                        liveClassroomAdapter.getDataList().get(i).setStatus(socketStatusResponse.getStatus());
                        break;
                    }
                }
            }
            // Same grade check as above; a message for another grade changes neither list.
            if (socketStatusResponse != null && gradeId != null && !gradeId.isEmpty() && gradeId.equals(socketStatusResponse.getBouquetId())) {
                if (liveClassroomList != null && liveClassroomList.size() > 0) {
                    for (int i = 0; i < liveClassroomList.size(); i++) {
                        if (liveClassroomList.get(i).getId().equals(socketStatusResponse.getId())) {
                            liveClassroomList.get(i).setStatus(socketStatusResponse.getStatus());
                            break;
                        }
                    }
                }
            }
            liveClassroomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Disposing cancels pending requests made through this disposable, including the video quality
     * call. A new CompositeDisposable is created in setInit when the view is created again.
     */
    @Override
    public void onDestroyView() {
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Disconnects and nulls the socket, so a reconnect already posted sees a different client and
     * does nothing. Then the banner timer is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mStompClient != null) {
            mStompClient.disconnect();
            mStompClient = null;
        }
        if (timer != null)
            timer.cancel();
    }

    /**
     * Picks a greeting by hour of day: 0 to 11, 12 to 15, and 16 to 23. For example, hour 15 gives
     * "Selamat Siang". Any hour outside 0 to 23 would return an empty string.
     */
    public String welcomeMsgBaseonCurrentTime() {
        String welcomeMsg = "";
        Calendar rightNow = Calendar.getInstance();
        int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
        if (currentHour >= 00 && currentHour < 12)
            welcomeMsg = "Selamat Pagi";
        else if (currentHour >= 12 && currentHour < 16)
            welcomeMsg = "Selamat Siang";
        else if (currentHour >= 16 && currentHour < 24)
            welcomeMsg = "Salamat Sore";

        return welcomeMsg;
    }

    /**
     * Parses a yyyy-MM-dd string and shows it as month and year in the Indonesian locale. If
     * parsing fails, the stack trace is printed and the header keeps its old text.
     */
    public void setMonthName(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormat1 = new SimpleDateFormat("MMMM yyyy", new Locale("ID"));

        try {
            Date convertDate = dateFormat.parse(date);
            if (dateFormat1.format(convertDate) != null) {
                String monthYear = dateFormat1.format(convertDate);
                txtMonthLiveclass.setText(monthYear);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the user's video quality setting on the io scheduler and handles it on the main
     * thread. The result is added to compositeDisposable so it is cancelled when the view is
     * destroyed. Errors are ignored.
     */
    public void getVideoQualityUserSettingReqResponse(String
                                                              userProfile_id) {
        compositeDisposable.add(baseRepository.getVideoQualityUserSettingReqResponse(userProfile_id, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<List<VideoQualityUserSettingReqResponse>>() {
                    @Override
                    public void success(List<VideoQualityUserSettingReqResponse> res) {
                        /*
                         *   setDefaultBitrate
                         * */
                        if (res.size() > 0 && res.get(0) != null) {
                            VideoQualityUserSettingReqResponse videoQualityUserSettingReqResponse = res.get(0);


                            // Without settings or a bitrate the stored default is left as it was.
                            if (videoQualityUserSettingReqResponse.getSettings() != null && videoQualityUserSettingReqResponse.getSettings().getBitrate() != null) {
                                // Checked in order with substring matching, so the first match
                                // wins. For example, "360p" stores "428000", and a value matching
                                // none of the three stores an empty string.
                                if (videoQualityUserSettingReqResponse.getSettings().getBitrate().contains("240")) {
                                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "328000");
                                } else if (videoQualityUserSettingReqResponse.getSettings().getBitrate().contains("360")) {
                                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "428000");
                                } else if (videoQualityUserSettingReqResponse.getSettings().getBitrate().contains("576")) {
                                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "628000");
                                } else {
                                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "");
                                }
                            }
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError res) {
                    }
                }));
    }

    /**
     * Shows a one-time style showcase pointing at the share button, dismissed by touching it.
     */
    public void setGuidShareButton() {
        new MaterialShowcaseView.Builder((Activity) context)
                .setTarget(llShare)
                .setDismissOnTouch(true)
                .setDismissText("GOT IT")
                .setContentText("Share App URL.")
                .useFadeAnimation()
                .show();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    /**
     * Shows a non-cancelable network error sheet. Close only dismisses it. Settings opens the
     * system settings with request 540, so returning re-runs the startup requests in
     * onActivityResult. Retry re-runs the same requests directly: subscriptions, banners and, when
     * a user id exists, video quality.
     */
    @Override
    public void checkInternetConnection() {
        if (networkDialog != null)
            networkDialog.dismiss();
        networkDialog = new BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");


        networkDialog.setCancelable(false);

        ((AppCompatImageView) networkDialog.findViewById(R.id.img_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();

            }
        });
        ((AppCompatButton) networkDialog.findViewById(R.id.btn_setting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });
        ((LinearLayout) networkDialog.findViewById(R.id.ll_retry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                subjectListingPresenter.getSubscriptionList();
                callBannerImages();
                if (!systemUserId.isEmpty()) {
                    getVideoQualityUserSettingReqResponse(systemUserId);
                }
            }
        });
        // The sheet is not shown when the activity is already finishing.
        if (networkDialog != null && !context.isFinishing()) {
            networkDialog.show();
        }
    }

    @Override
    public void hideKeyboard() {
    }

    /**
     * Clears the pager, then, for a non-empty banner list, installs a new adapter, links the ink
     * indicator and starts auto-advance. It also builds dot images whose panel stays hidden. An
     * empty or missing list hides the whole banner area.
     */
    @Override
    public void onBannerResponse(BannerResponse mainBannerResponse) {
        viewPagerBanner.setAdapter(null);
        // Keeps the pager's saved state from being saved and restored together with its parent
        // hierarchy.
        viewPagerBanner.setSaveFromParentEnabled(false);

        if (mainBannerResponse != null && mainBannerResponse.getData() != null
                && mainBannerResponse.getData().getContent() != null && mainBannerResponse.getData().getContent().size() > 0) {
            List<com.talrolor.ayoblajar.data.network.model.banner.Content> contentList = mainBannerResponse.getData().getContent();
            BannerViewPagerAdapter bannerViewPagerAdapter = new BannerViewPagerAdapter(context, contentList);
            viewPagerBanner.setAdapter(bannerViewPagerAdapter);
            inkPageIndicator.setViewPager(viewPagerBanner);
            dotscount = bannerViewPagerAdapter.getCount();
            // One image per banner; also the modulus used by the auto-advance task.
            dots = new ImageView[dotscount];

            // Auto-advance the banner every three seconds
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    viewPagerBanner.post(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps to the first page after the last. Example with 4 banners: 0,
                            // 1, 2, 3, 0. The task runs on the Timer thread, so the page change is
                            // posted to the pager's UI thread.
                            viewPagerBanner.setCurrentItem(
                                    (viewPagerBanner.getCurrentItem() + 1) % dots.length);
                        }
                    });

                }
            };

            // Cancelling the previous timer keeps a single task advancing the pager when banners
            // arrive again.
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            // First advance after 3000 ms, then every 3000 ms.
            timer.schedule(timerTask, 3000L, 3000L);


            for (int i = 0; i < dotscount; i++) {
                dots[i] = new ImageView(context);
                dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                params.setMargins(8, 0, 8, 0);
                sliderDotspanel.addView(dots[i], params);
            }


            // Marks the first dot active to match the pager's initial page.
            dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));

            viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Resets every dot, then marks only the selected page's dot active.
                    for (int i = 0; i < dotscount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            llBanner.setVisibility(View.VISIBLE);
            sliderDotspanel.setVisibility(View.GONE);
        } else {
            llBanner.setVisibility(View.GONE);
            sliderDotspanel.setVisibility(View.GONE);
        }
    }

    /**
     * Pager adapter backed by two parallel lists; addFragment appends to both, so a fragment and
     * its title share the same index.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged instead of
            // keeping the existing ones.
            return POSITION_NONE;
        }
    }


    /**
     * With one or more badges, it clears the link text and its paint flags, uses the blank badge
     * background and shows the count above the word Badge, separated by two HTML line breaks.
     * Example: 2 renders as "2<br><br>Badge". With zero, it shows the prompt text and the small
     * badge icon. The count is only reset and incremented, so these two branches cover every
     * value.
     */
    private void setBadgeIcon() {
        if (totalBadgeAccount > 0) {
            txtBadgeName.setText("");
            txtBadgeName.setPaintFlags(0);
            rvBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_badge_blank));
            txtBadgeCount.setText(Html.fromHtml(totalBadgeAccount + "<br><br>" + "Badge"));
        } else if (totalBadgeAccount == 0) {
            txtBadgeName.setText("Cek Badges Kamu");
            rvBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_bedge_small));
            txtBadgeCount.setText("");
        }
    }
}
