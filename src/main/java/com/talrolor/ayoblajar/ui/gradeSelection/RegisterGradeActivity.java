/*
 * Lets a newly registered user pick a grade, then logs them in and opens the home page. On create
 * it reads stored credentials and asks the presenter to log in; onSuccessLoginAuth stores the
 * token and asks for the subscription list, which onSubscriptionListResponse puts into the grid
 * adapter. Tapping an item leaves it as the one selected entry, and the next button hands the
 * selection to the presenter as a wishlist request. onSubmitGradeResponse then logs in again
 * through callLoginAfterRegister, which saves the profile to shared preferences and replaces the
 * task with the home page. The same CompositeDisposable is handed to the presenter and used by
 * callLoginAfterRegister, and onDestroy clears it.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.Content;
import com.talrolor.ayoblajar.data.network.model.wishlist.RequestBody;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.MyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class RegisterGradeActivity extends AppCompatActivity implements GradeSelectionMvpView {
    public static final String TAG = "GradeSelection";
    @BindView(R.id.rv_grade)
    SmartRecyclerView rvGrade;
    /**
     * Created and attached in init; the first login, the grade list request and the grade
     * submission all go through it, and it answers through the GradeSelectionMvpView callbacks
     * below.
     */
    GradeSelectionPresenter<GradeSelectionMvpView> gradeSelectionPresenter = null;
    public DataManager dataManager = null;
    /**
     * Holds this screen's subscriptions; onDestroy clears it so pending requests stop reaching a
     * destroyed activity.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    @BindView(R.id.btn_next_to_explore)
    AppCompatButton btnNextToExplore;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    LinearLayout llTopMain;
    private GradeSelectionAdapter gradeSelectionAdapter;
    /**
     * The first four are loaded from shared preferences in init, as an empty string when a key is
     * absent; the mobile number serves both as the wishlist user ID and, after MyUtil.removeZero,
     * as the login username.
     */
    private String userName, userMobileNumber, userPassword, userFullName, authToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_grade);
        init();
        inListner();
    }

    private void inListner() {
        btnNextToExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Content> contentList = new ArrayList<>();

                // Collects every item whose selected flag is set; the item click handler leaves at
                // most one item selected after any tap, so this is normally zero or one entry.
                for (int i = 0; i < gradeSelectionAdapter.getDataList().size(); i++) {
                    if (gradeSelectionAdapter.getDataList().get(i).isSelected()) {
                        Content content = new Content();
                        content.setId(gradeSelectionAdapter.getDataList().get(i).getId());
                        content.setName(gradeSelectionAdapter.getDataList().get(i).getName());
                        contentList.add(content);
                    }
                }
                // With nothing selected, no request is built and the user is asked to pick a class
                // instead.
                if(contentList.size() > 0) {
                    RequestBody requestBody = new RequestBody();
                    requestBody.setContents(contentList);
                    // The raw stored mobile number is used here, not the MyUtil.removeZero form
                    // sent as the login username.
                    requestBody.setUserId(userMobileNumber);
                    SubmitGradeRequest submitGradeRequest = new SubmitGradeRequest();
                    submitGradeRequest.setActionCode("ACTION_NEW_WISHLIST");
                    submitGradeRequest.setRequestBody(requestBody);
                    gradeSelectionPresenter.setSubmitGradeRequest(submitGradeRequest);
                }else{
                    Toast.makeText(context, "Pilih Kelas Anda.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void init() {
        // Binding must come first, since the adapter setup below and the click listener in
        // inListner use the bound views.
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(RegisterGradeActivity.this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Runs before the presenter is built and before the login below issues the first request.
        dataManager.setBaseUrl();
        gradeSelectionPresenter = new GradeSelectionPresenter<>(dataManager, compositeDisposable, baseRepository);
        gradeSelectionPresenter.onAttach(this);

        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        userPassword = dataManager.getSharedPreference().get("PREF_KEY_USER_PASSWORD", "");
        userFullName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        // AutoLogin Part

        Map<String, String> credentialsBody = new HashMap<>();
        // Form fields for an OAuth password-grant token request; onSubmitGradeResponse rebuilds
        // the same set for the second login.
        credentialsBody.put("grant_type", "password");
        credentialsBody.put("accountType", "0");
        credentialsBody.put("username", MyUtil.removeZero(userMobileNumber));
        credentialsBody.put("password", userPassword);
        credentialsBody.put("domain", "default");

        // The grade list is not fetched here; onSuccessLoginAuth requests it once this login
        // returns a token.
        gradeSelectionPresenter.callLogin(credentialsBody);

// GradeList Adapter Calling..
        gradeSelectionAdapter = new GradeSelectionAdapter(context);
        // Grid layout; the fixed-size flag tells the RecyclerView that item changes do not resize
        // it.
        rvGrade.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvGrade.setHasFixedSize(true);
        rvGrade.setAdapter(gradeSelectionAdapter);

        // Only one grade can be selected at a time
        gradeSelectionAdapter.setIClickListener(new GradeSelectionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View v, Subscription subscription) {
                for (int i = 0; i < gradeSelectionAdapter.getDataList().size(); i++) {
                    // Matching is by ID, so tapping B in a list with IDs A, B and C sets only B
                    // true and sets A and C false, even if they were selected before.
                    if (subscription.getId().equals(gradeSelectionAdapter.getDataList().get(i).getId())) {
                        gradeSelectionAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        gradeSelectionAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                // Every row is redrawn because any of them may have lost its selection.
                gradeSelectionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onToast(String message) {
        // Concatenating with an empty string turns a null message into the text null.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscriptionListResponse(SubscriptionResponse subscriptionResponse) {
        List<Subscription> subscriptionList = new ArrayList<>();
        if (subscriptionResponse != null) {
            if (subscriptionResponse.getData() != null) {
                // Only a non-empty list reaches the adapter; a null response, null data or an
                // empty list leaves the grid unchanged.
                if (subscriptionResponse.getData().getSubscriptions() != null && subscriptionResponse.getData().getSubscriptions().size() > 0) {
                    subscriptionList = subscriptionResponse.getData().getSubscriptions();
                    gradeSelectionAdapter.addItems(subscriptionList);
                    gradeSelectionAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onSubmitGradeResponse(Object response) {
        if (response != null) {
            // The flag is saved only for a non-null response. The screen closes once the login
            // below succeeds or fails.
            dataManager.getSharedPreference().put("PREF_KEY_IS_GRADE_SELECTED", true);
            Toast.makeText(context, "Register successfully.", Toast.LENGTH_SHORT).show();
            // Records a SignUp event with the Facebook app events logger.
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent("SignUp");
            Map<String, String> credentialsBody = new HashMap<>();
            credentialsBody.put("grant_type", "password");
            credentialsBody.put("accountType", "0");
            credentialsBody.put("username", MyUtil.removeZero(userMobileNumber));
            credentialsBody.put("password", userPassword);
            credentialsBody.put("domain", "default");
        // Logs in through the repository directly rather than the presenter, so the success
        // handler here can store the full profile and open the home page.
        callLoginAfterRegister(credentialsBody);
        }
    }

    @Override
    public void onSuccessLoginAuth(LoginAuthResponse response) {
        if (response != null) {
            // Without an access token nothing is stored and the grade list is never requested, so
            // the grid stays empty.
            if (response.getAccessToken() != null) {
                dataManager.getSharedPreference().put("PREF_KEY_OAUTH_TOKEN", response.getAccessToken());
                dataManager.getSharedPreference().put("PREF_KEY_USER_PROFILE_ID", response.getExternalReferenceId());
                com.talrolor.ayoblajar.data.network.model.collection.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
                requestBody.setDomain("Default");
                requestBody.setKeywords("");
                requestBody.setPage(0);
                // Page 0 with a page size of 1000 asks for up to 1000 active entries in one
                // response, ordered by listingPriority.
                requestBody.setPageSize(1000);
                requestBody.setActive(true);
                requestBody.setSortBy("listingPriority");
                CollectionRequest collectionRequest = new CollectionRequest();
                collectionRequest.setActionCode("ACTION_FIND_BOUQUET");
                collectionRequest.setRequestBody(requestBody);
                gradeSelectionPresenter.findSubscriptionAllList(collectionRequest);
            }

        }
    }

    @Override
    public void showLoading() {
        // The null checks cover calls made before ButterKnife binds the views or after they are
        // unbound.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes any request still held in the container, so its success
        // or error handler never runs on a destroyed screen.
        compositeDisposable.clear();
        super.onDestroy();
    }

    public void callLoginAfterRegister(Map<String, String> bodyMap) {
        showLoading();
        // The request runs on the IO scheduler and results come back on the main thread, where the
        // handlers can touch views and show toasts.
        compositeDisposable.add(baseRepository.login(bodyMap, dataManager).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LoginAuthResponse>() {
                               @Override
                               public void success(LoginAuthResponse loginResponse) {
                                   hideLoading();
                                   dataManager.getSharedPreference().put("PREF_KEY_IS_LOGGED_IN", true);
                                   dataManager.getSharedPreference().put("PREF_KEY_OAUTH_TOKEN", loginResponse.getAccessToken());
                                   dataManager.getSharedPreference().put("PREF_KEY_OAUTH_TOKEN_TYPE", loginResponse.getTokenType());
                                   dataManager.getSharedPreference().put("PREF_KEY_USER_ID", loginResponse.getMobile());
                                   dataManager.getSharedPreference().put("PREF_KEY_USER_NAME", loginResponse.getUserName());
                                   dataManager.getSharedPreference().put("PREF_KEY_USER_MOBILE", loginResponse.getMobile());
                                   // First and last name are joined by one space; a null part is
                                   // stored as the text null.
                                   dataManager.getSharedPreference().put("PREF_KEY_FULL_NAME", loginResponse.getFirstName() + " " + loginResponse.getLastName());
                                   dataManager.getSharedPreference().put("PREF_KEY_USER_EMAIL", loginResponse.getEmail());
                                   dataManager.getSharedPreference().put("PREF_KEY_DOMAIN", loginResponse.getDomain());
                                   dataManager.getSharedPreference().put("PREF_KEY_USER_PROFILE_ID", loginResponse.getExternalReferenceId());
                                   dataManager.getSharedPreference().put("PREF_KEY_MONGO_ID", loginResponse.getId());
                                   // Sign-up ends here, so the password it kept for these logins goes.
                                   dataManager.getSharedPreference().deleteSavedData("PREF_KEY_USER_PASSWORD");
                                   Timber.d("LoggedIn successfully.");
                                   AppEventsLogger logger = AppEventsLogger.newLogger(RegisterGradeActivity.this);
                                   logger.logEvent("Login");

                                   Toast.makeText(context, "LoggedIn successfully.", Toast.LENGTH_SHORT).show();
                                   // finishAffinity closes this activity and those below it in the
                                   // task, so Back from the home page cannot reach the sign-up
                                   // screens; starting the home page after it still works because
                                   // this activity is only finishing.
                                   finishAffinity();
                                   startActivity(new Intent(RegisterGradeActivity.this, HomePageActivity.class));
                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError error) {
                                hideLoading();
                                onError("Incorrect Password/OTP OR User is not Registered/Active.");
                                // Only this screen is closed on failure; the grade flag saved in
                                // onSubmitGradeResponse stays set.
                                finish();
                            }
                        }
                )
        );
    }
    }
