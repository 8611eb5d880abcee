/*
 * Shows the signed-in user's profile and lets the user edit three sections: name, email, gender
 * and city; institute; and grade. Each section switches between a read-only and an editable look.
 * On create it binds the views and reads the mobile number, profile id and token from shared
 * preferences. It then requests the grade wishlist and the city list, and the city callback, on
 * success or failure, loads the profile so the city spinner can be matched to it. The loaded
 * profile object is edited by the name and institute saves and posted back. Grade choices come
 * from a popup activity started for result and are saved into the wishlist fetched at start.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.Register.City;
import com.talrolor.ayoblajar.data.network.model.Register.Data;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.Register.UpdateUserRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.data.network.model.citynew.Content;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.RequestBody;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.gradeSelection.ProfileGradePopupActivity;
import com.talrolor.ayoblajar.ui.user.register.CitySpinnerAdapter;
import com.talrolor.ayoblajar.util.ValidationUtils;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyProfileActivity extends AppCompatActivity {
    /**
     * Built in init, and passed to every repository call so that each call can reach the base URL
     * and the shared preferences.
     */
    public DataManager dataManager = null;
    /**
     * Collects every request subscription made by this screen, so that onDestroy can cancel any
     * that are still in flight.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.edt_mobile_number)
    AppCompatEditText edtMobileNumber;
    @BindView(R.id.edt_first_name)
    AppCompatEditText edtFirstName;
    @BindView(R.id.edt_last_name)
    AppCompatEditText edtLastName;
    @BindView(R.id.edt_institute)
    AppCompatEditText edtInstitute;
    @BindView(R.id.edt_email)
    AppCompatEditText edtEmail;
    @BindView(R.id.edit_name)
    AppCompatTextView editName;
    @BindView(R.id.edit_institute)
    AppCompatTextView editInstitute;
    @BindView(R.id.btn_name_save)
    AppCompatButton btnNameSave;
    @BindView(R.id.btn_institute_save)
    AppCompatButton btnInstituteSave;
    @BindView(R.id.btn_grade_save)
    AppCompatButton btnGradeSave;
    @BindView(R.id.edit_grade)
    AppCompatTextView editGrade;
    private Context context = null;
    @BindView(R.id.txt_male)
    AppCompatTextView txtMale;
    @BindView(R.id.txt_female)
    AppCompatTextView txtFeMale;
    @BindView(R.id.spr_gender)
    AppCompatSpinner sprGender;
    @BindView(R.id.spr_city)
    AppCompatSpinner sprCity;
    @BindView(R.id.btn_select_grade)
    AppCompatButton btnSelectGrade;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolBarTitle;
    /**
     * Built in onCityNewResponse over the same list that is stored in listCity, so spinner
     * positions and listCity indexes refer to the same city.
     */
    private CitySpinnerAdapter citySpinnerAdapter;
    private List<Content> listCity;
    /**
     * authorization is the stored OAuth token with a "Bearer " prefix, built once in init and
     * passed only by getUserDetail and updateUserDetail; systemUserId is the stored profile id
     * used to load the profile.
     */
    private String authorization, systemUserId;
    List<Subscription> subscriptionArrayList = new ArrayList<>();
    /**
     * gradeId and gradeName are set only by a result from the grade popup; wishListId comes from
     * the first wishlist entry; cityId and cityName are written by the city spinner listener;
     * userMobileNumber is read from preferences and sent as the wishlist user id.
     */
    private String gradeId, gradeName, userMobileNumber, wishListId, cityId, cityName;
    private int genderSelected = 0;    // female = 1 && 0 for male
    /**
     * Profile returned by getUserDetail. Both save buttons edit this one object in place and send
     * the whole of it, so each update also carries the fields last loaded or saved for the other
     * section.
     */
    private Data updateUserData;

    /**
     * init must run before inListner, because listeners can only be attached once ButterKnife has
     * bound the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        init();
        inListner();
    }

    /**
     * Wires every control on the screen. The edit labels switch a section to its editable look,
     * and the save buttons build an update request from the current field values and hand it to a
     * network method.
     */
    private void inListner() {
        txtMale.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // btnNameSave is visible only while the name section is in edit mode, so
                        // taps on the gender labels are ignored while the profile is read-only.
                        if (btnNameSave.getVisibility() == View.VISIBLE) {
                            genderSelected = 0;
                            setGenderMale();
                        }
                    }
                });

        txtFeMale.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (btnNameSave.getVisibility() == View.VISIBLE) {
                            genderSelected = 1;
                            setGenderFemale();
                        }
                    }
                });
        // Shows the grade save button and enables the grade picker button, which init and every
        // successful save leave disabled.
        editGrade.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editGrade.setVisibility(View.GONE);
                        btnGradeSave.setVisibility(View.VISIBLE);
                        btnSelectGrade.setEnabled(true);
                        btnSelectGrade.setBackgroundDrawable(
                                ContextCompat.getDrawable(context,
                                        R.drawable.shape_input_purple));
                    }
                });
        btnSelectGrade.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(
                                MyProfileActivity.this,
                                ProfileGradePopupActivity.class);
                        // Request code 111 must match the check in onActivityResult, or the grade
                        // chosen in the popup is never read.
                        startActivityForResult(
                                intent,
                                111);
                    }
                });
        // Records the city to save whenever the spinner reports a selection, whether the user
        // picked it, the spinner reported its first selection after setAdapter, or
        // onUserDetailResponse called setSelection.
        sprCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(
                        MyProfileActivity.this.getResources().getColor(R.color.gender_unselected_text));
                // The position indexes listCity directly; this relies on listCity being the same
                // list that was given to citySpinnerAdapter.
                cityName = listCity.get(position).getName();
                cityId = listCity.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        imgBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finishes with RESULT_OK and no data, as onBackPressed does, so the
                        // caller sees the same result either way.
                        setResult(
                                RESULT_OK,
                                null);
                        finish();
                    }
                });
        editInstitute.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the name and grade sections, this does not hide its edit label.
                        // The institute field only turns read-only again after a successful update
                        // in onUpdateResponse.
                        btnInstituteSave.setVisibility(View.VISIBLE);
                        edtInstitute.setEnabled(true);
                        edtInstitute.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_profile_label));
                    }
                });
        editName.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Enables every field saved by btnNameSave (email, gender, city, first and
                        // last name) and gives each one the purple input background.
                        editName.setVisibility(View.GONE);
                        btnNameSave.setVisibility(View.VISIBLE);
                        sprCity.setEnabled(true);
                        llCity.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_purple));
                        edtEmail.setEnabled(true);
                        edtEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_purple));
                        sprGender.setEnabled(true);
                        sprGender.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_purple));
                        edtFirstName.setEnabled(true);
                        edtFirstName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_purple));
                        edtLastName.setEnabled(true);
                        edtLastName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_purple));
                    }
                });
        btnNameSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The two toasts are checked one after the other with no return, so an
                        // invalid address can show both messages before isValid decides whether
                        // anything is sent.
                        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtEmail))) {
                            Toast.makeText(
                                    context,
                                    getString(R.string.validation_msg_empty_email) + "",
                                    Toast.LENGTH_SHORT).show();
                        }

                        if (!ValidationUtils.isEmailValid(ViewUtils.getEditTextValue(edtEmail))) {
                            Toast.makeText(
                                    context,
                                    getString(R.string.validation_msg_valid_email) + "",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Recomputes the same two checks; only an email that is non-empty and
                        // passes isEmailValid lets the update go out.
                        boolean isValid =
                                !ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtEmail))
                                        && (ValidationUtils.isEmailValid(ViewUtils.getEditTextValue(edtEmail)));
                        if (isValid) {
                            UpdateUserRequest updateUserRequest = new UpdateUserRequest();
                            updateUserRequest.setActionCode("ACTION_UPDATE_USERPROFILE");
                            // Maps the flag to the strings the profile carries: 0 gives "male" and
                            // 1 gives "female", matching how onUserDetailResponse reads it back.
                            String selectedGender = genderSelected == 0
                                    ? "male"
                                    : "female";
                            // Until getUserDetail has succeeded, updateUserData is null and a
                            // valid tap sends nothing.
                            if (updateUserData != null) {
                                // Built from the last spinner selection, so the city saved is the
                                // one the spinner last reported, not text read from the view.
                                City city = new City();
                                city.setId(cityId);
                                city.setName(cityName);
                                updateUserData.setFirstName(ViewUtils.getEditTextValue(edtFirstName));
                                updateUserData.setLastName(ViewUtils.getEditTextValue(edtLastName));
                                updateUserData.setGender(selectedGender);
                                updateUserData.setEmail(ViewUtils.getEditTextValue(edtEmail));
                                updateUserData.setCity(city);
                                updateUserRequest.setRequestBody(updateUserData);
                                updateUserDetail(updateUserRequest);
                            }
                        }
                    }
                });
        btnInstituteSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
                        updateUserRequest.setActionCode("ACTION_UPDATE_USERPROFILE");
                        if (updateUserData != null) {
                            // Only the institute is refreshed from the view. The name, email,
                            // gender and city fields sent are whatever updateUserData already
                            // holds.
                            updateUserData.setInstitute(ViewUtils.getEditTextValue(edtInstitute));
                            updateUserRequest.setRequestBody(updateUserData);
                            updateUserDetail(updateUserRequest);
                        }
                    }
                });
        btnGradeSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // gradeId stays null until the popup returns a grade, so pressing save
                        // without picking one does nothing.
                        if (gradeId == null) {
                            return;
                        }
                        // The wishlist update carries exactly one content item. For example,
                        // picking grade id "g7" named "Kelas 7" sends contents [{id "g7", name
                        // "Kelas 7"}] under the wishlist id fetched at start.
                        List<com.talrolor.ayoblajar.data.network.model.wishlist.Content> listCont = new ArrayList<>();
                        com.talrolor.ayoblajar.data.network.model.wishlist.Content content =
                                new com.talrolor.ayoblajar.data.network.model.wishlist.Content();
                        content.setId(gradeId);
                        content.setName(gradeName);
                        listCont.add(content);
                        RequestBody requestBody = new RequestBody();
                        requestBody.setContents(listCont);
                        requestBody.setId(wishListId);
                        // The wishlist is keyed by the user's mobile number read from preferences,
                        // the same value used when the wishlist was fetched in callWishListAPI.
                        requestBody.setUserId(userMobileNumber);
                        SubmitGradeRequest submitGradeRequest = new SubmitGradeRequest();
                        submitGradeRequest.setActionCode("ACTION_UPDATE_WISHLIST");
                        submitGradeRequest.setRequestBody(requestBody);
                        updateGradeRequest(submitGradeRequest);
                    }
                });
    }

    /**
     * Highlights the female label with the selected colors and resets the male label to white with
     * unselected text; setGenderMale is the mirror image, so exactly one label looks selected.
     */
    private void setGenderFemale() {
        txtFeMale.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.gender_selected_background));
        txtFeMale.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.gender_selected_text));
        txtMale.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.whiteMain));
        txtMale.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.gender_unselected_text));
    }

    private void setGenderMale() {
        txtMale.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.gender_selected_background));
        txtMale.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.gender_selected_text));
        txtFeMale.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.whiteMain));
        txtFeMale.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.gender_unselected_text));
    }

    /**
     * Must run first in onCreate, because every other method uses the bound views, context,
     * dataManager, compositeDisposable or baseRepository set up here.
     */
    private void init() {
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Called before any request is issued below, so the repository calls in this screen start
        // only after the base URL has been set.
        dataManager.setBaseUrl();
        userMobileNumber = dataManager.getSharedPreference().get(
                "PREF_KEY_USER_MOBILE",
                "");
        systemUserId = dataManager.getSharedPreference().get(
                "PREF_KEY_USER_PROFILE_ID",
                "");
        authorization = "Bearer " + dataManager.getSharedPreference().get(
                "PREF_KEY_OAUTH_TOKEN", "");
        txtToolBarTitle.setText("Profil");
        // The wishlist request and the city list request run at the same time, and the profile
        // request is started only from the city callbacks.
        callWishListAPI();
        // City, gender and the grade picker start disabled so that the profile opens read-only;
        // the edit labels enable them.
        sprCity.setEnabled(false);
        sprGender.setEnabled(false);
        btnSelectGrade.setEnabled(false);
        CityRequestBody cityRequestBody = new CityRequestBody();
        cityRequestBody.setDomain("default");
        cityRequestBody.setPage(0);
        // Asks for page 0 with a page size of 1000, so the whole city list is expected in a single
        // response.
        cityRequestBody.setPageSize(1000);
        getAllNewCity(cityRequestBody);
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
        requestBody.setDomain("Default");
        requestBody.setKeywords("");
        requestBody.setPage(0);
        requestBody.setPageSize(1000);
        CollectionRequest collectionRequest = new CollectionRequest();
        collectionRequest.setActionCode("ACTION_FIND_BOUQUET");
        collectionRequest.setRequestBody(requestBody);
    }

    /**
     * Sends a wishlist request with null contents for the current mobile number; the reply
     * supplies wishListId and the grade label.
     */
    private void callWishListAPI() {
        RequestBody requestBody = new RequestBody();
        requestBody.setContents(null);
        requestBody.setUserId(userMobileNumber);
        SubmitGradeRequest submitGradeRequest = new SubmitGradeRequest();
        submitGradeRequest.setActionCode("ACTION_GET_WISHLIST");
        submitGradeRequest.setRequestBody(requestBody);
        findSelectedGradeWishlist(submitGradeRequest);    // Get Grade
    }

    /**
     * Loads the profile with the bearer header. On success onUserDetailResponse fills the form and
     * keeps the profile object for later saves; on failure only a toast is shown, and
     * updateUserData stays null.
     */
    public void getUserDetail(final String userProfileId) {
        showLoading();
        compositeDisposable.add(
                baseRepository.getUserDetail(
                        userProfileId,
                        authorization,
                        dataManager)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new RestSuccessConsumer<RegisterResponse>() {
                                    @Override
                                    public void success(RegisterResponse response) {
                                        hideLoading();
                                        onUserDetailResponse(response);
                                    }
                                },
                                new RestErrorConsumer() {
                                    @Override
                                    public void error(RestError error) {
                                        // The toast shows the message carried inside the
                                        // RestError.
                                        onToast(error.getError().getMessage());
                                        hideLoading();
                                    }
                                }));
    }

    /**
     * Posts the edited profile with the bearer header. Only a success reply reaches
     * onUpdateResponse, so the form stays editable after an error and the user can retry.
     */
    public void updateUserDetail(UpdateUserRequest updateUserRequest) {
        showLoading();

        compositeDisposable.add(baseRepository.updateUserDetail(updateUserRequest, authorization, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RestSuccessConsumer<RegisterResponse>() {
                            @Override
                            public void success(RegisterResponse response) {
                                hideLoading();
                                onUpdateResponse(response);
                            }
                        },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError error) {
                                onToast(error.getError().getMessage());
                                hideLoading();
                            }
                        }));
    }

    public void onUpdateResponse(RegisterResponse response) {
        if (response != null
                && response.getData() != null) {
            // Whichever section was saved, every section returns to read-only here and all edit
            // labels come back.
            sprGender.setEnabled(false);
            sprGender.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            edtFirstName.setEnabled(false);
            edtFirstName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            // A left inset of 20 pixels is set again after each background swap, because setting a
            // background drawable can replace the view's padding with the drawable's own.
            edtFirstName.setPadding(20, 0, 0, 0);
            edtLastName.setEnabled(false);
            edtLastName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            edtLastName.setPadding(20, 0, 0, 0);
            btnNameSave.setVisibility(View.GONE);
            editName.setVisibility(View.VISIBLE);
            edtEmail.setEnabled(false);
            edtEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            edtEmail.setPadding(20, 0, 0, 0);
            edtInstitute.setEnabled(false);
            btnInstituteSave.setVisibility(View.GONE);
            edtInstitute.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            sprCity.setEnabled(false);
            llCity.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            btnSelectGrade.setEnabled(false);
            btnGradeSave.setVisibility(View.GONE);
            editGrade.setVisibility(View.VISIBLE);
            // Caches the returned profile in preferences. Both PREF_KEY_USER_ID and
            // PREF_KEY_USER_MOBILE get the mobile number, and the full name is first and last name
            // joined by a space.
            dataManager.getSharedPreference().put(
                    "PREF_KEY_USER_ID",
                    response.getData().getMobile());
            dataManager.getSharedPreference().put(
                    "PREF_KEY_USER_NAME",
                    response.getData().getUsername());
            dataManager.getSharedPreference().put(
                    "PREF_KEY_USER_MOBILE",
                    response.getData().getMobile());
            dataManager.getSharedPreference().put(
                    "PREF_KEY_FULL_NAME",
                    response.getData().getFirstName() + " " + response.getData().getLastName());
            dataManager.getSharedPreference().put(
                    "PREF_KEY_USER_EMAIL",
                    response.getData().getEmail());
        }
    }

    private void onUserDetailResponse(RegisterResponse response) {
        if (response != null
                && response.getData() != null) {
            // Kept so that the save buttons send back the same object with only the edited fields
            // changed.
            updateUserData = response.getData();
            // Any gender value other than "female", in any letter case, including null, is shown
            // as male.
            if ("female".equalsIgnoreCase(response.getData().getGender())) {
                genderSelected = 1;
                setGenderFemale();
            } else {
                genderSelected = 0;
                setGenderMale();
            }
            if (response.getData().getCity() != null
                    && response.getData().getCity().getName() != null) {
                // Matching is by exact city name. The loop does not stop at the first match, so if
                // two entries share a name the later index is selected. If the city list failed to
                // load, listCity is null and no city is selected.
                if (listCity != null && listCity.size() > 0) {
                    for (int index = 0; index < listCity.size(); index++) {
                        if (listCity.get(index).getName().equals(response.getData().getCity().getName())) {
                            sprCity.setSelection(index);
                        }
                    }
                }
            }
            // Each field is filled only when the server sent a value, so null fields keep whatever
            // the view already showed.
            if (response.getData().getMobile() != null) {
                edtMobileNumber.setText(response.getData().getMobile());
            }
            if (response.getData().getFirstName() != null) {
                edtFirstName.setText(response.getData().getFirstName());
            }
            if (response.getData().getLastName() != null) {
                edtLastName.setText(response.getData().getLastName());
            }
            if (response.getData().getInstitute() != null) {
                edtInstitute.setText(response.getData().getInstitute());
            }
            if (response.getData().getEmail() != null) {
                edtEmail.setText(response.getData().getEmail());
            }
        }
    }

    public void getAllCity(CityRequest allCityRequest) {
        showLoading();
        compositeDisposable.add(baseRepository.getAllCity(allCityRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CityResponse>() {
                    @Override
                    public void success(CityResponse response) {
                        hideLoading();
                        onCityResponse(response);
                        getUserDetail(systemUserId); // Get City... And User Detail
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        hideLoading();
                        onToast(error.getError().getMessage());
                        getUserDetail(systemUserId);
                        // Get City... And User Detail
                    }
                }));
    }

    /**
     * Fetches the city list and then, on success or on error, calls getUserDetail. This ordering
     * lets the profile's city be matched against listCity, and still loads the profile when the
     * cities fail.
     */
    public void getAllNewCity(CityRequestBody allCityRequest) {
        showLoading();
        compositeDisposable.add(baseRepository.getCityList(allCityRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<com.talrolor.ayoblajar.data.network.model.citynew.CityResponse>() {
                    @Override
                    public void success(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse response) {
                        hideLoading();
                        onCityNewResponse(response);
                        // onCityNewResponse runs first so the adapter and listCity are in place
                        // before the profile arrives.
                        getUserDetail(systemUserId); // Get City... And User Detail
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        hideLoading();
                        onToast(error.getError().getMessage());
                        getUserDetail(systemUserId);
                        // Get City... And User Detail
                    }
                }));
    }

    public void onCityResponse(CityResponse response) {
    }

    /**
     * An empty or missing content list leaves listCity and the spinner adapter unchanged, so they
     * stay null on first load.
     */
    private void onCityNewResponse(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse response) {
        if (response != null
                && response.getContent() != null
                && response.getContent().size() > 0) {
            listCity = response.getContent();
            citySpinnerAdapter = new CitySpinnerAdapter(
                    context,
                    R.layout.r_city_spinner,
                    R.id.txt_name,
                    response.getContent());
            sprCity.setAdapter(citySpinnerAdapter);
        }
    }

    /**
     * The one progress bar is shared by every request, so it hides as soon as any of them
     * finishes, even while another is still running.
     */
    public void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the grade chosen in the popup. The grade is only stored and shown on the button here;
     * btnGradeSave sends it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 111) {
                // The popup's result is accepted only with result code 1, not with RESULT_OK,
                // which is -1.
                if (resultCode == 1) {
                    gradeId = data.getStringExtra("id");
                    gradeName = data.getStringExtra("name");
                    Log.v("log", " gradeId == " + gradeId + " grade name == " + gradeName);
                    // Shows the chosen grade's name on the picker button before it is saved.
                    btnSelectGrade.setText(gradeName);
                }
            }
        } catch (Exception e) {
            // Any exception while reading the result, for example from a null data intent, is
            // shown as a toast instead of ending the screen.
            Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void findSubscriptionAllList(CollectionRequest collectionRequest) {
        showLoading();
        compositeDisposable.add(baseRepository.findAllFilterSubscription(collectionRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubscriptionResponse>() {
                    @Override
                    public void success(SubscriptionResponse response) {
                        hideLoading();
                        onSubscriptionListResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        onToast(error.getError().getMessage());
                        hideLoading();
                    }
                }));
    }

    public void onSubscriptionListResponse(SubscriptionResponse response) {
        if (response != null
                && response.getData() != null
                && response.getData().getSubscriptions() != null
                && response.getData().getSubscriptions().size() > 0) {
            subscriptionArrayList = response.getData().getSubscriptions();
        }
    }

    /**
     * Sends the grade wishlist update. The reply is typed as Object, so success is judged only by
     * it being non-null in onSubmitGradeResponse.
     */
    public void updateGradeRequest(SubmitGradeRequest submitGradeRequest) {
        showLoading();
        compositeDisposable.add(baseRepository.updateSelectedGrade(submitGradeRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<Object>() {
                    @Override
                    public void success(Object response) {
                        hideLoading();
                        onSubmitGradeResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        onToast(error.getError().getMessage());
                        hideLoading();
                    }
                }));
    }

    /**
     * The empty-string prefix turns a null message into the text "null" rather than failing inside
     * Toast.
     */
    private void onToast(String msg) {
        Toast.makeText(
                context,
                "" + msg,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns only the grade section to read-only; name and institute keep their current state.
     */
    public void onSubmitGradeResponse(Object response) {
        if (response != null) {
            btnSelectGrade.setEnabled(false);
            btnGradeSave.setVisibility(View.GONE);
            editGrade.setVisibility(View.VISIBLE);
            btnSelectGrade.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input));
            btnSelectGrade.setPadding(20, 0, 0, 0);
        }
    }

    /**
     * Fetches the user's grade wishlist. On error only a toast is shown, and wishListId stays null
     * for any later grade save.
     */
    public void findSelectedGradeWishlist(SubmitGradeRequest submitGradeRequest) {
        showLoading();
        compositeDisposable.add(baseRepository.getSelectedGradeWishlist(submitGradeRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<WishlistResponse>() {
                    @Override
                    public void success(WishlistResponse response) {
                        hideLoading();
                        onWishListResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        onToast(error.getError().getMessage());
                        hideLoading();
                    }
                }));
    }

    /**
     * Only the first wishlist entry is used, and the button shows the name of that entry's first
     * content. For example, super contents [{id "w1", contents [{name "Kelas 7"}, …]}] set
     * wishListId to "w1" and label the button "Kelas 7".
     */
    public void onWishListResponse(WishlistResponse response) {
        if (response != null
                && response.getData() != null
                && response.getData().getSuperContents() != null
                && response.getData().getSuperContents().size() > 0) {
            // The id is read as soon as the list is non-empty, so an entry with no contents still
            // provides the wishlist id used by btnGradeSave.
            wishListId = response.getData().getSuperContents().get(0).getId();
            if (response.getData().getSuperContents().get(0) != null
                    && response.getData().getSuperContents().get(0).getContents() != null
                    && response.getData().getSuperContents().get(0).getContents().size() > 0) {
                List<com.talrolor.ayoblajar.data.network.model.wishlist.Content> list = response.getData().getSuperContents().get(0).getContents();
                btnSelectGrade.setText(list.get(0).getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Gives the caller RESULT_OK with no data, the same result as the toolbar back arrow.
        setResult(RESULT_OK, null);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null) {
            // Disposing cancels every request still running, so no callback touches this screen's
            // views after it is destroyed.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
