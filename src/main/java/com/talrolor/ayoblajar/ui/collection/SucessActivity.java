/*
 * Shows the outcome of a payment for one order. onCreate binds the views, loads fixed HTML
 * instructions into collapsible web views, reads the order id from the launching intent and
 * fetches that order's details on a background scheduler. The detail handler fills in the amount,
 * method label, icon and reference number. It picks the visible instruction panel from the
 * payment-mode string and starts a countdown over the order's validity hours. The request
 * container and the timer are shared state that onDestroy releases, and the progress bar's
 * visibility doubles as a busy flag that gates the order-summary dialog.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.RequestBody;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.Data;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SucessActivity extends BaseActivity {
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.txt_order_detail)
    AppCompatTextView txtOrderDetail;
    @BindView(R.id.ll_payment_information)
    LinearLayout llPaymentInformation;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_second)
    AppCompatTextView txtSecond;
    @BindView(R.id.txt_minute)
    AppCompatTextView txtMinute;
    @BindView(R.id.txt_hour)
    AppCompatTextView txtHour;
    @BindView(R.id.ll_timer)
    LinearLayout llTimer;
    @BindView(R.id.copy_order_number)
    AppCompatTextView copyOrderNumber;
    @BindView(R.id.copy_amount)
    AppCompatTextView copyAmount;
    @BindView(R.id.txt_amount)
    AppCompatTextView txtAmount;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.txt_user_email_id)
    AppCompatTextView txtUserEmailId;
    @BindView(R.id.txt_payment_option)
    AppCompatTextView txtPaymentMethod;
    @BindView(R.id.ll_gopay_title)
    LinearLayout llGopayTitle;
    @BindView(R.id.ll_gopay)
    LinearLayout llGopay;
    @BindView(R.id.webview_gopay)
    WebView webviewGopay;
    @BindView(R.id.ll_alfamart_title)
    LinearLayout llAlfamartTitle;
    @BindView(R.id.ll_alfamart)
    LinearLayout llAlfamart;
    @BindView(R.id.ll_permata_title)
    LinearLayout llPermataTitle;
    @BindView(R.id.ll_permata)
    LinearLayout llPermata;
    @BindView(R.id.ll_mandiri_title)
    LinearLayout llmandiriTitle;
    @BindView(R.id.ll_mandiri_title1)
    LinearLayout llmandiriTitle1;
    @BindView(R.id.ll_mandiri)
    LinearLayout llMandiri;
    @BindView(R.id.ll_bni_title_1)
    LinearLayout llBNITitle1;
    @BindView(R.id.ll_bni_title_2)
    LinearLayout llBNITitle2;
    @BindView(R.id.ll_bni_title_3)
    LinearLayout llBNITitle3;
    @BindView(R.id.ll_BNI)
    LinearLayout llBNI;
    @BindView(R.id.ll_bca1_title)
    LinearLayout llbca1Title;
    @BindView(R.id.ll_bca2_title)
    LinearLayout llbca2Title;
    @BindView(R.id.ll_bca3_title)
    LinearLayout llbca3Title;
    @BindView(R.id.ll_bca)
    LinearLayout llBca;
    @BindView(R.id.webview_alfamart)
    WebView webviewAlfamart;
    @BindView(R.id.webview_permata)
    WebView webviewPermata;
    @BindView(R.id.webview_mandiri)
    WebView webviewMandiri;
    @BindView(R.id.webview_mandiri1)
    WebView webviewMandiri1;
    @BindView(R.id.webview_bni_1)
    WebView webviewBni1;
    @BindView(R.id.webview_bni_2)
    WebView webviewBni2;
    @BindView(R.id.webview_bni_3)
    WebView webviewBni3;
    @BindView(R.id.webview_bca1)
    WebView webviewBca1;
    @BindView(R.id.webview_bca2)
    WebView webviewBca2;
    @BindView(R.id.webview_bca3)
    WebView webviewBca3;
    @BindView(R.id.txt_order_number)
    AppCompatTextView txtOrderNumber;
    @BindView(R.id.lbl_order_number)
    AppCompatTextView lblOrderNumber;
    @BindView(R.id.img_payment_method_icon)
    AppCompatImageView imgPaymentMethodIcon;
    @BindView(R.id.ll_payment_by_credit_or_cash)
    LinearLayout llPaymentByCreditOrCash;
    @BindView(R.id.txt_bill_key)
    AppCompatTextView txtBillKey;
    @BindView(R.id.ll_bill_key)
    LinearLayout llBillKey;
    @BindView(R.id.copy_bill_key)
    AppCompatTextView copyBillKey;
    /**
     * Last order detail received. It is handed to the summary dialog, so it stays null until a
     * detail request succeeds with non-null data.
     */
    private Data paymentContentResponse;
    /**
     * Countdown created only when the order reports positive validity hours, and cancelled in
     * onDestroy.
     */
    private CountDownTimer cTimer;
    /**
     * Order id from the intent extras, sent as the key of the order-detail request.
     */
    private String orderId;
    private String statusCode;
    private String transactionStatus;
    /**
     * Read from shared preferences in setUp, with an empty string when nothing is stored, so the
     * text view is blank rather than showing null.
     */
    private String userEmail;
    /**
     * These three are created in setUp. onDestroy calls dispose on compositeDisposable, so setUp
     * must have run before the activity is destroyed.
     */
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Assigned to this activity in setUp. Listeners, toasts and icon lookups read it, so none of
     * them may run before setUp.
     */
    private Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_activity);
        // Binding must come before setUp because setUp writes to bound views such as the toolbar
        // title and the web views.
        ButterKnife.bind(this);
        setUp();
        // setBundleExtra starts the network request, which uses dataManager, baseRepository and
        // compositeDisposable, so it must follow setUp.
        setBundleExtra();
        setListner();
    }

    /**
     * Creates the data-access objects, sets fixed texts and loads every instruction web view once,
     * before any request is made.
     */
    @Override
    public void setUp() {
        context = SucessActivity.this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Called here so it happens before setBundleExtra issues the first request.
        dataManager.setBaseUrl();
        txtToolbarTitle.setText("Pembayaran");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        txtUserEmailId.setText(userEmail);

        // Nested scrolling is turned off so these web views, which sit inside the
        // NestedScrollView, do not claim its scroll gestures. The HTML comes from string resources
        // and is loaded with a null base URL, which the platform treats as about:blank. Each
        // following pair repeats the same two steps for another panel.
        webviewGopay.setNestedScrollingEnabled(false);
        webviewGopay.loadDataWithBaseURL(null, context.getResources().getString(R.string.goPay_payment_information), "text/html", "utf-8", null);

        webviewAlfamart.setNestedScrollingEnabled(false);
        webviewAlfamart.loadDataWithBaseURL(null, context.getResources().getString(R.string.alfamart_payment_information), "text/html", "utf-8", null);

        webviewPermata.setNestedScrollingEnabled(false);
        webviewPermata.loadDataWithBaseURL(null, context.getResources().getString(R.string.permata_payment_information), "text/html", "utf-8", null);

        webviewMandiri.setNestedScrollingEnabled(false);
        webviewMandiri.loadDataWithBaseURL(null, context.getResources().getString(R.string.mandiri_1_payment_information), "text/html", "utf-8", null);

        webviewMandiri1.setNestedScrollingEnabled(false);
        webviewMandiri1.loadDataWithBaseURL(null, context.getResources().getString(R.string.mandiri_2_payment_information), "text/html", "utf-8", null);

        webviewBni1.setNestedScrollingEnabled(false);
        webviewBni1.loadDataWithBaseURL(null, context.getResources().getString(R.string.bni_1_payment_information), "text/html", "utf-8", null);

        webviewBni2.setNestedScrollingEnabled(false);
        webviewBni2.loadDataWithBaseURL(null, context.getResources().getString(R.string.bni_2_payment_information), "text/html", "utf-8", null);

        webviewBni3.setNestedScrollingEnabled(false);
        webviewBni3.loadDataWithBaseURL(null, context.getResources().getString(R.string.bni_3_payment_information), "text/html", "utf-8", null);

        webviewBca1.setNestedScrollingEnabled(false);
        webviewBca1.loadDataWithBaseURL(null, context.getResources().getString(R.string.bca_1_payment_information), "text/html", "utf-8", null);

        webviewBca2.setNestedScrollingEnabled(false);
        webviewBca2.loadDataWithBaseURL(null, context.getResources().getString(R.string.bca_2_payment_information), "text/html", "utf-8", null);

        webviewBca3.setNestedScrollingEnabled(false);
        webviewBca3.loadDataWithBaseURL(null, context.getResources().getString(R.string.bca_3_payment_information), "text/html", "utf-8", null);

    }

    /**
     * Attaches every click handler: a gated summary dialog, home navigation, three
     * copy-to-clipboard buttons and one expand/collapse toggle per instruction header.
     */
    private void setListner() {

        txtOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress bar is VISIBLE while a request is in flight, so the dialog opens
                // only when no load is showing. If the request failed, paymentContentResponse may
                // still be null when it is passed in.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    SubscriptionSummaryFragment orderSucessFragment = SubscriptionSummaryFragment.newInstance(paymentContentResponse);
                    orderSucessFragment.show(getSupportFragmentManager(), orderSucessFragment.getTag());
                    // The callback is registered after show and its body is empty, so values the
                    // dialog reports back have no effect here.
                    orderSucessFragment.setIClickListener(new SubscriptionSummaryFragment.CustomInterface() {
                        @Override
                        public void callbackMethod(String name, String type, String s) {

                        }
                    });
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, HomePageActivity.class);
                // CLEAR_TOP finishes the activities above an existing HomePageActivity in the
                // task, this one included, and delivers the intent to it. If no instance exists, a
                // new one starts.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        copyAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the view currently shows. After onDetailPaymentResponse that is,
                // for example, "Rp 150000" with the prefix included, not the bare number.
                clipboard.setText(txtAmount.getText());
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

            }
        });

        copyOrderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the visible reference number, whose source depends on the payment mode
                // chosen in onDetailPaymentResponse.
                clipboard.setText(txtOrderNumber.getText());
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

            }
        });
        copyBillKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The bill key row is made visible only for the "mandiri" mode, and otherwise this
                // copies whatever text the layout holds.
                clipboard.setText(txtBillKey.getText());
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

            }
        });

        llAlfamartTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between VISIBLE and GONE. GONE, not INVISIBLE, makes the collapsed section
                // take no space, and any state other than VISIBLE, including INVISIBLE, expands
                // it.
                if (webviewAlfamart.getVisibility() == View.VISIBLE) {
                    webviewAlfamart.setVisibility(View.GONE);
                } else {
                    webviewAlfamart.setVisibility(View.VISIBLE);

                }
            }
        });

        // The remaining headers repeat this toggle, each tied to its own web view. A new mode
        // needs both a header and a web view paired the same way.
        llGopayTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewGopay.getVisibility() == View.VISIBLE) {
                    webviewGopay.setVisibility(View.GONE);
                } else {
                    webviewGopay.setVisibility(View.VISIBLE);

                }
            }
        });

        llPermataTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewPermata.getVisibility() == View.VISIBLE) {
                    webviewPermata.setVisibility(View.GONE);
                } else {
                    webviewPermata.setVisibility(View.VISIBLE);

                }
            }
        });

        llmandiriTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewMandiri.getVisibility() == View.VISIBLE) {
                    webviewMandiri.setVisibility(View.GONE);
                } else {
                    webviewMandiri.setVisibility(View.VISIBLE);

                }
            }
        });

        llmandiriTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewMandiri1.getVisibility() == View.VISIBLE) {
                    webviewMandiri1.setVisibility(View.GONE);
                } else {
                    webviewMandiri1.setVisibility(View.VISIBLE);

                }
            }
        });

        llBNITitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewBni1.getVisibility() == View.VISIBLE) {
                    webviewBni1.setVisibility(View.GONE);
                } else {
                    webviewBni1.setVisibility(View.VISIBLE);

                }
            }
        });

        llBNITitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewBni2.getVisibility() == View.VISIBLE) {
                    webviewBni2.setVisibility(View.GONE);
                } else {
                    webviewBni2.setVisibility(View.VISIBLE);

                }
            }
        });

        llBNITitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewBni3.getVisibility() == View.VISIBLE) {
                    webviewBni3.setVisibility(View.GONE);
                } else {
                    webviewBni3.setVisibility(View.VISIBLE);

                }
            }
        });

        llbca1Title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewBca1.getVisibility() == View.VISIBLE) {
                    webviewBca1.setVisibility(View.GONE);
                } else {
                    webviewBca1.setVisibility(View.VISIBLE);

                }
            }
        });

        llbca2Title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewBca2.getVisibility() == View.VISIBLE) {
                    webviewBca2.setVisibility(View.GONE);
                } else {
                    webviewBca2.setVisibility(View.VISIBLE);

                }
            }
        });

        llbca3Title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webviewBca3.getVisibility() == View.VISIBLE) {
                    webviewBca3.setVisibility(View.GONE);
                } else {
                    webviewBca3.setVisibility(View.VISIBLE);

                }
            }
        });


    }

    private void setBundleExtra() {
        // With no extras nothing is requested, and the screen keeps its layout defaults with the
        // loader hidden.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // getString returns null for a missing key, so orderId can be null and is passed on as
            // is.
            orderId = bundle.getString("orderId");
            statusCode = bundle.getString("statusCode");
            transactionStatus = bundle.getString("transactionStatus");
            RequestBody referenceIdObject = new RequestBody();
            referenceIdObject.setReferenceId(orderId);
            CreatePaymentRequest createPaymentRequest = new CreatePaymentRequest();
            createPaymentRequest.setRequestBody(referenceIdObject);
            createPaymentRequest.setActionCode("ACTION_FILTER_PAYMENT");
            // Only the order id goes to the server. Everything on screen is then driven by the
            // detail response.
            getOrderDetailById(orderId);

        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread so the
     * handlers can touch views. A status code of -101 is handled as an error whose message is
     * toasted, and any other code goes to onCreatePaymentResponse. Adding the subscription to
     * compositeDisposable lets onDestroy stop delivery once the screen is gone.
     */
    public void getOrderPaymentDetail(CreatePaymentRequest referenceIdObject) {

        showLoading();
        this.compositeDisposable.add(this.baseRepository.getOrderPaymentDetail(referenceIdObject, dataManager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<CreatePaymentResponse>() {
            @Override
            public void success(CreatePaymentResponse registrationResponse) {
                hideLoading();
                if (registrationResponse.getStatusCode() == -101) {
                    onToast(registrationResponse.getMessage().toString());
                } else {
                    onCreatePaymentResponse(registrationResponse);
                }
            }
        }, new RestErrorConsumer() {
            @Override
            public void error(RestError restError) {
                hideLoading();
                // Both branches hide the loader first, so the summary-dialog gate in setListner
                // opens again even after a failure.
                onToast(restError.getError().getMessage());

            }
        }));
    }


    /**
     * Uses the same threading and disposal as getOrderPaymentDetail, but on success the body
     * always goes to onDetailPaymentResponse with no status-code check.
     */
    public void getOrderDetailById(String referenceIdObject) {

        showLoading();
        this.compositeDisposable.add(this.baseRepository.getOrderDetailByOrderId(referenceIdObject, dataManager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<Data>() {
            @Override
            public void success(Data registrationResponse) {
                hideLoading();
                onDetailPaymentResponse(registrationResponse);
            }
        }, new RestErrorConsumer() {
            @Override
            public void error(RestError restError) {
                hideLoading();
                onToast(restError.getError().getMessage());

            }
        }));
    }

    /**
     * Renders one order's detail. Null data leaves the screen untouched. The amount, view
     * switching, timer, panels and reference number are set only when transaction info carries a
     * gross amount, while the method label, icon and event logging are handled regardless.
     */
    private void onDetailPaymentResponse(Data data) {

        if (data != null) {
            paymentContentResponse = data;
            if (data.getTransactionInfo() != null && data.getTransactionInfo().getGrossAmount() != null) {
                // For example, a gross amount of "150000" shows as "Rp 150000", formatted as
                // received with no digit grouping.
                txtAmount.setText(String.format("Rp %s", data.getTransactionInfo().getGrossAmount()));

                // A denied card order shows the scroll area, and every other case first shows the
                // credit/cash block. The mode check below switches any non-card mode back to the
                // scroll area. The net result is the scroll area for non-card modes and for denied
                // card orders, and the credit/cash block for other card orders or a null mode.
                if (data.getStatus() != null && data.getStatus().equalsIgnoreCase("Denied") && data.getPaymentMode() != null && data.getPaymentMode().equalsIgnoreCase("Credit Card")) {
                    nsv.setVisibility(View.VISIBLE);
                    llPaymentByCreditOrCash.setVisibility(View.GONE);
                } else {
                    nsv.setVisibility(View.GONE);
                    llPaymentByCreditOrCash.setVisibility(View.VISIBLE);
                }
                // Without a validity value, hours stays 0 and the timer row is hidden. parseInt
                // throws NumberFormatException for a non-integer string such as "2.5".
                int hours = 0;
                if (data.getTransactionValidityInHours() != null) {
                    hours = Integer.parseInt(data.getTransactionValidityInHours());
                }
                if (hours > 0) {
                    // Counts down the remaining payment validity, ticking every second
                    cTimer = new CountDownTimer(hours * 60 * 60 * 1000, 1000) {
                        // Worked example with 7,265,000 ms left: 7265 whole seconds give seconds =
                        // 7265 % 60 = 5, minutes = 121 % 60 = 1, and hours = 2.
                        public void onTick(long millisUntilFinished) {
                            int seconds = (int) (millisUntilFinished / 1000) % 60;
                            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                            // This local hours hides the outer one and holds all whole hours
                            // remaining.
                            int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
                            System.out.println("Sec " + seconds + " minutes " + minutes + " hours " + hours);
                            // Values are shown without zero padding, so five seconds reads "5",
                            // not "05".
                            txtHour.setText(hours + "");
                            txtMinute.setText(minutes + "");
                            txtSecond.setText(seconds + "");
                        }

                        public void onFinish() {
                            // At zero the fields are cleared rather than left at 0, and the timer
                            // row itself stays visible.
                            txtHour.setText("");
                            txtMinute.setText("");
                            txtSecond.setText("");
                        }
                    }.start();
                } else {
                    llTimer.setVisibility(View.GONE);
                }
                // Modes are compared case-insensitively. A mode matching none of these branches
                // sets no reference number and no panel here.
                if (data.getPaymentMode() != null) {
                    if (!data.getPaymentMode().equalsIgnoreCase("Credit Card")) {
                        nsv.setVisibility(View.VISIBLE);
                        llPaymentByCreditOrCash.setVisibility(View.GONE);
                    }
                    if (data.getPaymentMode().equalsIgnoreCase("bni")) {
                        // Requires getVaNumbers() to hold at least one entry, and only the first
                        // entry's number is shown.
                        txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getVaNumbers().get(0).getVaNumber());
                        lblOrderNumber.setText("Tidak. Akun Virtual");
                        // Arguments run permata, alfamart, mandiri, bni, gopay, bca, so the single
                        // VISIBLE in fourth place shows the bni panel.
                        setVisibilityOfPaymentMethod(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    } else if (data.getPaymentMode().equalsIgnoreCase("mandiri")) {
                        // This mode shows two values: the biller code in the main field and a bill
                        // key in its own row. It is the only branch that makes llBillKey visible.
                        txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getBillerCode());
                        lblOrderNumber.setText("Kode Perusahaan");
                        llBillKey.setVisibility(View.VISIBLE);
                        txtBillKey.setText(paymentContentResponse.getTransactionInfo().getBillKey());
                        setVisibilityOfPaymentMethod(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    } else if (data.getPaymentMode().equalsIgnoreCase("alfamart")) {
                        txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getPaymentCode());
                        lblOrderNumber.setText("Kode pembayaran");
                        setVisibilityOfPaymentMethod(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);

                    } else if (data.getPaymentMode().equalsIgnoreCase("Bank Permata")) {
                        txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getPermataVaNumber());
                        lblOrderNumber.setText("Nomor rekening");
                        setVisibilityOfPaymentMethod(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

                    } else if (data.getPaymentMode().equalsIgnoreCase("bca")) {
                        // Same first-entry precondition on getVaNumbers() as the "bni" branch.
                        txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getVaNumbers().get(0).getVaNumber());
                        lblOrderNumber.setText("Nomor rekening");
                        setVisibilityOfPaymentMethod(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);

                    } else if (data.getPaymentMode().equalsIgnoreCase("gopay")) {
                        txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getVaNumbers().get(0).getVaNumber());
                        lblOrderNumber.setText("Nomor rekening");
                        setVisibilityOfPaymentMethod(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                    } else if (data.getPaymentMode().equalsIgnoreCase("Credit Card")) {
                        // Card payments hide the instruction block and all six panels, and show
                        // the order number instead of a payment reference.
                        txtOrderNumber.setText(paymentContentResponse.getOrderNumber());
                        lblOrderNumber.setText("Nomor rekening");
                        llPaymentInformation.setVisibility(View.GONE);
                        setVisibilityOfPaymentMethod(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    }

                }
                // Runs after the mode switch, so whenever VA numbers exist, their first entry
                // replaces the reference number set above, whatever the mode.
                if (paymentContentResponse.getTransactionInfo().getVaNumbers() != null && paymentContentResponse.getTransactionInfo().getVaNumbers().size() > 0) {
                    txtOrderNumber.setText(paymentContentResponse.getTransactionInfo().getVaNumbers().get(0).getVaNumber());
                }

            }
            if (data.getItems() != null && data.getItems().size() > 0) {
                String itemNames = "";
                for (int i = 0; i < data.getItems().size(); i++) {

                    itemNames = itemNames + " , " + data.getItems().get(i).getName();
                }
            }

            // An empty mode is skipped, so the label keeps its layout text. A mode with no
            // matching branch keeps the current icon, which is set as the view's background rather
            // than its image source.
            if (data.getPaymentMode() != null && !data.getPaymentMode().isEmpty()) {
                txtPaymentMethod.setText(data.getPaymentMode());
                if(data.getPaymentMode().equalsIgnoreCase("bni")){
                    imgPaymentMethodIcon.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bni));
                }else if(data.getPaymentMode().equalsIgnoreCase("mandiri")){
                    imgPaymentMethodIcon.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mandiri));
                }else if(data.getPaymentMode().equalsIgnoreCase("alfamart")){
                    imgPaymentMethodIcon.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alfamart));
                }else if(data.getPaymentMode().equalsIgnoreCase("Bank Permata")){
                    imgPaymentMethodIcon.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_permata));
                }else if(data.getPaymentMode().equalsIgnoreCase("bca")){
                    imgPaymentMethodIcon.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.icon_bca));
                }else if(data.getPaymentMode().equalsIgnoreCase("gopay")){
                    imgPaymentMethodIcon.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gopay));
                }
            }
            // Requires a non-null status code whenever transaction info exists. The string must
            // equal exactly "200" for the "Payment" event to be logged, so "201" logs nothing.
            if (data.getTransactionInfo() != null && data.getTransactionInfo().getStatusCode().equals("200")) {
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
                dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
                logger.logEvent("Payment");
            }
        }
    }

    /**
     * Sets all six panels in one call so no panel from a previous mode stays visible. Callers pass
     * View.VISIBLE or View.GONE in this fixed parameter order.
     */
    private void setVisibilityOfPaymentMethod(int permata, int alfamart, int mandiri, int bni, int gopay, int bca) {
        llPermata.setVisibility(permata);
        llAlfamart.setVisibility(alfamart);
        llMandiri.setVisibility(mandiri);
        llBNI.setVisibility(bni);
        llGopay.setVisibility(gopay);
        llBca.setVisibility(bca);
    }


    /**
     * Nothing is shown unless the data has a non-null reference id. The amount is currency code
     * plus amount, so "IDR" and 150000 give "IDR 150000", and the payment type replaces the label
     * only when it is non-empty.
     */
    private void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse) {

        if (createPaymentResponse != null && createPaymentResponse.getData() != null && createPaymentResponse.getData().getReferenceId() != null) {
            txtAmount.setText(createPaymentResponse.getData().getCurrencyCode() + " " + createPaymentResponse.getData().getAmount());
            if (createPaymentResponse.getData().getPayment_type() != null && !createPaymentResponse.getData().getPayment_type().isEmpty()) {
                txtPaymentMethod.setText(createPaymentResponse.getData().getPayment_type());
            }
        }
    }

    private void onToast(String message) {
        // Concatenating with "" turns a null message into the text "null" before it reaches the
        // toast.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before ButterKnife has bound the view.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    void cancelTimer() {
        // cTimer is null when the order reported no positive validity.
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to views after destruction, and dispose stops
        // pending requests from delivering to their handlers.
        cancelTimer();
        compositeDisposable.dispose();
    }

    @Override
    public void onBackPressed() {
        // By default, super finishes this activity, and the explicit intent then brings the home
        // screen forward with CLEAR_TOP, the same route as the toolbar back icon.
        super.onBackPressed();
        Intent i = new Intent(context, HomePageActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
