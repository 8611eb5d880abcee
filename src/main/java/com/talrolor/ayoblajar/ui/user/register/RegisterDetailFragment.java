/*
 * Collects registration details for the mobile number passed in the fragment arguments, loads the
 * city list and submits a register request through RegisterPresenter. onCreateView binds the
 * views, then setUp builds the data manager and presenter and starts the city request, then the
 * listeners are wired and the arguments are read. The presenter calls back through the
 * RegisterMvpView methods: onNewCityResponse fills the spinner, and onRegisterResponse stores the
 * new account's details and opens the success screen. The chosen city and gender are kept in
 * fields, and the register button reads them when it builds the request.
 */
package com.talrolor.ayoblajar.ui.user.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.Register.City;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterRequestBody;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.data.network.model.citynew.CityResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.Content;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.navigationViews.RegisterSuccessActivity;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.util.ValidationUtils;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RegisterDetailFragment extends BaseFragment implements RegisterMvpView, IOnBackPressed
{

    @BindView(R.id.txt_password_validation_msg)
    AppCompatTextView txtPasswordValidationMsg;
    @BindView(R.id.txt_male)
    AppCompatTextView txtMale;
    @BindView(R.id.txt_female)
    AppCompatTextView txtFeMale;
    @BindView(R.id.btn_register_success)
    AppCompatButton btnRegisterSuccess;
    @BindView(R.id.check_terms)
    AppCompatCheckBox checkTerms;
    @BindView(R.id.edt_signup_firstname)
    AppCompatEditText edtFirstName;
    @BindView(R.id.edt_signup_lastname)
    AppCompatEditText edtLastName;
    @BindView(R.id.edt_email)
    AppCompatEditText edtEmail;
    @BindView(R.id.edt_confirm_password)
    AppCompatEditText edtConfirmPassword;
    @BindView(R.id.edt_password)
    AppCompatEditText edtPassword;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.spr_city)
    Spinner sprCity;



    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    RegisterPresenter<RegisterMvpView> registerPresenter = null;
    /**
     * Incremented by each setOtpAttempt callback from the presenter.
     */
    int otpAttempt = 0;
    /**
     * Stays empty unless the arguments carry "mobile"; it is sent as the request's mobile number.
     */
    String mobileNo = "";
    private Context context;
    private Typeface rrTypeface;
    /**
     * 0 means male and 1 means female. It starts at 0, so a user who never taps a gender is
     * registered as "male".
     */
    int genderSelected = 0;
    private CitySpinnerAdapter citySpinnerAdapter;
    /**
     * Null until a non-empty city list arrives. It is the same list that backs the spinner
     * adapter, so a spinner position indexes it directly.
     */
    private List<Content> listCity;
    private String cityId;
    /**
     * Both stay null until the spinner reports a selection; a null or empty name stops submission.
     */
    private String cityName;
    /**
     * Taken from the arguments; it is null when the bundle has no such entry.
     */
    private String transactionCode;

    /**
     * The bundle is read by getBundleData, which expects the keys "mobile" and "transactionCode".
     */
    public static RegisterDetailFragment newInstance(Bundle bundle) {
        RegisterDetailFragment fragment = new RegisterDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Kept for toasts, colour lookups and asset access in setUp and the callbacks.
        this.context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_register_detail, container, false);
        // Binding must come first, because setListner attaches listeners to the bound fields,
        // which are null before binding.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        setListner();
        getBundleData();
        return view;
    }


    private void setListner()
    {
        sprCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position i is valid for listCity because the adapter shown by the spinner was
                // built from that same list.
                cityId=listCity.get(i).getId();
                cityName=listCity.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
        btnRegisterSuccess.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // On success the form values are written under KEY_REG_* keys and then read back
                // into the request, so the request holds what was just stored.
                if (isValidData())
                {
                    dataManager.getSharedPreference().put("KEY_REG_F_NAME", ViewUtils.getEditTextValue(edtFirstName));
                    dataManager.getSharedPreference().put("KEY_REG_L_NAME", ViewUtils.getEditTextValue(edtLastName));
                    if (genderSelected == 0)
                    {
                        dataManager.getSharedPreference().put("KEY_REG_GENDER", "male");
                    }
                    else
                    {
                        dataManager.getSharedPreference().put("KEY_REG_GENDER", "female");
                    }
                    dataManager.getSharedPreference().put("KEY_REG_EMAIL", ViewUtils.getEditTextValue(edtEmail));
                    dataManager.getSharedPreference().put("KEY_REG_MOBILE", mobileNo);
                    // The confirm field is stored as the password; isValidData has already
                    // required it to equal the password field.
                    dataManager.getSharedPreference().put("KEY_REG_PASS", ViewUtils.getEditTextValue(edtConfirmPassword));
                    hideKeyboard();
                    RegisterRequestBody registerRequestBody = new RegisterRequestBody();

                    // Read-backs default to a single space, but the country code defaults to an
                    // empty string. That code is not written anywhere in this class.
                    registerRequestBody.setFirstName(dataManager.getSharedPreference().get("KEY_REG_F_NAME", " "));
                    registerRequestBody.setLastName(dataManager.getSharedPreference().get("KEY_REG_L_NAME", " "));
                    registerRequestBody.setGender(dataManager.getSharedPreference().get("KEY_REG_GENDER", " "));
                    registerRequestBody.setEmail(dataManager.getSharedPreference().get("KEY_REG_EMAIL", " "));
                    registerRequestBody.setMobile(dataManager.getSharedPreference().get("KEY_REG_MOBILE", " "));
                    registerRequestBody.setMcc(dataManager.getSharedPreference().get("KEY_REG_COUNTRY_CODE", ""));
                    registerRequestBody.setPassword(dataManager.getSharedPreference().get("KEY_REG_PASS", " "));
                    // User type 0 and domain "default" are fixed for every registration made from
                    // this screen.
                    registerRequestBody.setUserType(0);
                    registerRequestBody.setDomain("default");
                    registerRequestBody.setTransactionCode(transactionCode);

                    // The city is checked only after the KEY_REG_* values are written. With no
                    // city selected, those values stay stored, a toast is shown and no request is
                    // sent.
                    if (cityName!=null && !cityName.isEmpty())
                    {
                        City city=new City();
                        city.setId(cityId);
                        city.setName(cityName);
                        registerRequestBody.setCity(city);
                        // The result comes back through onRegisterResponse, or through onToast on
                        // an error message.
                        registerPresenter.createRegister(registerRequestBody);
                    }
                    else
                    {
                        Toast.makeText(context, "Please select city", Toast.LENGTH_SHORT).show();
                    }


                }

            }
        });

        ///hide keyboard if anyone click on layout
        llMain.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so the layout still handles it
                // normally after the keyboard is hidden.
                return false;
            }
        });
        txtMale.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Selecting one gender restyles both labels, so exactly one of them looks selected
                // at a time.
                genderSelected = 0;
                txtMale.setBackgroundColor(ContextCompat.getColor(context, R.color.gender_selected_background));
                txtMale.setTextColor(ContextCompat.getColor(context, R.color.gender_selected_text));

                txtFeMale.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteMain));
                txtFeMale.setTextColor(ContextCompat.getColor(context, R.color.gender_unselected_text));
            }
        });
        txtFeMale.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                genderSelected = 1;
                txtFeMale.setBackgroundColor(ContextCompat.getColor(context, R.color.gender_selected_background));
                txtFeMale.setTextColor(ContextCompat.getColor(context, R.color.gender_selected_text));

                txtMale.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteMain));
                txtMale.setTextColor(ContextCompat.getColor(context, R.color.gender_unselected_text));

            }
        });
    }

    private void getBundleData()
    {
        Bundle bundle = getArguments();
        // Both values are read only when "mobile" is present. A bundle without it leaves mobileNo
        // empty and transactionCode null.
        if (bundle != null && bundle.containsKey("mobile"))
        {
            mobileNo = bundle.getString("mobile");
            transactionCode = bundle.getString("transactionCode");
        }

    }

    @Override
    protected void setUp(View view)
    {

        this.rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        this.dataManager = new AppDataManager(context);
        this.compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        registerPresenter = new RegisterPresenter<RegisterMvpView>(getDataManager(), getCompositeDisposable(), getBaseRepository());
        // The view is attached before callCityApi, so the presenter has a view to call back when
        // the city response arrives.
        registerPresenter.onAttach(this);
        // Clears the KEY_RESET_* entries to empty strings each time the view is set up.
        dataManager.getSharedPreference().put("KEY_RESET_COUNTRY_CODE", "");
        dataManager.getSharedPreference().put("KEY_RESET_MOBILE", "");
        callCityApi();

    }

    private void callCityApi()
    {
        CityRequestBody cityRequestBody = new CityRequestBody();
        cityRequestBody.setDomain("default");
        // One request with page 0 and size 1000 loads the whole list in one go; cities after the
        // first 1000 are not requested.
        cityRequestBody.setPage(0);
        cityRequestBody.setPageSize(1000);
        registerPresenter.getNewAllCity(cityRequestBody);
    }



    @Override
    public void onCityResponse(com.talrolor.ayoblajar.data.network.model.city.CityResponse cityResponse)
    {

    }

    @Override
    public void onNewCityResponse(CityResponse cityResponse)
    {
        // A null or empty response leaves the spinner without an adapter and listCity null. No
        // city can then be chosen, and each submit shows "Please select city".
        if (cityResponse != null && cityResponse.getContent() != null && cityResponse.getContent().size() > 0) {
            listCity = cityResponse.getContent();
            citySpinnerAdapter = new CitySpinnerAdapter(context, R.layout.r_city_spinner,R.id.txt_name, cityResponse.getContent());
            sprCity.setAdapter(citySpinnerAdapter);
        }
    }


    @Override
    public void onToast(String error)
    {
        if (!TextUtils.isEmpty(error))
        {
            Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setOtpAttempt()
    {
        otpAttempt++;
    }

    @Override
    public void onOtpRequest(OtpResponse response)
    {

    }

    @Override
    public void onRegisterResponse(RegisterResponse registerResponse)
    {

        // Only a response carrying an id counts as success. In that case the host, which must be a
        // UserActivity, is finished before the details are stored and the success screen is
        // started with the context saved in onCreate.
        if (registerResponse != null && registerResponse.getData() != null && registerResponse.getData().getId() != null)
        {
            ((UserActivity) getBaseActivity()).finish();
            getDataManager().getSharedPreference().put("PREF_KEY_ID", registerResponse.getData().getId());
            // The mobile number from the response is stored as both the user id and the mobile
            // number.
            getDataManager().getSharedPreference().put("PREF_KEY_USER_ID", registerResponse.getData().getMobile());
            getDataManager().getSharedPreference().put("PREF_KEY_USER_MOBILE", registerResponse.getData().getMobile());
            getDataManager().getSharedPreference().put("PREF_KEY_USER_NAME", registerResponse.getData().getUsername());
            getDataManager().getSharedPreference().put("PREF_KEY_USER_PASSWORD", registerResponse.getData().getPassword());
            // The full name is first and last name joined by one space.
            getDataManager().getSharedPreference().put("PREF_KEY_FULL_NAME", registerResponse.getData().getFirstName() + " " + registerResponse.getData().getLastName());
            // The account exists now: the typed password is not kept. Grade selection logs in
            // with PREF_KEY_USER_PASSWORD and removes it then.
            getDataManager().getSharedPreference().deleteSavedData("KEY_REG_PASS");
            startActivity(new Intent(context, RegisterSuccessActivity.class));

        }

    }

    @Override
    public void openMainActivity()
    {
        ((UserActivity) getBaseActivity()).goToMainActivity(null);
    }

    @Override
    public void showOtpFragment()
    {
        getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL", false);
        getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION", false);
    }

    /**
     * Every check runs and shows its own message, even when an earlier check failed. The password
     * label keeps only the last message set. For example, with password "abc" and confirm "abd",
     * the mismatch text replaces any earlier password message. The final condition runs the same
     * checks again, and only when none fails does it clear the label and return true.
     */
    private boolean isValidData()
    {
        boolean valid = false;
        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtFirstName)))
        {
            Toast.makeText(context, "" + getString(R.string.validation_msg_empty_first_name), Toast.LENGTH_SHORT).show();
        }
        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtLastName)))
        {
            Toast.makeText(context, "" + getString(R.string.validation_msg_empty_last_name), Toast.LENGTH_SHORT).show();
        }
        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtConfirmPassword)))
        {
            txtPasswordValidationMsg.setText(getString(R.string.validation_msg_empty_confirm_password));
        }
        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtPassword)))
        {
            txtPasswordValidationMsg.setText(getString(R.string.validation_msg_empty_password));
        }
        if (!ValidationUtils.isPasswordValid(ViewUtils.getEditTextValue(edtPassword)))
        {
            txtPasswordValidationMsg.setText(getString(R.string.validation_msg_valid_password));
        }
        if (!ViewUtils.getEditTextValue(edtPassword).equals(ViewUtils.getEditTextValue(edtConfirmPassword)))
        {
            txtPasswordValidationMsg.setText(getString(R.string.validation_msg_empty_mismatch));
        }
        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtEmail)))
        {
            Toast.makeText(context, "" + getString(R.string.validation_msg_empty_email), Toast.LENGTH_SHORT).show();
        }
        if (!ValidationUtils.isEmailValid(ViewUtils.getEditTextValue(edtEmail)))
        {
            Toast.makeText(context, "" + getString(R.string.validation_msg_valid_email), Toast.LENGTH_SHORT).show();
        }

        if (ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtFirstName)) || ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtLastName))
                || ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtConfirmPassword)) || !ValidationUtils.isPasswordValid(ViewUtils.getEditTextValue(edtPassword))
                || !ViewUtils.getEditTextValue(edtPassword).equals(ViewUtils.getEditTextValue(edtConfirmPassword)) ||
                ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtEmail)) || !ValidationUtils
                .isEmailValid(ViewUtils.getEditTextValue(edtEmail))
                )
        {

        }
        else
        {
            txtPasswordValidationMsg.setText("");
            valid = true;
        }
        return valid;
    }

    @Override
    public void showLoading()
    {
        super.showLoading();
        // The progress bar is null after the bindings are cleared, so a presenter callback that
        // arrives after the view is destroyed must not touch it.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        super.hideLoading();
        if (progressBar!=null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUserExit(Boolean response) {

    }

    @Override
    public void startSyncService() {

    }

    /**
     * Reports every back press as handled to the IOnBackPressed caller; nothing else is done here.
     */
    @Override
    public boolean onBackPressed()
    {
        return true;
    }


}
