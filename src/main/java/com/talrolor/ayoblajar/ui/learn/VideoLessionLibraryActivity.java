/*
 * Shows one subject's chapter as a screen of video lessons and study modules, and starts playback,
 * tests and PDF reading from it. After setUp wires a LearnPresenter to this view, every onResume
 * asks it for the subject's channel; onChannelResponse then fills the "continue watching" card,
 * the chapter list and the module strip. Tapping a topic video or the last-watched card builds a
 * player-service request whose answer, in onPlayerVideoDetailResponse, opens
 * VideoPlaybackActivity. The fields channelId, videoItemId and currentAccessPosition carry the
 * chosen video from that click to the later response. Clicks on test, chapter and lesson controls
 * are ignored while the progress bar is visible.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.data.network.model.channel.LastVideoItem;
import com.talrolor.ayoblajar.data.network.model.channel.Module;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerRequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Service;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.VideoPlaybackActivity;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectSpinnerAdapter;
import com.talrolor.ayoblajar.ui.test.TestActivity;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the LearnMvpView for its presenter, which calls back into the on...Response,
 * showLoading/hideLoading, onToast, onDialog and checkInternetConnection methods.
 */
public class VideoLessionLibraryActivity extends BaseActivity implements LearnMvpView {
    public static final String TAG = "Learn";
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_module)
    SmartRecyclerView rvModule;
    @BindView(R.id.rv_chapter)
    SmartRecyclerView rvChapter;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_take_test)
    LinearLayout llTakeTest;
    @BindView(R.id.ll_solve_textbook)
    LinearLayout llSolveTextbook;
    @BindView(R.id.ll_select_chapter)
    LinearLayout llSelectChapter;
    @BindView(R.id.ll_prepare_for_exam)
    LinearLayout llPrepareForExam;
    @BindView(R.id.txt_discription)
    AppCompatTextView txtDiscription;
    @BindView(R.id.txt_last_view_item)
    AppCompatTextView txtLastViewItem;
    @BindView(R.id.txt_duration)
    AppCompatTextView txtDuration;
    @BindView(R.id.ll_last_view)
    LinearLayout llLastView;
    @BindView(R.id.img_topic)
    AppCompatImageView imgTopic;
    @BindView(R.id.txt_last_video_time)
    AppCompatTextView txtLastVideoTime;
    @BindView(R.id.txt_chapter_name)
    AppCompatTextView txtChapterName;
    @BindView(R.id.txt_selected_grade)
    AppCompatTextView txtSelectedGrade;
    @BindView(R.id.txt_selected_subject)
    AppCompatTextView txtSelectedSubject;
    @BindView(R.id.lbl_you_were)
    AppCompatTextView lblYouWere;
    @BindView(R.id.txt_total_views)
    AppCompatTextView txtTotalViews;
    /**
     * Created in setUp and shared with the presenter; it also gives direct access to the shared
     * preferences that the click handlers read.
     */
    public DataManager dataManager = null;
    /**
     * Handed to the presenter and disposed in onDestroy, so any work the presenter adds to it ends
     * with the screen.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Attached to this view in setUp, so it must not be used before setUp has run.
     */
    LearnPresenter<LearnMvpView> learnPresenter = null;
    private Context context = null;
    private ChapterAdapter chapterAdapter;
    private ModuleAdapter moduleAdapter;
    /**
     * Id of the video item last chosen for playback; set at click time and sent to
     * VideoPlaybackActivity when the media response arrives.
     */
    private String videoItemId = "";
    /**
     * Playlist id of the last-watched item; empty until a response with a complete last-viewed
     * entry arrives, and kept across later reloads.
     */
    private String lstViewPlaylistId = "";
    private String channelName;
    private String chapterName;
    private String chapterId;
    private String chapterType;
    private String subjectName;
    private String subjectId;
    private String subjectType;
    private SubjectSpinnerAdapter subjectSpinnerAdapter;
    private String userMobileNumber;
    private String domain;
    private String userFullName;
    /**
     * Together with lastVideoCatalog, backs the "continue watching" card; both are set only when a
     * response carries both parts.
     */
    private LastVideoItem lastViewItem;
    private Playlist lastVideoCatalog;
    private String systemUserId;
    private String gradeId;
    private String gradeName;
    private String gradeType;
    /**
     * Playback start offset passed to the player: the saved position for the last-watched card, or
     * 0 for a video picked from a topic row.
     */
    private long currentAccessPosition;
    /**
     * Read from preferences before each media request and overwritten by the token returned in the
     * response.
     */
    private String playerDeviceToken;
    private String movieId;
    private Typeface mrTypeface;
    private BottomSheetDialog networkDialog;

    /**
     * Holds the id of the playlist being played, not a channel id; it is passed to the player
     * under the "channelId" extra.
     */
    private String channelId = "";
    /**
     * Playlists from the latest response whose id equals chapterId; reset before each reload so
     * results do not pile up.
     */
    private List<Playlist> chapterList = new ArrayList<>();

    /**
     * chapterList after its contents are split, plus one trailing "Live" playlist; this is what
     * the chapter adapter shows.
     */
    private List<Playlist> filteredChapterList = new ArrayList<>();
    private List<Channel> listChannel;
    private TopicAdapter topicAdapter;
    /**
     * Every playlist of the last response, offered as choices in the chapter selection sheet.
     */
    private List<Playlist> chapterListing = new ArrayList<>();
    /**
     * Modules of the playlist matching chapterId; replaced by an empty list at the start of each
     * response with playlists.
     */
    private List<Module> moduleList;


    /**
     * Binding must come before setUp and setListner, because both use the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_learn);
        ButterKnife.bind(this);
        setUp();
        setListner();
    }

    /**
     * Attaches click handlers to the fixed controls; the topic-row handlers are attached later, in
     * setRvSubjectProgress.
     */
    private void setListner() {
        // Resumes the last-watched video: the request is built from the saved last-viewed item and
        // catalog entry, not from a visible list row.
        llLastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
                String mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN", "");

                Channel channel = new Channel();
                channel.setId(subjectId);
                channel.setName(subjectName);
                channel.setType(subjectType);
                com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist playlist = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist();
                Resource resource = new Resource();
                // Without a last-viewed item the tap does nothing; the card is only shown once
                // onChannelResponse has set this field.
                if (lastViewItem != null) {
                    playlist.setId(lastViewItem.getPlaylistId());
                    playlist.setName(lastViewItem.getPlaylistName());
                    playlist.setType("E-Learning Tutorial");
                    channelId = lastViewItem.getPlaylistId();
                    // The saved position is narrowed with intValue() before widening to long, so
                    // only the int part reaches the player.
                    currentAccessPosition = lastViewItem.getCurrentAccessPosition().intValue();
                    // If the catalog entry is missing, the resource stays empty and videoItemId
                    // keeps its previous value.
                    if (lastVideoCatalog != null) {
                        videoItemId = lastVideoCatalog.getId();
                        resource.setId(lastVideoCatalog.getMediaId());
                        resource.setName(lastVideoCatalog.getName());
                        resource.setVideoAsseetId(lastVideoCatalog.getMediaId());
                        resource.setVideoItemId(lastVideoCatalog.getId());
                        resource.setType("E-Learning Tutorial");
                    }
                    // Grade id, name and type come from preferences loaded in setUp and fill the
                    // service block of every media request.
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
                    // The avod, free and svod flags are copied only when the catalog entry exists;
                    // otherwise they are left unset.
                    if (lastVideoCatalog != null) {
                        playerRequestBody.setAvod(lastVideoCatalog.getAvod());
                        playerRequestBody.setFree(lastVideoCatalog.getFree());
                        playerRequestBody.setSvod(lastVideoCatalog.getSvod());
                    }
                    // The token comes from the previous media response, stored in
                    // onPlayerVideoDetailResponse.
                    playerRequestBody.setDeviceToken(playerDeviceToken);

                    PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                    playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                    playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);
                    // The answer arrives asynchronously in onPlayerVideoDetailResponse, which
                    // reads the fields set above.
                    learnPresenter.getMediaDetail(playerServiceAuthReq);
                }
            }
        });

        // Back closes this screen and returns to whichever activity opened it.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the in-line test for the current chapterId, whether it came from the launch bundle
        // or from the chapter picker.
        llTakeTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible progress bar means a load is under way, so the tap is ignored until
                // hideLoading runs.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(context, TestActivity.class);
                    intent.putExtra("chapterId", chapterId);
                    intent.putExtra("subjectName", subjectName);
                    intent.putExtra("TestType", "In-Line");
                    startActivity(intent);
                }
            }
        });

        // Same as the take-test handler, but asks TestActivity for the textbook-solution test
        // type.
        llSolveTextbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(context, TestActivity.class);
                    intent.putExtra("chapterId", chapterId);
                    intent.putExtra("subjectName", subjectName);
                    intent.putExtra("TestType", "Textbook-Solution");
                    startActivity(intent);
                }
            }
        });


        // Lets the user switch chapter among all playlists of the last response; the sheet reports
        // the choice through callbackMethod.
        llSelectChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While loading, chapterListing may still hold the previous subject state, so the
                // picker stays closed.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    ChapterSelectionBottomSheetDialogFragment chapterSelectionBottomSheetDialogFragment = ChapterSelectionBottomSheetDialogFragment
                            .newInstance(chapterListing);
                    chapterSelectionBottomSheetDialogFragment.show(getSupportFragmentManager()
                            , chapterSelectionBottomSheetDialogFragment.getTag());
                    // The listener is set after show(); the sheet only calls it when the user
                    // picks a chapter.
                    chapterSelectionBottomSheetDialogFragment.setIClickListener(new ChapterSelectionBottomSheetDialogFragment.CustomInterface() {
                        @Override
                        public void callbackMethod(String chapterNameTxt, String chapterIdTxt, String chapterTypeTxt) {
                            chapterName = chapterNameTxt;
                            chapterId = chapterIdTxt;
                            chapterType = chapterTypeTxt;

                            txtChapterName.setText(chapterName);
                            // The selection only changes chapterId; the whole channel is fetched
                            // again and onChannelResponse picks out the new chapter.
                            callVideoListUsingSubjectAndChannel();
                        }
                    });

                }

            }
        });

    }


    /**
     * Empties the chapter list and asks the presenter for the channel again; also used by retry,
     * dialog cancel and the return from settings.
     */
    private void callVideoListUsingSubjectAndChannel() {
        // Views and adapter data are both cleared so no stale rows show while the new response is
        // pending.
        rvChapter.removeAllViews();
        chapterAdapter.clearAll();
        chapterAdapter.notifyDataSetChanged();
        chapterList = new ArrayList<>();
        filteredChapterList = new ArrayList<>();
        learnPresenter.getChannel(subjectId);
    }


    /**
     * Horizontal strip of study modules; a tap opens the module's document in PDFviewActivity with
     * its caption as title.
     */
    private void setRvModule() {
        moduleAdapter = new ModuleAdapter(context);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvModule.setLayoutManager(linearLayoutManager);
        rvModule.setNestedScrollingEnabled(false);
        rvModule.setHasFixedSize(true);
        rvModule.setAdapter(moduleAdapter);
        moduleAdapter.setIClickListener(new ModuleAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View itemView, final Module module) {
                // Modules without a source address cannot be opened, so the tap is ignored.
                if (module.getSrc() == null) {
                    return;
                } else {
                    startActivity(new Intent(VideoLessionLibraryActivity.this, PDFviewActivity.class)
                            .putExtra("documentTitle", module.getCaption())
                            .putExtra("documentUrl", module.getSrc()));
                }
            }
        });
    }

    /**
     * Vertical chapter list; the adapter calls back for the two test buttons and to fill each
     * row's nested topic list.
     */
    private void setRvSubjectProgress() {
        chapterAdapter = new ChapterAdapter(context);
        // This manager refuses horizontal scrolling, so horizontal gestures are left to the nested
        // topic rows.
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvChapter.setLayoutManager(mLayoutManager);
        rvChapter.setNestedScrollingEnabled(false);
        rvChapter.setHasFixedSize(true);
        rvChapter.setAdapter(chapterAdapter);
        chapterAdapter.setTestHidden(true);
        // The two test callbacks use the tapped playlist's id, not the screen-wide chapterId.
        chapterAdapter.setIClickListener(new ChapterAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View itemView, Playlist playlist) {
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(context, TestActivity.class);
                    intent.putExtra("chapterId", playlist.getId());
                    intent.putExtra("TestType", "In-Line");
                    intent.putExtra("subjectName", subjectName);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickTextBookAction(View itemView, Playlist playlist) {
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(context, TestActivity.class);
                    intent.putExtra("chapterId", playlist.getId());
                    intent.putExtra("TestType", "Textbook-Solution");
                    intent.putExtra("subjectName", subjectName);
                    startActivity(intent);
                }
            }

            // Called by the adapter for a row; a fresh TopicAdapter is made each time, so rows
            // never share topic data.
            @Override
            public void onLoadChapter(SmartRecyclerView rvTopic, Playlist playlist) {
                topicAdapter = new TopicAdapter(context);
                topicAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                    }
                });
                // Horizontal manager that refuses vertical scrolling, so vertical drags move the
                // outer chapter list.
                RecyclerView.LayoutManager layoutManager1 = new CustomHLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                rvTopic.setLayoutManager(layoutManager1);
                rvTopic.setHasFixedSize(true);
                rvTopic.setNestedScrollingEnabled(false);

                if (topicAdapter != null) {
                    // The new adapter replaces whatever the row had before.
                    rvTopic.setAdapter(topicAdapter);

                    // A playlist with null contents leaves the new adapter empty instead of
                    // failing on the add.
                    if (playlist.getContents() != null) {
                        topicAdapter.clearAll();
                        topicAdapter.addItems(playlist.getContents());
                    }
                    topicAdapter.notifyDataSetChanged();

                    // A topic tap builds a player-service request for that single video, in the
                    // same shape as the last-watched card.
                    topicAdapter.setIClickListener(new TopicAdapter.CollectionItemClickListener() {
                        @Override
                        public void onClickAction(View itemView, Content content) {
                            String mobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
                            String mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                            playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN", "");
                            Channel channel = new Channel();
                            channel.setId(subjectId);
                            channel.setName(subjectName);
                            channel.setType(subjectType);
                            com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist playlist1 = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist();
                            playlist1.setId(playlist.getId());
                            playlist1.setName(playlist.getName());
                            // A missing content type gives an empty string instead of null in the
                            // playlist type.
                            if (playlist.getContentType() != null && playlist.getContentType().getName() != null) {
                                playlist1.setType(playlist.getContentType().getName());
                            } else {
                                playlist1.setType("");
                            }
                            channelId = playlist.getId();
                            // A video picked from the list always starts from the beginning,
                            // unlike the last-watched card.
                            currentAccessPosition = 0;

                            Resource resource = new Resource();
                            resource.setId(content.getMediaId());
                            resource.setName(content.getName());
                            resource.setVideoAsseetId(content.getMediaId());
                            resource.setVideoItemId(content.getId());
                            resource.setType(content.getType());
                            // Stored so the player gets the item id once the media response comes
                            // back.
                            videoItemId = content.getId();

                            Service service = new Service();
                            service.setId(gradeId);
                            service.setName(gradeName);
                            service.setType(gradeType);

                            PlayerRequestBody playerRequestBody = new PlayerRequestBody();
                            playerRequestBody.setDomain("default");
                            playerRequestBody.setChannel(channel);
                            playerRequestBody.setPlaylist(playlist1);
                            playerRequestBody.setResource(resource);
                            playerRequestBody.setService(service);
                            playerRequestBody.setUsername(mongoId);
                            playerRequestBody.setAvod(content.getAvod());
                            playerRequestBody.setFree(content.getFree());
                            playerRequestBody.setSvod(content.isSvod());
                            // Unlike the last-watched path, these flags always come from the
                            // tapped content item.
                            playerRequestBody.setDeviceToken(playerDeviceToken);

                            PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                            playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                            playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);
                            // Playback only starts if onPlayerVideoDetailResponse finds a media
                            // source with a src.
                            learnPresenter.getMediaDetail(playerServiceAuthReq);
                        }
                    });
                }
            }
        });
    }

    /**
     * Visibility of this bar is also the busy flag checked by the click handlers.
     */
    @Override
    public void showLoading() {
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


    /**
     * The channel is reloaded on every resume, including the first after onCreate, so returning
     * from a test or the player refreshes progress.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rvChapter.removeAllViews();
        chapterAdapter.clearAll();
        chapterAdapter.notifyDataSetChanged();
        chapterList = new ArrayList<>();
        filteredChapterList = new ArrayList<>();
        // subjectId comes from the launch bundle read in setUp, which runs before the first
        // onResume.
        learnPresenter.getChannel(subjectId);
    }

    @Override
    protected void setUp() {
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        // The presenter gets the same data manager, disposable set and repository that this
        // activity keeps.
        learnPresenter = new LearnPresenter<>(dataManager, compositeDisposable, baseRepository);
        learnPresenter.onAttach(this);
        // The adapters are created here, before onResume uses chapterAdapter.
        setRvSubjectProgress();
        setRvModule();
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        if (getIntent() != null) {
            // The launch extras are expected inside a nested bundle under the key "bundle", not as
            // top-level extras.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            subjectId = bundle.getString("id");
            subjectName = bundle.getString("name");
            subjectType = bundle.getString("type");
            channelName = bundle.getString("channelName");
            chapterId = bundle.getString("chapterId");
            txtSelectedSubject.setText(subjectName);
            // The header first shows the channel name from the launch bundle; picking a chapter
            // replaces it with the chapter name.
            txtChapterName.setText(channelName);
        }
        // Empty strings are the defaults, so a missing preference gives "" instead of null.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        userFullName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        systemUserId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        gradeId = dataManager.getSharedPreference().get("grade", "");
        gradeName = dataManager.getSharedPreference().get("gradeName", "");
        gradeType = dataManager.getSharedPreference().get("gradeType", "");
        txtSelectedGrade.setText(gradeName);
    }

    @Override
    public void onChannelResponse(ChannelResponse channelResponse) {
        if (channelResponse != null) {
            // The card needs both the viewing record and its catalog entry; if either is missing
            // it is hidden.
            if (channelResponse.getLastVideoItem() != null && channelResponse.getLastVideoCatalog() != null) {
                lastViewItem = channelResponse.getLastVideoItem();
                lastVideoCatalog = channelResponse.getLastVideoCatalog();
                if (lastVideoCatalog != null) {
                    // The thumbnail is only loaded for a non-empty logo URL; white is shown while
                    // it loads and if it fails.
                    if (lastVideoCatalog.getLogoUrl() != null && !TextUtils.isEmpty(lastVideoCatalog.getLogoUrl().toString())) {
                        Picasso.with(context).load(lastVideoCatalog.getLogoUrl().toString())
                                .placeholder(R.color.white)
                                .error(R.color.white)
                                .into(imgTopic);
                        imgTopic.setClipToOutline(true);
                    }
                }
                // Without a channel name and video name the card cannot be labelled, so it is
                // hidden even though the item was stored.
                if (lastViewItem.getChannelName() != null && lastViewItem.getVideoName() != null) {
                    txtLastViewItem.setText(lastViewItem.getChannelName() + ": " + lastViewItem.getVideoName());
                    lstViewPlaylistId = lastViewItem.getPlaylistId();
                    String time = MyUtil.getTimeString(lastViewItem.getCurrentAccessPosition());
                    // A total duration of 0 or less leaves the duration label as it was.
                    if (lastViewItem.getTotalDuration().intValue() > 0) {
                        String totalVideoTime = MyUtil.getTimeString(lastViewItem.getTotalDuration());
                        txtDuration.setText(totalVideoTime);
                    }
                    txtLastVideoTime.setText("Lanjutkan video di " + time);
                    txtTotalViews.setText("Dilihat : " + lastViewItem.getTotalViews());

                    lblYouWere.setVisibility(View.VISIBLE);
                    txtLastViewItem.setVisibility(View.VISIBLE);
                    llLastView.setVisibility(View.VISIBLE);
                } else {
                    llLastView.setVisibility(View.GONE);
                    lblYouWere.setVisibility(View.GONE);
                    txtLastViewItem.setVisibility(View.GONE);
                }
            } else {
                llLastView.setVisibility(View.GONE);
                lblYouWere.setVisibility(View.GONE);
                txtLastViewItem.setVisibility(View.GONE);
            }

            // With no playlists the lists and modules are left as they are, so an empty response
            // clears nothing further.
            if (channelResponse.getPlaylists() != null && channelResponse.getPlaylists().size() > 0) {
                chapterAdapter.clearAll();
                // The full playlist list is kept for the chapter picker, even though only one
                // chapter is displayed.
                chapterListing = channelResponse.getPlaylists();

                moduleAdapter.clearAll();
                moduleList = new ArrayList<>();
                // Example: playlists A, B, C with chapterId B and last-watched playlist A; A is
                // flagged lastSeen but skipped, and only B goes into chapterList and supplies the
                // modules.
                for (int i = 0; i < channelResponse.getPlaylists().size(); i++) {
                    if (!lstViewPlaylistId.isEmpty() && channelResponse.getPlaylists().get(i).getId().equals(lstViewPlaylistId)) {
                        Playlist p1 = new Playlist();
                        p1 = channelResponse.getPlaylists().get(i);
                        // The flag is set on the response's own object, since p1 is reassigned to
                        // it.
                        p1.setLastSeen(true);
                        if (channelResponse.getPlaylists().get(i).getId().equals(chapterId)) {
                            chapterList.add(p1);
                            moduleList = p1.getModules();
                        }
                    } else {
                        if (channelResponse.getPlaylists().get(i).getId().equals(chapterId)) {
                            chapterList.add(channelResponse.getPlaylists().get(i));

                            moduleList = channelResponse.getPlaylists().get(i).getModules();
                        }
                    }
                }

                // recorded live classes are collected into one extra "Live" playlist
                List<Content> listContent = new ArrayList<>();
                // Each chosen chapter keeps only its typed, non-live contents; recorded live
                // classes from all chapters are gathered into listContent.
                for (Playlist itemPlaylist : chapterList) {
                    Playlist p1 = new Playlist();
                    List<Content> mainContenList = new ArrayList<>();

                    // Example: contents [X of another type, L of type "Live Classroom Recorded", N
                    // with null type] leave X in the chapter, move L to the live list and drop N.
                    for (int j = 0; j < itemPlaylist.getContents().size(); j++) {
                        if (itemPlaylist.getContents().get(j).getType() != null) {
                            if (itemPlaylist.getContents().get(j).getType().equals("Live Classroom Recorded")) {
                                listContent.add(itemPlaylist.getContents().get(j));
                            } else {

                                // The chapter is marked "Video" only if it has at least one typed,
                                // non-live item.
                                itemPlaylist.setType("Video");
                                mainContenList.add(itemPlaylist.getContents().get(j));
                            }
                        }
                    }
                    // The chapter's contents are replaced by the filtered list, changing the
                    // playlist object from the response.
                    itemPlaylist.setContents(mainContenList);
                    filteredChapterList.add(itemPlaylist);
                }

                // The "Live" playlist is appended after every chapter, even when no recorded live
                // classes were found.
                Playlist p = new Playlist();
                p.setType("Live");
                p.setContents(listContent);
                filteredChapterList.add(p);

                chapterAdapter.addItems(filteredChapterList);
                chapterAdapter.notifyDataSetChanged();

                // Only modules with a caption are shown, since the caption labels the module and
                // titles its PDF.
                List<Module> tempModuleList = new ArrayList<>();
                for (int j = 0; j < moduleList.size(); j++) {
                    if (moduleList.get(j).getCaption() != null) {
                        tempModuleList.add(moduleList.get(j));
                    }
                }
                moduleAdapter.addItems(tempModuleList);
                moduleAdapter.notifyDataSetChanged();


            }
        }
        // Runs for every response, so the busy flag clears even when nothing was displayed.
        hideLoading();
    }

    @Override
    public void onPlayerVideoDetailResponse(PlayerServiceAuthResponse response) {
        if (response != null && response.getData() != null &&
                response.getData().getVideoStream() != null && response.getData().getVideoStream().getMediaSource() != null && response.getData().getVideoStream().getMediaSource().getSrc() != null) {
            String value = response.getData().getDeviceToken();
            // The returned device token is saved so the next media request sends it.
            dataManager.getSharedPreference().put("PREF_KEY_PLAYER_TOKEN", value);
            // The player gets the stream URL and format plus the video fields set at click time;
            // the start position comes from currentAccessPosition.
            context.startActivity(new Intent(context, VideoPlaybackActivity.class)
                    .putExtra("sessionId", response.getData().getSessionId())
                    .putExtra("Description", response.getData().getVideoStream().getMediaSource().getFormat())
                    .putExtra("MovieUrl", response.getData().getVideoStream().getMediaSource().getSrc())
                    .putExtra("currentAccessPosition", currentAccessPosition)
                    .putExtra("channelId", channelId)
                    .putExtra("id", subjectId)
                    .putExtra("name", subjectName)
                    .putExtra("type", subjectType)
                    .putExtra("videoItemId", videoItemId)
            );
        }
    }

    @Override
    public void onSubjectListingResponse(SubjectListingResponse subjectListingResponse) {
        if (subjectListingResponse != null && subjectListingResponse.getData() != null) {
            // An empty or missing channel list keeps the listChannel from an earlier response.
            if (subjectListingResponse.getData().getChannels() != null && subjectListingResponse.getData().getChannels().size() > 0) {
                listChannel = subjectListingResponse.getData().getChannels();
            }
        }
        if (listChannel == null) {
            return;
        }
        // Every match is written to the same view, so the last matching channel's description is
        // the one that shows.
        for (int i = 0; i < listChannel.size(); i++) {
            if (listChannel.get(i).getId().equals(subjectId)) {
                txtDiscription.setText(Html.fromHtml(listChannel.get(i).getDescription()));
            }
        }
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onToast(String message) {
        Toast.makeText(context, " " + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Refreshes the chapter list, then offers the packages screen or a cancel that reloads this
     * chapter.
     */
    @Override
    public void onDialog(String videoId) {
        if (chapterAdapter != null) {
            chapterAdapter.notifyDataSetChanged();
        }
        BottomSheetDialog alertDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        alertDialog.setContentView(R.layout.dialog_explore_package);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        AppCompatButton buttonExplore = alertDialog.findViewById(R.id.buttonExplore);
        buttonExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CLEAR_TOP lets an existing HomePageActivity in the back stack come forward
                // instead of stacking a new copy; the extra asks it to show subscription.
                Intent intent = new Intent(context, HomePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("SUBSCRIBE", true);
                startActivity(intent);
            }
        });

        AppCompatButton buttonCancel = alertDialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Reloads the channel so the list reflects the current state after the dialog is
                // closed.
                callVideoListUsingSubjectAndChannel();
            }
        });
        alertDialog.show();

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void hideKeyboard() {

    }

    /**
     * The code 540 matches the settings launch in checkInternetConnection, so coming back from
     * settings reloads the channel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Other request codes are left to the superclass call above.
            if (requestCode == 540) {
                callVideoListUsingSubjectAndChannel();
            }
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    /**
     * Shows a network error sheet with close, system settings and retry choices.
     */
    @Override
    public void checkInternetConnection() {
        // Any sheet still open is dismissed first, so at most one is shown.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Back presses cannot close the sheet, so the user must pick one of its buttons.
        networkDialog.setCancelable(false);
        AppCompatImageView imgClose = networkDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btnSetting = networkDialog.findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Started for a result so onActivityResult can reload when the user returns.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });

        LinearLayout llRetry = networkDialog.findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Retry sends the same channel request again after clearing the list.
                callVideoListUsingSubjectAndChannel();
            }
        });
        if (networkDialog != null) networkDialog.show();
    }

    @Override
    public void onLiveClassroomResponse(LiveClassroomResponse response) {

    }

    /**
     * Disposes the presenter's pending work before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Vertical manager for the chapter list that never scrolls horizontally.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    }

    /**
     * Horizontal manager for topic rows that never scrolls vertically.
     */
    public class CustomHLinearLayoutManager extends LinearLayoutManager {
        public CustomHLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
