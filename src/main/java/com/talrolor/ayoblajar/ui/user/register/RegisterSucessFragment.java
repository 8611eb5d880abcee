/*
 * Second step of registration: it collects institute, course and city on screen, merges them with
 * the first step's answers read back from shared preferences, and sends the whole body through the
 * presenter. onCreate keeps the Context, then onCreateView binds the views, runs setUp (data
 * manager, presenter, city request), wires the listeners and reads the arguments, in that order.
 * The presenter answers through the RegisterMvpView methods, and only a register response carrying
 * a user id moves on, to the login fragment of the hosting UserActivity. The loading callbacks
 * toggle the progress bar and tolerate unbound views.
 */
package com.talrolor.ayoblajar.ui.user.register;

import android.content.Context;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.Register.City;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterRequestBody;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.city.Content;
import com.talrolor.ayoblajar.data.network.model.city.RequestBody;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RegisterSucessFragment extends BaseFragment implements RegisterMvpView {

    @BindView(R.id.btn_explore_now)
    AppCompatButton btnExploreNow;

    @BindView(R.id.edt_institute)
    AppCompatEditText edtInstitute;
    @BindView(R.id.edt_course)
    AppCompatEditText edtCourse;
    @BindView(R.id.spr_city)
    AppCompatSpinner sprCity;

    @BindView(R.id.ll_main)
    LinearLayout llMain;


    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Set in onCreate and used later by setUp and onToast; it is null until onCreate has run.
     */
    private Context context = null;
    private Typeface rrTypeface = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Created and attached in setUp; the city request and the register request both go through it.
     */
    RegisterPresenter<RegisterMvpView> registerPresenter = null;

    int otpAttempt = 0;
    /**
     * Filled from the KEY_USER argument by getBundleData; it stays empty when that argument is
     * absent.
     */
    String mobileNo = "";

    private CitySpinnerAdapter citySpinnerAdapter;
    private List<Content> listCity = new ArrayList<>();

    /**
     * Set only by the spinner's selection listener. cityId stays null until the spinner reports a
     * selection, so a click before that sends a City with a null id.
     */
    private String cityId, cityName;

    /**
     * The given bundle becomes the fragment arguments, which getBundleData later reads for
     * KEY_USER; a null bundle leaves mobileNo empty.
     */
    public static RegisterSucessFragment newInstance(Bundle additionalData) {
        RegisterSucessFragment registerSucessFragment = new RegisterSucessFragment();
        registerSucessFragment.setArguments(additionalData);
        return registerSucessFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_sucess, container, false);
        // Binding must come before setUp and setListner because setListner dereferences the bound
        // views; the returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this, rootView));
        setUp(rootView);
        setListner();
        getBundleData();
        return rootView;
    }

    private void setListner() {



        // Touching the background hides the keyboard; returning false leaves the event unconsumed,
        // so normal touch handling still runs.
        llMain.setOnTouchListener(new View.OnTouchListener()  {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        sprCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listCity directly, so the spinner's adapter has to show the
                // same list in the same order.
                cityName=listCity.get(position).getName();
                cityId=listCity.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btnExploreNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                RegisterRequestBody registerRequestBody = new RegisterRequestBody();

                // The first registration step's values come back from shared preferences; a
                // missing key yields a single space, not an empty string.
                registerRequestBody.setFirstName(dataManager.getSharedPreference().get("KEY_REG_F_NAME", " "));
                registerRequestBody.setLastName(dataManager.getSharedPreference().get("KEY_REG_L_NAME", " "));
                registerRequestBody.setGender(dataManager.getSharedPreference().get("KEY_REG_GENDER",  " "));
                registerRequestBody.setEmail(dataManager.getSharedPreference().get("KEY_REG_EMAIL",  " "));
                registerRequestBody.setMobile(dataManager.getSharedPreference().get("KEY_REG_MOBILE",  " "));
                registerRequestBody.setPassword(dataManager.getSharedPreference().get("KEY_REG_PASS",  " "));
                // Fixed user type and domain, sent the same on every registration.
                registerRequestBody.setUserType(0);
                registerRequestBody.setDomain("default");
                // Course and institute are read at click time, so the latest edits are the ones
                // sent.
                registerRequestBody.setCourse(ViewUtils.getEditTextValue(edtCourse));
                registerRequestBody.setInstitute(ViewUtils.getEditTextValue(edtInstitute));

                City city = new City();
                city.setId(cityId);
                registerRequestBody.setCity(city);

                // The outcome arrives asynchronously through onRegisterResponse, onToast and the
                // loading callbacks.
                registerPresenter.createRegister(registerRequestBody);
            }
        });



    }

    private void getBundleData() {
        Bundle bundle=getArguments();
        // Both checks are needed: no arguments at all, or arguments without the key, leave
        // mobileNo at its empty default.
        if (bundle!=null&&bundle.containsKey("KEY_USER")){
           mobileNo=bundle.getString("KEY_USER");
        }
    }


    @Override
    protected void setUp(View view) {
        rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set before the presenter is built and before the city request, so the
        // first call already goes to the configured server.
        dataManager.setBaseUrl();

        // The presenter takes its collaborators from the base class getters; onAttach registers
        // this fragment as the view that receives results.
        registerPresenter = new RegisterPresenter<>(getDataManager(), getCompositeDisposable(), getBaseRepository());
        registerPresenter.onAttach(this);

        // Both reset keys are overwritten with empty strings each time this screen is set up.
        dataManager.getSharedPreference().put("KEY_RESET_COUNTRY_CODE", "");
        dataManager.getSharedPreference().put("KEY_RESET_MOBILE", "");

        // Requests page 0 of the city list for the default domain as soon as the screen is set up.
        RequestBody requestBody=new RequestBody();
        requestBody.setDomain("default");
        requestBody.setPage(0);

        CityRequest cityRequest=new CityRequest();
        cityRequest.setActionCode("ACTION_GET_CITY");
        cityRequest.setRequestBody(requestBody);
        registerPresenter.getAllCity(cityRequest);

    }

    @Override
    public void onToast(String msg) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOtpAttempt() {
        otpAttempt++;
    }

    @Override
    public void onRegisterResponse(RegisterResponse registerResponse) {
        // Navigation happens only when the response, its data and the user id are all present;
        // anything else leaves the user on this screen. The cast requires the fragment to be
        // hosted in UserActivity.
        if (registerResponse!=null&&registerResponse.getData()!=null&&registerResponse.getData().getId()!=null){
            ((UserActivity) getBaseActivity()).showLoginFragment(new Bundle());
        }
    }

    @Override
    public void openMainActivity() {
        ((UserActivity) getBaseActivity()).goToMainActivity(null);
    }

    @Override
    public void showOtpFragment() {
        // OTP skip flags are read but no navigation follows
        getDataManager().getSharedPreference().
                get("PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL", false).booleanValue();
        getDataManager().getSharedPreference().
                get("PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION", false).booleanValue();
    }

    @Override
    public void onCityResponse(CityResponse cityRequest) {

    }

    @Override
    public void onNewCityResponse(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse cityRequest) {

    }

    @Override
    public void onOtpRequest(OtpResponse otpResponse) {

    }

    @Override
    public void onUserExit(Boolean response) {

    }


    @Override
    public void showLoading() {
        super.showLoading();
        // The binding's unbind sets progressBar to null, so a callback that arrives after the view
        // is gone must not touch it.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private boolean isValidData() {
        return false;
    }

    @Override
    public void startSyncService() {

    }


}
