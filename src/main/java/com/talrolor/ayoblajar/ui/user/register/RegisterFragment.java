/*
 * Collects a mobile number on the registration screen and asks the server whether to send the user
 * to login or to OTP verification. A tap on the OTP button sends the number to the presenter's
 * isUserExit. The presenter answers through onUserExit, which either opens the login fragment or
 * asks for an OTP. onOtpRequest then opens the OTP fragment with the returned transaction code.
 * setUp builds the presenter before any click can reach it, and the bound view fields are valid
 * only between binding and unbinding.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.util.MyUtil;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterFragment extends BaseFragment implements RegisterMvpView {


    @BindView(R.id.edt_sign_up_mobile)
    AppCompatEditText edtSignUpMobile;
    @BindView(R.id.btn_register_otp)
    AppCompatButton btnRegisterOtp;
    @BindView(R.id.spr_country_code)
    Spinner sprCountryCode;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private Context context;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    RegisterPresenter<RegisterMvpView> registerPresenter = null;
    /**
     * Incremented by one each time the presenter calls setOtpAttempt.
     */
    int otpAttempt = 0;
    /**
     * Holds the number passed in under the "mobile" argument, or stays empty when there is no such
     * argument.
     */
    String mobileNo = "";
    private Typeface rrTypeface;
    /**
     * Set from the OTP response and forwarded to the OTP fragment under the "transactionCode" key.
     */
    private String transactionCode = "";

    /**
     * The bundle becomes the fragment arguments; getBundleData later reads its optional "mobile"
     * entry to prefill the input.
     */
    public static RegisterFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because setUp, the toasts and the click handler use it; it is taken in
        // onCreate, so it is set before onCreateView runs.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding comes first because setListner and getBundleData touch the bound views; the
        // returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        setListner();
        getBundleData();
        return view;
    }

    private void setListner() {
        btnRegisterOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field stops here with a toast. A non-empty one goes through
                // MyUtil.removeZero before the server check, and the same call is applied again
                // whenever the number is forwarded.
                if (!(ViewUtils.getEditTextValue(edtSignUpMobile).isEmpty())) {
                    registerPresenter.isUserExit(MyUtil.removeZero(ViewUtils.getEditTextValue(edtSignUpMobile)));
                } else {
                    Toast.makeText(context, "please enter mobile Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        llMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so views inside the layout still
                // receive it after the keyboard is hidden.
                return false;
            }
        });
    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        // With no arguments, or no "mobile" key, the input keeps whatever text the layout gives
        // it.
        if (bundle != null)
            if (bundle.containsKey("mobile")) {
                mobileNo = bundle.getString("mobile");
                edtSignUpMobile.setText(mobileNo);
            }
    }

    @Override
    protected void setUp(View view) {
        rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        // The presenter receives what the base class getters return, and its onAttach calls
        // startSyncService back on this fragment.
        registerPresenter = new RegisterPresenter<>(getDataManager(), getCompositeDisposable(), getBaseRepository());
        registerPresenter.onAttach(this);
        // Both reset keys are overwritten with empty strings each time the view is set up.
        dataManager.getSharedPreference().put("KEY_RESET_COUNTRY_CODE", "");
        dataManager.getSharedPreference().put("KEY_RESET_MOBILE", "");
    }

    @Override
    public void startSyncService() {

    }

    @Override
    public void onToast(String message) {
        // Null or empty messages are dropped, so an error without text shows nothing.
        if (!TextUtils.isEmpty(message))
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOtpAttempt() {
        otpAttempt++;
    }

    @Override
    public void onUserExit(Boolean isExit) {
        // False leads to an OTP request and true opens the login fragment with the number under
        // "KEY_USER". The number is read from the field again at response time, so an edit made
        // during the lookup is what gets used.
        if (!isExit) {
            registerPresenter.getOtpRequest(MyUtil.removeZero(ViewUtils.getEditTextValue(edtSignUpMobile)));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_USER", MyUtil.removeZero(ViewUtils.getEditTextValue(edtSignUpMobile)));
            UserActivity userActivity = (UserActivity) getBaseActivity();
            userActivity.showLoginFragment(bundle);
        }
    }

    @Override
    public void onOtpRequest(OtpResponse response) {
        // A null response or missing data leaves the screen unchanged. Otherwise the selected
        // country code is stored under "KEY_REG_COUNTRY_CODE" before navigating.
        if (response != null && response.getData() != null) {
            dataManager.getSharedPreference().put("KEY_REG_COUNTRY_CODE", sprCountryCode.getSelectedItem().toString());
            transactionCode = response.getData().getTransactionCode();
            Bundle args = new Bundle();
            args.putString("transactionCode", transactionCode);
            args.putString("mobile", MyUtil.removeZero(ViewUtils.getEditTextValue(edtSignUpMobile)));
            UserActivity userActivity = (UserActivity) getBaseActivity();
            userActivity.showOtpFragment(args);
        }
    }

    @Override
    public void onCityResponse(CityResponse response) {

    }

    @Override
    public void onNewCityResponse(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse response) {

    }

    @Override
    public void onRegisterResponse(RegisterResponse response) {
    }

    @Override
    public void openMainActivity() {
        UserActivity userActivity = (UserActivity) getBaseActivity();
        userActivity.goToMainActivity(null);
    }

    @Override
    public void showOtpFragment() {
        Boolean skipOTPValidationGlobal = getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL", false);
        Boolean skipOTPValidationRegistration = getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION", false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The null check covers calls that arrive after unbind has cleared the bound views, such
        // as a response that lands once the view is gone.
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


}
