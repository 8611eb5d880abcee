/*
 * Lets the user pick a default video quality from four fixed rows (Low 240p, Mid 360p, High 576p,
 * Auto). The choice is kept on the server as a per-user setting keyed VIDEO-QUALITY and mirrored
 * into shared preferences. onCreate binds views, starts a fetch of the stored setting, then fills
 * the list. The fetch result and each save result arrive on the main thread and check the row
 * whose label contains the returned bitrate string. A row click checks that row, sends an update
 * built on the fetched record (or a new record if none was fetched) and writes that tier's bitrate
 * and height preferences.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.data.network.model.videoQualityUserSetting.Settings;
import com.talrolor.ayoblajar.data.network.model.videoQualityUserSetting.VideoQualityUserSettingReqResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DefaultQualityActivity extends AppCompatActivity {
    /**
     * Created in init; supplies shared preferences and is passed to both repository calls in this
     * class.
     */
    public DataManager dataManager = null;
    /**
     * Holds both request subscriptions so onDestroy can cancel any that are still pending.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    DefaultQualityAdapter defaultQualityAdapter;
    DefaultQualityActivity activity;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.rv_quality)
    SmartRecyclerView rvQuality;
    LinearLayout llTopMain;
    private String systemUserId;
    /**
     * First record returned by the fetch. It stays null when the fetch fails or returns an empty
     * list, and then updateVdieoQuality builds a new record instead of editing this one.
     */
    private VideoQualityUserSettingReqResponse videoQualityUserSettingObject;
    private boolean isCreated;
    /**
     * Value sent as the settings bitrate: "240", "360", "576" or "Auto". Each is a substring of
     * one row label, which is how the fetch and save results find the row to check.
     */
    private String selectedHeight = "Auto";
    private String defaultBitrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_quality);
        // init must come first because it binds the views and creates dataManager, which both
        // later calls use. The fetch that init starts reads the adapter only in its callback. That
        // callback is delivered on the main thread, so it cannot run before onCreate returns, and
        // by then setRvSubscription has created the adapter.
        init();
        inListner();
        setRvSubscription();
    }

    private void setRvSubscription() {
        defaultQualityAdapter = new DefaultQualityAdapter(this);
        rvQuality.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvQuality.setHasFixedSize(true);
        rvQuality.setAdapter(defaultQualityAdapter);
        defaultBitrate = dataManager.getSharedPreference().get("PREF_KEY_DEF_BITRATE", "");

        // Row labels are fixed here; selection lives in each Answer's check flag, which the
        // adapter's bind reads.
        List<Answer> answersList = new ArrayList<>();
        Answer answer1 = new Answer();
        answer1.setValue("Low 240p");

        Answer answer2 = new Answer();
        answer2.setValue("Mid 360p");

        Answer answer3 = new Answer();
        answer3.setValue("High 576p");

        Answer answer4 = new Answer();
        answer4.setValue("Auto");

        answersList.add(answer1);
        answersList.add(answer2);
        answersList.add(answer3);
        answersList.add(answer4);
        defaultQualityAdapter.addItems(answersList);
        defaultQualityAdapter.notifyDataSetChanged();

        defaultQualityAdapter.setIClickListener(new DefaultQualityAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Answer answer) {
                // Only rows whose label equals the clicked one stay checked; with these four
                // distinct labels, exactly the clicked row is checked.
                for (int i = 0; i < defaultQualityAdapter.getDataList().size(); i++) {
                    if (defaultQualityAdapter.getDataList().get(i).getValue().equals(answer.getValue())) {
                        defaultQualityAdapter.getDataList().get(i).setCheck(true);
                    } else {
                        defaultQualityAdapter.getDataList().get(i).setCheck(false);
                    }
                }
                // Tapping "Mid 360p", for example, sends bitrate "360" to the server and stores
                // "428000" and "360" locally. A label without Low, Mid or High (here only Auto)
                // sends "Auto" and sets both preferences to empty strings.
                if (answer.getValue().contains("Low")) {
                    selectedHeight = "240";
                    // The update is asynchronous, so the preferences below are written before its
                    // result arrives, and a failed save still keeps the new local preferences.
                    updateVdieoQuality();
                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "328000");
                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE_WIDTH", "240");
                } else if (answer.getValue().contains("Mid")) {
                    selectedHeight = "360";
                    updateVdieoQuality();

                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "428000");
                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE_WIDTH", "360");
                } else if (answer.getValue().contains("High")) {
                    selectedHeight = "576";
                    updateVdieoQuality();

                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "628000");
                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE_WIDTH", "576");
                } else {
                    selectedHeight = "Auto";
                    updateVdieoQuality();
                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "");
                    dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE_WIDTH", "");

                }
                // Rebind every row so the radio buttons show the new check flags.
                defaultQualityAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no callback updates the adapter or shows a
        // toast after the activity is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        // Fills imgBack, btnConfirm and rvQuality from the content view set just before; every
        // later use of those fields depends on this running first.
        ButterKnife.bind(this);
        activity = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        // If no profile id is stored, the empty default is used, and the fetch is still sent with
        // it.
        systemUserId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        getVideoQualityUserSettingReqResponse(systemUserId);
    }

    private void updateVdieoQuality() {
        // Reuses the fetched record so the server edits it; only its settings object is replaced,
        // with the bitrate taken from selectedHeight.
        if (videoQualityUserSettingObject != null) {
            Settings settings = new Settings();
            settings.setBitrate(selectedHeight);
            videoQualityUserSettingObject.setSettings(settings);
            updateVideoQualityUserSettingReqResponse(videoQualityUserSettingObject);
        } else {
            // No record was fetched, so a new one is built for this user under the VIDEO-QUALITY
            // key.
            VideoQualityUserSettingReqResponse videoQualityUserSettingReqResponse = new VideoQualityUserSettingReqResponse();
            videoQualityUserSettingReqResponse.setKey("VIDEO-QUALITY");
            videoQualityUserSettingReqResponse.setUserId(systemUserId);
            Settings settings = new Settings();
            settings.setBitrate(selectedHeight);
            videoQualityUserSettingReqResponse.setSettings(settings);
            updateVideoQualityUserSettingReqResponse(videoQualityUserSettingReqResponse);

        }
    }

    public void updateVideoQualityUserSettingReqResponse(VideoQualityUserSettingReqResponse videoQualityUserSettingReqResponse) {
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // the adapter can be changed.
        compositeDisposable.add(baseRepository.updateVideoQualityUserSettingReqResponse(videoQualityUserSettingReqResponse, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<VideoQualityUserSettingReqResponse>() {
                    @Override
                    public void success(VideoQualityUserSettingReqResponse videoQualityUserSettingReqResponse) {
                        // A response without a user id changes no flags; only the final rebind
                        // runs.
                        if (videoQualityUserSettingReqResponse.getUserId() != null) {
                            for (int i = 0; i < defaultQualityAdapter.getDataList().size(); i++) {
                                // If the response has no settings or no bitrate, no row's flag
                                // changes.
                                if (videoQualityUserSettingReqResponse.getSettings() != null && videoQualityUserSettingReqResponse.getSettings().getBitrate() != null) {
                                    // Rows are matched by substring: bitrate "576" checks "High
                                    // 576p" and stores "628000", and "Auto" checks only the Auto
                                    // row and stores an empty bitrate. Only PREF_KEY_DEF_BITRATE
                                    // is rewritten here; the width key keeps the value the click
                                    // wrote.
                                    if (defaultQualityAdapter.getDataList().get(i).getValue().contains(videoQualityUserSettingReqResponse.getSettings().getBitrate())) {
                                        defaultQualityAdapter.getDataList().get(i).setCheck(true);
                                        if (defaultQualityAdapter.getDataList().get(i).getValue().contains("Low")) {
                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "328000");
                                        } else if (defaultQualityAdapter.getDataList().get(i).getValue().contains("Mid")) {

                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "428000");
                                        } else if (defaultQualityAdapter.getDataList().get(i).getValue().contains("High")) {
                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "628000");

                                        } else {
                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "");
                                        }
                                    } else {
                                        defaultQualityAdapter.getDataList().get(i).setCheck(false);
                                    }
                                }
                            }
                        }
                        defaultQualityAdapter.notifyDataSetChanged();
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        onToast(restError.getError().getMessage());
                    }
                }));
    }

    private void onToast(String message) {
        // Concatenating with an empty string shows the text "null" instead of failing when the
        // message is null.
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }

    public void getVideoQualityUserSettingReqResponse(String systemUserId) {
        compositeDisposable.add(baseRepository.getVideoQualityUserSettingReqResponse(systemUserId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<List<VideoQualityUserSettingReqResponse>>() {
                    @Override
                    public void success(List<VideoQualityUserSettingReqResponse> videoQualityUserSettingReqResponse) {

                        // Only the first record is used. An empty list leaves
                        // videoQualityUserSettingObject null, so the next click creates a new
                        // record.
                        if (videoQualityUserSettingReqResponse.size() > 0 && videoQualityUserSettingReqResponse.get(0) != null) {
                            isCreated = true;
                            videoQualityUserSettingObject = videoQualityUserSettingReqResponse.get(0);

                            // Check the row matching the stored setting and remember its bitrate
                            for (int i = 0; i < defaultQualityAdapter.getDataList().size(); i++) {
                                if (videoQualityUserSettingObject.getSettings() != null && videoQualityUserSettingObject.getSettings().getBitrate() != null) {
                                    // A stored bitrate of "240" is contained only in "Low 240p",
                                    // so that row is checked and PREF_KEY_DEF_BITRATE becomes
                                    // "328000"; the other three rows are unchecked.
                                    if (defaultQualityAdapter.getDataList().get(i).getValue().contains(videoQualityUserSettingObject.getSettings().getBitrate())) {
                                        defaultQualityAdapter.getDataList().get(i).setCheck(true);
                                        if (defaultQualityAdapter.getDataList().get(i).getValue().contains("Low")) {
                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "328000");
                                        } else if (defaultQualityAdapter.getDataList().get(i).getValue().contains("Mid")) {

                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "428000");
                                        } else if (defaultQualityAdapter.getDataList().get(i).getValue().contains("High")) {
                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "628000");

                                        } else {
                                            dataManager.getSharedPreference().put("PREF_KEY_DEF_BITRATE", "");
                                        }
                                    } else {
                                        defaultQualityAdapter.getDataList().get(i).setCheck(false);
                                    }
                                }
                            }
                            defaultQualityAdapter.notifyDataSetChanged();
                        } else {
                            isCreated = false;
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        onToast(restError.getError().getMessage());
                    }
                }));
    }
}
