/*
 * Shows the free-trial success screen: a progress bar and a start-learning button that simply
 * closes the activity. onCreate sets the layout, then init binds the views. init also builds its
 * own DataManager, CompositeDisposable, BaseRepository and presenter, and attaches the activity as
 * the view. It then reads intent extras and stored user preferences into fields. Of the view
 * callbacks, only onToast, showLoading and hideLoading act; the rest leave the screen unchanged,
 * and isNetworkConnected reports false.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;

import io.reactivex.disposables.CompositeDisposable;

public class FreeTrialSucessActivity extends AppCompatActivity implements FreeTrialMvpView {

  public static final String TAG = "FreeTrialSucessActivity";
  // butter knife views
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.btn_start_learning)
  AppCompatButton btnStartLearning;

  FreeTrialPresenter<FreeTrialMvpView> freeTrialPresenter = null;
  // data manager when init mvp
  public DataManager dataManager = null;
  public CompositeDisposable compositeDisposable = null;
  public BaseRepository baseRepository = null;
  private Context context = null;
  //Bundle data Package ID
  private String packageId;
  //Bundle data Test ID
  private String testId;
  private Integer duration;
  private Integer durationUnit;
  private String desscription;
  private Boolean termValidity;
  private String userProfileId;
  private String userMongoId;
  private String domain;
  /**
   * Starts empty, but becomes null if the extras exist without an imagUrl key, since
   * Bundle.getString returns null for a missing key.
   */
  private String imageUrl = "";
  /**
   * Set from the isSuccess extra; Bundle.getBoolean yields false when that key is absent.
   */
  private boolean isSuccess = false;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.free_trial_success);
    // init must run before inListner because the listener is attached to btnStartLearning, which
    // is only bound inside init.
    init();
    inListner();
  }

  private void inListner() {
   btnStartLearning.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
       finish();
     }
   });
  }

  @Override
  public void onDialog(String msg) {

  }

  @Override
  public void onFreeTrialSubscriptionResponse(NewSubscriptionListResponse response) {

  }

  @Override
  public void onSubscribeResponse(FreeTrialSubscriptionResponse subscriptionResponse) {

  }

  @Override
  public void onError(int resId) {

  }

  @Override
  public void onError(String message) {

  }

  @Override
  public void onToast(String message) {
    // context is assigned in init, so toasts need onCreate to have run. The empty-string prefix
    // turns a null message into the text null rather than failing.
    Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showLoading() {
      // The null check covers calls made before ButterKnife.bind has assigned the view.
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
  }

  @Override
  public void hideLoading() {
    if (progressBar!=null) {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void hideKeyboard() {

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
  public void onSubmitSubscriptionResponse(
      SubmitSubscriptionDetailResponse submitSubscriptionDetailResponse) {

  }

  private void init() {
    ButterKnife.bind(this);
    context = this;
    dataManager = new AppDataManager(this);
    compositeDisposable = new CompositeDisposable();
    baseRepository = new BaseRepository();
    dataManager.setBaseUrl();
    freeTrialPresenter = new FreeTrialPresenter<>(dataManager, compositeDisposable, baseRepository);
    // Attaching lets the presenter call back into this activity's onToast and loading methods.
    freeTrialPresenter.onAttach(this);
    // Extras are read only when the intent carries a bundle; otherwise packageId and testId stay
    // null and isSuccess stays false.
    if (getIntent() != null) {
      if (getIntent().getExtras() != null) {
        this.packageId = getIntent().getExtras().getString("packageId");
        this.testId = getIntent().getExtras().getString("testId");
        imageUrl=getIntent().getExtras().getString("imagUrl");
        isSuccess=getIntent().getExtras().getBoolean("isSuccess");
        getIntent().getExtras().clear();
      }
    }
    // Missing preferences default to the empty string.
    userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
    domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
    userMongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
    // Read outside the extras check, straight from the intent; a missing extra yields null.
    desscription = getIntent().getStringExtra("description");
  }
}
