/*
 * Plays one video stream, whose URL arrives as an intent extra, in an ExoPlayer view, and lists
 * the chapters and topics of the current channel beneath it. The player is built in initPlayback
 * and torn down in releasePlayer; onPause releases it and onResume rebuilds it, so the resume
 * point lives in the startPosition and startWindow fields between the two. Player state callbacks
 * keep the playEvent label current, and leaving the screen posts that label with the position to
 * the backend before the activity finishes. Network calls go through BaseRepository as Rx streams
 * held in one CompositeDisposable. Choosing a topic asks the player service for access and, on
 * success, relaunches this activity with the new stream.
 */
package com.talrolor.ayoblajar.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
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
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.data.network.model.channel.SelectedChannelResponse;
import com.talrolor.ayoblajar.data.network.model.event.PlayerEventReq;
import com.talrolor.ayoblajar.data.network.model.event.PlayerEventRequest;
import com.talrolor.ayoblajar.data.network.model.playbackevent.PlaybackEventResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerRequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Service;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.learn.ChapterAdapter;
import com.talrolor.ayoblajar.ui.learn.TopicAdapter;
import com.talrolor.ayoblajar.ui.navigationViews.DefaultQualityAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.test.TestActivity;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifTextView;

import ua.naiksoftware.stomp.StompClient;

/**
 * An activity to play back videos using the official Exo Media Player.
 */
@SuppressLint("Registered")
public class VideoPlaybackActivity extends AppCompatActivity implements PlaybackPreparer, Player.EventListener, PlayerControlView.VisibilityListener {
    /**
     * Bundle keys that setUp reads when the activity is restored from saved state.
     */
    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Log tag shared by every log line in this activity.
     */
    public static final String TAG = "AMTV_TAB_MOVIE_PLAYER";
    /**
     * Subfolder name under the download directory that holds the primary SimpleCache.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    //Functioning Vars
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * Null whenever no player exists. It is set in initPlayback and cleared in releasePlayer, and
     * most callers test it for null before use.
     */
    private SimpleExoPlayer exoPlayer;
    private DefaultTrackSelector trackSelector;
    /**
     * Snapshot of the selector settings, taken in releasePlayer or read back from saved state.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private ImaAdsLoader imaAdsLoader;
    /**
     * These two factories feed buildMediaSource: one loads DASH or SmoothStreaming manifests, the
     * other loads segments and progressive files.
     */
    private DataSource.Factory manifestDataSourceFactory;
    private DataSource.Factory mediaDataSourceFactorynew;
    /**
     * Source prepared by the current player. releasePlayer sets it back to null, and onPlayerError
     * re-prepares it when it is still set.
     */
    private MediaSource videoSource;
    private AdsMediaSource mediaSourceWithAds;
    private String userAgent;
    //Cached Download Variables
    private Cache downloadCache;
    private File downloadDirectory;
    /**
     * Resume state written by updateStartPosition and clearStartPosition. startPosition is in
     * milliseconds, and C.TIME_UNSET marks it as empty.
     */
    private boolean startAutoPlay;
    private int startWindow;
    private long startPosition;
    private DefaultLoadControl loadControl;
    private DefaultRenderersFactory renderersFactory;
    private DefaultBandwidthMeter defaultBandwidthM;
    private TrackGroupArray trackGroups;
    private Context context;
    /**
     * Passed as the bandwidth meter's initial estimate, and set to 0 on each initPlayback.
     */
    private int defaultMaxInitialBitrate;
    private TextView textTrackInfo;
    private TextView textStatus;
    private TextView textBandwidth;
    /**
     * Resume point from the intent, in seconds. initPlayback multiplies it by 1000 before seeking,
     * so 90 seeks to 90000 ms. It is also sent as the event's start position.
     */
    private long currentAccessPosition;
    /**
     * Set when a topic is tapped and held until the access request succeeds, then passed as extras
     * to the relaunched activity.
     */
    private long pendingAccessPosition;
    private String pendingVideoItemId;
    /**
     * Allows only one automatic recovery per error. It is cleared when the player reaches
     * STATE_READY and again on every onResume.
     */
    private boolean errorRetried;
    /**
     * Set only when the primary cache folder could not be opened, so that onDestroy deletes just
     * this throwaway folder.
     */
    private File fallbackCacheDirectory;
    private String movieUrl;
    /**
     * Subject extras from the intent. They are shown in the title, sent in the access request's
     * Channel, and forwarded when a topic relaunches the activity.
     */
    private String channelId,  subjectId, subjectName, subjectType;
    private String videoItemId;
    /**
     * Read from preferences on each topic tap and sent as the device token in the access request.
     */
    private String playerDeviceToken;
    /**
     * Static, so it counts fallback cache folders across every instance in the process. Its only
     * use is in log lines.
     */
    private static int cacheID;
    /**
     * Current position formatted as HH:mm:ss, written by getPlayEventTimeFrame.
     */
    private String playEventTimeFrame;
    /**
     * Session id from the intent, sent with each player event.
     */
    private String sessionId;
    private String description;
    /**
     * Maximum video bitrate as decimal text, for example "800000". An empty string means Auto,
     * with no cap. It starts from the stored preference and changes when a quality is picked in
     * the dialog.
     */
    private String defaultBitrate;
    private String gradeId, gradeName, gradeType;
    /**
     * At most one network dialog is kept; checkInternetConnection dismisses the previous one
     * before it builds another.
     */
    private BottomSheetDialog networkDialog;
    private DefaultQualityAdapter defaultQualityAdapter;
    private StompClient mStompClient;

