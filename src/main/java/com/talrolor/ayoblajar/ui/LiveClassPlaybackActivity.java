/*
 * Plays a live classroom stream or recording in an ExoPlayer view, next to a STOMP-over-websocket
 * chat and a viewer count that refreshes on a timer. onCreate binds the views and calls setUp,
 * which reads user preferences and intent extras, builds the player through initPlayback, opens
 * the socket and requests the first count. initPlayback caps video bitrate from a stored
 * preference, wraps HTTP in a cache-backed data source, and picks an HLS or progressive source
 * before seeking to a saved or supplied position. The player is released on pause and stop and
 * rebuilt on resume, with its position carried across in the startPosition and startWindow fields.
 * Chat history replaces the list and live messages append to it, and a closed socket is reopened
 * after a delay that doubles each time.
 */
package com.talrolor.ayoblajar.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.event.PlayerEventReq;
import com.talrolor.ayoblajar.data.network.model.event.PlayerEventRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.chat.LiveCountResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.chat.SendChatMessage;
import com.talrolor.ayoblajar.data.network.model.playbackevent.PlaybackEventResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.navigationViews.DefaultQualityAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifTextView;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

/**
 * Listens to its own player through Player.EventListener: state changes drive the playEvent label,
 * the loader and screen wake, and errors trigger one re-prepare. The controller visibility that
 * matters is handled by an anonymous listener set in setListner, so this class's own
 * onVisibilityChange and preparePlayback have empty bodies.
 */
