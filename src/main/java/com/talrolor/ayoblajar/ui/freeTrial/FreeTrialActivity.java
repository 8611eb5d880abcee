/*
 * Lists free-trial subscription packages in a three-column grid, tracks which one the user tapped,
 * and asks FreeTrialPresenter to subscribe the stored user to it. onCreate runs init before
 * inListner because the listeners use views that init binds. init builds the presenter over a new
 * data manager, disposable container and repository, reads user ids from shared preferences,
 * prepares the grid and requests the package list. Results return through the FreeTrialMvpView
 * callbacks: onFreeTrialSubscriptionResponse refills the grid, a tap on a cell stores packageId,
 * packageName and packageGrades, and onSubscribeResponse either opens the success screen or
 * replaces the grid with the failure panel.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.data.network.model.collection.PriceList;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialRequestBody;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.collection.TermsSpinnerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FreeTrialActivity extends AppCompatActivity implements FreeTrialMvpView {
  public static final String TAG = "FreeTrialActivity";

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.btn_subscribe_packages)
  AppCompatButton btnSubscribePackages;
  @BindView(R.id.rv_free_trial_subscription)
  SmartRecyclerView rvFreeTrialSubscription;
  @BindView(R.id.txt_free_trial_info_form)
  AppCompatTextView txtFreeTrialInfoForm;
  @BindView(R.id.ll_failure)
  LinearLayout llFailure;
  FreeTrialPresenter<FreeTrialMvpView> freeTrialPresenter =null;
  public DataManager dataManager =null;
  public CompositeDisposable compositeDisposable =null;
  public BaseRepository baseRepository =null;
  private Context context = null;
  /**
   * packageId is the id of the tapped package; null or empty means nothing is selected, and
   * subscribeFreeTrialGrade empties it after each request.
   */
  private String packageId, domain, testId, userMongoId, userProfileId;
  private Integer duration, durationUnit;
  private String desscription;
  private Boolean termValidity;
  private List<PriceList> selectedPriceList;
  private CreateExamResponse newCreateExamResponse;
  private TermsSpinnerAdapter termSpineerAdapter;
  private String imageUrl="";
  private FreeTrialSubscriptionAdapter freeTrialSubscriptionAdapter;
  private String packageName = "";
  /**
   * Grade contents of the tapped package, sent as the contents of the subscribe request; empty
   * until a cell is tapped.
   */
  private List<Content> packageGrades = new ArrayList<Content>();;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.free_trial_package_list);
    init();
    inListner();
  }

  private void inListner() {
     btnSubscribePackages.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
         // The button text becomes "Tutup" only in the failed branch of onSubscribeResponse, so
         // after a failure a tap closes the screen instead of subscribing again.
         if ("Tutup".equalsIgnoreCase(btnSubscribePackages.getText().toString())) {
           finish();
         } else {
           if (packageId != null && !packageId.isEmpty() && !packageId.equalsIgnoreCase("")) {
             subscribeFreeTrialGrade();
           } else {
             Toast.makeText(context, "" + context.getResources().getString(R.string.validation_msg_select_grade), Toast.LENGTH_SHORT).show();
           }
         }
       }
     });
    txtFreeTrialInfoForm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Finishing after starting the form removes this screen from the back stack, so leaving
        // the form does not return to the package list.
        Intent intent = new Intent(FreeTrialActivity.this,FreeTrialInformationFormActivity.class);
        startActivity(intent);
        finish();
      }
    });
  }

  private void subscribeFreeTrialGrade() {
    // The subscribe request uses domain "default" and sends userMongoId as the username, together
    // with the tapped package's id, name and grades.
    FreeTrialRequestBody freeTrialRequestBody = new FreeTrialRequestBody();
    freeTrialRequestBody.setDomain("default");
    freeTrialRequestBody.setUsername(userMongoId);
    freeTrialRequestBody.setPackageId(packageId);
    freeTrialRequestBody.setPackageName(packageName);
    freeTrialRequestBody.setContents(packageGrades);

    FreeTrialSubscriptionRequest freeTrialSubscriptionRequest = new FreeTrialSubscriptionRequest();
    freeTrialSubscriptionRequest.setActionCode("ACTION_FREE_SUBSCRIPTION");
    freeTrialSubscriptionRequest.setRequestBody(freeTrialRequestBody);
    // packageId is cleared before the call, so another tap before choosing a cell again shows the
    // validation toast rather than sending a second request.
    packageId="";
    freeTrialPresenter.subscribeFreeTrial(freeTrialSubscriptionRequest);
  }

  private void setRvSubscription() {
      // freeTrialSubscriptionAdapter is only assigned here, so this must run before anything else
      // uses the adapter.
      freeTrialSubscriptionAdapter = new FreeTrialSubscriptionAdapter(context);
      rvFreeTrialSubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID,3,false);
      rvFreeTrialSubscription.setHasFixedSize(true);
      rvFreeTrialSubscription.setAdapter(freeTrialSubscriptionAdapter);
      freeTrialSubscriptionAdapter.setIClickListener(new FreeTrialSubscriptionAdapter.CollectionItemClickListener() {
        @Override
        public void onClickAction(View view, com.talrolor.ayoblajar.data.network.model.newsubscription.Content content) {
          // Walks the whole list, marking items whose id equals the tapped one as selected and all
          // others as not. Example: tapping id B in the list A, B, C sets A false, B true, C false
          // and stores B's id, name and grades; if two items shared B's id, both would be marked.
          for (int i=0; i<freeTrialSubscriptionAdapter.getDataList().size();i++){
            if (content.getId().equals(freeTrialSubscriptionAdapter.getDataList().get(i).getId())){
              packageId = content.getId();
              packageName = content.getName();
              packageGrades = content.getContents();
              freeTrialSubscriptionAdapter.getDataList().get(i).setSelected(true);
            }else {
              freeTrialSubscriptionAdapter.getDataList().get(i).setSelected(false);
            }
          }
          // Redraws every cell, so the old selection's highlight disappears as the new one is
          // shown.
          freeTrialSubscriptionAdapter.notifyDataSetChanged();
        }
      });
  }

  private void init() {
    ButterKnife.bind(this);
    context = this;
    dataManager = new AppDataManager(this);
    compositeDisposable = new CompositeDisposable();
    baseRepository = new BaseRepository();
    // The base URL is set before the presenter is built from this data manager.
    dataManager.setBaseUrl();
    freeTrialPresenter = new FreeTrialPresenter<>(dataManager,compositeDisposable,baseRepository);
    freeTrialPresenter.onAttach(this);
    // Only testId and imageUrl come from the extras here; the key for the image is "imagUrl" as
    // written.
    if (getIntent() != null && getIntent().getExtras() != null) {
      testId = getIntent().getExtras().getString("testId");
      imageUrl = getIntent().getExtras().getString("imagUrl");
      getIntent().getExtras().clear();
    }
    // Wraps the prompt text in a coloured, underlined font tag that Html.fromHtml renders into
    // styled text.
    String freeText ="<font color='#4a1ea2' ><u>  "+context.getResources().getString(R.string.click_here_trial_info)+" </u></font>";
    txtFreeTrialInfoForm.setText(Html.fromHtml(freeText));
    // Each preference falls back to an empty string, so a missing user id is later sent as an
    // empty username.
    userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
    domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
    userMongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
    setRvSubscription();
    if(freeTrialSubscriptionAdapter!=null)
    freeTrialSubscriptionAdapter.clearAll();

    // The list request asks for active packages in the "freetrial" domain, sorted by
    // listingPriority descending.
    FreeTrialRequestBody freeTrialRequestBody = new FreeTrialRequestBody();
    freeTrialRequestBody.setDomain("freetrial");
    freeTrialRequestBody.setActive("true");
    freeTrialRequestBody.setSortBy("listingPriority desc");

    FreeTrialSubscriptionRequest freeTrialSubscriptionRequest = new FreeTrialSubscriptionRequest();
    freeTrialSubscriptionRequest.setActionCode("ACTION_FIND_SUBSCRIPTIONPACKAGE");
    freeTrialSubscriptionRequest.setRequestBody(freeTrialRequestBody);
    freeTrialPresenter.getSubscriptionList(freeTrialSubscriptionRequest);

    // Read straight from the intent, so it is null when the extra is absent.
    desscription = getIntent().getStringExtra("description");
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

  }

  @Override
  public void openActivityOnTokenExpire() {

  }

  @Override
  public void onDialog(String message) {
    // The message argument is not shown; the sheet always displays the fixed text below, and its
    // button only dismisses it.
    BottomSheetDialog alertDialog = new BottomSheetDialog(FreeTrialActivity.this,R.style.AppBottomSheetDialogTheme);
    alertDialog.setContentView(R.layout.dialog_explore_package);
    alertDialog.setCancelable(true);
    alertDialog.setCanceledOnTouchOutside(true);
    TextView textMsg =alertDialog.findViewById(R.id.txt_message);
    textMsg.setText("Kamu sudah mengerjakan kuis ini");

    AppCompatButton btnExplore = alertDialog.findViewById(R.id.buttonCancel);
    btnExplore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertDialog.dismiss();
      }
    });
    alertDialog.show();
  }

  @Override
  public void onFreeTrialSubscriptionResponse(NewSubscriptionListResponse response) {
    // Clearing first means a null, partial or empty response leaves an empty grid rather than the
    // previous packages.
    freeTrialSubscriptionAdapter.clearAll();
    if (response!=null)
      if(response.getData()!=null)
        if(response.getData().getContent()!=null)
          if (response.getData().getContent().size()>0){
            ArrayList list = new ArrayList<>(response.getData().getContent());
            freeTrialSubscriptionAdapter.addItems(list);
            freeTrialSubscriptionAdapter.notifyDataSetChanged();
          }
  }

  @Override
  public void onSubscribeResponse(FreeTrialSubscriptionResponse response) {
    // Any non-null response counts as success: the success screen opens with isSuccess set to
    // false and this screen finishes; the visibility changes after finish only touch this closing
    // screen's views.
    if (response!=null){
      Intent intent = new Intent(this,FreeTrialSucessActivity.class);
      intent.putExtra("isSuccess",false);
      startActivity(intent);
      finish();
      rvFreeTrialSubscription.setVisibility(View.VISIBLE);
      llFailure.setVisibility(View.GONE);
    }else {
      // A null response shows the failure panel and relabels the button "Tutup", which the click
      // handler treats as close.
      rvFreeTrialSubscription.setVisibility(View.GONE);
      llFailure.setVisibility(View.VISIBLE);
      btnSubscribePackages.setText("Tutup");
    }
  }

  @Override
  public void onSubmitSubscriptionResponse(SubmitSubscriptionDetailResponse response) {

  }
}
