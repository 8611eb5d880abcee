/*
 * Lets the user request a one-time password for a mobile number, then check a typed code and move
 * on to ChangePasswordActivity. onCreate binds the views, builds the data layer and an
 * OtpPresenter attached to this activity, then wires the buttons. The presenter answers through
 * onOtpRequest and onOtpValidateResponse. The transactionCode saved by the request callback is
 * sent back in the validate body, so a request must succeed before validation can carry a code.
 * otpAttempt caps sends at three.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.user.otpVerification.OtpMvpView;
import com.talrolor.ayoblajar.ui.user.otpVerification.OtpPresenter;
import com.talrolor.ayoblajar.util.MyUtil;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordOtpActivity extends AppCompatActivity implements OtpMvpView {

    @BindView(R.id.edt_username)
    AppCompatEditText edtUsername;
    @BindView(R.id.txt_resend_otp)
    AppCompatTextView txtResendOtp;
    @BindView(R.id.txt_otp_attempt)
    AppCompatTextView txtOtpAttempt;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_validate_otp)
    AppCompatButton btnValidateOtp;
    @BindView(R.id.edt_otp)
    AppCompatEditText edtOtp;
    @BindView(R.id.btn_get_otp)
    AppCompatButton btnGetOtp;

    private Context context;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    OtpPresenter<OtpMvpView> otpPresenter = null;

    /**
     * Counts successful sends only: it rises in onOtpRequest when the response has data, so failed
     * requests do not use up an attempt.
     */
    int otpAttempt = 0;
    /**
     * transactionCode stays null until onOtpRequest stores the value from a successful response.
     */
    private String mobileNumber, transactionCode;
    private boolean firstTime = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_otp);

        // init must run first, because the listeners use the views bound there and the presenter
        // created there.
        init();

        inListner();


    }

    private void inListner() {
        btnValidateOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // An empty OTP field shows a toast and sends nothing to the presenter.
                if (!ViewUtils.getEditTextValue(edtOtp).isEmpty()) {
                    OtpValidateBody body = new OtpValidateBody();

                    body.setDomain("default");
                    // The mobile number goes through MyUtil.removeZero here, just as it does for
                    // the OTP request and the bundle passed on. That keeps all three calls using
                    // the same form of the number.
                    body.setMobile(MyUtil.removeZero(edtUsername.getText().toString()));
                    body.setOtp(ViewUtils.getEditTextValue(edtOtp));
                    // If no OTP request has succeeded yet, this is null.
                    body.setTransactionCode(transactionCode);

                    otpPresenter.getOtpValidate(body);

                } else {
                    Toast.makeText(context, " Please enter otp ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Get OTP button and the resend link behave the same way. Each needs a
                // non-empty mobile field, which may be hidden and prefilled by init.
                if (!(edtUsername.getText().toString().isEmpty())) {
                    sendOtpAPI();
                } else {
                    Toast.makeText(context, "Please enter mobile Number ..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        txtResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(edtUsername.getText().toString().isEmpty())) {
                    sendOtpAPI();
                } else {
                    Toast.makeText(context, "Please enter mobile Number ..", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void sendOtpAPI() {
        // Clears any code typed for an earlier send, so it is not checked against the new
        // transaction code.
        edtOtp.setText("");

        hideKeyboard();
        // Example: after two successful sends, otpAttempt is 2 and the request goes out. If it
        // succeeds, the count becomes 3 and the resend link is hidden. A further tap then falls to
        // the else branch.
        if (otpAttempt < 3) {
            otpPresenter.getOtpRequest(MyUtil.removeZero(edtUsername.getText().toString()), "forgot_password");
            // The resend link is shown as soon as a request is sent, before the response arrives.
            txtResendOtp.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(context, " You have attempt max limit of OTP. ", Toast.LENGTH_SHORT).show();
            txtResendOtp.setVisibility(View.GONE);
            // This uses the same "n dari 3 Percobaan" text that onOtpRequest writes.
            txtOtpAttempt.setText("3 dari 3 Percobaan");

        }
    }

    private void init() {

        ButterKnife.bind(this);

        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set before the presenter is built with this data manager.
        dataManager.setBaseUrl();

        otpPresenter = new OtpPresenter<>(dataManager, compositeDisposable, baseRepository);
        // Attaching gives the presenter this activity to receive its loading, toast and OTP
        // callbacks.
        otpPresenter.onAttach(this);

        // When a mobile number is stored, it fills the field and the field is hidden. The user
        // then cannot edit it, and both buttons read the stored value.
        mobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            edtUsername.setText(mobileNumber);
            edtUsername.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onDestroy() {
        // The presenter was given this same CompositeDisposable, so disposing it ends any request
        // still in progress.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {
        // Null or empty messages are dropped with no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            Toast.makeText(context, "" + toast, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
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
    public void hideKeyboard() {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onOtpRequest(OtpResponse response) {
        // A null response or missing data changes nothing: no transaction code is stored and the
        // count does not rise.
        if (response != null && response.getData() != null) {
            transactionCode = response.getData().getTransactionCode();
            Toast.makeText(context, "OTP berhasil dikirim", Toast.LENGTH_SHORT).show();
            otpAttempt++;
            txtOtpAttempt.setText(otpAttempt + " dari 3 Percobaan");
            // On the third success the resend link is hidden. Any later attempt is stopped by the
            // check in sendOtpAPI.
            if (otpAttempt == 3) {
                txtResendOtp.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOtpValidateResponse(OtpValidateResponse response) {
        if (response != null && response.getData() != null && response.getData().getValid()) {
            Bundle bundle = new Bundle();
            // The bundle is passed under the "bundle" extra. Its "transactionId" comes from the
            // validate response, not from the stored transactionCode.
            bundle.putString("mobile", MyUtil.removeZero(edtUsername.getText().toString()));
            bundle.putString("transactionId", response.getData().getTransactionCode());
            bundle.putString("otp", ViewUtils.getEditTextValue(edtOtp));

            startActivity(new Intent(context, ChangePasswordActivity.class).putExtra("bundle",bundle));
            Toast.makeText(context, " " + response.getData().getValidationRespose(), Toast.LENGTH_SHORT).show();
            // Finishing removes this screen, so going back from the next screen does not return
            // here.
            finish();
        } else {
            // A null response, missing data or an invalid result all show this dialog. OK clears
            // the OTP field so the user can enter the code again.
            new AlertDialog.Builder(context).setTitle("WRONG OTP").setMessage("You have entered wrong OTP or OTP Expired \nPlease try again")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            edtOtp.setText("");
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    @Override
    public void openMainActivity() {

    }

    @Override
    public void startSyncService() {

    }

    @Override
    public void showOtpFragment() {

    }
}
