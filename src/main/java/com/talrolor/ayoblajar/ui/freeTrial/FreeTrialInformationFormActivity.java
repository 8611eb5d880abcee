/*
 * Collects a name, mobile number, email and proposed class, checks them, and sends them as a
 * contact through FreeTrialPresenter. onCreate runs init before inListner. init binds the views,
 * builds the presenter over a new data manager, disposable container and repository, and attaches
 * this activity. The start button runs isValidData and submits a SubmitSubscriptionDetailRequest
 * only when it returns true. The presenter answers through the FreeTrialMvpView callbacks, where
 * errors become toasts and onSubmitSubscriptionResponse closes the screen. onDestroy disposes the
 * CompositeDisposable that the presenter was given.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.newsubscription.Contact;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.util.ValidationUtils;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class FreeTrialInformationFormActivity extends AppCompatActivity implements FreeTrialMvpView {
  public static final String TAG = "FreeTrialInfoFormActivity";

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.edt_name)
  AppCompatEditText edtName;
  @BindView(R.id.edt_mobile)
  AppCompatEditText edtMobile;
  @BindView(R.id.edt_email)
  AppCompatEditText edtEmail;
  @BindView(R.id.edt_class_proposed)
  AppCompatEditText edtClassProposed;
  @BindView(R.id.btn_start_learning)
  AppCompatButton btnStartLearning;
  /**
   * The presenter is null until init builds it, so the click listener set in inListner relies on
   * init having run first.
   */
  FreeTrialPresenter<FreeTrialMvpView> freeTrialPresenter =null;
  public DataManager dataManager =null;
  public CompositeDisposable compositeDisposable =null;
  public BaseRepository baseRepository =null;
  private Context context = null;
  /**
   * Filled from intent extras and preferences in init; none of these goes into the contact that
   * the start button submits.
   */
  private String packageId, domain, testId, userMongoId, userProfileId;
  private Integer duration, durationUnit;
  private String desscription;
  private Boolean termValidity;
  private String imageUrl="";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.free_trial_information_form);
    init();
    inListner();
  }

  @Override
  protected void onDestroy() {
    // The presenter received this container in init, so disposing it here before super.onDestroy
    // ends any subscriptions still held in it.
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
    super.onDestroy();
  }

  private void inListner() {
    btnStartLearning.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isValidData has already toasted each specific problem by the time it returns false, so
        // this branch adds one general message on top.
        if(isValidData()) {
          // The contact holds the field text as typed, with the name in firstName and the proposed
          // class in className.
          Contact contact = new Contact();
          contact.setClassName(edtClassProposed.getText().toString());
          contact.setEmail(edtEmail.getText().toString());
          contact.setFirstName(edtName.getText().toString());
          contact.setMobile(edtMobile.getText().toString());

          SubmitSubscriptionDetailRequest submitSubscriptionDetailRequest = new SubmitSubscriptionDetailRequest();
          submitSubscriptionDetailRequest.setContact(contact);
          freeTrialPresenter.submitSubscriptionDetail(submitSubscriptionDetailRequest);
        }else {
          Toast.makeText(context,""+context.getResources().getString(R.string.free_trial_fill_all_field_msg),Toast.LENGTH_SHORT).show();

        }

      }
    });
  }

  private void init() {
    ButterKnife.bind(this);
    context = this;
    dataManager = new AppDataManager(this);
    compositeDisposable = new CompositeDisposable();
    baseRepository = new BaseRepository();
    dataManager.setBaseUrl();
    freeTrialPresenter = new FreeTrialPresenter<>(dataManager,compositeDisposable,baseRepository);
    freeTrialPresenter.onAttach(this);
    // FreeTrialActivity opens this screen without extras, so on that path packageId, testId and
    // imageUrl stay null.
    if (getIntent() != null && getIntent().getExtras() != null) {
      packageId = getIntent().getExtras().getString("packageId");
      testId = getIntent().getExtras().getString("testId");
      imageUrl = getIntent().getExtras().getString("imagUrl");
      getIntent().getExtras().clear();
    }
   // Missing preferences fall back to empty strings.
   userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
    domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
    userMongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
    desscription = getIntent().getStringExtra("description");
    hideKeyboard();
  }

  @Override
  public FirebaseAnalytics getFireBaseAnalytics() {
    return null;
  }

  /**
   * Resolves the string resource id before showing it; onError(String) and onToast show their text
   * directly.
   */
  @Override
  public void onError(int resId) {
    Toast.makeText(context,""+getString(resId),Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onError(String message) {
    Toast.makeText(context,""+message,Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onToast(String message) {
    Toast.makeText(context,""+message,Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean isNetworkConnected() {
    return false;
  }

  @Override
  public void showLoading() {
    if(progressBar!=null)
      progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    if(progressBar!=null)
      progressBar.setVisibility(View.GONE);
  }

  @Override
  public void hideKeyboard() {
    // getCurrentFocus is null when no view has focus, and then the keyboard is left as it is.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void openActivityOnTokenExpire() {

  }

  @Override
  public void onDialog(String message) {

  }

  @Override
  public void onFreeTrialSubscriptionResponse(NewSubscriptionListResponse response) {

  }

  @Override
  public void onSubscribeResponse(FreeTrialSubscriptionResponse response) {

  }

  @Override
  public void onSubmitSubscriptionResponse(SubmitSubscriptionDetailResponse response) {
    // Closes the form on any submit response, null included, without showing a result.
    finish();
  }

  /**
   * Each failed check shows its own toast, so several can queue in one call, and the return value
   * comes from re-checking all six conditions together. Example: an empty name and a malformed
   * email, with a valid mobile and a filled class, show the empty-name toast and the invalid-email
   * toast, then return false.
   */
  private boolean isValidData() {
    boolean isValid = false;
    if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtName))) {
      Toast.makeText(context, "" + getString(R.string.validation_msg_empty_name), Toast.LENGTH_SHORT).show();
    }
    if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtMobile))) {
      Toast.makeText(context, "" + getString(R.string.validation_msg_empty_mobile), Toast.LENGTH_SHORT).show();
    }
    if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtClassProposed))) {
      Toast.makeText(context, "" + getString(R.string.validation_msg_select_grade), Toast.LENGTH_SHORT).show();
    }
    if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtEmail))) {
      Toast.makeText(context, "" + getString(R.string.validation_msg_empty_email), Toast.LENGTH_SHORT).show();
    }
    if (!ValidationUtils.isMobileValid(ViewUtils.getEditTextValue(edtMobile))) {
      Toast.makeText(context, "" + getString(R.string.validation_msg_valid_mobile), Toast.LENGTH_SHORT).show();
    }
    if (!ValidationUtils.isEmailValid(ViewUtils.getEditTextValue(edtEmail))) {
      Toast.makeText(context, "" + getString(R.string.validation_msg_valid_email), Toast.LENGTH_SHORT).show();
    }
    // True only when all four fields are non-empty and both the mobile number and the email pass
    // their format checks.
    if(!ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtName))&&
    !ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtMobile))&&
    !ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtClassProposed))&&
    !ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtEmail))&&
    ValidationUtils.isMobileValid(ViewUtils.getEditTextValue(edtMobile))&&
    ValidationUtils.isEmailValid(ViewUtils.getEditTextValue(edtEmail))){
      isValid = true;
    }
    return isValid;
  }
}
