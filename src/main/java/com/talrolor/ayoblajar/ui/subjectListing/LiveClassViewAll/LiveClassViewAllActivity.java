/*
 * Shows a grade's live classes grouped by subject, with a strip of the next seven days and an
 * "all" chip for filtering, and opens playback when a class is tapped. onCreate reads the grade
 * id, and setUp builds the presenter, the two adapters and the date strip before requesting the
 * class list. onLiveClassroomResponse stores the unfiltered list in liveClassroomList, which the
 * date chips and the "all" chip regroup through getLiveClassHashMaps. A class tap fills the
 * selected-class fields and sends a player-service request. onPlayerVideoDetailResponse reads
 * those fields back to start LiveClassPlaybackActivity.
 */
package com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassDate;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.RequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerRequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Playlist;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Resource;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Service;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.LiveClassPlaybackActivity;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAllAdapter;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassroomAdapterNew;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassroomDateItemAdapter;
import com.talrolor.ayoblajar.util.MyUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class LiveClassViewAllActivity extends BaseActivity implements  LiveClassViewAllMvpView {
    private static final String TAG = "LiveClassViewAll";

    /**
     * Inner layout manager for the per-subject horizontal rows; it reports that it cannot scroll
     * vertically, whatever orientation it is given.
     */
    public class CustomHLinearLayoutManager extends LinearLayoutManager {
        public CustomHLinearLayoutManager(Context context, int dir, boolean reverseLayout) {
            super(context, dir, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;  //stop scrolling
        }
    }

    /**
     * Set in setUp and used as the context for adapters, dialogs, drawables and intents, so it
     * must be assigned before any of those are built.
     */
    private Activity mContext;

    public DataManager dataManager = null;

    public CompositeDisposable compositeDisposable = null;

    public BaseRepository baseRepository = null;

    /**
     * Created and attached in setUp; every network call in this screen goes through it.
     */
    LiveClassViewAllPresenter<LiveClassViewAllMvpView> liveClassViewAllPresenter = null;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private BottomSheetDialog networkDialog;
    private String domain;
    private String userMobileNumber;
    private String gradeId;
    private LiveClassroomAdapterNew liveClassroomAdapter;

    /**
     * Full, unfiltered result of the last list request. Both the date filter and the "all" chip
     * regroup from it. It is reset to an empty list, not null, on every response, so grouping
     * never receives null.
     */
    private List<Content> liveClassroomList = new ArrayList<>();

    @BindView(R.id.rv_live_classroom)
    SmartRecyclerView rvLiveClassroom;

    @BindView(R.id.rv_live_classroom_date)
    SmartRecyclerView rvLiveClassroomDate;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.txt_month_liveclass)
    AppCompatTextView txtMonthLiveclass;

    @BindView(R.id.txt_no_classroom)
    AppCompatTextView txtNoClassroom;

    @BindView(R.id.txt_year)
    AppCompatTextView txtYear;

    /**
     * Outer adapter: one row per subject group produced by getLiveClassHashMaps.
     */
    private LiveClassViewAllAdapter liveClassroomAllAdapter;
    private LiveClassroomDateItemAdapter liveClassroomDateAdapter;

    @BindView(R.id.txt_all_liveclassroom)
    AppCompatTextView txtAllLiveclass;
    /**
     * These five fields hold the class tapped most recently, or the returned player token. They
     * are written in the row click handler before the media request is sent and are read back in
     * onPlayerVideoDetailResponse. After two quick taps, the later tap's values are used.
     */
    private String liveClassroomTitle;
    private String liveClassroomRoomId;
    private String userName;

    private String playerDeviceToken;
    private String liveClassroomTime;
    private String systemUserId;
    private String videoItemId;
    /**
     * Only decides which background the "all" chip shows; the list shown after tapping it is the
     * full one either way.
     */
    private boolean isSelected = false;

    public LiveClassViewAllActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_viewall);
        ButterKnife.bind(this);
        // The "courseId" extra becomes gradeId, which is sent as the bouquet id in
        // callLiveClassroom. Without the extra, gradeId stays null.
        if (getIntent()!=null){
            if (getIntent().getExtras() !=null){
                gradeId = getIntent().getExtras().getString("courseId");
                getIntent().getExtras().clear();
            }
        }
        // setUp must run before listner because the "all" chip handler uses mContext and the
        // adapters that setUp creates.
        setUp();
        listner();
    }

    private void listner() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Toggles the chip's look, then always restores the full grouped list and clears every
        // date selection. Tapping it a second time therefore changes only the background, not the
        // content.
        txtAllLiveclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSelected){
                    isSelected = true;
                    txtAllLiveclass.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_date_selected_new));
                } else {
                    isSelected = false;
                    txtAllLiveclass.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_date_unselected_new));
                }
                liveClassroomAllAdapter.clearAll();
                liveClassroomAllAdapter.addItems(getLiveClassHashMaps(liveClassroomList));
                liveClassroomAllAdapter.notifyDataSetChanged();
                for (int i = 0;i<liveClassroomDateAdapter.getDataList().size();i++) {
                    liveClassroomDateAdapter.getDataList().get(i).setSelected(false);
                }
                liveClassroomDateAdapter.notifyDataSetChanged();
                // The empty-state text replaces the list when grouping yields no subjects, for
                // example when the last response had no content.
                if (liveClassroomAllAdapter.getDataList().size()>0){
                    rvLiveClassroom.setVisibility(View.VISIBLE);
                    txtNoClassroom.setVisibility(View.GONE);
                } else {
                    rvLiveClassroom.setVisibility(View.GONE);
                    txtNoClassroom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void setUp() {
        // Order matters here. The context comes first, then the data manager and presenter, then
        // the base URL and stored preferences. The adapters are created before callLiveClassroom
        // so that onLiveClassroomResponse finds liveClassroomAllAdapter already built.
        mContext = LiveClassViewAllActivity.this;
        dataManager = new AppDataManager(mContext);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        liveClassViewAllPresenter = new LiveClassViewAllPresenter<>(dataManager, compositeDisposable, baseRepository);
        liveClassViewAllPresenter.onAttach(LiveClassViewAllActivity.this);
        dataManager.setBaseUrl();
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        systemUserId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID","");


        // Month name and four-digit year of today, formatted for the Indonesian locale. Picking a
        // date chip later overwrites the month text.
        DateFormat df1 = new SimpleDateFormat("MMMM", new Locale("ID"));
        String date1 = df1.format(new Date());
        if (date1 != null)
            txtMonthLiveclass.setText(df1.format(new Date()));

        DateFormat df2 = new SimpleDateFormat("yyyy", new Locale("ID"));
        String date2 = df2.format(new Date());
        if (date2 != null)
            txtYear.setText(df2.format(new Date()));
        // getSupportActionBar() is dereferenced directly, so the activity theme has to supply an
        // action bar.
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // The class list view must exist before the date strip, because date-chip clicks write
        // into liveClassroomAllAdapter.
        setRvLiveClassroom();
        setRVLiveClassroomDate();
        callLiveClassroom(gradeId);

    }

    private void setRvLiveClassroom() {
        liveClassroomAllAdapter = new LiveClassViewAllAdapter(mContext);
        rvLiveClassroom.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvLiveClassroom.setHasFixedSize(true);
        rvLiveClassroom.setAdapter(liveClassroomAllAdapter);
        rvLiveClassroom.setNestedScrollingEnabled(false);

        liveClassroomAllAdapter
                .setIClickListener(new LiveClassViewAllAdapter.CollectionItemClickListener() {

                    // Callback from the subject-group adapter with a row's nested list and that
                    // subject's contents. Each call builds a fresh LiveClassroomAdapterNew and
                    // stores it in the shared field, so the field always refers to the most
                    // recently bound row's adapter.
                    @Override
                    public void bindRecyclerLiveClassData(SmartRecyclerView rvLiveClassroom, List<Content> dataList) {
                        liveClassroomAdapter = new LiveClassroomAdapterNew(mContext);
                        liveClassroomAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                super.onChanged();
                            }
                        });
                        liveClassroomAdapter.clearAll();
                        // LinearLayoutManager
                        rvLiveClassroom.setLayoutManager(new CustomHLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rvLiveClassroom.setHasFixedSize(true);
                        rvLiveClassroom.setNestedScrollingEnabled(false);


                        // setData
                        liveClassroomAdapter.addItems(dataList);
                        // bindData
                        if (liveClassroomAdapter != null) {
                            // Every bind attaches the row's new adapter, so a reused row shows its
                            // own classes.
                            rvLiveClassroom.setAdapter(liveClassroomAdapter);
                            // A subject with no classes leaves the row without a click listener
                            // and without the delayed refresh.
                            if (liveClassroomAdapter.getItemCount() == 0) {
                                return;
                            } else {
                                // setListener
                                liveClassroomAdapter
                                        .setIClickListener(new LiveClassroomAdapterNew.CollectionItemClickListener() {
                                            @Override
                                            public void onClickAction(View view, Content data) {
                                                // Everything the playback screen needs later is
                                                // captured here, because the player-service reply
                                                // carries only stream data, a session id and a
                                                // device token.
                                                liveClassroomTitle = data.getTitle();
                                                liveClassroomRoomId = data.getId();
                                                liveClassroomTime = data.getDisplayStartTime();
                                                String mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
                                                // The token saved from the previous player-service
                                                // reply is sent back with this request, so the token
                                                // is passed along from one playback to the next.
                                                playerDeviceToken = dataManager.getSharedPreference().get("PREF_KEY_PLAYER_TOKEN","");

                                                Channel c = new Channel();
                                                c.setId(data.getChannelId());
                                                c.setName(data.getChannelName());
                                                Playlist pl = new Playlist();
                                                pl.setId(data.getVideoItemId());
                                                pl.setName(data.getVideoName());

                                                Resource r = new Resource();
                                                r.setId(data.getVideoItemId());
                                                r.setName(data.getVideoName());
                                                // The asset id field gets the video name, while the
                                                // item id fields get the video item id.
                                                r.setVideoAsseetId(data.getVideoName());
                                                r.setVideoItemId(data.getVideoItemId());
                                                r.setType(data.getType());
                                                videoItemId = data.getVideoItemId();

                                                Service service = new Service();
                                                // These grade values are the ones written by
                                                // onActivityResult for request code 111; before that
                                                // they fall back to empty strings.
                                                service.setId(dataManager.getSharedPreference().get("grade", ""));
                                                service.setName(dataManager.getSharedPreference().get("gradeName", ""));
                                                service.setType(dataManager.getSharedPreference().get("gradeType", ""));
                                                PlayerRequestBody playerRequestBody = new PlayerRequestBody();
                                                // The request domain is the literal "default",
                                                // unlike the list request, which uses the stored
                                                // domain preference.
                                                playerRequestBody.setDomain("default");
                                                playerRequestBody.setChannel(c);
                                                playerRequestBody.setPlaylist(pl);
                                                playerRequestBody.setResource(r);
                                                playerRequestBody.setService(service);
                                                playerRequestBody.setUsername(mongoId);
                                                playerRequestBody.setFree(data.getFree());
                                                playerRequestBody.setDeviceToken(playerDeviceToken);
                                                playerRequestBody.setLiveSessionId(data.getId());
                                                PlayerServiceAuthReq playerServiceAuthReq = new PlayerServiceAuthReq();
                                                playerServiceAuthReq.setActionCode("ACTION_ACCESS_PLAYERSERVICE");
                                                playerServiceAuthReq.setPlayerRequestBody(playerRequestBody);

                                                // The reply arrives in onPlayerVideoDetailResponse,
                                                // which reads the fields set above.
                                                liveClassViewAllPresenter.getMediaDetail(playerServiceAuthReq);
                                            }
                                        });
                            }
                            // Repaints this row's adapter once, 15 seconds after binding, on the
                            // thread that created the Handler. By then the field may point to a
                            // later row's adapter.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (liveClassroomAdapter != null)
                                        liveClassroomAdapter.notifyDataSetChanged();
                                }
                            }, 15000);
                        }
                    }
                });

    }


    /**
     * Rebuilds the seven date chips from today onward, all unselected. Each chip stores the
     * two-digit day of month, the short weekday name in the default locale, and a yyyy-MM-dd key
     * used to match contents. If today is the 30th of a 31-day month, the chips read 30, 31, 01 to
     * 05, and Calendar.add moves the ISO keys into the next month.
     */
    private void refreshDateLiveClassRoomData() {

        List<LiveClassDate> liveClassDateList = new ArrayList<>();
        SimpleDateFormat isBooleanValue = new SimpleDateFormat("dd");
        SimpleDateFormat TransferInferDate = new SimpleDateFormat("yyyy-MM-dd");

        for (int i = 0; i < 7; i++) {
            // A new calendar set to now for each i, so the offset is always counted from today and
            // never piles up across iterations.
            Calendar cal = new GregorianCalendar();
            cal.add(Calendar.DAY_OF_MONTH, i);

            SimpleDateFormat format1 = isBooleanValue;
            String Date = format1.format(cal.getTime());

            SimpleDateFormat fDay = new SimpleDateFormat("EEE");
            String day = fDay.format(cal.getTime());

            LiveClassDate liveClassDate = new LiveClassDate();
            liveClassDate.setDate("" + Date);
            liveClassDate.setDay("" + day);
            liveClassDate.setSessionDateIso(TransferInferDate.format(cal.getTime()));
            liveClassDate.setSelected(false);
            liveClassDateList.add(liveClassDate);
        }
        liveClassroomDateAdapter.clearAll();
        liveClassroomDateAdapter.addItems(liveClassDateList);

        liveClassroomDateAdapter.notifyDataSetChanged();

    }

    /**
     * The date strip scrolls horizontally and is filled right away. It does not depend on the
     * network response, since filtering happens only when a chip is clicked.
     */
    private void setRVLiveClassroomDate() {
        liveClassroomDateAdapter = new LiveClassroomDateItemAdapter(mContext);
        rvLiveClassroomDate.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvLiveClassroomDate.setHasFixedSize(false);
        rvLiveClassroomDate.setAdapter(liveClassroomDateAdapter);
        rvLiveClassroomDate.setNestedScrollingEnabled(true);
        refreshDateLiveClassRoomData();
        liveClassroomDateAdapter
                .setIClickListener(new LiveClassroomDateItemAdapter.CollectionItemClickListener() {
                    @Override
                    public void onClickAction(View view, LiveClassDate data) {
                        // Clears the current groups, deselects the "all" chip, highlights only the
                        // tapped day, then regroups just the contents whose session date equals
                        // the chip's ISO key.
                        List<Content> filteredPersonList = new ArrayList<>();
                        if (liveClassroomAllAdapter != null) {
                            liveClassroomAllAdapter.clearAll();
                            liveClassroomAllAdapter.notifyDataSetChanged();
                        }
                        txtAllLiveclass.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_date_unselected_new));
                        isSelected = false;
                        for (int i = 0; i < liveClassroomDateAdapter.getDataList().size(); i++) {
                            // Chips are matched by two-digit day of month. Within seven
                            // consecutive days no two days share that number, so exactly one chip
                            // is selected.
                            if (data.getDate().equals(liveClassroomDateAdapter.getDataList().get(i).getDate())) {
                               // The month label follows the selected chip, so choosing a day past
                               // the month end shows the next month's name.
                               String monthName = MyUtil.setMonthName(liveClassroomDateAdapter.getDataList().get(i).getSessionDateIso());
                                txtMonthLiveclass.setText(monthName);
                                liveClassroomDateAdapter.getDataList().get(i).setSelected(true);
                            } else {

                                liveClassroomDateAdapter.getDataList().get(i).setSelected(false);
                            }


                        }
                        liveClassroomDateAdapter.notifyDataSetChanged();

                        if (liveClassroomList != null)
                            if (liveClassroomList.size() > 0) {
                                for (int j = 0; j < liveClassroomList.size(); j++) {

                                    // The match ignores case and compares whole strings, so
                                    // contents must carry the same yyyy-MM-dd form that the chips
                                    // store.
                                    if (liveClassroomList.get(j).getSessionDateIso().equalsIgnoreCase(data.getSessionDateIso())) {
                                        filteredPersonList.add(liveClassroomList.get(j));
                                    }

                                }
                            }


                        // A day with no matching classes gives an empty group list, which switches
                        // to the empty-state text below.
                        List<LiveClassHashMap> contentsHashMap = getLiveClassHashMaps(filteredPersonList);

                            liveClassroomAllAdapter.addItems(contentsHashMap);
                            liveClassroomAllAdapter.notifyDataSetChanged();


                        if (liveClassroomAllAdapter.getDataList().size()>0){
                            rvLiveClassroom.setVisibility(View.VISIBLE);
                            txtNoClassroom.setVisibility(View.GONE);
                        } else {
                            rvLiveClassroom.setVisibility(View.GONE);
                            txtNoClassroom.setVisibility(View.VISIBLE);
                        }

                        // One extra repaint 15 seconds after filtering, on the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (liveClassroomAllAdapter != null)
                                    liveClassroomAllAdapter.notifyDataSetChanged();
                            }
                        }, 15000);
                    }


                });


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onToast(String msg) {
        // Prefixing an empty string turns a null message into the text "null" instead of failing.
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy cancels the subscriptions collected in the shared
        // CompositeDisposable, so replies stop reaching this view once it is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void openActivityOnTokenExpire() {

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
    public void onPlayerVideoDetailResponse(PlayerServiceAuthResponse response) {
        // Playback starts only when the whole path from response to media source src is non-null;
        // any missing link means the tap has no visible effect.
        if (response !=null && response.getData() !=null && response.getData().getVideoStream() !=null && response.getData().getVideoStream().getMediaSource() != null && response.getData().getVideoStream().getMediaSource().getSrc() != null){
            String description = response.getData().getVideoStream().getMediaSource().getFormat();
            String videoUrl = response.getData().getVideoStream().getMediaSource().getSrc();
            String deviceToken = response.getData().getDeviceToken();
            // Stores the returned device token so the next class tap sends it as
            // playerDeviceToken.
            dataManager.getSharedPreference().put("PREF_KEY_PLAYER_TOKEN",deviceToken);
            Intent intent = new Intent(mContext, LiveClassPlaybackActivity.class);
            // The extras combine the stream data from the reply with the class details captured at
            // tap time.
            intent.putExtra("sessionId",response.getData().getSessionId());
            intent.putExtra("Description", description);
            intent.putExtra("MovieUrl", videoUrl);
            intent.putExtra("liveClassroomTitle", liveClassroomTitle);
            intent.putExtra("roomId", liveClassroomRoomId);
            intent.putExtra("liveClassroomTime", liveClassroomTime);
            intent.putExtra("videoItemId", videoItemId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void checkInternetConnection() {
        // Any dialog already showing is dismissed first, so repeated connectivity failures leave
        // only one dialog on screen.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // The dialog cannot be cancelled by back or outside taps; it closes only through its
        // close, settings or retry controls.
        networkDialog.setCancelable(false);


        AppCompatImageView img_close = (AppCompatImageView) networkDialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btn_setting = (AppCompatButton) networkDialog.findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Request code 540 makes onActivityResult reload the class list when the user
                // comes back from system settings.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });

        LinearLayout ll_retry = (LinearLayout) networkDialog.findViewById(R.id.ll_retry);
        ll_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Retry sends the same list request again with the current gradeId.
                callLiveClassroom(gradeId);
            }
        });


        // The dialog is not shown while the activity is finishing, because showing a window for a
        // finishing activity can fail.
        if (networkDialog != null && !mContext.isFinishing()) {
            networkDialog.show();
        }
    }

    @Override
    public void onDialog(String msg) {
        // Cancelable dialog offering subscription. Explore returns to the home screen with
        // CLEAR_TOP and the SUBSCRIBE flag set; Cancel only closes the dialog.
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_explore_package);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        AppCompatButton buttonExplore = (AppCompatButton) dialog.findViewById(R.id.buttonExplore);
        buttonExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("SUBSCRIBE", true);
                startActivity(intent);
            }
        });

        AppCompatButton buttonCancel = (AppCompatButton) dialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the broadcast filter request for one bouquet with the "DEFAULT" period and the stored
     * domain. The list is rendered when onLiveClassroomResponse receives the reply.
     */
    private void callLiveClassroom(String bouquetId) {
        RequestBody requestBody = new RequestBody();
        requestBody.setBouquetId(bouquetId);
        requestBody.setDomain(domain);
        requestBody.setPeriod("DEFAULT");
        LiveClassroomRequest request = new LiveClassroomRequest();
        request.setActionCode("ACTION_FILTERCP_BROADCAST");
        request.setRequestBody(requestBody);
        liveClassViewAllPresenter.getLiveClassroomList(request);
    }


    @Override
    public void onLiveClassroomResponse(LiveClassroomResponse response) {
        // Old groups and the last bound row adapter are emptied first, so a retry or grade change
        // never mixes old and new classes.
        if (liveClassroomAllAdapter != null) {
            liveClassroomAllAdapter.clearAll();
            liveClassroomAllAdapter.notifyDataSetChanged();
            if (liveClassroomAdapter !=null){
                liveClassroomAdapter.clearAll();
                liveClassroomAdapter.notifyDataSetChanged();
            }

        }
        liveClassroomList = new ArrayList<>();
        if (response != null && response.getData() != null && response.getData().getContent() != null) {

            if (response.getData().getContent().size() > 0) {
                // Keeps the response's own list object as the unfiltered source, without copying
                // it.
                liveClassroomList = response.getData().getContent();
                rvLiveClassroom.setVisibility(View.VISIBLE);
                txtNoClassroom.setVisibility(View.GONE);
            } else {
                rvLiveClassroom.setVisibility(View.GONE);
                txtNoClassroom.setVisibility(View.VISIBLE);
            }


        } else {
            rvLiveClassroom.setVisibility(View.GONE);
            txtNoClassroom.setVisibility(View.VISIBLE);
        }
        // Grouping runs even for an empty or failed response; that yields no groups and leaves the
        // adapter empty.
        List<LiveClassHashMap> contentsHashMap = getLiveClassHashMaps(liveClassroomList);
        Log.v(TAG, " contentLIst HashMap ==>  " + contentsHashMap + "  size " + contentsHashMap.size());
        liveClassroomAllAdapter.addItems(contentsHashMap);
        // Only one repaint is posted, 15 seconds after the response, on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveClassroomAllAdapter != null)
                    liveClassroomAllAdapter.notifyDataSetChanged();
            }
        }, 15000);
    }

    @Override
    public void onSubjectListingResponse(SubjectListingResponse response) {
        if (response != null && response.getData() != null && response.getData().getChannels() != null) {
            int s = response.getData().getChannels().size();
        }
    }

    // Groups the contents by channel name (subject)
    private List<LiveClassHashMap> getLiveClassHashMaps(List<Content> liveClassroomList) {
        ArrayList<String> subjectlist = new ArrayList<>();
        for (int i = 0; i < liveClassroomList.size(); i++) {
            subjectlist.add(liveClassroomList.get(i).getChannelName());

        }

        Log.v(TAG, " subjectlist ==>  " + subjectlist + "  size " + subjectlist.size());
        // The HashSet drops duplicate names. Its iteration order does not affect the result, since
        // each content equals exactly one distinct name.
        HashSet<String> hashSet = new HashSet<String>(subjectlist);

        subjectlist.clear();
        subjectlist.addAll(hashSet);
        Log.v(TAG, " subjectlist filtered ==>  " + subjectlist + "  size " + subjectlist.size());


        List<LiveClassHashMap> contentsHashMap = new ArrayList<>();

        for (int i = 0; i < liveClassroomList.size(); i++) {
            for (String subject : subjectlist) {
                if (subject.equals(liveClassroomList.get(i).getChannelName())) {
                    // A one-item list holding just this content. It either starts a new group or
                    // is appended to the existing group's contents.
                    List<Content> contentLiveList = new ArrayList<>();
                    contentLiveList.add(liveClassroomList.get(i));
                    if (!containsName(contentsHashMap, subject)) {
                        LiveClassHashMap liveClassroomHashMap = new LiveClassHashMap();
                        liveClassroomHashMap.setSubject(subject);
                        liveClassroomHashMap.setContentList(contentLiveList);
                        contentsHashMap.add(liveClassroomHashMap);
                    } else {

                        // A new list holds the existing contents followed by this content, so the
                        // group's own list object is replaced rather than changed in place.
                        List<Content> list1 = new ArrayList<>();
                        for (int j = 0; j < contentsHashMap.size(); j++) {
                            LiveClassHashMap contentsHash1 = (LiveClassHashMap) contentsHashMap.get(j);
                            String nameSub = contentsHash1.getSubject();
                            List<Content> listContent = contentsHash1.getContentList();
                            if (subject.equals(nameSub)) {
                                list1.addAll(listContent);
                                list1.addAll(contentLiveList);
                                contentsHash1.setContentList(list1);
                                // The same group is appended and then the first equal element,
                                // found at index j, is removed. With the default identity equality
                                // this moves the updated group to the last position. The loop
                                // breaks at once, so the shifted indexes are never read.
                                contentsHashMap.add(contentsHash1);
                                contentsHashMap.remove(contentsHashMap.get(j));
                                break;

                            }
                        }
                    }
                }
            }

        }
        return contentsHashMap;
    }

    /**
     * Reports whether any group in the list has exactly this subject name; the name must be
     * non-null, because it is the receiver of equals.
     */
    public boolean containsName(final List<LiveClassHashMap> list, final String name) {
        // Below API 24 (N) the list is searched with a plain loop instead of a stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return list.stream().map(LiveClassHashMap::getSubject).filter(name::equals).findFirst().isPresent();
        }
        for (LiveClassHashMap item : list) {
            if (name.equals(item.getSubject())) return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Everything here runs in a try block. A failure, such as a null result intent for
            // code 111, is shown as a toast with the exception text instead of ending the
            // activity.
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 111) {
                // Result code 1 from the grade picker carries the grade's id, name and type. They
                // are stored in the preferences that the player request reads and become the new
                // bouquet id.
                if (resultCode == 1) {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    String type = data.getStringExtra("type");
                    dataManager.getSharedPreference().put("grade", id);
                    dataManager.getSharedPreference().put("gradeName", name);
                    dataManager.getSharedPreference().put("gradeType", type);
                    gradeId = id;
                    // The date strip is rebuilt with every chip unselected before the new grade's
                    // classes are requested.
                    refreshDateLiveClassRoomData();
                    callLiveClassroom(gradeId);
                }
            }


            // Returning from system settings, opened by the network dialog, always reloads,
            // whatever the result code.
            if (requestCode == 540) {
                callLiveClassroom(gradeId);
            }

        } catch (Exception ex) {
            Toast.makeText(mContext, ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

}
