/*
 * Drives the login screen. setUp builds a data manager, a disposable container and a repository,
 * then creates a LoginPresenter and attaches this fragment to it. Sign-in taps are validated and
 * sent to callLogin as a password-grant field map. The presenter answers through the LoginMvpView
 * callbacks: showLoading and hideLoading toggle the progress bar, and onToast shows the result and
 * moves on to the main screen. Other taps open registration, OTP login with the typed mobile
 * filled in, or the forgot-password activity.
 */
package com.talrolor.ayoblajar.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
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
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.navigationViews.ChangePasswordOtpActivity;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.util.KeyboardUtils;
import com.talrolor.ayoblajar.util.MyUtil;
import com.talrolor.ayoblajar.util.ValidationUtils;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment extends BaseFragment implements LoginMvpView {

    /**
     * Captured in onCreate, which runs before onCreateView, so setUp, the toasts and onToast can
     * use it.
     */
    private Context context;

    @BindView(R.id.txt_login_with_otp)
    AppCompatTextView txtLoginWithOtp;
    @BindView(R.id.txtSignUp)
    AppCompatTextView txtSignUp;
    @BindView(R.id.btn_sign_in)
    AppCompatButton    btnSignIn;
    @BindView(R.id.edt_username)
    AppCompatEditText edtUserName;
    @BindView(R.id.edt_password)
    AppCompatEditText edtpassword;
    @BindView(R.id.btn_forgot_password)
    AppCompatTextView btnForgotPassword;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    private Typeface rrTypeface;


    /**
     * Rebuilt in setUp each time the view is created. onToast reads preferences through
     * dataManager, so it only works after setUp has run.
     */
    public DataManager    dataManager       = null;
    public CompositeDisposable compositeDisposable= null;
    public BaseRepository      baseRepository     = null;




    /**
     * Created and attached in setUp. The sign-in handler that calls it is registered after setUp,
     * so it is never null when clicked.
     */
    LoginPresenter<LoginMvpView> loginPresenter=null;

    /**
     * Starts at 0 and only grows, by one on each setOtpAttempt call from the presenter side.
     */
    int otpAttempt=0;
    /**
     * Holds the KEY_USER argument when one is given, and stays empty otherwise.
     */
    String mobileNo="";

    /**
     * The bundle becomes the fragment arguments, so it survives recreation and is read later by
     * getBundleData.
     */
    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment fragment = new LoginFragment();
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
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before setUp, setListner and getBundleData, because all three
        // dereference the bound views. The unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        setListner();
        getBundleData();

        return view;
    }

    private void setListner() {
        // Any touch on the background hides the keyboard. Returning false leaves the touch
        // unconsumed, so normal handling of the event still goes on.
        llMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        txtSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserActivity)getBaseActivity()).showRegisterFragment(new Bundle());
            }
        });


        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Only input that passes isValidData reaches the presenter. Rejected input
                // produces no request.
                if(isValidData()) {
                    KeyboardUtils.hideSoftInput(getBaseActivity());

                    // Fields for the password grant. The username is the typed mobile passed
                    // through MyUtil.removeZero, while grant_type, accountType and domain are
                    // fixed values.
                    Map<String,String> fields=new HashMap<>();
                    fields.put("grant_type","password");
                    fields.put("accountType","0");
                    fields.put("username", MyUtil.removeZero(ViewUtils.getEditTextValue(edtUserName)));
                    fields.put("password", ViewUtils.getEditTextValue(edtpassword));
                    fields.put("domain","default");
                    loginPresenter.callLogin(fields);
                }
            }
        });

        txtLoginWithOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Passes the same removeZero-normalised mobile, unvalidated, so the OTP screen can
                // fill it in. It may be empty if nothing was typed.
                bundle.putString("mobile", MyUtil.removeZero(ViewUtils.getEditTextValue(edtUserName)));

                ((UserActivity)getBaseActivity()).showLoginWithOtpWithOtpFragment(bundle);
            }
        });


        btnForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePasswordOtpActivity.class));
            }
        });
    }

    private void getBundleData() {
        Bundle bundle=getArguments();
        // Arguments are null when the fragment was built without a bundle, for example
        // newInstance(null).
        if(bundle!=null) {
            if (bundle.containsKey("KEY_USER")) {
                mobileNo = bundle.getString("KEY_USER");
                edtUserName.setText(mobileNo);
            }
        }
    }

    @Override
    protected void setUp(View view) {
        rrTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dataManager = new AppDataManager(context);
        compositeDisposable=new CompositeDisposable();
        baseRepository=new BaseRepository();

        // The base URL is set before the presenter is created and any login call can run.
        dataManager.setBaseUrl();

        loginPresenter=new LoginPresenter<>(getDataManager(),getCompositeDisposable(),getBaseRepository());
        // The presenter's onAttach calls back into startSyncService on this fragment straight
        // away.
        loginPresenter.onAttach(this);


        // Both reset values are overwritten with empty strings every time the view is set up.
        dataManager.getSharedPreference().put("KEY_RESET_COUNTRY_CODE", ("") );
        dataManager.getSharedPreference().put("KEY_RESET_MOBILE", (""));

        // The HTML markup colours and bolds only the trailing action word.
        txtSignUp.setText(Html.fromHtml("Belum punya akun? " + "<font color='#b12a71' >" + "<b>  Daftar</b>" + "</font>" ));


        btnForgotPassword.setText(Html.fromHtml("<font color='#b12a71' >" + "<u>"+ " "+" Lupa Password"+" </u></font>" ));

    }

    @Override
    public void onToast(String message) {
        String name = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        String userName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");


        // A null or empty message does nothing. Otherwise the method logs a "Login" app event,
        // shows the toast and goes to the main activity with an empty bundle. The presenter's
        // success path always passes a non-empty message.
        if(!TextUtils.isEmpty(message)) {
            AppEventsLogger.newLogger(getActivity()).logEvent("Login");
            Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();

            ((UserActivity)getBaseActivity()).goToMainActivity(new Bundle());
        }
    }

    @Override
    public void setOtpAttempt() {
        otpAttempt=otpAttempt+1;
    }

    @Override
    public void openMainActivity() {
        ((UserActivity)getBaseActivity()).goToMainActivity(null);
    }

    @Override
    public void showOtpFragment() {
        boolean isBySkipOtpValidationGlobal = getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL", false).booleanValue();
        boolean isFromRegister = getDataManager().getSharedPreference().get("PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION",false).booleanValue();
    }

    /**
     * Required by LoginMvpView and called from the presenter's onAttach. It has no body here.
     */
    @Override
    public void startSyncService() {
    }



    /**
     * Returns true only when both fields are non-empty and the username passes
     * ValidationUtils.isMobileValid. Each empty field gets its own toast, so two toasts appear
     * when both are blank. A non-empty but invalid mobile is rejected without a toast.
     */
    private boolean isValidData() {
        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtUserName))){
            Toast.makeText(context, ""+getString(R.string.validation_msg_empty_mobile), Toast.LENGTH_SHORT).show();
        }

        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtpassword))){
            Toast.makeText(context, ""+getString(R.string.validation_msg_empty_password), Toast.LENGTH_SHORT).show();
        }

        if (ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtUserName)) || ValidationUtils.isEmpty(ViewUtils.getEditTextValue(edtpassword))) {
            return false;
        } else if (!ValidationUtils.isMobileValid(ViewUtils.getEditTextValue(edtUserName)))    {
            return false;
        }

            return true;

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The null check matters because unbind clears progressBar, while a presenter callback can
        // still arrive after the view is gone.
        if(progressBar!=null)progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if(progressBar!=null)progressBar.setVisibility(View.GONE);
    }

}