public class LiveClassPlaybackActivity extends AppCompatActivity implements PlaybackPreparer, Player.EventListener,
        PlayerControlView.VisibilityListener {
    /**
     * Tag used for every player and lifecycle log line in this activity.
     */
    public static final String TAG = "AMTV_TAB_MOVIE_PLAYER";
    @BindView(R.id.player_view)
    PlayerView playerView;
    /**
     * Animated loader, shown only while the player reports STATE_BUFFERING and hidden in every
     * other state.
     */
    @BindView(R.id.exo_loader)
    GifTextView gifTextView;
    @BindView(R.id.exo_full_screen)
    AppCompatImageView exoFullScreen;
    /**
     * The toolbar and the description block are hidden in landscape and shown again in portrait by
     * onConfigurationChanged.
     */
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolBar;
    @BindView(R.id.rl_description)
    RelativeLayout rlDescription;
    /**
     * Settings row whose visibility follows the playback controller, so the quality button appears
     * only while the controls are on screen.
     */
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.txt_time)
    AppCompatTextView txtTime;

    /**
     * Shows the viewer count from getLiveCountResponse, with a leading space before the value.
     */
    @BindView(R.id.txt_total_view)
    AppCompatTextView txtTotalView;

    @BindView(R.id.root)
    FrameLayout root;

    @BindView(R.id.set_quality)
    AppCompatImageView setQuality;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.rv_chats)
    SmartRecyclerView rvChats;
    /**
     * Opens the chat bottom sheet, whose callback sends the typed text over the STOMP client.
     */
    @BindView(R.id.btn_chat)
    FloatingActionButton btnChatFloat;

    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Created in setRvGroup; the history topic replaces its contents and the message topic appends
     * to it.
     */
    ChatItemAdapter chatItemAdapter;
    /**
     * The viewer-count loop: onResume assigns a new runnable that reposts itself every delay
     * milliseconds, and onPause removes it. The same handler also carries the socket reconnect
     * posts.
     */
    Runnable runnable;
    Handler handler = new Handler();
    /**
     * Refresh period in milliseconds, so 10000 fetches the viewer count every ten seconds while
     * the activity is resumed.
     */
    int delay = 10000;
    /**
     * Rebuilt by each initPlayback with an initial estimate of 0 and shared by the new player and
     * the HTTP data source made in resetDataSource.
     */
    private DefaultBandwidthMeter defaultBandwidthM;
    private Context context;
    private File downloadDirectory;
    private SimpleExoPlayer exoPlayer;
    private DefaultRenderersFactory renderersFactory;
    /**
     * Set by initPlayback and cleared by releasePlayer; onPlayerError re-prepares it if present
     * and rebuilds the whole player if it is null.
     */
    private MediaSource videoSource;
    /**
     * Stream address from the intent; a URL containing "mp4" is played progressively and any other
     * URL is treated as HLS.
     */
    private String movieUrl;
    private String description;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultLoadControl loadControl;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private TrackGroupArray trackGroups;
    private String sessionId;
    private String videoItemId;
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    /**
     * Always 0 when initPlayback builds the bandwidth meter, so adaptation starts from a zero
     * bandwidth estimate.
     */
    private int defaultMaxInitialBitrate;
    private DefaultTrackSelector.SelectionOverride override;
    /**
     * Maximum video bitrate in bits per second, kept as a string; an empty string means Auto, with
     * no cap. It is loaded from preferences in setUp and replaced by the quality dialog.
     */
    private String defaultBitrate;
    private DefaultQualityAdapter defaultQualityAdapter;
    private String liveClassroomTitle, liveClassroomTime;
    private String userMobileNumber, userFullName;
    /**
     * Start offset in seconds from the intent; initPlayback multiplies it by 1000 to get the
     * milliseconds it seeks to.
     */
    private long currentAccessPosition;
    /**
     * Created lazily by getDownloadCache and released in onDestroy; the SimpleCache keeps its
     * folder locked until then.
     */
    private Cache downloadCache;
    private AdsMediaSource mediaSourceWithAds;
    /**
     * Static, so it counts cache fallbacks across every instance in the process; it is only
     * logged.
     */
    private static int cacheID;
    /**
     * Playback position formatted as HH:mm:ss by getPlayEventTimeFrame.
     */
    private String playEventTimeFrame;

    /**
     * Bundle keys that setUp reads when the activity is recreated from saved state.
     */
    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private String userAgent;
    private PlaybackEventResponse playbackEventResponse;
    private Integer totalViewCount;
    private StompClient mStompClient;
    String liveClassroomRoomId;

    /**
     * Prefix put in front of movieUrl when useProxy is set.
     */
    private final String proxyURL="https://cors-anywhere.herokuapp.com/";
    /**
     * initPlayback sets this to false before building the URI, so the proxy prefix and the extra
     * request header apply only if it is set between those steps.
     */
    private boolean useProxy=false;
    /**
     * Set by the first player error and cleared on STATE_READY or onResume. A second error before
     * either of those shows a toast instead of retrying, which stops endless re-prepare loops.
     */
    private boolean retryPending;
    /**
     * Reconnect delay in milliseconds. Each CLOSED event doubles it up to 60000 and OPENED resets
     * it to 1000, giving waits of 1000, 2000, 4000 … 32000, then 60000.
     */
    private long socketRetryDelay = 1000;
    /**
     * Posted on the handler by the CLOSED branch; the isDestroyed check stops a late post from
     * building a new client for a finished activity.
     */
    private final Runnable socketReconnect = () -> {
        if (!isDestroyed()) {
            callSocketAPI();
        }
    };
    /**
     * Random fallback cache folder made by getDownloadCache; onDestroy deletes it after the cache
     * is released.
     */
    private File fallbackCacheDirectory;
    /**
     * Holds every STOMP subscription; callSocketAPI clears it before each reconnect so old
     * subscriptions don't pile up.
     */
    private final CompositeDisposable stompDisposables = new CompositeDisposable();

    /**
     * Created in setUp only when still null, so a value set before onCreate is kept.
     */
    public DataManager dataManager;
    public CompositeDisposable compositeDisposable;
    public BaseRepository baseRepository;

    /**
     * setContentView must come before ButterKnife.bind so the views exist, and setUp comes before
     * setListner so chatItemAdapter and the player exist before any click can reach them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveclassroom_player);
        ButterKnife.bind(this);
        //Methods
        setUp(savedInstanceState);
        setListner();

    }

    /**
     * The adapter is created empty; the socket topics fill it later on the UI thread.
     */
    private void setRvGroup() {
        chatItemAdapter = new ChatItemAdapter(context);
        rvChats.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvChats.setHasFixedSize(false);
        rvChats.setAdapter(chatItemAdapter);
        chatItemAdapter.notifyDataSetChanged();
    }

    /**
     * The quality button reads trackSelector, so it relies on initPlayback having run in setUp
     * before this is called.
     */
    private void setListner() {
        btnChatFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet hands back the typed text. It is wrapped in a SendChatMessage with the
                // room id, the mobile number as sender id and the full name, serialised with Gson,
                // and sent to /app/chat/<roomId>.
                ChatBottomSheetDialogFragment chat_bottom_sheet = ChatBottomSheetDialogFragment.newInstance();
                chat_bottom_sheet.show(getSupportFragmentManager(), chat_bottom_sheet.getTag());
                chat_bottom_sheet.setIClickListener(new ChatBottomSheetDialogFragment.CustomInterface() {
                    @Override
                    public void callbackMethod(String message) {
                        SendChatMessage model = new SendChatMessage();
                        model.setRoomId(liveClassroomRoomId);
                        model.setSenderId(userMobileNumber);
                        model.setSenderName(userFullName);
                        model.setPayload(message);
                        String json = new Gson().toJson(model);
                        // The send stream does nothing until it is subscribed. Success has an
                        // empty body; failures arrive off the main thread, so the toast is posted
                        // through runOnUiThread.
                        mStompClient.send("/app/chat/" + liveClassroomRoomId, json).subscribe(new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }, throwable -> {

                            Log.d("log", "Throwable error stomp " + throwable.getMessage());
                            runOnUiThread(() -> onToast(throwable.getMessage()));
                        });
                    }
                });
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                // 0 is the value of View.VISIBLE, so the settings row appears exactly when the
                // controller does.
                if (visibility == 0) {
                    llSetting.setVisibility(View.VISIBLE);
                } else {
                    llSetting.setVisibility(View.GONE);
                }
            }
        });
        exoFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the orientation this activity requested. Any other value, including
                // none requested, takes the else branch and requests portrait.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
        // Releases the player with playEvent set to EXIT so the saved position and track
        // parameters are captured, then finishes the activity.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer != null) {
                    Log.d(TAG, "RELEASE PLAYER");
                    playEvent = "EXIT";
                    Date mDate = new Date(exoPlayer.getCurrentPosition());
                    long mTime = mDate.getTime() / 1000;
                    releasePlayer("Activity: EXIT_MOVIE_PLAY");
                } else {
                    Log.d(TAG, "PLAYR IS NULL");
                }
                finish();
            }
        });
        //set quality button
        setQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns null until the player has mapped its tracks, so a tap before then does
                // nothing.
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    trackQualityDialog(mappedTrackInfo);
                }
            }
        });
    }

    /**
     * Releases the player the same way as the on-screen back icon does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (exoPlayer != null) {
            Log.d(TAG, "RELEASE PLAYER");
            playEvent = "EXIT";
            Date mDate = new Date(exoPlayer.getCurrentPosition());
            long mTime = mDate.getTime() / 1000;
            releasePlayer("Activity: EXIT_MOVIE_PLAY");
        } else {
            Log.d(TAG, "PLAYR IS NULL");
        }
        finish();
    }

    /**
     * The order matters: data helpers and preferences first, then intent extras and the restored
     * position, then initPlayback, which reads movieUrl, defaultBitrate and the start fields, then
     * the socket and count calls, which need liveClassroomRoomId.
     */
    private void setUp(Bundle savedInstanceState) {
        context = this;
        if (dataManager == null) {
            dataManager = new AppDataManager(this);
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (baseRepository == null) {
            baseRepository = new BaseRepository();
        }
        // Sets up the data manager's base address before any repository request below is made.
        dataManager.setBaseUrl();
        userAgent = Util.getUserAgent(context, "iWant SmartPlay");                //get User Agent
        // Hides the support action bar; the layout's own toolbar shows the title and time instead.
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        setRvGroup();

        // These two factories serve only buildMediaSource. initPlayback uses
        // mediaDataSourceFactory from resetDataSource instead.
        manifestDataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)));
        mediaDataSourceFactorynew = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)), defaultBandwidthM);

        // Missing preferences come back as empty strings, so an unset bitrate means Auto with no
        // cap.
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        userFullName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        defaultBitrate = dataManager.getSharedPreference().get("PREF_KEY_DEF_BITRATE", "");

        if (getIntent().getExtras() != null) {
            movieUrl = getIntent().getExtras().getString("MovieUrl");
            // Removes a fixed streaming-host prefix wherever it occurs in the URL before playback.
            movieUrl = movieUrl.replace("http://streaming.example:8080/", "");
            description = getIntent().getExtras().getString("Description");
            sessionId = getIntent().getExtras().getString("sessionId");
            videoItemId = getIntent().getExtras().getString("videoItemId");
            liveClassroomTitle = getIntent().getExtras().getString("liveClassroomTitle");
            liveClassroomRoomId = getIntent().getExtras().getString("roomId");
            liveClassroomTime = getIntent().getExtras().getString("liveClassroomTime");
            // getLong gives 0 when the extra is absent, so playback then starts at the beginning
            // unless a saved position exists.
            currentAccessPosition = getIntent().getExtras().getLong("currentAccessPosition");
            txtToolbarTitle.setText(liveClassroomTitle);
            txtTime.setText(liveClassroomTime);
        }
        // On recreation, the saved track parameters, window and position are restored. On a fresh
        // start, clearStartPosition sets the position to C.TIME_UNSET, so initPlayback falls back
        // to currentAccessPosition.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);
            startAutoPlay = true;
            Log.d(TAG, "Resume from Saved Instance:" + startPosition + "," + startWindow);
            startWindow = savedInstanceState.getInt(KEY_WINDOW);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
        } else {
            Log.d(TAG, "Starting New Track");
            clearStartPosition("On Create();");
        }
        initPlayback();
        callSocketAPI();
        getLiveCountResponse(liveClassroomRoomId);
    }
    /**
     * Sets the buffering indicator, zoom resize mode and focus on the player view.
     */
    private void createPlayer() {
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.requestFocus();
    }

    /**
     * Builds a fresh player each time it runs: from setUp, again from onResume (releasing the one
     * setUp made and saving its position), and from onPlayerError when no source is left.
     */
    private void initPlayback() {

        // Releasing first runs updateStartPosition, so the rebuilt player resumes where the old
        // one was.
        if (exoPlayer != null) {
            releasePlayer(playEvent);
        }
        useProxy=false;
        //Renderer Factory
        renderersFactory = null;
        renderersFactory = new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        loadControl = null;
        loadControl = new DefaultLoadControl.Builder().createDefaultLoadControl();
        trackSelector = null;
        defaultMaxInitialBitrate = 0;
        defaultBandwidthM = new DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(defaultMaxInitialBitrate).build();
        // The arguments are the minimum buffered time before switching up (2000 ms), the maximum
        // before switching down (2000 ms), the media kept after a discard (1000 ms), and the
        // bandwidth fraction 0.25. With a 4 Mbps estimate, only tracks at or below about 1 Mbps
        // qualify.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(
                2000, 2000, 1000, .25f));

        Log.d(TAG, "Forcing Lowest bitrate");
        // A stored bitrate becomes the video cap; "800000" excludes tracks above 800000 bps.
        // Integer.parseInt throws NumberFormatException if the preference holds non-digits.
        if (!defaultBitrate.isEmpty()) {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                    .setMaxVideoBitrate(defaultBitrate.isEmpty() ? 628000 : Integer.parseInt(defaultBitrate))
                    .build();
            trackSelector.setParameters(parameters);
        } else {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                    .build();
            trackSelector.setParameters(parameters);
        }

        // useProxy was set false a few lines above, so uri equals movieUrl at this point.
        String uri = useProxy?proxyURL+movieUrl:movieUrl;
        Log.d(TAG, "URI:" + uri);
        Log.d(TAG, "Creating Cache Data Source");
        // Must run before the HLS factory below, which reads the mediaDataSourceFactory this call
        // sets.
        resetDataSource();
        Log.d(TAG, "Creating HLS Media Source Source");
        if (uri != null && !uri.isEmpty()) {
            // Any URL containing "mp4" goes through getMp4MediaSource with its own uncached
            // factory. A URL such as ".../index.m3u8" is built as HLS over the cache-backed
            // factory.
            if(!uri.contains("mp4")) {
                videoSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(uri));
            }else{
                videoSource = getMp4MediaSource(uri);
            }
        }
        // If the URI was null or empty, videoSource keeps its earlier value, which is null after
        // any release, and no player is built.
        if (videoSource != null)
        {
            Log.d(TAG, "Media Source Created:" + videoSource.toString());
            Log.d(TAG, "Creating Player:");
            // Player with appropriate tracks
            exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(defaultBandwidthM).build();
            Log.d(TAG, "Player Created Successfully with Default Tract Selector");
            playerView.setPlayer(exoPlayer);
            // A saved position above 0 wins. Otherwise the intent offset is used, e.g.
            // startPosition TIME_UNSET with currentAccessPosition 90 seeks to 90000 ms. A saved
            // position of exactly 0 also falls back to the offset.
            exoPlayer.seekTo(startPosition > 0 ? startPosition : currentAccessPosition * 1000L);
            // Both flags are false, so prepare keeps the seek made just above instead of resetting
            // to the start.
            exoPlayer.prepare(videoSource,false,false);
            playerView.hideController();
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            exoPlayer.addListener(this);
            exoPlayer.addAnalyticsListener(new EventLogger(trackSelector));
        } else {
            Log.d(TAG, "Media Source is Null");
        }
    }

    /**
     * The cache-backed factory reads cached data through a FileDataSource and otherwise fetches
     * over HTTP with the shared bandwidth meter. FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a
     * request to the network after a cache read error.
     */
    private void resetDataSource() {
        HttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, defaultBandwidthM);
        if (useProxy) {
            Log.d(TAG, "Http Proxy Streaming Enabled");
            dataSourceFactory.getDefaultRequestProperties().set("X-Requested-With", "HttpRequest");
        }
        mediaDataSourceFactory = new CacheDataSourceFactory(getDownloadCache(), dataSourceFactory, new FileDataSourceFactory(), null, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }

    /**
     * Returns the {@link Cache} used for streamed media, falling back to a fresh directory on error.
     */
    private synchronized Cache getDownloadCache() {
        // SimpleCache throws IllegalStateException when another instance already holds the same
        // folder. The catch then uses a new folder named ON_ERROR_HOME plus a random number, and
        // records it so onDestroy can delete it.
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            //CHECK FOR CACHED DATA
            Log.d(TAG, "downloadCache=null:" + downloadContentDirectory.getAbsolutePath());
            Log.d(TAG, "Before cacheID:" + cacheID);
            try {
                downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor());
            } catch (IllegalStateException e) {
                cacheID++;
                Log.d(TAG, "After cacheID:" + cacheID);
                File downloadContentDirectoryOnError = new File(getDownloadDirectory(), "ON_ERROR_HOME" + Math.random());
                fallbackCacheDirectory = downloadContentDirectoryOnError;
                downloadCache = new SimpleCache(downloadContentDirectoryOnError, new NoOpCacheEvictor());
                Log.d(TAG, "IGNORING CACHE ERROR");
            }
        } else {
            Log.d(TAG, "Cache is Available");
        }
        return downloadCache;
    }

    /**
     * Landscape makes the player fill the screen and hides the toolbar and description. Portrait
     * restores them with a 220 dp player height. Other orientation values change nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            playerView.setLayoutParams(lp);
            rlDescription.setVisibility(View.GONE);
            llToolBar.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp1.height = ViewUtils.dpToPx(220);
            playerView.setLayoutParams(lp1);
            llToolBar.setVisibility(View.VISIBLE);
            rlDescription.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Label of the last playback transition: PLAY, PAUSE, RESUME, SEEK or EXIT, starting as an
     * empty string. onPlayerStateChanged updates it, and playerSendEvent sends it as the event
     * code.
     */
    private String playEvent = "";

    @Override
    public void preparePlayback() {
    }

    /**
     * Prefers the app's external files folder. getExternalFilesDir returns null when shared
     * storage is unavailable, so the internal files folder is used then. The result is cached for
     * later calls.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Traced: playing → paused gives PAUSE, then READY gives RESUME. A seek while playing gives
     * BUFFERING → SEEK, and the next READY keeps SEEK. The first READY from the initial empty
     * label gives PLAY. The screen stays on only in the READY-and-playing branch.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            retryPending = false;
        }
        if ((playbackState == Player.STATE_IDLE
                || playbackState == Player.STATE_ENDED)
                || !playWhenReady) {
            getPlayEventTimeFrame();
            playEvent = "PAUSE";
            playerView.setKeepScreenOn(false);
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (playWhenReady) {
                playEvent = "SEEK";
                playerView.setKeepScreenOn(false);
            }
        } else {
            getPlayEventTimeFrame();
            playerView.setKeepScreenOn(true);
            if (!playEvent.equals("SEEK")) {
                if (playEvent.equals("PAUSE")) {
                    playEvent = "RESUME";
                } else {
                    playEvent = "PLAY";
                }
            }

        }
        // The loader tracks buffering alone, independent of the event label set above.
        if (playbackState == Player.STATE_BUFFERING) {
            gifTextView.setVisibility(View.VISIBLE);
        } else {
            gifTextView.setVisibility(View.GONE);
        }
    }



    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * The first error saves the position, marks retryPending, and re-prepares the same source
     * without resetting position. If no source is held, the whole player is rebuilt instead. A
     * further error before READY or onResume only shows a toast.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d(TAG, "ERROR - MOVIE PLAY");
        if (exoPlayer != null) {
            updateStartPosition();
            if (retryPending) {
                onToast(error.getMessage());
                return;
            }
            retryPending = true;
            if (videoSource == null || exoPlayer == null) {
                Log.d(TAG, "ERROR - MOVIE PLAY : INITPLAYBACK");
                initPlayback();
            } else {
                Log.d(TAG, "ERROR - MOVIE PLAY : ATTEMPTING TO RESUME");
                exoPlayer.prepare(videoSource, false, false);
            }
        }
    }

    /**
     * Saves the position after seeks and transitions so a later rebuild resumes from it.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        updateStartPosition();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            Log.d(TAG, "OnStart() -> SDK IS OK : Util.SDK_INT:" + Util.SDK_INT);
        } else {
            Log.d(TAG, "OnStart() -> SDK IS NOT OK : Util.SDK_INT:" + Util.SDK_INT);
        }
    }

    /**
     * onPause has usually released the player already; this covers a stop that arrives while a
     * player still exists.
     */
    @Override
    protected void onStop() {
        Log.d(TAG, "MOVIE_PLAY_ON_STOP");
        super.onStop();
        if (exoPlayer != null) {
            releasePlayer("Activity: MOVIE_PLAY_ON_STOP");
        }
    }

    /**
     * The player is released on every pause and the count loop is cancelled, so onResume must
     * rebuild both.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "MOVIE_PLAY_ON_PAUSE");
        releasePlayer("Activity: MOVIE_PLAY_ON_PAUSE");
        logPosition();
        if(handler!=null && runnable!=null){
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The runnable posts its next run before fetching, so the count refreshes every delay
     * milliseconds until onPause removes it. The player is then rebuilt from the saved start
     * fields, with retryPending cleared.
     */
    @Override
    public void onResume() {
        // Refreshes the live viewer count periodically
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                handler.postDelayed(runnable, delay);
                getLiveCountResponse(liveClassroomRoomId);
            }
        }, delay);
        super.onResume();
        Log.d(TAG, "MOVIE_PLAY_ON_RESUME");
        Log.d(TAG, "MOVIE_PLAY_ON_RESUME");
        updateStartPosition();
        retryPending = false;
        initPlayback();
        logPosition();
    }

    /**
     * Track parameters and position must be read before release(), after which the player can no
     * longer be queried. Clearing videoSource makes a later onPlayerError rebuild the player from
     * scratch.
     */
    private void releasePlayer(String source) {
        Log.d(TAG, source);
        if (exoPlayer != null) {
            updateTrackSelectorParameters();
            updateStartPosition();
            videoSource = null;
            exoPlayer.release();
            exoPlayer = null;
            logPosition();
        } else {
            Log.d(TAG, "RELEASE_PLAYER-> EXO-PLAYER IS NULL");
        }
    }

    /**
     * Keeps the selector's current parameters in trackSelectorParameters.
     */
    private void updateTrackSelectorParameters() {
        Log.d(TAG, "updateTrackSelectorParameters()");
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Snapshot of the player taken by updateStartPosition and reset by clearStartPosition;
     * startPosition is in milliseconds.
     */
    private boolean startAutoPlay;
    private int startWindow;
    private long startPosition;

    /**
     * C.INDEX_UNSET and C.TIME_UNSET are negative sentinels, so the startPosition > 0 test in
     * initPlayback fails and the intent offset is used.
     */
    private void clearStartPosition(String event) {
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
        Log.d(TAG, "Clear Start Position: Event" + event);
        logPosition();
    }

    /**
     * Clamps to 0 so a negative content position never becomes a seek target; with no player, the
     * earlier values are kept.
     */
    private void updateStartPosition() {
        if (exoPlayer != null) {
            startAutoPlay = exoPlayer.getPlayWhenReady();
            startWindow = exoPlayer.getCurrentWindowIndex();
            startPosition = Math.max(0, exoPlayer.getContentPosition());
            Log.d(TAG, "StartPosition Updated:" + startPosition + "," + startWindow);
        } else {
            Log.d(TAG, "updateStartPosition() without anything");
        }
    }

    private void logPosition() {
        Log.d(TAG, "Start Position:" + startPosition);
        Log.d(TAG, "Start Window:" + startWindow);
        Log.d(TAG, "Start Auto Play:" + startAutoPlay);
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * Builds a source for any URI through buildMediaSource, using the factories created in setUp.
     */
    public MediaSource createMediaSource(Uri uri) {
        return buildMediaSource(uri);
    }

    /**
     * Content types listed as supported: DASH, HLS and other.
     */
    public int[] getSupportedTypes() {
        return new int[]{C.TYPE_DASH, C.TYPE_HLS, C.TYPE_OTHER};
    }

    private DataSource.Factory manifestDataSourceFactory = null;
    private DataSource.Factory mediaDataSourceFactorynew = null;

    /**
     * Util.inferContentType decides by file extension: .mpd gives DASH, .ism gives
     * SmoothStreaming, .m3u8 gives HLS, and anything else is OTHER and goes to the progressive
     * extractor. The default branch throws for any other value.
     */
    private MediaSource buildMediaSource(Uri uri) {
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactorynew), manifestDataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactorynew), manifestDataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactorynew).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(mediaDataSourceFactorynew).createMediaSource(uri);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Progressive source for MP4 URLs. Its data source factory is built here with its own user
     * agent, so it does not go through the download cache.
     */
    public MediaSource getMp4MediaSource(String mediaUrl) {

        String userAgent = Util.getUserAgent(context, "ExoPlayerInfo");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(Uri.parse(mediaUrl));
        return videoSource;
    }

    /**
     * Despite its name, this only writes the message to the log at info level.
     */
    private void toast(String message) {
        Log.i(TAG, message);
    }

    //quality dialog
    public void trackQualityDialog(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // Lists the formats of the first track group of renderer 0.
        TrackGroup trackGroup = mappedTrackInfo.getTrackGroups(0).get(0);

        List<Answer> answers = new ArrayList<>();
        // The list starts with an Auto entry whose caption is empty, checked when no bitrate is
        // stored. Each format follows as "width x height" with its bitrate as caption, e.g. "1280
        // x 720" / "1500000", checked when it equals the stored bitrate.
        if (trackGroup.length > 0) {
            Answer ansForAuto = new Answer();
            ansForAuto.setValue("Auto");
            ansForAuto.setCaption("");
            if (defaultBitrate != null && defaultBitrate.isEmpty()) {
                ansForAuto.setCheck(true);
            }
            answers.add(ansForAuto);
            for (int i = 0; i < trackGroup.length; i++) {
                Answer answer = new Answer();
                answer.setValue(trackGroup.getFormat(i).width + " x " + trackGroup.getFormat(i).height);
                answer.setCaption(String.valueOf(trackGroup.getFormat(i).bitrate));

                if (defaultBitrate.equals(String.valueOf(trackGroup.getFormat(i).bitrate))) {
                    answer.setCheck(true);
                }
                answers.add(answer);
            }
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_quality);
            SmartRecyclerView rvQuality = dialog.findViewById(R.id.rv_quality);
            defaultQualityAdapter = new DefaultQualityAdapter(this);
            rvQuality.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
            rvQuality.setHasFixedSize(true);
            rvQuality.setAdapter(defaultQualityAdapter);
            defaultQualityAdapter.addItems(answers);
            defaultQualityAdapter.notifyDataSetChanged();
            // Checks only entries whose label matches the tapped one, so two formats with the same
            // resolution would both show as checked. The caption becomes defaultBitrate: empty
            // (Auto) lifts the cap to Integer.MAX_VALUE, and a number such as "800000" caps video
            // at that rate.
            defaultQualityAdapter.setIClickListener(new DefaultQualityAdapter.CollectionItemClickListener() {
                @Override
                public void onClickAction(View v, Answer answer) {
                    for (int i = 0; i < defaultQualityAdapter.getDataList().size(); i++) {
                        if (defaultQualityAdapter.getDataList().get(i).getValue().equals(answer.getValue())) {

                            defaultQualityAdapter.getDataList().get(i).setCheck(true);
                        } else {
                            defaultQualityAdapter.getDataList().get(i).setCheck(false);
                        }

                    }
                    defaultQualityAdapter.notifyDataSetChanged();
                    defaultBitrate = answer.getCaption();
                    if(!defaultBitrate.isEmpty()) {
                        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                                .setMaxVideoBitrate(defaultBitrate.isEmpty() ? 628000 : Integer.parseInt(defaultBitrate))
                                .build();
                        trackSelector.setParameters(parameters);
                    }else{
                        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                                .setMaxVideoBitrate(Integer.MAX_VALUE)
                                .build();
                        trackSelector.setParameters(parameters);
                    }
                    // The new parameters go to the live trackSelector, so the running player
                    // adapts without being rebuilt.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. On success it replaces the
     * description and toolbar title when data is present; on error it shows the message as a
     * toast.
     */
    public void getVideoItemDetail(String videoItemId) {

        compositeDisposable.add(baseRepository.getVideoitemDetail(videoItemId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                    @Override
                    public void success(SubjectListingResponse subjectListingResponse) {
                        if (subjectListingResponse.getData() != null) {
                            description = subjectListingResponse.getData().getDescription();
                            txtToolbarTitle.setText(subjectListingResponse.getData().getName());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        onToast(error.getError().getMessage());
                    }
                }));
    }

    /**
     * Concatenating with "" turns a null message into the text "null" instead of throwing.
     */
    private void onToast(String msg) {
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the current playEvent with the given position as both the current and new position.
     * The start position is the intent offset in seconds.
     */
    private void playerSendEvent(double currentPosition) {

        PlayerEventRequest request = new PlayerEventRequest();
        request.setCurrentPosition(currentPosition);
        request.setEventCode(playEvent);
        request.setNewPosition(currentPosition);
        request.setSessionId(sessionId);
        request.setStartPosition(currentAccessPosition);
        createPlayerEvent(request);
    }

    /**
     * Wraps the body with a fixed action code and posts it on the io scheduler. Success is
     * ignored; errors are shown as a toast on the main thread.
     */
    public void createPlayerEvent(PlayerEventRequest request) {

        PlayerEventReq playerEventRequest = new PlayerEventReq();
        playerEventRequest.setActionCode("ACTION_EVENT_PLAYERSERVICE");
        playerEventRequest.setRequestBody(request);
        compositeDisposable.add(this.baseRepository.createPlayerEvent(playerEventRequest, dataManager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<Object>() {
            @Override
            public void success(Object object) {


            }

        }, new RestErrorConsumer() {
            @Override
            public void error(RestError restError) {
                onToast(restError.getError().getMessage());
            }
        }));
    }

    /**
     * Treats the position in milliseconds as a time of day in UTC so no zone offset is added, e.g.
     * 3725000 ms gives "01:02:05". Positions of 24 hours or more wrap around. With no player, the
     * result is "00:00:00".
     */
    private void getPlayEventTimeFrame() {
        if (this.exoPlayer != null) {
            Date tempEventTime = new Date(this.exoPlayer.getCurrentPosition());
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.playEventTimeFrame = sdf.format(tempEventTime);
            return;
        }
        this.playEventTimeFrame = "00:00:00";
    }

    /**
     * Each call replaces the client and re-subscribes. It requests history, listens on the history
     * and message topics for the room, and watches the connection lifecycle for reconnects.
     * Clearing first drops the previous client's subscriptions.
     */
    private void callSocketAPI() {
        stompDisposables.clear();
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, "wss://" + context.getResources().getString(R.string.socket_url) + "/iwant-smartplay-sessions/websocket");
        mStompClient.lifecycle().timeout(5000, TimeUnit.MICROSECONDS);
        mStompClient.connect();
        if (mStompClient != null) {
            // Asks the server to publish this room's history; the payload is the room id itself,
            // and the reply arrives on the chatHistory topic subscribed below.
            stompDisposables.add(mStompClient.send("/app/getHistory/" + liveClassroomRoomId, liveClassroomRoomId).subscribe(new Action() {
                @Override
                public void run() throws Exception {

                }
            }, throwable -> {

                Log.d("log", "Throwable error stomp " + throwable.getMessage());
            }));
            // Topic events arrive off the main thread, so adapter changes are posted with
            // runOnUiThread.
            stompDisposables.add(mStompClient.topic("/topic/chatHistory/" + liveClassroomRoomId).subscribe(topicMessage -> {
                Log.i("TAG", Thread.currentThread().getName());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("TAG", Thread.currentThread().getName());
                        List<SendChatMessage> historyMessagesToBeAdded = new ArrayList<>();
                        if (topicMessage.getPayload() != null) {
                            // History is a JSON array that replaces everything in the list, so a
                            // repeated history reply after a reconnect does not duplicate
                            // messages.
                            List<SendChatMessage> historyMsg = Arrays.asList(new Gson().fromJson(topicMessage.getPayload(), SendChatMessage[].class));
                            chatItemAdapter.clearAll();
                            chatItemAdapter.addItems(historyMsg);
                            chatItemAdapter.notifyDataSetChanged();
                            // Scrolls to the newest message only when the list has more than one
                            // item.
                            if (chatItemAdapter.getItemCount() > 1) {
                                rvChats.scrollToPosition(chatItemAdapter.getItemCount() - 1);
                            }
                        }
                    }
                });

            }, throwable -> Log.d("log", "Throwable err topic/message chat stomp ==>" + throwable.getMessage())));
            // Live messages are appended only when their roomId matches this room. The list is
            // refreshed and scrolled even when a message is skipped.
            stompDisposables.add(mStompClient.topic("/topic/message/" + liveClassroomRoomId).subscribe(topicMessage -> {
                Log.d("log", "payload chat stomp ==>" + topicMessage.getPayload());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SendChatMessage chatMessage = new SendChatMessage();
                        if (topicMessage.getPayload() != null) {
                            // Gson can return null for an empty payload, which the null check
                            // below skips.
                            chatMessage = new Gson().fromJson(topicMessage.getPayload(), SendChatMessage.class);
                        }
                        if (chatMessage != null) {
                            if (chatMessage.getRoomId() != null) {
                                if (chatMessage.getRoomId().equals(liveClassroomRoomId)) {
                                    chatItemAdapter.addItem(chatMessage);
                                }
                            }
                        }
                        chatItemAdapter.notifyDataSetChanged();
                        if (chatItemAdapter.getItemCount() > 1) {
                            rvChats.scrollToPosition(chatItemAdapter.getItemCount() - 1);
                        }
                    }
                });
            }, throwable -> Log.d("log", "Throwable err topic/message chat stomp ==>" + throwable.getMessage())));
            // OPENED resets the back-off. CLOSED posts socketReconnect after the current delay,
            // then doubles the delay up to 60000 ms. ERROR is only logged.
            stompDisposables.add(mStompClient.lifecycle().subscribe(lifecycleEvent -> {
                switch (lifecycleEvent.getType()) {
                    case OPENED:
                        Log.v("stomp", "Stomp connection opened");
                        socketRetryDelay = 1000;
                        break;
                    case ERROR:
                        Log.v("stomp", "Stomp connection error");
                        break;
                    case CLOSED:
                        Log.v("stomp", "Stomp connection closed");
                        if (!isDestroyed()) {
                            // Reconnect after a delay that doubles while the server stays unreachable
                            handler.postDelayed(socketReconnect, socketRetryDelay);
                            socketRetryDelay = Math.min(socketRetryDelay * 2, 60000);
                        }
                        break;
                }
            }, throwable -> Log.d("log", "Throwable error stomp " + throwable.getMessage())));
        }
    }

    /**
     * REST calls are disposed, then the cache is released before its fallback folder is deleted,
     * since the folder stays locked until release. Pending reconnects are removed and the
     * lifecycle subscription disposed before disconnect, so the CLOSED event from disconnecting
     * schedules nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        if (downloadCache != null) {
            downloadCache.release();
            downloadCache = null;
            if (fallbackCacheDirectory != null) {
                SimpleCache.delete(fallbackCacheDirectory, null);
            }
        }
        handler.removeCallbacks(socketReconnect);
        stompDisposables.dispose();
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
    }

    /**
     * Shows the value of the first entry the response map's iterator returns, e.g. a map holding
     * "42" shows " 42". The key is read but not displayed, and errors appear as a toast.
     */
    public void getLiveCountResponse(String roomId) {
        compositeDisposable.add(baseRepository.getLiveCountResponse(roomId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LiveCountResponse>() {
                    @Override
                    public void success(LiveCountResponse liveCountResponse) {
                        if (liveCountResponse.getData() != null) {
                            Map.Entry<String, String> set = liveCountResponse.getData().entrySet().iterator().next();
                            String key = set.getKey();
                            String value = set.getValue();
                            txtTotalView.setText(" " + value);
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        onToast(error.getError().getMessage());
                    }
                }));
    }
}
