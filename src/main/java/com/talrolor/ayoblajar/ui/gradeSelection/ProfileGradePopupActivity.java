/*
 * Shows the available grades in a grid and returns the one the user taps to whichever screen
 * started it. On creation it builds its own data manager, disposable, repository and presenter,
 * attaches itself as the presenter's view and immediately asks for the grade list. The answer
 * comes back through onSubscriptionListResponse, which fills the adapter. A tap marks the tapped
 * entry as the only selected one, puts its name and id on the launching intent and finishes with
 * result code 1. The CompositeDisposable created here is shared with the presenter and is disposed
 * in onDestroy.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.RequestBody;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.explore.RegisterExploreActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ProfileGradePopupActivity extends AppCompatActivity implements GradeSelectionMvpView {

    public static final String TAG = "GradeSelection";
    @BindView(R.id.rv_grade)
    SmartRecyclerView rvGrade;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    GradeSelectionPresenter<GradeSelectionMvpView> gradeSelectionPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;

    LinearLayout llTopMain;
    private String userName;
    private GradeSelectionAdapter gradeSelectionAdapter;
    private String userMobileNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every Android version except API level 26, where the requested
        // orientation is left alone.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.profile_popup_grade);

        init();
        inListner();
    }

    private void init() {

        // Binding needs the layout to be set already, so init must run after setContentView;
        // rvGrade and progressBar are null before this line.
        ButterKnife.bind(this);
        context = this;

        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        gradeSelectionPresenter = new GradeSelectionPresenter<GradeSelectionMvpView>(dataManager, compositeDisposable, baseRepository);
        // Attaching before findSubscriptionAllList matters because the presenter calls
        // getMvpView() at the start of every request.
        gradeSelectionPresenter.onAttach(this);

        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");

        gradeSelectionAdapter = new GradeSelectionAdapter(context);


        rvGrade.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvGrade.setHasFixedSize(true);
        rvGrade.setAdapter(gradeSelectionAdapter);
        gradeSelectionAdapter.setIClickListener(new GradeSelectionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Subscription subscription) {
                // mark only the clicked grade as selected, then return it to the caller
                for (int i = 0; i < gradeSelectionAdapter.getDataList().size(); i++) {
                    // Entries are matched by id with equals. With ids 3, 5 and 7 and a tap on 5,
                    // only the middle entry ends up selected, even if another entry carries the
                    // same name.
                    if (subscription.getId().equals(gradeSelectionAdapter.getDataList().get(i).getId())) {
                        gradeSelectionAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        gradeSelectionAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                // The refresh redraws every row so the backgrounds follow the new flags before the
                // screen closes.
                gradeSelectionAdapter.notifyDataSetChanged();
                if (getIntent() != null) {
                    Intent intent=getIntent();
                    intent.putExtra("name",subscription.getName());
                    intent.putExtra("id",subscription.getId());
                    // The result reuses the intent that started this activity, so the caller
                    // receives its own extras plus name and id.
                    setResult(1,intent);
                    finish();
                }

            }
        });

        RequestBody requestBody = new RequestBody();
        requestBody.setDomain("Default");
        requestBody.setKeywords("");
        requestBody.setPage(0);
        // Page 0 with a page size of 1000 asks for the first page of up to 1000 active entries in
        // a single call, sorted by listingPriority.
        requestBody.setPageSize(1000);
        requestBody.setActive(true);
        requestBody.setSortBy("listingPriority");


        CollectionRequest collectionRequest = new CollectionRequest();
        collectionRequest.setActionCode("ACTION_FIND_BOUQUET");
        collectionRequest.setRequestBody(requestBody);
        gradeSelectionPresenter.findSubscriptionAllList(collectionRequest);

    }

    private void inListner() {
    }

    @Override
    public void onSuccessLoginAuth(LoginAuthResponse loginAuthResponse) {

    }

    @Override
    public void onToast(String message) {

    }

    @Override
    public void onSubscriptionListResponse(SubscriptionResponse subscriptionResponse) {
        List<Subscription> subscriptionList = new ArrayList<>();
        // Each level of the response is checked, so a null response, missing data, a null list or
        // an empty list leaves the adapter as it was.
        if (subscriptionResponse != null && subscriptionResponse.getData() != null && subscriptionResponse.getData().getSubscriptions() != null && subscriptionResponse.getData().getSubscriptions().size() > 0) {
            subscriptionList = subscriptionResponse.getData().getSubscriptions();
            gradeSelectionAdapter.addItems(subscriptionList);
            gradeSelectionAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onSubmitGradeResponse(Object o) {
        // A non-null submission result opens RegisterExploreActivity; this activity stays on the
        // back stack because it does not finish here.
        if (o != null) {
            Intent intent = new Intent(context, RegisterExploreActivity.class);
            startActivity(intent);



        }
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onError(int resId) {

    }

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

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels any request still in flight, so no success or
        // error callback reaches this activity after it is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
