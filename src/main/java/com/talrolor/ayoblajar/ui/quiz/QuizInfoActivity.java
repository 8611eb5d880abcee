/*
 * Shows a quiz's banner and math-formatted description, then starts the quiz when its button is
 * pressed. A press builds a CreateExamReq and hands it to QuizInfoPresenter; the presenter answers
 * through onCreatedExamResponse, which opens TestActivity with the response and closes this
 * screen. The activity also serves as the presenter's view, supplying loading, toast and
 * bottom-sheet dialog callbacks. One CompositeDisposable is shared with the presenter and the
 * activity's own subscription check, and it is cleared in onDestroy.
 */
package com.talrolor.ayoblajar.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.FinishExam.ExamInfo;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Content;
import com.talrolor.ayoblajar.data.network.model.collection.PriceList;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.RequestBody;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Student;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.collection.TermsSpinnerAdapter;
import com.talrolor.ayoblajar.ui.test.TestActivity;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QuizInfoActivity extends AppCompatActivity implements QuizInfoMvpView {
    public static final String TAG = "QuizInfoActivity";

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    @BindView(R.id.img_banner)
    ShapeableImageView imgBanner;

    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;

    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txt_discription)
    MathView webViewDescription;

    @BindView(R.id.btn_quiz)
    AppCompatButton btnQuiz;

    /**
     * Created and attached in init, so it is null until onCreate has run.
     */
    QuizInfoPresenter<QuizInfoMvpView> quizInfoPresenter = null;

    private String packageId;
    private String testId;
    private String userProfileId;
    private String userMongoId;
    private String desscription;
    private Integer duration;
    private Integer durationUnit;
    private Boolean termValidity;
    private String domain;
    private String imageUrl = "";
    private Context context = null;
    private TermsSpinnerAdapter termSpineerAdapter;
    private List<PriceList> selectedPriceList;
    /**
     * Holds the last create-exam response that carried a session id, just before it is passed on
     * to TestActivity.
     */
    private CreateExamResponse newCreateExamResponse;

    public DataManager dataManager = null;
    /**
     * This container is shared with the presenter, so clearing it disposes the presenter's
     * requests and this activity's own requests together.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_info);
        init();
        inListner();
    }

    @Override
    protected void onDestroy() {
        // The container is only assigned in init, so the guard covers a destroy that happens
        // before init has completed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCreateOnDemindQuiz();
            }
        });
    }

    /**
     * Builds the on-demand exam request from userMongoId (from preferences) and testId (from
     * extras), with fixed values for course "QUIZ", domain "default" and listing type "On-Demand".
     */
    private void callCreateOnDemindQuiz() {
        Student student = new Student();
        student.setUserId(userMongoId);

        ExamInfo examInfo = new ExamInfo();
        examInfo.setTestId(testId);
        examInfo.setCourseId("QUIZ");

        RequestBody requestBody = new RequestBody();
        requestBody.setDomain("default");
        requestBody.setListingType("On-Demand");
        requestBody.setStudent(student);
        requestBody.setExamInfo(examInfo);

        CreateExamReq createExamReq = new CreateExamReq();
        createExamReq.setActionCode("ACTION_CREATEONDEMAND_EXAM");
        createExamReq.setRequestBody(requestBody);
        // The outcome comes back asynchronously through onCreatedExamResponse and is not returned
        // here.
        quizInfoPresenter.createOnDemindTest(createExamReq);
    }

    private void init() {
        ButterKnife.bind(QuizInfoActivity.this);
        this.context = QuizInfoActivity.this;
        dataManager = new AppDataManager(QuizInfoActivity.this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();

        // Runs before the presenter is created, so it takes effect ahead of any request made
        // through it.
        dataManager.setBaseUrl();

        quizInfoPresenter = new QuizInfoPresenter<>(dataManager, compositeDisposable, baseRepository);
        // Attaching must come before any presenter call, because the presenter's callbacks use the
        // attached view.
        quizInfoPresenter.onAttach(QuizInfoActivity.this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            this.packageId = getIntent().getExtras().getString("packageId");
            this.testId = getIntent().getExtras().getString("testId");
            // The extra key is "imagUrl", so the sender must use that exact key or the banner URL
            // arrives as null.
            this.imageUrl = getIntent().getExtras().getString("imagUrl");
            getIntent().getExtras().clear();
        }
        txtToolbarTitle.setText("Kuis AyoBlajar");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        // A null or empty URL skips the banner entirely, leaving the image view as the layout
        // defines it.
        if (imageUrl != null && (!imageUrl.isEmpty())) {
            // getDimension returns the resource converted to pixels as a float, which is the unit
            // the shape builder expects for corner size.
            float radius = context.getResources().getDimension(R.dimen.banner_corner_radius);
            imgBanner.setShapeAppearanceModel(imgBanner.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, radius)
                    .build());
            Picasso.with(context).load(imageUrl).into(imgBanner);
        }
        // The description is read directly from the intent, outside the null-checked block, and is
        // null if the sender did not set it.
        desscription = getIntent().getStringExtra("description");
        MyUtil.setMathViewSetting(webViewDescription, desscription);


    }

    @Override
    public void onToast(String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to Toast.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFindQuizeResponse(CertificateTestResponse certificateTestResponse) {
        // TestActivity opens only when the content list has at least one entry, and only the first
        // entry's id is used.
        if (certificateTestResponse != null && certificateTestResponse.getData() != null
                && certificateTestResponse.getData().getContent() != null
                && certificateTestResponse.getData().getContent().size() > 0) {

            Intent i = new Intent(context, TestActivity.class);
            i.putExtra("certificateTestId", ((Content) certificateTestResponse.getData().getContent().get(0)).getId());
            i.putExtra("TestType", "On-Demand");
            i.putExtra("level", 0);
            startActivity(i);
        }
    }

    @Override
    public void onCreatedExamResponse(CreateExamResponse createExamResponse) {
        // A response without a session id does nothing, so the user stays on this screen with no
        // message.
        if (createExamResponse != null && createExamResponse.getData() != null && createExamResponse.getData().getSessionId() != null) {
            this.newCreateExamResponse = createExamResponse;

            Bundle bundle = new Bundle();
            // The response travels as a Serializable inside a nested Bundle, so TestActivity must
            // read the "bundle" extra first and then "quizExamResponse" from it.
            bundle.putSerializable("quizExamResponse", this.newCreateExamResponse);

            Intent i = new Intent(context, TestActivity.class);
            // The id sent here is the testId from this screen's extras, not an id taken from the
            // response.
            i.putExtra("certificateTestId", testId);
            i.putExtra("TestType", "On-Demand");
            i.putExtra("isQuiz", true);
            i.putExtra("level", 0);
            i.putExtra("bundle", bundle);
            startActivity(i);
            // Finishing here means leaving TestActivity does not come back to this info screen.
            QuizInfoActivity.this.finish();
        }
    }

    /**
     * Shows loading during the check, and both the success and error paths only hide it again.
     */
    public void checkBuySubscriptionRequest(CheckBuySubscriptionRequest request) {
        showLoading();
        compositeDisposable.add(baseRepository.checkBuySubscriptionRequest(request, dataManager).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CheckBuySubscriptionResponse>() {
                               @Override
                               public void success(CheckBuySubscriptionResponse response) {
                                   hideLoading();

                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError err) {
                                hideLoading();
                            }
                        }));
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void showLoading() {
        // A null check is needed because progressBar is null before binding and after the bindings
        // are cleared.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDialog(String message) {

        // The bottom sheet can be closed with back, by touching outside it, or with the cancel
        // button.
        final BottomSheetDialog alertDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        alertDialog.setContentView(R.layout.dialog_explore_package);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);


        // The lookups succeed only after setContentView, since they search the
        // dialog_explore_package layout.
        TextView txtMessage = (TextView) alertDialog.findViewById(R.id.txt_message);
        txtMessage.setText("Kamu sudah mengerjakan kuis ini");

        AppCompatButton buttonCancel = (AppCompatButton) alertDialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();


    }
}
