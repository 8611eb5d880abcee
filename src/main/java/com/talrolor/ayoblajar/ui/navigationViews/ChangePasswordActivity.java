/*
 * Lets the user set a new password after an OTP step, then closes on success. init reads the
 * mobile number, transaction id and otp from the intent's "bundle" extra. It also attaches a
 * ChangePasswordPresenter built with this screen's data manager, disposable container and
 * repository. When isValidData passes on a button tap, the password and intent values go into a
 * ChangePasswordBody, which is wrapped in a request with a fixed action code and passed to the
 * presenter. The presenter answers through the ChangePasswordMvpView methods.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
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
import com.talrolor.ayoblajar.data.network.model.changePassword.ChangePasswordBody;
import com.talrolor.ayoblajar.data.network.model.changePassword.ChangePasswordRequest;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.util.ValidationUtils;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordMvpView {
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    @BindView(R.id.edt_confirm_password)
    AppCompatEditText edtConfirmPassword;
    @BindView(R.id.btn_change_password)
    AppCompatButton btnChangePassword;
    @BindView(R.id.edt_password)
    AppCompatEditText edtPassword;
    @BindView(R.id.txt_password_validation_msg)
    AppCompatTextView txtPasswordValidationMsg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private Context context;
    /**
     * Set only from the intent bundle in init and sent back unchanged in the request.
     */
    private String mobileNumber, transactionId, otp;

    /**
     * Shares dataManager, compositeDisposable and baseRepository with this activity, so disposing
     * the container in onDestroy also ends any subscription the presenter added to it.
     */
    ChangePasswordPresenter<ChangePasswordMvpView> changePasswordPresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        init();
        inListner();
    }

    @Override
    protected void onDestroy() {
        // Disposing here ends pending work held in the shared container, so no result arrives at a
        // destroyed screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void inListner() {
        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidData()) {
                    ChangePasswordBody changePasswordBody = new ChangePasswordBody();
                    // The domain and the action code below are fixed literals; only the mobile
                    // number, password, otp and transaction id vary between requests.
                    changePasswordBody.setDomain("default");
                    changePasswordBody.setMobile(mobileNumber);
                    // The confirm field's text is sent as the new password; isValidData has
                    // already required it to equal edtPassword.
                    changePasswordBody.setNewPassword(ViewUtils.getEditTextValue(edtConfirmPassword));
                    changePasswordBody.setOtp(otp);
                    changePasswordBody.setTransactionId(transactionId);

                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
                    changePasswordRequest.setActionCode("ACTION_FORGOTPASSWORD_USER");
                    changePasswordRequest.setRequestBody(changePasswordBody);


                    changePasswordPresenter.changePassword(changePasswordRequest);

                }
            }
        });

    }

    private void init() {
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        // The presenter is attached before inListner sets the button listener, so a tap always
        // reaches a presenter that already has its view.
        changePasswordPresenter = new ChangePasswordPresenter<>(dataManager, compositeDisposable, baseRepository);
        changePasswordPresenter.onAttach(this);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // Bundle.getString yields null for any of these keys that the bundle lacks.
            mobileNumber = bundle.getString("mobile");
            transactionId = bundle.getString("transactionId");
            otp = bundle.getString("otp");
        }
    }





    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onToast(String message) {
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void onChangePasswordResponse(Object response) {
        if (response != null) {
            // Any non-null response counts as success; a null response leaves the screen open with
            // no message.
            Toast.makeText(context, "Password change Successfully.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    /**
     * Each check shows its own toast but none returns early, so one tap can queue several
     * messages. For example, two empty fields raise both empty-field toasts, and the result still
     * rests on isPasswordValid for empty text.
     */
    private boolean isValidData() {

        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtConfirmPassword)))
            Toast.makeText(context, "" + getString(R.string.validation_msg_empty_confirm_password), Toast.LENGTH_SHORT).show();

        if (TextUtils.isEmpty(ViewUtils.getEditTextValue(edtPassword)))
            Toast.makeText(context, "" + getString(R.string.validation_msg_empty_password), Toast.LENGTH_SHORT).show();

        // Only this check and the mismatch check write into txtPasswordValidationMsg. When both
        // fail, the mismatch text overwrites this one, and the label keeps its last message.
        if (!ValidationUtils.isPasswordValid(ViewUtils.getEditTextValue(edtPassword))) {
            Toast.makeText(context, "" + getString(R.string.validation_msg_valid_password), Toast.LENGTH_LONG).show();
            txtPasswordValidationMsg.setText(getString(R.string.validation_msg_valid_password));
        }

        if (!ViewUtils.getEditTextValue(edtPassword).equals(ViewUtils.getEditTextValue(edtConfirmPassword))) {
            Toast.makeText(context, "" + getString(R.string.validation_msg_empty_mismatch), Toast.LENGTH_SHORT).show();
            txtPasswordValidationMsg.setText(getString(R.string.validation_msg_empty_mismatch));
        }

        // Both fields must pass isPasswordValid and match exactly through String.equals, which is
        // case-sensitive. The empty checks above only warn and add no condition of their own.
        return ValidationUtils.isPasswordValid(ViewUtils.getEditTextValue(edtConfirmPassword))
                && ValidationUtils.isPasswordValid(ViewUtils.getEditTextValue(edtPassword))
                && ViewUtils.getEditTextValue(edtPassword).equals(ViewUtils.getEditTextValue(edtConfirmPassword));
    }
}