    //Proxy Video Streaming
    private final String proxyURL = "https://cors-anywhere.herokuapp.com/";
    /**
     * When true, the stream URL gets the proxy prefix and the HTTP factory gets an extra request
     * header. initPlayback sets it back to false each time it runs.
     */
    private boolean useProxy = false;

    SimpleCache sDownloadCache = null;

    /**
     * All three are created in setUp before any request is made.
     */
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Event code sent to the backend: PLAY, PAUSE, RESUME, SEEK or EXIT. It starts as an empty
     * string rather than null because the code compares it with equals.
     */
    private String playEvent = "";
    private DefaultTrackSelector.SelectionOverride override;
    private PlaybackEventResponse playbackEventResponse;
    /**
     * A new TopicAdapter is created each time a chapter row loads its topics, so this field holds
     * only the most recent one.
     */
    private TopicAdapter topicAdapter;
    private ChapterAdapter chapterAdapter;

    /**
     * All the bound views below are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.lbl_title)
    AppCompatTextView lblTitle;
    @BindView(R.id.rv_chapter)
    SmartRecyclerView rvChapter;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_inline_test)
    LinearLayout llInlineTest;
    @BindView(R.id.exo_loader)
    GifTextView gifTextView;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolBar;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.exo_full_screen)
    AppCompatImageView exoFullScreen;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.txt_description)
    AppCompatTextView txtDescription;
    @BindView(R.id.rl_description)
    RelativeLayout rlDescription;
    @BindView(R.id.set_quality)
    AppCompatImageView setQuality;
    @BindView(R.id.txt_chapter_title)
    AppCompatTextView txtChapterTitle;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    // Activity lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_fullscreen);
        // Binding must come before setUp, because setUp already touches lblTitle, rvChapter and
        // playerView.
        ButterKnife.bind(this);
        setUp(savedInstanceState);
        setListner();
    }

    private void setListner() {
        // Opens the in-line test for the current channel. Taps are ignored while the progress bar
        // is showing, which means a request is in flight.
        llInlineTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressBar != null) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        Intent intent = new Intent(context, TestActivity.class);
                        intent.putExtra("chapterId", channelId);
                        intent.putExtra("TestType", "In-Line");
                        startActivity(intent);
                    }
                }

            }
        });

        // Shows the settings row only while the player controls are visible.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE) {
                    llSetting.setVisibility(View.VISIBLE);
                } else {
                    llSetting.setVisibility(View.GONE);
                }
            }
        });

        // Chooses by the requested orientation, not the actual one. Any value other than portrait
        // falls into the second branch, which forces portrait.
        exoFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });

        // Behaves like the system back key: with a live player it posts the EXIT event first, and
        // otherwise it finishes at once.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exoPlayer != null) {
                    Log.d(TAG, "RELEASE PLAYER");
                    exitEventWithRealsePlayer();
                } else {
                    Log.d(TAG, "PLAYR IS NULL");
                    finish();
                }
            }
        });

        setQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mapped track info stays null until the player has selected tracks, so a tap
                // before then does nothing.
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    trackQualityDialog(mappedTrackInfo);
                }
            }
        });


    }

    /**
     * Must only be called while exoPlayer is set. The position is read first because releasePlayer
     * clears the player. The activity finishes later, in the callbacks of the event request.
     */
    private void exitEventWithRealsePlayer() {
        playEvent = "EXIT";
        // getTime gives back the same milliseconds, and dividing the long by 1000 drops the
        // fraction before it widens to double: 95750 ms becomes 95.0.
        double currentTime = new Date(exoPlayer.getCurrentPosition()).getTime()/1000;

        releasePlayer("Activity: EXIT_MOVIE_PLAY");
        playerSendEvent(currentTime);
    }

    @Override
    public void onBackPressed() {
        if (exoPlayer != null) {
            Log.d(TAG, "RELEASE PLAYER");
            exitEventWithRealsePlayer();
        } else {
            Log.d(TAG, "PLAYR IS NULL");
            finish();
        }
    }

