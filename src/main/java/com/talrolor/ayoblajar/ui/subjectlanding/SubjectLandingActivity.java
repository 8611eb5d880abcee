/*
 * Drives the progress landing screen for one subject. It shows a badge tier, progress charts, a
 * chapter grid, the last video watched and upcoming live classes, and from there it opens the
 * exam, textbook, certificate, chapter and playback screens. All network work goes through
 * SubjectLandingPresenter, and results come back through the SubjectLandingMvpView callbacks that
 * fill the views. The current subject lives in the subjectId, subjectName and subjectType fields.
 * These come from the launch bundle and preferences, and the subject picker replaces them. The
 * charts need two separately delivered inputs, listChannel and totalChannelCount, so
 * setGraphDataBySubject runs after each of them arrives. Tapping a live class or the last-viewed
 * row builds a player access request, and a successful reply starts LiveClassPlaybackActivity with
 * the details captured at tap time.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Level;
import com.talrolor.ayoblajar.data.network.model.certificateTest.RequestBody;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.network.model.channel.LastVideoItem;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.data.network.model.landing.GroupItem;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerRequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Service;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.CertificateTest.CertificateTestActivity;
import com.talrolor.ayoblajar.ui.LiveClassPlaybackActivity;
import com.talrolor.ayoblajar.ui.MyBottomSheetDialogFragment;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.learn.VideoLessionLibraryActivity;
import com.talrolor.ayoblajar.ui.navigationViews.BadgesPageActivity;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindActivity;
import com.talrolor.ayoblajar.ui.onDemind.textbookSolution.TextBookSolutionActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll.LiveClassViewAllActivity;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassroomAdapterNew;
import com.talrolor.ayoblajar.util.JodaTimeUtil;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class SubjectLandingActivity extends BaseActivity implements SubjectLandingMvpView {

    public static final String TAG = "SubjectLanding";
    /**
     * Built in setUp. Every request on this screen goes through it, and its answers return through
     * the view callbacks further down.
     */
    SubjectLandingPresenter<SubjectLandingMvpView> subjectLandingPresenter = null;
    public DataManager dataManager = null;
    /**
     * Handed to the presenter in setUp and disposed in onDestroy, so it lives exactly as long as
     * this activity.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Badge shown on the featured live class only when its status is "LIVE"; see
     * onLiveClassroomResponse.
     */
    @BindView(R.id.live_now)
    LinearLayout liveNow;

    //all binding element
    @BindView(R.id.img_badge)
    AppCompatImageView imgBadge;
    @BindView(R.id.subject_landing_description)
    AppCompatTextView subjectLandingDescription;
    @BindView(R.id.ic_subject)
    AppCompatImageView icSubject;
    @BindView(R.id.rv_chapter_list)
    SmartRecyclerView rvChapterList;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.txt_selected_subject)
    AppCompatTextView txtSelectedSubject;
    @BindView(R.id.txt_profecienncy_subject)
    AppCompatTextView txtProfecienncySubject;
    @BindView(R.id.txt_next_madel_point)
    AppCompatTextView txtNextMadelPoint;
    @BindView(R.id.img_next_medal)
    AppCompatImageView imgNextMedal;
    @BindView(R.id.pieChart_lession_watch)
    PieChartView pieChartLessionWatch;
    @BindView(R.id.pieChart_lession_attempted)
    DonutProgress pieChartLessionAttempted;
    @BindView(R.id.pieChart_unit_test)
    DonutProgress pieChartUnitTest;
    @BindView(R.id.txt_last_view_item)
    AppCompatTextView txtLastViewItem;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_top_main)
    RelativeLayout llTopMain;
    @BindView(R.id.ll_profeciency)
    LinearLayout llProfeciency;
    @BindView(R.id.img_level)
    AppCompatImageView imgLevel;
    @BindView(R.id.ll_level_gradient_border)
    LinearLayout llLevelGradientBorder;
    @BindView(R.id.ll_level_gradient)
    LinearLayout llLevelGradient;
    @BindView(R.id.txt_subject_label)
    AppCompatTextView txtSubjectLabel;
    @BindView(R.id.txt_live_class_name)
    AppCompatTextView txtLiveClassName;
    @BindView(R.id.txt_live_class_date)
    AppCompatTextView txtLiveClassDate;
    @BindView(R.id.pieChart_text_book)
    PieChartView pieChartTextBook;
    @BindView(R.id.ll_view_all_classroom)
    LinearLayout llViewAllClassroom;
    @BindView(R.id.subject_progressBar)
    ProgressBar subjectProgressBar;
    @BindView(R.id.ll_subject_selection)
    LinearLayout llSubjectSelection;
    @BindView(R.id.rv_live_sclassroom)
    SmartRecyclerView rvLiveSclassroom;
    @BindView(R.id.txt_no_classroom)
    AppCompatTextView txtNoClassroom;
    @BindView(R.id.ll_bedge)
    RelativeLayout llBedge;

    @BindView(R.id.txt_watch_chapter)
    AppCompatTextView txtWatchChapter;
    @BindView(R.id.txt_lession_attempted)
    AppCompatTextView txtLessionAttempted;
    @BindView(R.id.txt_lession_watch)
    AppCompatTextView txtLessionWatch;
    @BindView(R.id.txt_unit_test)
    AppCompatTextView txtUnitTest;
    @BindView(R.id.ll_soal_test)
    LinearLayout llSoalTest;
    @BindView(R.id.ll_prepare_for_exam)
    LinearLayout llPrepareForExam;
    @BindView(R.id.ll_exam_preparation)
    LinearLayout llExamPreparation;
    @BindView(R.id.ll_last_view)
    LinearLayout llLastView;
    @BindView(R.id.ll_last_exam_preparation)
    LinearLayout llLastExamPreparation;
    @BindView(R.id.txt_badge_name)
    AppCompatTextView txtBadgeName;
    @BindView(R.id.txt_grade_label)
    AppCompatTextView txtGradeLabel;
    @BindView(R.id.txt_selected_grade)
    AppCompatTextView txtSelectedGrade;
    @BindView(R.id.txt_selected_grade_name)
    AppCompatTextView txtSelectedGradeName;
    @BindView(R.id.txt_selected_grade_name_ujian)
    AppCompatTextView txtSelectedGradeNameUjian;
    @BindView(R.id.txt_text_book)
    AppCompatTextView txtTextBook;
    @BindView(R.id.txt_text_book_chapter)
    AppCompatTextView txtTextBookChapter;
    @BindView(R.id.ll_next_live_class)
    LinearLayout llNextLiveClass;
    @BindView(R.id.spr_subject)
    AppCompatSpinner sprSubject;

    //Adapter
    private ChapterListAdapter chapterListAdapter;
    /**
     * Replaced on every live-class response; starts as an empty list when the response carries no
     * content.
     */
    private List<Content> liveClassroomList;
    /**
     * Re-read from preferences before each player request. onPlayerVideoDetailResponse writes the
     * token returned by the server back under the same key, so the next request sends the newest
     * one.
     */
    private String playerDeviceToken;
    private String userMobileNumber;
    private String domain;
    /**
     * Id of the item most recently sent to the player service, forwarded to the playback screen as
     * "videoItemId".
     */
    private String videoItemId;
    private String subjectName;
    private String subjectType;
    /**
     * Key of the current subject. It selects the listChannel entry to chart and is sent with the
     * channel detail, channel, certificate and live-class requests; the subject picker overwrites
     * it.
     */
    private String subjectId;
    private String gradeId;
    private String gradeName;
    private String gradeType;
    private LiveClassroomAdapterNew liveClassroomAdapter;
    /**
     * Starts as "" so that onChannelResponse skips marking a last-seen playlist until a
     * last-viewed item has arrived.
     */
    private String lstViewPlaylistId = "";
    private BottomSheetDialog networkDialog;
    /**
     * Subjects of the current grade, shared by the spinner, the bottom-sheet picker and
     * setGraphDataBySubject. It is created at declaration, so the picker gets an empty list rather
     * than null if it opens before any response.
     */
    private List<Channel> listChannel = new ArrayList<>();
    private SubjectSpinnerAdapter subjectSpinnerAdapter;
    private String logoUrl = "";
    /**
     * Levels from the first content entry of the certificate response. A later response without
     * levels leaves the previous list in place.
     */
    private List<Level> certificateTestLevels;
    /**
     * Starts from the launch bundle, then setGraphDataBySubject replaces it with the numeric score
     * as text, e.g. 7.5 becomes "7.5". It is forwarded to the exam and textbook screens.
     */
    private String bedgeScore = "";
    /**
     * Captures the layout's original grade label once, so setBadgeIcon can restore it after the
     * no-badge tier has replaced it.
     */
    private CharSequence gradeLabelDefault;
    /**
     * Number of playlists in the current subject, set by onChannelDetail. It is the denominator of
     * every chart percentage and "x/y Bab" label, and while it is 0 the two pie charts are not
     * updated.
     */
    private int totalChannelCount;
    private String channelId;
    private Integer currentAccessPosition;
    private String chapterId;
    private String chapterName;
    private String systemUserId;
    private String userFullName;
    /**
     * Set together with lastVideoCatalog in onChannelResponse, and only when the response carries
     * both.
     */
    private LastVideoItem lastViewItem;
    private Playlist lastVideoCatalog;
    private Typeface mrTypeface;
    private Context context = null;
    /**
     * Featured "next live class". It is reset to null on every live-class response and set only
     * when the first item of that response belongs to the current subject.
     */
    private Content liveClassFirstData;
    /**
     * These three are copied into the playback intent. They hold whatever the last live-class tap
     * set; the last-viewed tap refreshes only the room id.
     */
    private String liveClassroomRoomId;
    private String liveClassroomTitle;
    private String liveClassroomTime;
    private String channelName;

    /**
     * setUp must run first because it creates context, dataManager and the presenter, which the
     * live-class adapter and all listeners use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_subject_landing);
        ButterKnife.bind(this);

        //Initialize view of this screen
        setUp();

        setRvLiveClassroom();

        setListner();
    }

    /**
     * Disposing ends the subscriptions held in the shared CompositeDisposable, so no response is
     * delivered to views after destruction.
     */
    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Horizontal strip of live classes. Its items are filled by onLiveClassroomResponse.
     */
    private void setRvLiveClassroom() {

        liveClassroomAdapter = new LiveClassroomAdapterNew(context);
        rvLiveSclassroom.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvLiveSclassroom.setHasFixedSize(false);
        rvLiveSclassroom.setAdapter(liveClassroomAdapter);
        rvLiveSclassroom.setNestedScrollingEnabled(true);
        liveClassroomAdapter.notifyDataSetChanged();

        // A tap on any card builds a player access request from that card's Content. The answer
        // arrives in onPlayerVideoDetailResponse, which reads the title, room and time fields
        // stored here, so they must be assigned before the request is sent.
        liveClassroomAdapter.setIClickListener(new LiveClassroomAdapterNew.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content data) {
                liveClassroomTitle = data.getTitle();
                liveClassroomRoomId = data.getId();
                liveClassroomTime = data.getDisplayStartTime();
                // The stored mongo id is sent as the request's username.
                String userId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN", "");

                Channel channel = new Channel();
                channel.setId(data.getChannelId());
                channel.setName(data.getChannelName());
                channelName = data.getChannelName();
                com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist playlist = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist();
                playlist.setId(data.getVideoItemId());
                playlist.setName(data.getVideoName());
                com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource resource = new Resource();
                resource.setId(data.getVideoItemId());
                resource.setName(data.getVideoName());
                // For live items the asset id is filled with the video name; the last-viewed
                // request below fills it with the catalog's media id instead.
                resource.setVideoAsseetId(data.getVideoName());
                resource.setVideoItemId(data.getVideoItemId());
                resource.setType(data.getType());
                videoItemId = data.getVideoItemId();
                Service service = new Service();

                // The grade from preferences is sent as the service, rather than the gradeId field
                // cached in setUp.
                service.setId(dataManager.getSharedPreference().get("grade", ""));
                service.setName(dataManager.getSharedPreference().get("gradeName", ""));
                service.setType(dataManager.getSharedPreference().get("gradeType", ""));

                PlayerRequestBody playerRequestBody = new PlayerRequestBody();
                playerRequestBody.setDomain("default");
                playerRequestBody.setChannel(channel);
                playerRequestBody.setPlaylist(playlist);
                playerRequestBody.setResource(resource);
                playerRequestBody.setService(service);
                playerRequestBody.setUsername(userId);
                playerRequestBody.setFree(data.getFree());
                playerRequestBody.setDeviceToken(playerDeviceToken);
                // Session id of the broadcast, which lets the player service tie the access to
                // this live session.
                playerRequestBody.setLiveSessionId(data.getId());

                PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);

                // Asynchronous: the reply comes back through onPlayerVideoDetailResponse, not as a
                // return value.
                subjectLandingPresenter.getMediaDetail(playerServiceAuthReq);

            }
        });
    }

    //handle all the listners
    private void setListner() {

        // Most handlers below first check the loading indicator, so taps are ignored while a
        // request is in flight and the next screen does not open with half-loaded subject data.
        llExamPreparation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check covers a failed binding; a visible indicator means showLoading
                // ran and hideLoading has not yet run.
                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                // The exam, textbook and chapter screens all read their arguments from a nested
                // Bundle under the extra "bundle", not from top-level extras.
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId);
                bundle.putString("name", subjectName);
                bundle.putString("type", subjectType);
                bundle.putString("logoUrl", logoUrl);
                bundle.putString("bedgeScore", bedgeScore);
                context.startActivity(new Intent(context, OnDemindActivity.class).putExtra("bundle", bundle));
            }
        });

        llSoalTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId);
                bundle.putString("name", subjectName);
                bundle.putString("type", subjectType);
                bundle.putString("logoUrl", logoUrl);
                bundle.putString("bedgeScore", bedgeScore);
                context.startActivity(new Intent(context, TextBookSolutionActivity.class).putExtra("bundle", bundle));
            }
        });

        // Passes the grade id as "courseId". Request code 1 has no branch in onActivityResult, so
        // returning from this screen only triggers the onResume reload.
        llViewAllClassroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LiveClassViewAllActivity.class);
                intent.putExtra("courseId", gradeId);
                startActivityForResult(intent,1);
            }
        });

        // Also uses request code 1, so the badge score is refreshed by onResume when the user
        // returns.
        llBedge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(context,BadgesPageActivity.class),1);
            }
        });

        llLastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
                String mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN", "");
                // The row is only made visible after onChannelResponse stored both lastViewItem
                // and lastVideoCatalog, so a tap always finds them set.
                liveClassroomRoomId = lastVideoCatalog.getId();

                // Unlike a live-class request, the channel here is the current subject itself,
                // including its type.
                Channel channel = new Channel();
                channel.setId(subjectId);
                channel.setName(subjectName);
                channel.setType(subjectType);

                com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist playlist = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist();
                Resource resource = new Resource();
                // No request is sent when lastViewItem is null; the playlist is the one last
                // viewed.
                if (lastViewItem != null) {
                    playlist.setId(lastViewItem.getPlaylistId());
                    playlist.setName(lastViewItem.getPlaylistName());
                    // Playlist and resource types are fixed to "E-Learning Tutorial" for this
                    // path, while live classes send the item's own type.
                    playlist.setType("E-Learning Tutorial");
                    channelId = lastViewItem.getPlaylistId();
                    currentAccessPosition = lastViewItem.getCurrentAccessPosition();
                    if (lastVideoCatalog != null) {
                        videoItemId = lastVideoCatalog.getId();
                        resource.setId(lastVideoCatalog.getMediaId());
                        resource.setName(lastVideoCatalog.getName());
                        resource.setVideoAsseetId(lastVideoCatalog.getMediaId());
                        resource.setVideoItemId(lastVideoCatalog.getId());
                        resource.setType("E-Learning Tutorial");
                    }

                    Service service = new Service();
                    service.setId(gradeId);
                    service.setName(gradeName);
                    service.setType(gradeType);

                    PlayerRequestBody playerRequestBody = new PlayerRequestBody();
                    playerRequestBody.setDomain("default");
                    playerRequestBody.setChannel(channel);
                    playerRequestBody.setPlaylist(playlist);
                    playerRequestBody.setResource(resource);
                    playerRequestBody.setService(service);
                    playerRequestBody.setUsername(mongoId);
                    // The avod, free and svod flags come from the catalog entry; without a catalog
                    // they are left unset.
                    if (lastVideoCatalog != null) {
                        playerRequestBody.setAvod(lastVideoCatalog.getAvod());
                        playerRequestBody.setFree(lastVideoCatalog.getFree());
                        playerRequestBody.setSvod(lastVideoCatalog.getSvod());
                    }
                    playerRequestBody.setDeviceToken(playerDeviceToken);

                    PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                    playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                    playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);

                    subjectLandingPresenter.getMediaDetail(playerServiceAuthReq);

                }
            }
        });
        // Opens only the featured class from onLiveClassroomResponse, and only while it is
        // loading-free and its status is exactly "LIVE"; a scheduled class ignores taps.
        llNextLiveClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }

                // only a class that is live right now can be opened
                if (liveClassFirstData == null || liveClassFirstData.getStatus() == null || !liveClassFirstData.getStatus().equals("LIVE")) {
                    return;
                }

                // Same request shape as a live-class card tap, built from the featured item
                // instead of the tapped one.
                liveClassroomTitle = liveClassFirstData.getTitle();
                liveClassroomRoomId = liveClassFirstData.getId();
                liveClassroomTime = liveClassFirstData.getDisplayStartTime();
                String userId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN", "");

                Channel channel = new Channel();
                channel.setId(liveClassFirstData.getChannelId());
                channel.setName(liveClassFirstData.getChannelName());
                channelName = liveClassFirstData.getChannelName();
                com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist playlist = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist();
                playlist.setId(liveClassFirstData.getVideoItemId());
                playlist.setName(liveClassFirstData.getVideoName());
                com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource resource = new Resource();
                resource.setId(liveClassFirstData.getVideoItemId());
                resource.setName(liveClassFirstData.getVideoName());
                resource.setVideoAsseetId(liveClassFirstData.getVideoName());
                resource.setVideoItemId(liveClassFirstData.getVideoItemId());
                resource.setType(liveClassFirstData.getType());
                videoItemId = liveClassFirstData.getVideoItemId();
                Service service = new Service();

                service.setId(dataManager.getSharedPreference().get("grade", ""));
                service.setName(dataManager.getSharedPreference().get("gradeName", ""));
                service.setType(dataManager.getSharedPreference().get("gradeType", ""));

                PlayerRequestBody playerRequestBody = new PlayerRequestBody();
                playerRequestBody.setDomain("default");
                playerRequestBody.setChannel(channel);
                playerRequestBody.setPlaylist(playlist);
                playerRequestBody.setResource(resource);
                playerRequestBody.setService(service);
                playerRequestBody.setUsername(userId);
                playerRequestBody.setFree(liveClassFirstData.getFree());
                playerRequestBody.setDeviceToken(playerDeviceToken);
                playerRequestBody.setLiveSessionId(liveClassFirstData.getId());

                PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);

                subjectLandingPresenter.getMediaDetail(playerServiceAuthReq);

            }
        });
        // The certificate screen receives only id, name and type, with no logo or badge score.
        llProfeciency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId);
                bundle.putString("name", subjectName);
                bundle.putString("type", subjectType);
                context.startActivity(new Intent(context, CertificateTestActivity.class).putExtra("bundle", bundle));
            }
        });
        // Same target and arguments as the exam-preparation row, so both entry points open
        // identical screens.
        llPrepareForExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId);
                bundle.putString("name", subjectName);
                bundle.putString("type", subjectType);
                bundle.putString("logoUrl", logoUrl);
                bundle.putString("bedgeScore", bedgeScore);
                context.startActivity(new Intent(context, OnDemindActivity.class).putExtra("bundle", bundle));
            }
        });
        // A third entry point to the same exam screen with the same arguments.
        llLastExamPreparation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId);
                bundle.putString("name", subjectName);
                bundle.putString("type", subjectType);
                bundle.putString("logoUrl", logoUrl);
                bundle.putString("bedgeScore", bedgeScore);
                context.startActivity(new Intent(context, OnDemindActivity.class).putExtra("bundle", bundle));
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens a picker over listChannel. Picking a subject rewrites the subject fields and
        // reloads everything that depends on the subject.
        llSubjectSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }

                MyBottomSheetDialogFragment bottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(listChannel);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                bottomSheetDialogFragment.setIClickListener(new MyBottomSheetDialogFragment.CustomInterface() {
                    @Override
                    public void callbackMethod(String subjectDisplayName, String subjectId, String type) {
                        SubjectLandingActivity.this.subjectName = subjectDisplayName;
                        SubjectLandingActivity.this.subjectId = subjectId;
                        SubjectLandingActivity.this.subjectType = type;
                        subjectLandingDescription.setText(String.format("Di sini kamu dapat mengamati perkembanganmu pada materi  %s ", subjectName));
                        txtSubjectLabel.setText(String.format("Perkembanganmu Pada Materi  %s ", subjectName));
                        txtProfecienncySubject.setText(String.format("Kemampuanmu di  %s ", subjectName));
                        txtSelectedSubject.setText(subjectName);
                        // The grade's subject list is not reloaded here, so listChannel stays. The
                        // new subject is charted once onChannelDetail returns, because that
                        // callback reruns setGraphDataBySubject with the new subjectId and
                        // playlist count.
                        callFindCertificateTest();
                        subjectLandingPresenter.getChannelDetail(subjectId);
                        subjectLandingPresenter.getChannel(subjectId);
                        callLiveClassroom();
                    }
                });
            }
        });
    }

    /**
     * Grid of chapters (playlists) for the current subject. onChannelResponse replaces its items.
     */
    private void setRvChapterList() {
        chapterListAdapter = new ChapterListAdapter(context);
        rvChapterList.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvChapterList.setHasFixedSize(false);
        rvChapterList.setAdapter(chapterListAdapter);
        rvChapterList.setNestedScrollingEnabled(true);
        chapterListAdapter.notifyDataSetChanged();

        //itemClick
        chapterListAdapter.setIClickListener(new ChapterListAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Playlist playlistItems) {

                if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId);
                bundle.putString("name", subjectName);
                bundle.putString("type", subjectType);
                bundle.putString("channelName", playlistItems.getName());
                bundle.putString("chapterId", playlistItems.getId());
                context.startActivity(new Intent(context, VideoLessionLibraryActivity.class).putExtra("bundle", bundle));
            }
        });

    }

    //show progressbar
    @Override
    public void showLoading() {
        // The visibility set here is the flag that every click guard in setListner checks.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    //hide progressbar
    @Override
    public void hideLoading() {
        // Hiding the indicator is what re-enables the guarded taps; onChannelResponse calls this
        // when it finishes.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    //for checking internet connection
    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    //for accessing keyboard
    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onError(int code) {

    }


    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    //initialize all the view and common component

    @Override
    protected void setUp() {

        // Assigned first because adapters, listeners and image loads all use this field rather
        // than this.
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();

        //set base URL
        dataManager.setBaseUrl();

        // The presenter shares the data manager, disposable and repository created just above, so
        // those must exist before it is built and attached.
        subjectLandingPresenter = new SubjectLandingPresenter<>(dataManager, compositeDisposable, baseRepository);
        subjectLandingPresenter.onAttach((SubjectLandingMvpView) this);

        // The chapter adapter is created before the channel request below is sent, so
        // onChannelResponse has an adapter to fill.
        setRvChapterList();

        // The screen draws its own header (back row, subject label), so the action bar is hidden.
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Without a launch bundle, subjectId, subjectName and subjectType stay null for every
        // request below.
        if (getIntent() != null && getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            subjectId = bundle.getString("id");
            // The displayed name comes from preferences under "subjectName" rather than from the
            // bundle; missing values become "".
            subjectName = dataManager.getSharedPreference().get("subjectName","");
            subjectType = bundle.getString("type");
            bedgeScore = bundle.getString("bedgeScore");
            txtSelectedSubject.setText(subjectName);
            // Empties the extras bundle once its values have been copied into fields.
            bundle.clear();
        }

        // Domain, user and grade details are cached once here. Live-class requests send this
        // domain, while the player requests send the literal "default".
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        userFullName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        systemUserId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        gradeId = dataManager.getSharedPreference().get("grade", "");
        gradeName = dataManager.getSharedPreference().get("gradeName", "");
        gradeType = dataManager.getSharedPreference().get("gradeType", "");
        txtSelectedGrade.setText(gradeName);
        txtSelectedGradeName.setText(gradeName);
        txtSelectedGradeNameUjian.setText(gradeName);
        //call bouquet
        subjectLandingPresenter.getBouquet(gradeId);
        // Subject detail supplies totalChannelCount, and the channel request supplies chapters and
        // the last-viewed video.
        subjectLandingPresenter.getChannelDetail(subjectId);
        subjectLandingPresenter.getChannel(subjectId);
        // Live classes are fetched here with the subject id of the launch bundle, and again on a
        // subject switch.
        callLiveClassroom();

        // Labels are filled from the name read above; the picker callback rewrites them when the
        // subject changes.
        txtSubjectLabel.setText(String.format("Perkembanganmu Pada Materi  %s ", subjectName));
        subjectLandingDescription.setText(String.format("Disini kamu dapat mengamati perkembanganmu pada materi  %s ", subjectName));
    }

    /**
     * Requests the multi-level certificate test of the current subject; the answer arrives in
     * onFindCertificateResponse.
     */
    private void callFindCertificateTest() {
        RequestBody requestBody = new RequestBody();
        requestBody.setDomain("default");
        requestBody.setSubjectId(subjectId);
        CertificateTestParams certificateTestParams = new CertificateTestParams();
        certificateTestParams.setActionCode("ACTION_FIND_MULTILEVELTEST");
        certificateTestParams.setRequestBody(requestBody);

        subjectLandingPresenter.findCertificateTest(certificateTestParams);

    }

    /**
     * Also runs right after onCreate, so on first launch the subject list and subject detail are
     * requested twice. On a return from another screen, this reloads the badge, charts and
     * certificate level.
     */
    @Override
    protected void onResume() {
        super.onResume();
        subjectLandingPresenter.getBouquet(gradeId);
        callFindCertificateTest();
        subjectLandingPresenter.getChannelDetail(subjectId);
    }

    /**
     * The "" prefix turns a null message into the text "null" instead of passing null to makeText.
     */
    @Override
    public void onError(String error) {
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }

    private List<GroupItem> getGroupItems() {
        List<GroupItem> groupItemList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            GroupItem groupItem = new GroupItem();
            groupItem.setName("First Group" + i);
            groupItem.setDescription(i + " Group Description");
            groupItemList.add(groupItem);
        }
        return groupItemList;
    }

    //Api Respone

    @Override
    public void onSubjectListingResponse(SubjectListingResponse subjectListingResponse) {
        // The previous list is kept when the response has no channels, so a failed reload does not
        // blank the picker. The spinner and the charts are rebuilt either way.
        if (subjectListingResponse != null && subjectListingResponse.getData() != null
                && subjectListingResponse.getData().getChannels() != null && subjectListingResponse.getData().getChannels().size() > 0) {
            listChannel.clear();
            listChannel.addAll(subjectListingResponse.getData().getChannels());
        }
        // The spinner adapter is recreated on every response over the same listChannel instance.
        subjectSpinnerAdapter = new SubjectSpinnerAdapter(context, R.layout.r_city_spinner, R.id.txt_name, listChannel);
        sprSubject.setAdapter(subjectSpinnerAdapter);
        subjectSpinnerAdapter.notifyDataSetChanged();

        // Charts need both this list and totalChannelCount from onChannelDetail; each callback
        // redraws, so whichever arrives last yields the complete picture.
        setGraphDataBySubject();
    }

    /**
     * Finds the listChannel entry whose id equals subjectId and renders its badge, logo, spinner
     * position, four progress figures and chapter counts. With no matching entry, nothing is
     * changed.
     */
    private void setGraphDataBySubject() {

        for (int i = 0; i < listChannel.size(); i++) {
            // Each entry's id must be non-null because it is the receiver of equals.
            if (listChannel.get(i).getId().equals(subjectId)) {
                listChannel.get(i).setSelected(true);
                // Concatenating with "" stores the numeric score as text for the screens launched
                // later.
                bedgeScore = listChannel.get(i).getBedgeScore() + "";
                setBadgeIcon(listChannel.get(i).getBedgeScore());
                // The logo URL is remembered only when it is non-empty, so an empty URL keeps the
                // previous logoUrl and image.
                if (listChannel.get(i).getLogoUrl() != null && !TextUtils.isEmpty(listChannel.get(i).getLogoUrl())) {
                    Picasso.with(context).load(listChannel.get(i).getLogoUrl()).placeholder(R.color.white)
                            .error(R.color.white)
                            .into(icSubject);
                    logoUrl = listChannel.get(i).getLogoUrl();
                    icSubject.setClipToOutline(true);
                }
                // Keeps the spinner in step with the subject chosen through the picker or the
                // launch bundle.
                sprSubject.setSelection(i);

                //lession attempted
                float lessionAttempted = Math.round((Float.parseFloat(listChannel.get(i).getInlineTestAverageScore()) * 100f));
                // The inline-test average is a fraction string scaled to a rounded percentage,
                // e.g. "0.756" becomes 75.6 and then 76. The string must parse as a float.
                pieChartLessionAttempted.setFinishedStrokeColor(ContextCompat.getColor(context, R.color.lession_attempt_color));
                pieChartLessionAttempted.setText(new DecimalFormat("0.#").format(lessionAttempted) + "%");
                pieChartLessionAttempted.setProgress(lessionAttempted);
                pieChartLessionAttempted.setTextColor(ContextCompat.getColor(context, R.color.lession_attempt_color));

                //lession watched
                if (totalChannelCount > 0) {

                    // Completed chapters as a share of playlists, e.g. 3 of 8 gives 300 / 8 =
                    // 37.5, which rounds to 38. The double cast keeps the half before rounding.
                    float lessionWatchPercent = Math.round((((double) (listChannel.get(i).getCompletedChaptersCount() * 100) / totalChannelCount)));
                    List<SliceValue> values = new ArrayList<>();
                    values.add(new SliceValue(lessionWatchPercent, ContextCompat.getColor(context, R.color.watch_color)));
                    // The remainder slice makes the two slices add up to 100, so the ring shows
                    // the percentage as a share of the whole circle.
                    values.add(new SliceValue(100 - lessionWatchPercent, ContextCompat.getColor(context, R.color.unselected_color)));
                    //PieChart
                    PieChartData data = new PieChartData(values);
                    pieChartLessionWatch.setPieChartData(data);
                    // Rotating the view by 225 degrees moves where the first slice starts drawing.
                    pieChartLessionWatch.setRotation(225);
                    txtLessionWatch.setText(String.format("%s%%", new DecimalFormat("0.#").format(lessionWatchPercent)));

                }

                //text book
                if (totalChannelCount > 0) {

                    // Same computation for solved textbook chapters, e.g. 5 of 8 gives 62.5, which
                    // rounds to 63.
                    float textBookPercent = Math.round((((double) (listChannel.get(i).getTextBookSolved() * 100) / totalChannelCount)));
                    List<SliceValue> values = new ArrayList<>();
                    values.add(new SliceValue(textBookPercent, ContextCompat.getColor(context, R.color.textbook_color)));
                    values.add(new SliceValue(100 - textBookPercent, ContextCompat.getColor(context, R.color.unselected_color)));
                    //PieChart
                    PieChartData data = new PieChartData(values);
                    pieChartTextBook.setPieChartData(data);
                    pieChartTextBook.setRotation(225);
                    txtTextBook.setText(String.format("%s%%", new DecimalFormat("0.#").format(textBookPercent)));

                }

                //unit test
                float unitTestPercent = Math.round((Float.parseFloat(listChannel.get(i).getOnDemandTestAverageScore()) * 100f));

                // Math.round of a float returns an int capped at Integer.MAX_VALUE, and when that
                // cap is stored as a float it is not below the literal, so an infinite or huge
                // score falls to the 0% branch. Ordinary scores, e.g. 0.42 giving 42, take the
                // first branch.
                if (unitTestPercent < 2147483647) {
                    // The value is already whole, so "0.#" prints no fraction digit and parseInt
                    // reads it back, e.g. 42.0 becomes "42" and then 42.
                    int unitTestPercentInt = Integer.parseInt(new DecimalFormat("0.#").format(unitTestPercent));
                    pieChartUnitTest.setProgress(unitTestPercentInt);
                    pieChartUnitTest.setText(unitTestPercentInt + "%");

                } else {
                    pieChartUnitTest.setProgress(0);
                    pieChartUnitTest.setText("0%");
                }

                pieChartUnitTest.setFinishedStrokeColor(ContextCompat.getColor(context, R.color.unit_test_color));
                pieChartUnitTest.setTextColor(ContextCompat.getColor(context, R.color.unit_test_color));

                // Watched, attempted and solved counts are shown only when the subject has
                // content. Otherwise each count reads 0 over the same playlist total.
                if (listChannel.get(i).getContent() != null && listChannel.get(i).getContent().size() > 0) {

                    int chapterWatched = listChannel.get(i).getCompletedChaptersCount();
                    int attemptedTest = listChannel.get(i).getTotalInlineExamUniqCountByChapter();
                    int textBookSolved = listChannel.get(i).getTextBookSolved();
                    // Example: 3 watched of 8 playlists reads "3/8 Bab".
                    txtWatchChapter.setText(String.format("%d/%d Bab", chapterWatched, totalChannelCount));
                    txtLessionAttempted.setText(String.format("%s/%d Bab", attemptedTest, totalChannelCount));
                    txtTextBookChapter.setText(String.format("%s/%d Bab", textBookSolved, totalChannelCount));

                } else {

                    txtWatchChapter.setText(String.format("%d/%d Bab", 0, totalChannelCount));
                    txtLessionAttempted.setText(String.format("%s/%d Bab", 0, totalChannelCount));
                    txtTextBookChapter.setText(String.format("%s/%d Bab", 0, totalChannelCount));

                }

                // The on-demand attempt count is rounded and printed without decimals, e.g. 4
                // becomes "4 Uji Coba".
                double unitTest = Math.round(listChannel.get(i).getOnDemandTestAttempted());
                txtUnitTest.setText(String.format("%s Uji Coba", new DecimalFormat("0.#").format(unitTest)));
            }
        }
    }

    @Override
    public void onToast(String message) {
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFindCertificateResponse(CertificateTestResponse certificateTestResponse) {
        // Views change only when a non-empty content list arrives; any other response leaves the
        // level display as it was.
        if (certificateTestResponse != null && certificateTestResponse.getData() != null) {

            if (certificateTestResponse.getData().getContent() != null && certificateTestResponse.getData().getContent().size() > 0) {
                // Only the first content entry is read, and only when it has at least one level.
                if (certificateTestResponse.getData().getContent().get(0) != null && certificateTestResponse.getData().getContent().get(0).getLevels() != null && certificateTestResponse.getData().getContent().get(0).getLevels().size() > 0) {
                    certificateTestLevels = certificateTestResponse.getData().getContent().get(0).getLevels();
                }

                // The loop also runs on a list kept from an earlier response when this one had no
                // levels.
                for (int i = 0; certificateTestLevels != null && i < certificateTestLevels.size(); i++) {

                    // The first active level wins and the loop stops there. When no level is
                    // active, the gradient backgrounds and level image keep their previous state.
                    if (certificateTestLevels.get(i).getActive()) {

                        Level level = certificateTestLevels.get(i);
                        llLevelGradient.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient_level));
                        llLevelGradientBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_level_selected_border));
                        if (level.getLogoImageUrl() != null && !TextUtils.isEmpty(level.getLogoImageUrl())) {
                            Picasso.with(context).load(level.getLogoImageUrl()).placeholder(R.drawable.ic_big_blajar)
                                    .error(R.drawable.ic_big_blajar)

                                    .into(imgLevel);
                        }
                        break;
                    }
                }

            }
        }
    }

    /**
     * Uses only the playlist count of the subject detail. An empty or missing playlist list keeps
     * the previous count, so after switching to a subject without playlists the charts still
     * divide by the old total.
     */
    @Override
    public void onChannelDetail(SubjectListingResponse detailResponse) {
        if (detailResponse != null && detailResponse.getData() != null) {
            if (detailResponse.getData().getPlaylists() != null && detailResponse.getData().getPlaylists().size() > 0) {
                totalChannelCount = detailResponse.getData().getPlaylists().size();
            }
        }

        // Redraws even when the count did not change, because subjectId may have changed since the
        // last draw.
        setGraphDataBySubject();
    }

    /**
     * Only request code 540, the settings screen opened from the network dialog, triggers a reload
     * here. Any exception is shown as a toast instead of propagating.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            super.onActivityResult(requestCode, resultCode, data);

             if (requestCode == 540) {
                subjectLandingPresenter.getBouquet(gradeId);
                callFindCertificateTest();
                subjectLandingPresenter.getChannelDetail(subjectId);
            }

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkInternetConnection() {
        // Dismisses any earlier instance, so repeated connection failures show one dialog instead
        // of stacking them.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }

        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);

        networkDialog.setContentView(R.layout.dialog_network);

        networkDialog.setTitle("ERROR !!");
        // Not cancelable by back or outside touch, so it closes only through the close, settings
        // or retry controls.
        networkDialog.setCancelable(false);

        AppCompatImageView close = (AppCompatImageView) networkDialog.findViewById(R.id.img_close);
        AppCompatButton btnSettig = (AppCompatButton) networkDialog.findViewById(R.id.btn_setting);
        LinearLayout llRetry = (LinearLayout) networkDialog.findViewById(R.id.ll_retry);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });

        btnSettig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Code 540 is what onActivityResult matches to reload after the user comes back
                // from system settings.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });

        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Retry repeats the same three loads as onResume, but not the channel or
                // live-class requests.
                subjectLandingPresenter.getBouquet(gradeId);
                callFindCertificateTest();
                subjectLandingPresenter.getChannelDetail(subjectId);
            }
        });
        if (networkDialog != null) {
            networkDialog.show();
        }
    }

    /**
     * Requests the first page of up to 10 live broadcasts for the current grade and subject with
     * the "DEFAULT" period. The answer arrives in onLiveClassroomResponse.
     */
    private void callLiveClassroom() {
        com.talrolor.ayoblajar.data.network.model.liveclassroom.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.liveclassroom.RequestBody();
        requestBody.setBouquetId(gradeId);
        requestBody.setChannelId(subjectId);
        requestBody.setDomain(domain);
        requestBody.setPeriod("DEFAULT");
        requestBody.setPage(0);
        requestBody.setPageSize(10);

        LiveClassroomRequest request = new LiveClassroomRequest();
        request.setActionCode("ACTION_FILTERCP_BROADCAST");
        request.setRequestBody(requestBody);

        subjectLandingPresenter.getLiveClassroomList(request);
    }

    //payment dialog
    @Override
    public void onDialog(String msg) {
        // Offers a subscription path. The msg argument is not shown, and the explore button opens
        // the home screen with "SUBSCRIBE" set to true.
        final BottomSheetDialog alertDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        alertDialog.setContentView(R.layout.dialog_explore_package);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        AppCompatButton buttonExplore = (AppCompatButton) alertDialog.findViewById(R.id.buttonExplore);
        AppCompatButton buttonCancel = (AppCompatButton) alertDialog.findViewById(R.id.buttonCancel);
        buttonExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HomePageActivity.class);
                // CLEAR_TOP reuses an existing home screen in the back stack and finishes the
                // activities above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("SUBSCRIBE", true);
                startActivity(intent);
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onPlayerVideoDetailResponse(PlayerServiceAuthResponse playerServiceAuthResponse) {
        // Playback starts only when the reply has a complete chain down to a media source URL; any
        // other reply is ignored here.
        if (playerServiceAuthResponse != null && playerServiceAuthResponse.getData() != null && playerServiceAuthResponse.getData().getVideoStream() != null && playerServiceAuthResponse.getData().getVideoStream().getMediaSource() != null
                && playerServiceAuthResponse.getData().getVideoStream().getMediaSource().getSrc() != null) {

            String deviceToken = playerServiceAuthResponse.getData().getDeviceToken();
            // The server may issue a new device token, and storing it makes the next request read
            // it from preferences.
            dataManager.getSharedPreference().put("PREF_KEY_PLAYER_TOKEN", deviceToken);
            // Title, room id, time and video id come from fields set by the tap that started this
            // request, not from the response.
            context.startActivity(new Intent(context, LiveClassPlaybackActivity.class)
                    .putExtra("sessionId", playerServiceAuthResponse.getData().getSessionId())
                    .putExtra("Description", playerServiceAuthResponse.getData().getVideoStream().getMediaSource().getFormat())
                    .putExtra("MovieUrl", playerServiceAuthResponse.getData().getVideoStream().getMediaSource().getSrc())
                    .putExtra("liveClassroomTitle", liveClassroomTitle)
                    .putExtra("roomId", liveClassroomRoomId)
                    .putExtra("liveClassroomTime", liveClassroomTime)
                    .putExtra("videoItemId", videoItemId));
        }

    }

    /**
     * Rebuilds the live-class strip and the featured card from scratch. Only items whose channel
     * name equals the current subjectName are added, and the featured card exists only when the
     * very first item matches.
     */
    @Override
    public void onLiveClassroomResponse(LiveClassroomResponse liveClassroomResponse) {
        // Clears the old items first, so switching subjects never mixes classes from two subjects.
        if (liveClassroomAdapter != null) {
            liveClassroomAdapter.clearAll();
            liveClassroomAdapter.notifyDataSetChanged();
        }
        liveClassroomList = new ArrayList<>();
        // Reset before parsing, so the next-class tap handler cannot open a class from an earlier
        // response.
        liveClassFirstData = null;
        if (liveClassroomResponse != null && liveClassroomResponse.getData() != null && liveClassroomResponse.getData().getContent() != null) {
            if (liveClassroomResponse.getData().getContent().size() > 0) {

                liveClassroomList = liveClassroomResponse.getData().getContent();

                for (int i = 0; i < liveClassroomList.size(); i++) {
                    // subjectName is the receiver, so it must be non-null here. Items of other
                    // subjects are skipped, even though the request was already filtered by
                    // channel id.
                    if (subjectName.equals(liveClassroomList.get(i).getChannelName())) {
                        // Index 0 of the whole list, not the first matching item, decides the
                        // featured card. If the first item belongs to another subject, no card is
                        // shown even when later items match.
                        if (i == 0) {
                            liveClassFirstData = liveClassroomList.get(i);
                            llNextLiveClass.setClickable(true);
                            llNextLiveClass.setEnabled(true);
                            txtLiveClassName.setText(liveClassroomList.get(i).getTitle());
                            if (liveClassroomList.get(i).getStatus() != null && liveClassroomList.get(i).getStatus().equals("LIVE")) {
                                liveNow.setVisibility(View.VISIBLE);
                            } else {
                                liveNow.setVisibility(View.GONE);
                            }
                            if (liveClassroomList.get(i).getSessionDateIso() != null) {

                                try {
                                    // The ISO session date becomes text such as "Mon, 05 Jan
                                    // 2026", followed by the display start time. A parse failure
                                    // only shows a toast and leaves the previous date text.
                                    String formDate = JodaTimeUtil.getInstance().fromISODateStrToString(liveClassroomList.get(i).getSessionDateIso(), "EEE, dd MMM yyyy");
                                    txtLiveClassDate.setText(String.format("%s", formDate) + " " + liveClassroomList.get(i).getDisplayStartTime());
                                } catch (Exception e) {
                                    Toast.makeText(context, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                        // Every matching item goes into the strip, including the one featured
                        // above.
                        liveClassroomAdapter.addItem(liveClassroomList.get(i));
                    }
                }
                rvLiveSclassroom.setVisibility(View.VISIBLE);
                txtNoClassroom.setVisibility(View.GONE);
                // When the content list is non-empty but nothing matched, the strip is shown empty
                // and the featured card is hidden.
                llNextLiveClass.setVisibility(liveClassFirstData != null ? View.VISIBLE : View.GONE);
            } else {
                rvLiveSclassroom.setVisibility(View.GONE);
                txtNoClassroom.setVisibility(View.VISIBLE);
                llNextLiveClass.setVisibility(View.GONE);
            }
        } else {
            // A missing response hides the strip but leaves the featured card's visibility as it
            // was, unlike the empty-list branch above.
            rvLiveSclassroom.setVisibility(View.GONE);
            txtNoClassroom.setVisibility(View.VISIBLE);
        }
        // Triggers one redraw of the strip 15 seconds after each response, giving the adapter a
        // chance to show refreshed state; it does not repeat.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                liveClassroomAdapter.notifyDataSetChanged();
            }
        }, 15000);
    }

    //set Bage Icon
    private void setBadgeIcon(double bedgeScore) {
        //set progressbar color

        int color = ContextCompat.getColor(context, R.color.white);
        // Made visible on every call because only the gold tier hides it, so dropping below gold
        // brings it back.
        llProgress.setVisibility(View.VISIBLE);
        // Captured on the first call only, before any tier has rewritten the label.
        if (gradeLabelDefault == null) {
            gradeLabelDefault = txtGradeLabel.getText();
        }
        txtGradeLabel.setText(gradeLabelDefault);

        // Tiers are tested in this order, so overlapping bounds go to the earlier branch. Scores
        // from just above 6.99 up to below 9 are silver, e.g. 6.995 or 8.995. Example 7.5: 9 -
        // floor(7.5) = 2 points to gold, and the bar shows 7.5 / 9 * 100 = 83.3, which is
        // truncated to 83.
        if (bedgeScore > 6.99 && bedgeScore < 9) {
            color = ContextCompat.getColor(context, R.color.silver);

            txtBadgeName.setText("Silver");
            txtBadgeName.setPaintFlags(0);
            int nearestBedgePoint = 9;
            // Flooring counts whole points, e.g. 8.2 gives 9 - 8 = 1 point left.
            int remainingPoint = (int) (nearestBedgePoint - Math.floor(bedgeScore));
            imgNextMedal.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gold_small));
            txtNextMadelPoint.setText(remainingPoint + " poin lagi ke Gold");

            // The bar fills relative to the next tier's threshold, not from the tier's own start,
            // so a fresh silver score of 7 already shows 77.
            double progress = bedgeScore / nearestBedgePoint * 100;

            subjectProgressBar.setProgress((int) progress);
            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_silver_medal));
        } else if (bedgeScore > 2.99 && bedgeScore < 7) {
            // Reached for scores above 2.99 up to 6.99. Example 4.2: 7 - 4 = 3 points to silver,
            // and 4.2 / 7 * 100 = 60 progress.
            color = ContextCompat.getColor(context, R.color.bronze);

            txtBadgeName.setText("Bronze");
            txtBadgeName.setPaintFlags(0);
            int nearestBedgePoint = 7;
            int remainingPoint = (int) (nearestBedgePoint - Math.floor(bedgeScore));
            imgNextMedal.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_silver_small));
            txtNextMadelPoint.setText(remainingPoint + " poin lagi ke Silver");

            double progress = bedgeScore / nearestBedgePoint * 100;

            subjectProgressBar.setProgress((int) progress);
            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bronze_medal));
        } else if (bedgeScore >= 0 && bedgeScore < 3) {

            // Scores from 0 up to 2.99 fall here. Example 1.5: 3 - 1 = 2 points to bronze and 50
            // progress. A negative score matches no branch, so the texts keep their previous
            // values and the bar turns white.
            color = ContextCompat.getColor(context, R.color.white);
            txtGradeLabel.setText("Belum ada badge");
            txtBadgeName.setText("");
            txtBadgeName.setPaintFlags(txtBadgeName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            int nearestBedgePoint = 3;
            int remainingPoint = (int) (nearestBedgePoint - Math.floor(bedgeScore));
            txtNextMadelPoint.setText(remainingPoint + " poin lagi ke Bronze");
            imgNextMedal.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bronze_small));

            double progress = bedgeScore / nearestBedgePoint * 100;

            subjectProgressBar.setProgress((int) progress);
            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bedge_small));
        } else if (bedgeScore > 8.99) {

            // In effect reached only for scores of 9 or more, because the silver test catches
            // everything below 9. The progress row is hidden and the next-medal text is cleared.
            color = ContextCompat.getColor(context, R.color.gold);

            txtBadgeName.setText("Gold");
            txtBadgeName.setPaintFlags(0);
            imgBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gold_medal));
            llProgress.setVisibility(View.GONE);
            txtNextMadelPoint.setText("");
        }

        // Both the indeterminate and determinate drawables are tinted, so the bar matches the tier
        // color in either mode.
        subjectProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        subjectProgressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onChannelResponse(ChannelResponse channelResponse) {

        if (channelResponse != null) {
            // The last-viewed row appears only when both the item and its catalog entry exist and
            // the item has a channel and video name; in every other case it is hidden.
            if (channelResponse.getLastVideoItem() != null && channelResponse.getLastVideoCatalog() != null) {
                lastViewItem = channelResponse.getLastVideoItem();
                lastVideoCatalog = channelResponse.getLastVideoCatalog();
                if (lastViewItem.getChannelName() != null && lastViewItem.getVideoName() != null) {

                    txtLastViewItem.setText(String.format("%s: %s", lastViewItem.getChannelName(), lastViewItem.getVideoName()));
                    // Remembered so that the matching chapter in this same response can be flagged
                    // as last seen below.
                    lstViewPlaylistId = lastViewItem.getPlaylistId();
                    channelName = lastViewItem.getChannelName();

                    MyUtil.getTimeString(lastViewItem.getCurrentAccessPosition());
                    if (lastViewItem.getTotalDuration() > 0) {
                        MyUtil.getTimeString(lastViewItem.getTotalDuration());
                    }
                    txtLastViewItem.setVisibility(View.VISIBLE);
                    llLastView.setVisibility(View.VISIBLE);
                } else {
                    llLastView.setVisibility(View.GONE);
                    txtLastViewItem.setVisibility(View.GONE);
                }
            } else {
                llLastView.setVisibility(View.GONE);
                txtLastViewItem.setVisibility(View.GONE);
            }

            //get chapter list response
            if (chapterListAdapter != null) {
                // Old chapters are removed even when the new response has none, so a subject
                // without playlists shows an empty grid.
                chapterListAdapter.clearAll();
                chapterListAdapter.notifyDataSetChanged();
            }

            // Null or empty playlists leave the grid empty and chapterId and chapterName
            // unchanged.
            if (channelResponse.getPlaylists() != null && channelResponse.getPlaylists().size() > 0) {


                chapterListAdapter.addItems(channelResponse.getPlaylists());
                chapterListAdapter.notifyDataSetChanged();
                // The first chapter of the new list becomes the default chapterId and chapterName.
                chapterId = chapterListAdapter.getDataList().get(0).getId();
                chapterName = chapterListAdapter.getDataList().get(0).getName();
                // The last-seen flag is set on the playlist objects of this response after they
                // were handed to the adapter. When the last-viewed item is missing from this
                // response, the id from the previous response is still compared.
                if (!lstViewPlaylistId.isEmpty()) {
                    for (int i = 0; i < channelResponse.getPlaylists().size(); i++) {
                        if (channelResponse.getPlaylists().get(i).getId().equals(lstViewPlaylistId)) {
                            channelResponse.getPlaylists().get(i).setLastSeen(true);
                        }
                    }
                }
            }
        }
        // Ends the loading state even when the response was null, which re-enables the taps
        // guarded by the progress bar.
        hideLoading();
    }

}
