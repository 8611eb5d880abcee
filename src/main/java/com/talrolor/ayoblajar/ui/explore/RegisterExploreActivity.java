/*
 * Screen where a registered user picks a city and enters a course before the profile is saved.
 * onCreate binds the views, builds the presenter, reads stored user values and starts two
 * requests: one for the user's current profile and one for the city list. Their callbacks store
 * the profile in updateUserData and fill the city spinner. Choosing a city records its id and
 * name. The explore button writes the city and course into the stored profile and sends the
 * update. A successful update marks the grade as selected, closes this screen and opens
 * UserActivity on its login fragment.
 */
package com.talrolor.ayoblajar.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.Register.City;
import com.talrolor.ayoblajar.data.network.model.Register.Data;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.Register.UpdateUserRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityNewResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.ActivityUtils;
import com.talrolor.ayoblajar.ui.gradeSelection.GradeSelectionAdapter;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.ui.user.register.CitySpinnerAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Implements the view interface itself, so every presenter callback lands in the methods below on
 * the main thread.
 */
public class RegisterExploreActivity extends AppCompatActivity implements ExploreMvpView {
    public static final String TAG = "Explore";
    ExplorePresenter<ExploreMvpView> explorePresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Set to this activity in init. It is used for toasts and is cast back to Activity when the
     * next screen is opened.
     */
    private Context context = null;
    @BindView(R.id.btn_explore_now)
    AppCompatButton btnExploreNow;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.spr_state)
    Spinner sprState;
    @BindView(R.id.spr_city)
    Spinner sprCity;
    @BindView(R.id.edt_course)
    AppCompatEditText edtCourse;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private String userName;
    private String userMobileNumber;
    private String userPassword;
    private String userId;
    private String systemUserId;
    /**
     * Read from shared preferences in init. onSuccessLoginAuth can replace it with a fresh access
     * token.
     */
    private String authToken;
    private CitySpinnerAdapter citySpinnerAdapter;
    private CitySpinnerAdapter stateSpinnerAdapter;
    /**
     * listState and listCity hold different Content types from two model packages. Spinner
     * positions index straight into them.
     */
    private List<com.talrolor.ayoblajar.data.network.model.city.Content> listState;
    private List<com.talrolor.ayoblajar.data.network.model.citynew.Content> listCity;
    private GradeSelectionAdapter gradeSelectionAdapter;
    private String stateId;
    private String stateName;
    /**
     * Stays null until the city spinner reports a selection, and the explore button checks for
     * that before sending anything.
     */
    private String cityId;
    private String cityName;
    /**
     * Holds the profile returned by getUserDetail. The update sends this same object back with the
     * city and institute changed, so it must have arrived first.
     */
    private Data updateUserData;
    LinearLayout llTopMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind in init looks the annotated
        // views up in it. The listeners are attached after init, because they use those bound
        // views.
        setContentView(R.layout.activity_register_explore);
        init();
        inListner();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every request the presenter started, so no callback reaches this
        // activity after it is destroyed. The null check covers the case where init never ran.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    private void inListner() {
        btnExploreNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUserRequest updateUserRequest = new UpdateUserRequest();
                updateUserRequest.setActionCode("ACTION_UPDATE_USERPROFILE");
                // If no city is chosen, only a toast is shown. If a city is chosen but the profile
                // has not yet arrived, the tap does nothing and shows no message.
                if (cityName != null && !cityName.isEmpty()) {
                    City city = new City();
                    city.setId(cityId);
                    city.setName(cityName);
                    if (updateUserData != null) {
                        updateUserData.setCity(city);
                        // The course text field is stored as the institute, and it is sent even if
                        // empty.
                        updateUserData.setInstitute(edtCourse.getText().toString());
                        updateUserRequest.setRequestBody(updateUserData);
                        // The presenter passes this string through unchanged, so the scheme prefix
                        // is added here.
                        String token = "Bearer " + authToken;
                        explorePresenter.updateUserDetail(updateUserRequest, token);
                    }
                } else {
                    Toast.makeText(context, "Please select city", Toast.LENGTH_SHORT).show();
                }

            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sprState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads listState at the selected position, so listState must hold the same items,
                // in the same order, as the state spinner's adapter.
                stateName = listState.get(position).getName();
                stateId = listState.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sprCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter built in onCityResponse uses the same list as listCity, so a spinner
                // position maps directly to the matching entry.
                cityId = listCity.get(position).getId();
                cityName = listCity.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void init() {
        ButterKnife.bind(this);
        context = this;
        // The presenter is attached before any request, because every presenter method calls
        // getMvpView() right away. setBaseUrl is called before the presenter issues its first
        // call.
        this.dataManager = new AppDataManager(this);
        this.compositeDisposable = new CompositeDisposable();
        this.baseRepository = new BaseRepository();
        this.dataManager.setBaseUrl();
        this.explorePresenter = new ExplorePresenter<>(this.dataManager, this.compositeDisposable, this.baseRepository);
        explorePresenter.onAttach(this);
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        systemUserId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        userPassword = dataManager.getSharedPreference().get("PREF_KEY_USER_PASSWORD", "");
        userId = dataManager.getSharedPreference().get("PREF_KEY_ID", "");
        authToken = dataManager.getSharedPreference().get("PREF_KEY_OAUTH_TOKEN", "");
        String token = "Bearer " + authToken;
        // The first argument comes from the profile-id preference, and the second is the
        // bearer-prefixed token.
        explorePresenter.getUserDetail(systemUserId, token);
        // This starts right after the user-detail request, and the two responses can arrive in
        // either order.
        callCityApi();
    }

    private void callCityApi() {
        CityRequestBody cityRequest = new CityRequestBody();
        cityRequest.setDomain("default");
        cityRequest.setPage(0);
        // Asks for page 0 of the "default" domain with a page size of 1000, so only the first 1000
        // cities can ever be offered.
        cityRequest.setPageSize(1000);
        explorePresenter.getAllCity(cityRequest);
    }

    @Override
    public void onToast(String message) {
        // Concatenating with "" makes a null message show as the text "null" instead of throwing.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStateResponse(com.talrolor.ayoblajar.data.network.model.city.CityResponse response) {

    }

    @Override
    public void onUserDetailResponse(RegisterResponse response) {
        // A response without data leaves updateUserData unchanged, which is still null if no
        // earlier response set it.
        if (response != null && response.getData() != null) {
            updateUserData = response.getData();
        }
    }

    @Override
    public void onCityNewResponse(List<CityNewResponse> response) {

    }

    @Override
    public void onCityResponse(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse response) {
        // An empty or missing content list leaves the spinner without an adapter. No city can then
        // be chosen, and the button keeps showing "Please select city".
        if (response != null && response.getContent() != null && response.getContent().size() > 0) {
            listCity = response.getContent();
            citySpinnerAdapter = new CitySpinnerAdapter(context, R.layout.r_city_spinner, R.id.txt_name, response.getContent());
            sprCity.setAdapter(citySpinnerAdapter);
        }
    }

    @Override
    public void onUpdateResponse(RegisterResponse response) {
        if (response != null && response.getData() != null) {
            dataManager.getSharedPreference().put("PREF_KEY_IS_GRADE_SELECTED", true);

            // finish() only schedules this screen to close, so the toast and the navigation below
            // still run.
            finish();
            Toast.makeText(context, "Register successfully.",
                    Toast.LENGTH_SHORT).show();
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_NAME", "FRAGMENT_LOGIN");
            // The FRAGMENT_NAME extra tells UserActivity to open on its login fragment.
            ActivityUtils.openActivity((Activity) context, UserActivity.class, bundle);
        }
    }

    @Override
    public void onSuccessLoginAuth(LoginAuthResponse response) {
        // A null token in the response keeps the previous token rather than clearing it.
        if (response != null && response.getAccessToken() != null) {
            authToken = response.getAccessToken();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void showLoading() {
        // The null check covers callbacks that could arrive before the views are bound.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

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
}
