/*
 * Drives the screen where a user types a one-time code sent to their mobile number. It reads the
 * number and a transaction code from its arguments, sends the typed code to OtpPresenter for
 * validation, and lets the user ask for a new code up to a fixed count. The presenter runs each
 * network call and answers through the OtpMvpView callbacks. Those callbacks update the shared
 * transactionCode and otpAttempt fields and move on to the next screen through UserActivity. Views
 * must be bound before setUp, setListner and getBundleData run, and setUp needs the context that
 * onCreate stores.
 */
package com.talrolor.ayoblajar.ui.user.otpVerification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.user.UserActivity;
import com.talrolor.ayoblajar.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class OtpFragment extends BaseFragment implements OtpMvpView {
    @BindView(R.id.btn_register_detail)
    AppCompatButton btnRegisterDetail;

    @BindView(R.id.txt_otp_sent_msg)
    AppCompatTextView txtOtpSentMsg;
    @BindView(R.id.txt_mobile)
    AppCompatTextView txtMobile;

    @BindView(R.id.edt_otp)
    AppCompatEditText edtOtp;

    @BindView(R.id.btn_resend_otp)
    AppCompatTextView btnResendOtp;

    @BindView(R.id.txt_otp_attempt)
    AppCompatTextView txtOtpAttempt;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_edit_mobile)
    LinearLayout llEditMobile;
    @BindView(R.id.btn_change_mobile)
    AppCompatButton btnChangeMobile;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private Typeface rrTypeface;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context;
    private String transactionCode;

    private String mobileNumber;
    private boolean firstTime = true;

    /**
     * Callers pass the "mobile" and "transactionCode" entries that getBundleData reads; a bundle
     * without them leaves those fields null.
     */
    public static OtpFragment newInstance(Bundle bundle) {
        OtpFragment fragment = new OtpFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because setUp, the toasts and the error dialog use it, and onCreate runs
        // before onCreateView calls setUp.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_verification, container, false);
        // Binding comes first because setListner and getBundleData dereference the bound views.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        setListner();
        getBundleData();
        return view;
    }

    private void setListner() {
        // Goes back to the registration screen, passing the current number under the same "mobile"
        // key this fragment reads.
        llEditMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobileNumber);
                ((UserActivity) getBaseActivity()).showRegisterFragment(bundle);
            }
        });

        // Returning false lets the touch carry on to child views; the listener only dismisses the
        // keyboard.
        llMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                return false;
            }
        });
        btnRegisterDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Only a non-empty code is sent. The body pairs it with the number and the latest
                // transaction code, so a code typed after a resend is checked against the new
                // transaction.
                if (!ViewUtils.getEditTextValue(edtOtp).isEmpty()) {
                    OtpValidateBody otpValidateBody = new OtpValidateBody();
                    otpValidateBody.setDomain("default");
                    otpValidateBody.setMobile(mobileNumber);
                    otpValidateBody.setOtp(ViewUtils.getEditTextValue(edtOtp));
                    otpValidateBody.setTransactionCode(transactionCode);
                    otpPresenter.getOtpValidate(otpValidateBody);
                } else {
                    Toast.makeText(context, " Please enter otp ", Toast.LENGTH_SHORT).show();
                }


            }
        });

        //resend otp

        btnResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing the field fires afterTextChanged with empty text, which does nothing,
                // so no validation starts here.
                edtOtp.setText("");
                hideKeyboard();
                // otpAttempt starts at 1 and rises only when a resend succeeds. For example, at 1
                // a request is sent and onOtpRequest sets it to 2. At 2 another request sets it to
                // 3, and onOtpRequest then hides this button.
                if (otpAttempt < 3) {
                    otpPresenter.getOtpRequest(mobileNumber, "registration");

                    btnResendOtp.setVisibility(View.VISIBLE);
                } else {

                    Toast.makeText(context, " You have attempt max limit of OTP. ", Toast.LENGTH_SHORT).show();
                    btnResendOtp.setVisibility(View.GONE);
                    txtOtpAttempt.setText("3 dari 3 Percobaan");
                }
            }
        });

        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {

                    // Validation starts by itself once exactly four characters are present; other
                    // lengths wait for the button.
                    if (editable.length() == 4) {
                        hideKeyboard();
                        if (!ViewUtils.getEditTextValue(edtOtp).isEmpty()) {
                            OtpValidateBody otpValidateBody = new OtpValidateBody();
                            otpValidateBody.setDomain("default");
                            otpValidateBody.setMobile(mobileNumber);
                            otpValidateBody.setOtp(ViewUtils.getEditTextValue(edtOtp));
                            otpValidateBody.setTransactionCode(transactionCode);
                            otpPresenter.getOtpValidate(otpValidateBody);
                        } else {
                            Toast.makeText(context, " Please enter otp ", Toast.LENGTH_SHORT).show();
                        }

                    }

                }

            }
        });
    }

    /**
     * Created and attached in setUp, which onCreateView runs before any listener can fire.
     */
    OtpPresenter<OtpMvpView> otpPresenter = null;

    /**
     * Each key is optional; a missing "mobile" leaves mobileNumber null and txtMobile unchanged.
     */
    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("transactionCode")) {
                transactionCode = bundle.getString("transactionCode");

            }
            if (bundle.containsKey("mobile")) {

                mobileNumber = bundle.getString("mobile");
                txtMobile.setText(mobileNumber);
            }

        }
    }

    @Override
    protected void setUp(View view) {
        rrTypeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        // Builds the data layer and presenter for this fragment. Attaching makes the presenter
        // call startSyncService, which is empty here.
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        otpPresenter = new OtpPresenter<>(getDataManager(), getCompositeDisposable(), getBaseRepository());
        otpPresenter.onAttach(this);
    }

    @Override
    public void startSyncService() {

    }

    @Override
    public void onToast(String responseMsg) {
        if (!TextUtils.isEmpty(responseMsg)) {
            Toast.makeText(context, "" + responseMsg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Counts codes for this screen against a limit of 3, starting at 1; the resend listener and
     * onOtpRequest both read it.
     */
    int otpAttempt = 1;

    @Override
    public void onOtpRequest(OtpResponse otpResponse) {
        // A response without data leaves the transaction code and count unchanged, so the earlier
        // code remains the one validated.
        if (otpResponse != null) {
            if (otpResponse.getData() != null) {
                transactionCode = otpResponse.getData().getTransactionCode();
                otpAttempt = otpAttempt + 1;
                txtOtpAttempt.setText(otpAttempt + " dari 3 Percobaan");
                // At the third attempt the resend button is hidden, so the limit is applied here
                // as well as in the click listener.
                if (otpAttempt == 3) {
                    btnResendOtp.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onOtpValidateResponse(OtpValidateResponse otpValidateResponse) {
        // A null response, missing data and getValid() being false all lead to the error dialog.
        if (otpValidateResponse != null && otpValidateResponse.getData() != null
                && otpValidateResponse.getData().getValid()) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobileNumber);
            // The next screen gets the same number and transaction code that were just validated.
            bundle.putString("transactionCode", transactionCode);
            ((UserActivity) getBaseActivity()).showRegisterDetailFragment(bundle);
            Toast.makeText(context, " " + otpValidateResponse.getData().getValidationRespose(), Toast.LENGTH_SHORT).show();
        } else {


            // After OK the field is cleared for another try, and that clearing does not start a
            // validation.
            new AlertDialog.Builder(context)


                    .setTitle("OTP SALAH")


                    .setMessage("Kamu salah memasukkan OTP \nCoba lagi")

                    .setPositiveButton

                            ("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // edtOtp is null once the views are unbound, so the dialog
                                    // checks it before clearing.
                                    if (edtOtp != null) {
                                        edtOtp.setText("");

                                    }
                                    dialog.dismiss();
                                }
                            }).show();


        }
    }

    @Override
    public void openMainActivity() {
        ((UserActivity) getBaseActivity()).goToMainActivity(null);
    }

    @Override
    public void showOtpFragment() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The null check covers presenter callbacks that arrive after the views were unbound.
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
}
