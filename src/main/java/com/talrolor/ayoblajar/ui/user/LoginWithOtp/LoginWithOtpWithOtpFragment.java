/*
 * Hosts the mobile-number and OTP login screen and acts as the view for LoginWithOtpPresenter,
 * which it builds and attaches in setUp. Pressing Get OTP starts a user check; a positive answer
 * triggers an OTP request, and the returned transaction code is kept in a field. Pressing Login
 * sends the mobile number, the entered OTP and that code for validation, and a valid answer builds
 * the login map from the same inputs. The presenter's callbacks come back here, and onToast moves
 * to the home screen once the login has saved its session.
 */
package com.talrolor.ayoblajar.ui.user.LoginWithOtp;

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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.ActivityUtils;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.util.MyUtil;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class LoginWithOtpWithOtpFragment extends BaseFragment implements LoginWithOtpMvpView {


    @BindView(R.id.edt_sign_up_mobile)
    AppCompatEditText edtMobile;
    @BindView(R.id.edt_sign_up_accesscode)
    AppCompatEditText edtAccessCode;
    @BindView(R.id.btn_get_otp)
    AppCompatButton btnGetOtp;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    /**
     * Taken from getContext in onCreate; setUp and every toast use it, so it must be set before
     * onCreateView runs.
     */
    private Context context;
    private Typeface rrTypeface;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    LoginWithOtpPresenter<LoginWithOtpMvpView> loginWithOtpPresenter = null;
    /**
     * Starts at 0 for each fragment instance and is raised by setOtpAttempt.
     */
    int otpAttempt = 0;
    /**
     * Filled from the "mobile" argument, if present.
     */
    String mobileNo = "";
    /**
     * Empty until an OTP request returns data. Validation and the login map both send this value,
     * so they carry the code of the latest successful OTP request.
     */
    private String transactionCode = "";

    /**
     * The bundle may carry a "mobile" string that prefills the mobile field.
     */
    public static LoginWithOtpWithOtpFragment newInstance(Bundle bundle) {
        LoginWithOtpWithOtpFragment fragment = new LoginWithOtpWithOtpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_with_otp, container, false);
        // Binding comes first because setListner and getBundleData write to the bound views. setUp
        // must also run before setListner, whose click handlers call the presenter it creates.
        setUnBinder(ButterKnife.bind(this, rootView));
        setUp(rootView);
        setListner();
        getBundleData();
        return rootView;
    }

    private void setListner() {
        llMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so it still goes on to its normal
                // handling after the keyboard is hidden.
                return false;
            }
        });
        btnGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a non-empty mobile number starts the chain; the presenter's user check
                // answers through onUserExit, which requests the OTP.
                if (!ViewUtils.getEditTextValue(edtMobile).isEmpty()) {
                    loginWithOtpPresenter.isUserExit(MyUtil.removeZero(ViewUtils.getEditTextValue(edtMobile)));
                } else {
                    Toast.makeText(context, " Please enter mobile number ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (!ViewUtils.getEditTextValue(edtMobile).isEmpty() && !ViewUtils.getEditTextValue(edtAccessCode).isEmpty()) {
                    OtpValidateBody body = new OtpValidateBody();
                    body.setDomain("default");
                    body.setMobile(MyUtil.removeZero(ViewUtils.getEditTextValue(edtMobile)));
                    body.setOtp(ViewUtils.getEditTextValue(edtAccessCode));
                    // transactionCode is still empty if no OTP request has succeeded yet.
                    body.setTransactionCode(transactionCode);
                    loginWithOtpPresenter.getOtpValidate(body);
                } else {
                    Toast.makeText(context, " Please enter mobile number & Access Code", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    private void getBundleData() {
        Bundle mArgs = getArguments();
        // With no arguments or no "mobile" key, the field and mobileNo keep their current values.
        if (mArgs != null) {
            if (mArgs.containsKey("mobile")) {
                mobileNo = mArgs.getString("mobile");
                edtMobile.setText(mobileNo);
            }

        }
    }

    @Override
    protected void setUp(View view) {
        rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        loginWithOtpPresenter = new LoginWithOtpPresenter<>(getDataManager(), getCompositeDisposable(), getBaseRepository());
        // Attaching registers this fragment as the view, so every presenter callback below arrives
        // here; onAttach also calls startSyncService.
        loginWithOtpPresenter.onAttach(this);
        // Both reset keys are overwritten with empty strings each time the view is set up.
        dataManager.getSharedPreference().put("KEY_RESET_COUNTRY_CODE", "");
        dataManager.getSharedPreference().put("KEY_RESET_MOBILE", "");
    }

    @Override
    public void onToast(String msg) {
        // Any non-empty message is shown. UserActivity closes and HomePageActivity opens only once
        // the login has stored its session, so the presenter's error messages keep this screen.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
            if ((UserActivity) getBaseActivity() != null && getDataManager().getSharedPreference().get("PREF_KEY_IS_LOGGED_IN", false)) {
                ((UserActivity) getBaseActivity()).finish();
                ActivityUtils.openActivity((UserActivity) getBaseActivity(), HomePageActivity.class, new Bundle());
            }
        }
    }

    @Override
    public void setOtpAttempt() {
        otpAttempt++;
    }

    @Override
    public void onUserExit(Boolean success) {
        // True moves on to an OTP request for the number now in the field; otherwise a toast is
        // shown and the flow stops here.
        if (success) {
            loginWithOtpPresenter.getOtpRequest(MyUtil.removeZero(ViewUtils.getEditTextValue(edtMobile)));
        } else {
            Toast.makeText(context, "Pengguna tidak ada ..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOtpRequest(OtpResponse otpResponse) {
        // A null response or null data leaves transactionCode unchanged and shows nothing.
        if (otpResponse != null) {
            if (otpResponse.getData() != null) {
                transactionCode = otpResponse.getData().getTransactionCode();
                Toast.makeText(context, "OTP berhasil dikirim", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onOtpValidateResponse(OtpValidateResponse otpValidateResponse) {
        // The login map is built only when the response data reports the OTP as valid; a null
        // response or null data counts as a failure.
        if (otpValidateResponse != null && otpValidateResponse.getData() != null && otpValidateResponse.getData().getValid()) {
            Map<String, String> loginMapData = new HashMap<>();
            loginMapData.put("grant_type", "password");
            loginMapData.put("accountType", "0");
            loginMapData.put("username", MyUtil.removeZero(ViewUtils.getEditTextValue(edtMobile)));
            // The OTP the user typed serves as the password, with passwordType "otp" and the same
            // transactionCode that was used for validation.
            loginMapData.put("password", ViewUtils.getEditTextValue(edtAccessCode));
            loginMapData.put("passwordType", "otp");
            loginMapData.put("transactionCode", transactionCode);
            loginWithOtpPresenter.callLogin(loginMapData);
        } else {
            Toast.makeText(context, "Validasi Otp gagal", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host activity must be a UserActivity, because the cast fails otherwise.
     */
    @Override
    public void openMainActivity() {
        ((UserActivity) getBaseActivity()).goToMainActivity(null);
    }

    @Override
    public void showOtpFragment() {
        boolean skipOtpValidationGlobal = getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL", false);
        boolean skipOtpValidationRegistration = getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION", false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The null check covers callbacks that arrive after unbind has cleared the bound views.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    private boolean isValidData() {
        return false;
    }

    @Override
    public void startSyncService() {

    }
}