    private void setUp(@Nullable Bundle savedInstanceState) {
        // Stored as context for use by the listeners and dialogs.
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Sets the base URL before any of the repository calls below.
        dataManager.setBaseUrl();
        userAgent = Util.getUserAgent(context, "iWant SmartPlay");

        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // The chapter adapter has to exist before getChannelPlaylist, whose success handler fills
        // it.
        setRvChannelListProgress();

        manifestDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
        mediaDataSourceFactorynew = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), defaultBandwidthM);
        // An empty default means Auto, with no bitrate cap.
        defaultBitrate = dataManager.getSharedPreference().get("PREF_KEY_DEF_BITRATE", "");

        if (getIntent().getExtras() != null) {
            movieUrl = getIntent().getExtras().getString("MovieUrl");
            // Removes a fixed host prefix wherever it appears in the URL. If the prefix is absent,
            // replace returns the string unchanged.
            movieUrl = movieUrl.replace("http://stream.example:8080/", "");
            description = getIntent().getExtras().getString("Description");
            sessionId = getIntent().getExtras().getString("sessionId");
            videoItemId = getIntent().getExtras().getString("videoItemId");
            channelId = getIntent().getExtras().getString("channelId");
            subjectId = getIntent().getExtras().getString("id");
            subjectName = getIntent().getExtras().getString("name");
            subjectType = getIntent().getExtras().getString("type");
            // getLong returns 0 when the key is missing, and 0 means no seek from the intent.
            currentAccessPosition = getIntent().getExtras().getLong("currentAccessPosition");
        }

        // Grade values come from preferences. They build the title and the access request's
        // Service.
        gradeId = dataManager.getSharedPreference().get("grade", "");
        gradeName = dataManager.getSharedPreference().get("gradeName", "");
        gradeType = dataManager.getSharedPreference().get("gradeType", "");

        lblTitle.setText(gradeName+" . "+subjectName);

        // On restore, auto-play is forced on and the stored window and position are read back, so
        // initPlayback seeks to that saved position.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);
            startAutoPlay = true;
            Log.d(TAG, "Resume from Saved Instance:" + startPosition + "," + startWindow);
            startWindow = savedInstanceState.getInt(KEY_WINDOW);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
        } else {
            Log.d(TAG, "Starting New Track");
            // On a fresh start the resume fields get their unset values, so only
            // currentAccessPosition can cause a seek.
            clearStartPosition("On Create();");
        }
        // The player is built here, and then the description and playlist are requested.
        initPlayback();
        getVideoItemDetail(videoItemId);
        getChannelPlaylist(channelId);
    }

    /**
     * Sets only view options and builds no player.
     */
    private void createPlayer() {
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.requestFocus();
    }

    @SuppressLint("NewApi")
    private void initPlayback() {
        // An existing player is released first, and releasePlayer saves its position before the
        // new player seeks to it.
        if (exoPlayer != null) {
            releasePlayer(playEvent);
        }

        useProxy = false;

        renderersFactory = null;
        // PREFER mode ranks extension renderers above the platform decoders when both are present.
        renderersFactory = new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);


        loadControl = null;
        loadControl = new DefaultLoadControl.Builder().createDefaultLoadControl();

        trackSelector = null;


        defaultMaxInitialBitrate = 0;
        // With an initial estimate of 0, adaptive selection starts on the lowest-bitrate track
        // until real bandwidth samples arrive.
        defaultBandwidthM = new DefaultBandwidthMeter.Builder(context)
                .setInitialBitrateEstimate(defaultMaxInitialBitrate)
                .build();

        // The arguments are: 2000 ms of buffer needed before switching up, 2000 ms as the limit
        // for switching down, 1000 ms kept after a discard, and 25% of the measured bandwidth
        // treated as usable. For example, a 4 Mbps estimate allows tracks up to 1 Mbps.
        ExoTrackSelection.Factory adaptiveTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(
                        2000, 2000, 1000, 0.25f);

        trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        Log.d(TAG, "Forcing Lowest bitrate");
        // A stored value caps video bitrate: "800000" limits selection to tracks of 800 kbps or
        // less. Text that is not a number throws NumberFormatException from parseInt.
        if (!defaultBitrate.isEmpty()) {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                    .setMaxVideoBitrate(!defaultBitrate.isEmpty() ? Integer.parseInt(defaultBitrate):628000).build();
            trackSelector.setParameters(parameters);
        } else {
            // With no stored value only forceLowestBitrate is set, and the selector's other limits
            // keep their defaults.
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false).build();
            trackSelector.setParameters(parameters);
        }


        String url;
        if (useProxy) {
            url = proxyURL + movieUrl;
        } else {
            url = movieUrl;
        }
        Log.d(TAG, "URI:" + url);

        Log.d(TAG, "Creating Cache Data Source");
        // This must run before the HLS source is built, because it creates the
        // mediaDataSourceFactory that source reads through.
        resetDataSource();
        Log.d(TAG, "Creating HLS Media Source Source");

        // A null or empty URL builds no source. videoSource then keeps its earlier value, which is
        // null after any release, and no player is created.
        if (url != null && !url.isEmpty()) {
            // Any URL containing "mp4" anywhere, in the path or the query, goes the progressive
            // route; everything else is treated as HLS. "…/index.m3u8" is HLS, and
            // "…/clip.mp4?t=1" is MP4.
            if (!url.contains("mp4")) {
                videoSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(url));
            }else{
                videoSource = getMp4MediaSource(url);
            }
        }
        if (videoSource != null) {
            Log.d(TAG, "Media Source Created:" + videoSource.toString());
            Log.d(TAG, "Creating Player:");
            // The player shares the same bandwidth meter as the HLS data source, so its
            // measurements drive the adaptive track selection.
            exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(defaultBandwidthM).build();
            Log.d(TAG, "Player Created Successfully with Default Tract Selector");
            playerView.setPlayer(exoPlayer);
            // A saved start position wins. Otherwise the intent's seconds are used. C.TIME_UNSET
            // is negative, so an unset position fails the first test.
            if (startPosition > 0) {
                exoPlayer.seekTo(startPosition);
            } else if (currentAccessPosition > 0) {
                exoPlayer.seekTo(currentAccessPosition * 1000);
            }
            // Both reset flags are false, so the seek issued before prepare stays in effect.
            exoPlayer.prepare(videoSource, false, false);
            playerView.hideController();
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            // Playback always starts by itself, whatever startAutoPlay holds.
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            // This activity receives state and error callbacks, and EventLogger writes analytics
            // events to the log.
            exoPlayer.addListener(this);
            exoPlayer.addAnalyticsListener(new EventLogger(trackSelector));

        } else {
            Log.d(TAG, "Media Source is Null");
        }

    }


    /**
     * Builds a read-through cache: reads go to the cache first, misses fetch over HTTP and are
     * written back, and cached data is read through a FileDataSource. Passing null for the sink
     * factory leaves the cache write path to its default.
     */
    private void resetDataSource() {
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, defaultBandwidthM);
        if (useProxy) {
            Log.d(TAG, "Http Proxy Streaming Enabled");
            HttpDataSource.RequestProperties requestProperties = defaultHttpDataSourceFactory.getDefaultRequestProperties();
            requestProperties.set("X-Requested-With", "HttpRequest");
        }
        // FLAG_IGNORE_CACHE_ON_ERROR skips the cache for the rest of a request once reading from
        // it fails. The final null means no cache event listener.
        mediaDataSourceFactory = new CacheDataSourceFactory(
                getDownloadCache(),
                defaultHttpDataSourceFactory,
                new FileDataSourceFactory(),
                null,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }


    /**
     * Synchronized and lazy, so one instance is built and then reused. NoOpCacheEvictor never
     * evicts entries.
     */
    private synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File cacheDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            Log.d(TAG, "downloadCache=null:" + cacheDirectory.getAbsolutePath());
            Log.d(TAG, "Before cacheID:" + cacheID);

            try {
                // SimpleCache throws IllegalStateException when another SimpleCache in the process
                // holds this folder. That can happen when a new instance of this activity starts
                // before the previous one reaches onDestroy, as when a topic relaunches the
                // screen.
                downloadCache = new SimpleCache(cacheDirectory, new NoOpCacheEvictor());

            }catch (IllegalStateException illegalStateException){
                // The directory is already in use; fall back to a fresh random one
                cacheID++;
                Log.d(TAG, "After cacheID:" + cacheID);
                // Math.random gives a fresh folder name on each fallback. If this constructor also
                // throws, the exception propagates to the caller.
                File cacheDirectoryERROR_EXCEPTION = new File(getDownloadDirectory(), "ON_ERROR_HOME" + (Math.random()));
                fallbackCacheDirectory = cacheDirectoryERROR_EXCEPTION;
                downloadCache = new SimpleCache(cacheDirectoryERROR_EXCEPTION, new NoOpCacheEvictor());
                Log.d(TAG, "IGNORING CACHE ERROR");
            }
        } else {
            Log.d(TAG, "Cache is Available");
        }
        return downloadCache;
    }


    /**
     * Toggles the player between full screen and non-fullscreen layout on orientation change.
     **/
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape the player fills the parent, and the toolbar and description are hidden.
        // The cast requires the player's parent to be a FrameLayout, or it throws
        // ClassCastException.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            playerView.setLayoutParams(params);
            rlDescription.setVisibility(View.GONE);
            llToolBar.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // In portrait the player is fixed to 220 dp of height.
            params.height = ViewUtils.dpToPx(220);
            playerView.setLayoutParams(params);
            llToolBar.setVisibility(View.VISIBLE);
            rlDescription.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Uses the app's external files folder, or internal storage when getExternalFilesDir returns
     * null because external storage is unavailable. The result is kept for later calls.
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
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The outer test holds only while playing is intended in BUFFERING or READY. Since
        // playWhenReady is true inside it, the inner test reduces to state READY.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady) {
            if (playbackState != Player.STATE_BUFFERING || !playWhenReady) {
                getPlayEventTimeFrame();
                playerView.setKeepScreenOn(true);
                // In READY, a pending SEEK label is kept, PAUSE becomes RESUME, and anything else
                // becomes PLAY. For example: pause gives PAUSE, play gives RESUME, and a stall
                // gives SEEK and then stays SEEK when it recovers.
                if (playEvent.equals("SEEK")) {
                }else if (playEvent.equals("PAUSE")) {
                    playEvent = "RESUME";
                } else {
                    playEvent = "PLAY";
                }
            } else if (playbackState == Player.STATE_BUFFERING && playWhenReady){
                playEvent = "SEEK";
                playerView.setKeepScreenOn(false);
            }
        } else {
            // A paused, idle or ended player is labelled PAUSE, and screen-on is released.
            getPlayEventTimeFrame();
            playEvent = "PAUSE";
            playerView.setKeepScreenOn(false);
        }
        // The loading GIF shows only while buffering. Reaching READY also resets errorRetried, so
        // a later error gets its own retry.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                gifTextView.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                gifTextView.setVisibility(View.GONE);
                break;
            case Player.STATE_IDLE:
                gifTextView.setVisibility(View.GONE);
                break;
            case Player.STATE_READY:
                errorRetried = false;
                gifTextView.setVisibility(View.GONE);
                break;
            default:
                gifTextView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The same seconds value fills both the current and the new position. The start position is
     * the intent's value in seconds, and the event code is whatever playEvent holds at call time,
     * EXIT when leaving.
     */
    private void playerSendEvent(double currentTime) {
        PlayerEventRequest playerEventRequest = new PlayerEventRequest();
        playerEventRequest.setCurrentPosition(currentTime);
        playerEventRequest.setEventCode(playEvent);
        playerEventRequest.setNewPosition(currentTime);
        playerEventRequest.setSessionId(sessionId);
        playerEventRequest.setStartPosition(currentAccessPosition);
        createPlayerEvent(playerEventRequest);
    }

    /**
     * Formats the position as a UTC time of day, so 3725000 ms gives "01:02:05". Positions of 24
     * hours or more wrap around, because HH restarts at 00.
     */
    private void getPlayEventTimeFrame() {
        if (exoPlayer != null) {
            Date d = new Date(exoPlayer.getCurrentPosition());
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            playEventTimeFrame = sdf.format(d);
        } else {
            playEventTimeFrame = "00:00:00";
        }
    }

    // Player.EventListener implementation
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
     * Captures the position, then re-prepares the same source once without resetting it, so playback
     * retries from where it stopped. The else branch runs only when videoSource is null, because
     * exoPlayer was already checked above.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d(TAG, "ERROR - MOVIE PLAY");
        // A second error before STATE_READY is ignored, and the player stays in its error state.
        if (exoPlayer != null && !errorRetried) {
            errorRetried = true;
            updateStartPosition();
            if (videoSource != null && exoPlayer != null) {
                Log.d(TAG, "ERROR - MOVIE PLAY : ATTEMPTING TO RESUME");
                exoPlayer.prepare(videoSource, false, false);
            } else {
                Log.d(TAG, "ERROR - MOVIE PLAY : INITPLAYBACK");
                initPlayback();
            }
        }
    }


    @Override
    public void onPositionDiscontinuity(int reason) {
        // Seeks and period transitions update the saved start, so the next rebuild resumes from
        // there.
        updateStartPosition();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only logs the SDK level. The player is built in setUp and onResume on every level.
        if (Util.SDK_INT > 23) {
            Log.d(TAG, "OnStart() -> SDK IS OK : Util.SDK_INT:" + Util.SDK_INT);
        } else {
            Log.d(TAG, "OnStart() -> SDK IS NOT OK : Util.SDK_INT:" + Util.SDK_INT);
        }
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "MOVIE_PLAY_ON_STOP");
        super.onStop();
        // Usually the player is already gone after onPause, so this release only runs if onStop
        // comes while a player still exists.
        if (exoPlayer != null) {
            releasePlayer("Activity: MOVIE_PLAY_ON_STOP");
        }

    }

    /**
     * The player is dropped on every pause and rebuilt in onResume. The resume point comes from
     * the saved start position, or else currentAccessPosition, inside initPlayback.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "MOVIE_PLAY_ON_PAUSE");
        releasePlayer("Activity: MOVIE_PLAY_ON_PAUSE");
        // Logs the values releasePlayer just saved.
        logPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "MOVIE_PLAY_ON_RESUME");
        Log.d(TAG, "MOVIE_PLAY_ON_RESUME");
        // After onPause there is no player, so this only logs. After onCreate it captures the
        // position of the player that setUp built.
        updateStartPosition();
        errorRetried = false;
        // Also runs right after onCreate, so the player built in setUp is released and replaced
        // here.
        initPlayback();
        logPosition();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels any pending requests, so their callbacks cannot touch views after
        // destroy.
        compositeDisposable.dispose();
        if (downloadCache != null) {
            // Releasing frees the cache folder for another instance. A fallback folder is then
            // removed by SimpleCache.delete; the null means no database provider.
            downloadCache.release();
            downloadCache = null;
            if (fallbackCacheDirectory != null) {
                SimpleCache.delete(fallbackCacheDirectory, null);
            }
        }
        super.onDestroy();
    }


    /**
     * The selector settings and position are saved while the player is still alive, and only then
     * is it released and its reference cleared. REASON is only logged.
     */
    private void releasePlayer(String REASON) {
        Log.d(TAG, REASON);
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


    private void updateTrackSelectorParameters() {
        Log.d(TAG, "updateTrackSelectorParameters()");
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Sentinel values: C.INDEX_UNSET and C.TIME_UNSET fail the startPosition > 0 test in
     * initPlayback, so no saved seek happens.
     */
    private void clearStartPosition(String REASON) {
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
        Log.d(TAG, "Clear Start Position: Event" + REASON);
        logPosition();
    }

    private void updateStartPosition() {
        if (exoPlayer != null) {
            startAutoPlay = exoPlayer.getPlayWhenReady();
            startWindow = exoPlayer.getCurrentWindowIndex();
            // Content position excludes ad time. The clamp keeps a negative value from ever
            // becoming the resume point.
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

    /**
     * Public entry point that hands straight to buildMediaSource.
     */
    public MediaSource createMediaSource(Uri uri) {
        return buildMediaSource(uri);
    }

    /**
     * Lists DASH, HLS and other progressive types as the content types this class declares.
     */
    public int[] getSupportedTypes() {
        return new int[]{C.TYPE_DASH, C.TYPE_HLS, C.TYPE_OTHER};
    }


    private MediaSource buildMediaSource(Uri uri) {
        // inferContentType reads the URI's extension: .mpd is DASH, .m3u8 is HLS, .ism is
        // SmoothStreaming, and anything else is TYPE_OTHER.
        @C.ContentType int type = Util.inferContentType(uri);
        DataSource.Factory dataSourceFactory = mediaDataSourceFactorynew;
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(dataSourceFactory),
                        manifestDataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactorynew),
                        manifestDataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactorynew).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(mediaDataSourceFactorynew).createMediaSource(uri);
            // Any content type outside the four handled cases throws IllegalStateException.
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Builds its own plain data source factory with a separate user agent, so MP4 streams bypass
     * the cache and the bandwidth meter that the HLS path uses.
     */
    public MediaSource getMp4MediaSource(String url) {
        String userAgent = Util.getUserAgent(context, "ExoPlayerInfo");
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        MediaSource mediaSource = new ExtractorMediaSource.Factory(defaultDataSourceFactory).setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(Uri.parse(url));
        return mediaSource;
    }

    /**
     * Writes the message to the log at info level only; no Toast is shown.
     */
    private void toast(String oo) {
        Log.i(TAG, oo);
    }


    public void trackQualityDialog(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // Reads only the first track group of renderer 0. If that renderer has no groups, get(0)
        // throws IndexOutOfBoundsException.
        TrackGroup trackGroup = mappedTrackInfo.getTrackGroups(0).get(0);
        List<Answer> answerList = new ArrayList<>();
        // The dialog appears only when the group has at least one track. Its first entry is Auto,
        // with an empty caption.
        if (trackGroup.length > 0) {
                Answer answer = new Answer();
                answer.setValue("Auto");
                answer.setCaption("");
                if(defaultBitrate!=null&&defaultBitrate.isEmpty()){
                    answer.setCheck(true);
                }
                answerList.add(answer);

            for (int i = 0; i < trackGroup.length; i++) {
                Answer qualityAnswer = new Answer();
                // Each format becomes one entry; a 1280×720 track at 1500000 bps shows "1280 x
                // 720" with caption "1500000". An entry is pre-checked when its caption equals
                // defaultBitrate.
                qualityAnswer.setValue(trackGroup.getFormat(i).width+" x "+trackGroup.getFormat(i).height);
                qualityAnswer.setCaption(String.valueOf(trackGroup.getFormat(i).bitrate));
                if(defaultBitrate.equals(String.valueOf(trackGroup.getFormat(i).bitrate))){
                    qualityAnswer.setCheck(true);
                }
                answerList.add(qualityAnswer);
            }


                final Dialog qualityDialog = new Dialog(context);
                qualityDialog.setContentView(R.layout.dialog_quality);
                SmartRecyclerView rvQuality = qualityDialog.findViewById(R.id.rv_quality);
                defaultQualityAdapter = new DefaultQualityAdapter(this);
                rvQuality.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
                rvQuality.setHasFixedSize(true);
                rvQuality.setAdapter(defaultQualityAdapter);
                defaultQualityAdapter.addItems(answerList);
                defaultQualityAdapter.notifyDataSetChanged();

                defaultQualityAdapter.setIClickListener(new DefaultQualityAdapter.CollectionItemClickListener() {
                    @Override
                    public void onClickAction(View view, Answer answer) {
                            // Ticks every entry whose size label matches the tapped one. Two
                            // formats with the same width and height would both end up ticked.
                            for (int i = 0;i<defaultQualityAdapter.getDataList().size();i++){
                                if(defaultQualityAdapter.getDataList().get(i).getValue().equals(answer.getValue())){
                                    defaultQualityAdapter.getDataList().get(i).setCheck(true);
                                }else{
                                    defaultQualityAdapter.getDataList().get(i).setCheck(false);
                                }
                            }

                            defaultQualityAdapter.notifyDataSetChanged();

                        // The caption becomes the new cap: Auto's empty caption lifts the limit to
                        // Integer.MAX_VALUE, and a numeric caption caps at that many bits per
                        // second. setParameters applies the change to the running player at once.
                        defaultBitrate = answer.getCaption();

                        if (!defaultBitrate.isEmpty()) {
                            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                                    .setMaxVideoBitrate(!defaultBitrate.isEmpty() ? Integer.parseInt(defaultBitrate):628000).build();
                            trackSelector.setParameters(parameters);
                        } else {
                            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setForceLowestBitrate(false)
                                    .setMaxVideoBitrate(Integer.MAX_VALUE).build();
                            trackSelector.setParameters(parameters);
                        }

                            qualityDialog.dismiss();
                    }
                });
                qualityDialog.show();
            }
    }

    public void getVideoItemDetail(String videoItemId) {
        // The request runs on the IO scheduler and the result returns on the main thread. The
        // subscription is held in compositeDisposable, so onDestroy cancels it.
        compositeDisposable.add(baseRepository.getVideoitemDetail(videoItemId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                               @Override
                               public void success(SubjectListingResponse response) {
                                   if (response.getData()!= null) {
                                       description = response.getData().getDescription();
                                       // The description arrives as HTML and is rendered by
                                       // Html.fromHtml.
                                       txtDescription.setText(Html.fromHtml(description));
                                       txtChapterTitle.setText(response.getData().getName());
                                   }
                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {
                                // Error codes "410" and "430" open the network dialog; any other
                                // error shows its message as a toast.
                                if(restError.getError().getCode().equals("410")||restError.getError().getCode().equals("430")){
                                    checkInternetConnection();
                                }else{
                                    onToast(restError.getError().getMessage());
                                }
                            }

                        })
        );
    }

    private void onToast(String msg) {
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public void createPlayerEvent(PlayerEventRequest playerEventRequest) {
        // The progress bar stays visible for the whole request, which also blocks the test
        // buttons, because they check its visibility.
        progressBar.setVisibility(View.VISIBLE);
        PlayerEventReq playerEventReq = new PlayerEventReq();
        playerEventReq.setActionCode("ACTION_EVENT_PLAYERSERVICE");
        playerEventReq.setRequestBody(playerEventRequest);
        compositeDisposable.add(baseRepository.createPlayerEvent(playerEventReq, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<Object>() {
                               @Override
                               public void success(Object response) {
                                   progressBar.setVisibility(View.GONE);
                                       // Success and failure both finish the activity, so leaving
                                       // the screen always waits for this request to return.
                                       finish();

                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {
                                progressBar.setVisibility(View.GONE);
                                if(restError.getError().getCode().equals("410")||restError.getError().getCode().equals("430")){
                                    checkInternetConnection();
                                }else{
                                    onToast(restError.getError().getMessage());
                                }
                                finish();

                            }


                        })
        );
    }


    public void getChannelPlaylist(String playlistId) {
        // Fetches the playlist for the channel id passed in.
        compositeDisposable.add(baseRepository.getChannelPlaylist(playlistId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SelectedChannelResponse>() {
                               @Override
                               public void success(SelectedChannelResponse response) {
                                   if (response.getData() != null) {
                                       // The whole response is added as a single item, replacing
                                       // whatever the list held before.
                                       chapterAdapter.clearAll();
                                       chapterAdapter.addItem(response.getData());
                                       chapterAdapter.notifyDataSetChanged();
                                   }
                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {
                                if(restError.getError().getCode().equals("410")||restError.getError().getCode().equals("430")){
                                    checkInternetConnection();
                                }else{
                                    onToast(restError.getError().getMessage());
                                }
                            }

                        })
        );
    }


    /**
     * Sets up the chapter list. Its row taps launch TestActivity with the playlist id, using a
     * different TestType for the in-line test and for textbook solutions, and are ignored while a
     * request is in flight.
     */
    private void setRvChannelListProgress() {
        chapterAdapter = new ChapterAdapter(context);
        rvChapter.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvChapter.setHasFixedSize(true);
        rvChapter.setAdapter(chapterAdapter);
        rvChapter.setNestedScrollingEnabled(false);

        chapterAdapter.setIClickListener(new ChapterAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View clickedView, Playlist pos) {
                if (progressBar != null) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        Intent intent = new Intent(context, TestActivity.class);
                        intent.putExtra("chapterId", pos.getId());
                        intent.putExtra("TestType", "In-Line");
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onClickTextBookAction(View clickedView, Playlist pos) {
                if (progressBar != null) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        Intent intent = new Intent(context, TestActivity.class);
                        intent.putExtra("chapterId", pos.getId());
                        intent.putExtra("TestType", "Textbook-Solution");
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onLoadChapter(SmartRecyclerView childRecyclerView, Playlist data) {
                // Runs each time a chapter row loads its child list; that row gets a new topic
                // adapter showing the chapter's contents horizontally.
                topicAdapter = new TopicAdapter(context);
                topicAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                    }
                });
                topicAdapter.setTotalViewHidden(true);
                childRecyclerView.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
                childRecyclerView.setHasFixedSize(true);
                childRecyclerView.setNestedScrollingEnabled(false);
                if (topicAdapter != null) {
                    childRecyclerView.setAdapter(topicAdapter);
                    if (data.getContents() != null && data.getContents().size() > 0) {
                        topicAdapter.clearAll();
                        for (int i=0;i < data.getContents().size();i++) {
                            // The video that is currently playing is left out of the list
                            if(!data.getContents().get(i).getId().equals(videoItemId)){
                                topicAdapter.addItem(data.getContents().get(i));
                            }
                        }
                    }
                    topicAdapter.notifyDataSetChanged();

                    // Tapping a topic builds an access request. Channel comes from the subject
                    // extras, Playlist from the chapter, Resource from the tapped content, and
                    // Service from the grade preferences.
                    topicAdapter.setIClickListener(new TopicAdapter.CollectionItemClickListener() {
                        @Override
                        public void onClickAction(View clickedView, Content pos) {


                            dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE","");
                            String userMongoID = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID","");
                            playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN","");

                            PlayerRequestBody playerRequestBody = new PlayerRequestBody();

                            Channel channel = new Channel();
                            channel.setId(subjectId);
                            channel.setName(subjectName);
                            channel.setType(subjectType);

                            com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist playlist = new com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist();
                            playlist.setId(data.getId());
                            playlist.setName(data.getName());
                            // The playlist type falls back to an empty string when the content
                            // type or its name is missing.
                            if(data.getContentType()!=null&&data.getContentType().getName()!=null) {
                                playlist.setType(data.getContentType().getName());
                            }else{
                                playlist.setType("");
                            }

                            // The tapped topic's resume point and id are held until the access
                            // response arrives.
                            pendingAccessPosition = pos.getCurrentAccessPosition().intValue();

                            Resource resource = new Resource();
                            resource.setId(pos.getMediaId());
                            resource.setName(pos.getName());
                            resource.setVideoAsseetId(pos.getMediaId());
                            resource.setVideoItemId(pos.getId());
                            resource.setType(pos.getType());

                            pendingVideoItemId = pos.getId();

                            Service service = new Service();
                            service.setId(gradeId);
                            service.setName(gradeName);
                            service.setType(gradeType);

                            playerRequestBody.setDomain("default");
                            playerRequestBody.setChannel(channel);
                            playerRequestBody.setPlaylist(playlist);
                            playerRequestBody.setResource(resource);
                            playerRequestBody.setService(service);
                            playerRequestBody.setUsername(userMongoID);
                            playerRequestBody.setAvod(pos.getAvod());
                            playerRequestBody.setFree(pos.getFree());
                            playerRequestBody.setSvod(pos.isSvod());
                            playerRequestBody.setDeviceToken(playerDeviceToken);

                            PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                            playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                            playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);
                            // Access is requested asynchronously; the outcome is handled in
                            // getMediaDetail.
                            getMediaDetail(playerServiceAuthReq);
                        }
                    });
                }
            }
        });

    }

    public void getMediaDetail(PlayerServiceAuthReq playerServiceAuthReq) {
        progressBar.setVisibility(View.VISIBLE);
        dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        compositeDisposable.add(baseRepository.getPlayerServiceVideoDetail(playerServiceAuthReq, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PlayerServiceAuthResponse>() {
                               @Override
                               public void success(PlayerServiceAuthResponse response) {
                                   progressBar.setVisibility(View.GONE);
                                   // Status -101 opens the subscription dialog, and -500 or -201
                                   // show the message as a toast. Any other code, such as 0,
                                   // counts as success.
                                   if (response.getStatusCode() == -101) {
                                    onDialog(response.getMessage().toString());
                                   }else if(response.getStatusCode() == -500 || response.getStatusCode() == -201){
                                       onToast(response.getMessage().toString());
                                   }else {
                                       onPlayerVideoDetailResponse(response);
                                   }
                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {
                                if(restError.getError().getCode().equals("410")||restError.getError().getCode().equals("430")){
                                    checkInternetConnection();
                                }else{
                                    onToast(restError.getError().getMessage());
                                }
                                // The progress bar is hidden on both outcomes, so the row taps
                                // work again.
                                progressBar.setVisibility(View.GONE);
                            }
                        })
        );
    }

    public void onPlayerVideoDetailResponse(PlayerServiceAuthResponse response) {
        // Does nothing unless every link down to the stream source is non-null; no message is
        // shown.
        if (response != null && response.getData() != null && response.getData().getVideoStream() != null && response.getData().getVideoStream().getMediaSource() != null && response.getData().getVideoStream().getMediaSource().getSrc() != null) {
            String token = response.getData().getDeviceToken();
            // Stores the returned device token, which the next topic tap reads back from
            // preferences.
            dataManager.getSharedPreference().put("PREF_KEY_PLAYER_TOKEN", token);
            if (exoPlayer != null) {
                // Posting the EXIT event also finishes this instance once the request returns,
                // while the new instance starts right away.
                exitEventWithRealsePlayer();
            }
            // Passes the stream format under the Description key, along with the pending resume
            // point and video id that the new instance's setUp reads.
            context.startActivity(new Intent(context, VideoPlaybackActivity.class)
                    .putExtra("sessionId", response.getData().getSessionId())
                    .putExtra("Description", response.getData().getVideoStream().getMediaSource().getFormat())
                    .putExtra("MovieUrl", response.getData().getVideoStream().getMediaSource().getSrc())
                    .putExtra("currentAccessPosition", pendingAccessPosition)
                    .putExtra("channelId", channelId)
                    .putExtra("id", subjectId)
                    .putExtra("name", subjectName)
                    .putExtra("type", subjectType)
                    .putExtra("videoItemId", pendingVideoItemId)
            );
        }
    }

    /**
     * The explore button opens the home screen with FLAG_ACTIVITY_CLEAR_TOP and a SUBSCRIBE flag;
     * cancel only dismisses the sheet.
     */
    public void onDialog(String msg) {
        if (chapterAdapter != null) {
            chapterAdapter.notifyDataSetChanged();
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_explore_package);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        AppCompatButton buttonExplore = dialog.findViewById(R.id.buttonExplore);
        buttonExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HomePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("SUBSCRIBE", true);
                startActivity(intent);
            }
        });

        AppCompatButton buttonCancel = dialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 540 is the request code used when checkInternetConnection opens system settings. On
            // return, the description and playlist are fetched again.
            if (requestCode == 540) {
                getVideoItemDetail(videoItemId);
                getChannelPlaylist(channelId);
            }
        } catch (Exception e) {
            // Any exception raised here is shown to the user as a toast instead of being thrown.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void checkInternetConnection() {
        // Dismissing first keeps sheets from stacking when several requests fail together.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);

        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // set cancelable
        networkDialog.setCancelable(false);

        // set close dialog button
        AppCompatImageView img_close = networkDialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btn_setting = networkDialog.findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });
        LinearLayout ll_retry = networkDialog.findViewById(R.id.ll_retry);
        ll_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Retry fetches only the description and the playlist again; a failed event or
                // access request is not resent.
                getVideoItemDetail(videoItemId);
                getChannelPlaylist(channelId);
            }
        });
        if (networkDialog != null)
            networkDialog.show();
    }

    /**
     * Left empty, so a retry started from the player controls does nothing; recovery happens in
     * onPlayerError.
     */
    @Override
    public void preparePlayback() {

    }

    /**
     * The controller listener that toggles the settings row is the separate anonymous one
     * registered in setListner, not this method.
     */
    @Override
    public void onVisibilityChange(int visibility) {

    }
}
