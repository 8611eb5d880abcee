/*
 * Runs one test session on screen, from creating the exam on the server to handing in the answers.
 * setUp reads the intent extras and stored preferences and picks a create request by test type:
 * Certification, On-Demand (or a quiz whose exam arrives ready-made in the intent), or inline for
 * every other type. The presenter answers through onCreatedExamResponse, which stores sessionId
 * and duration and fills the numbered question strip; btnStartEvent then sends a "start" request
 * and starts the countdown. Each move to another question first reports the answers shown for
 * oldQuestionNumber, and submitOnResponse draws the returned question. Ending by button, back key
 * or timer goes through finishExamApi.
 */
package com.talrolor.ayoblajar.ui.test;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.FinishExam.ExamInfo;
import com.talrolor.ayoblajar.data.network.model.FinishExam.FinishExamResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CertificationTest;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.RequestBody;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.CurrentAnswer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.CurrentQuestion;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.GivenAnswer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.QuestionNumberResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Student;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerReq;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.TestSummary.TestResultSummaryActivity;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.quiz.QuizFinishActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Presenter callbacks (onCreatedExamResponse, submitOnResponse, finishOnResponse, onDialog,
 * onNoTestFound) are the only way server data reaches this screen; every request goes out through
 * testPresenter, which is attached to this activity in setUp.
 */
public class TestActivity extends BaseActivity implements TestMvpView {
    public static final String TAG = "Test";
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_go_back)
    AppCompatTextView txtGoBack;
    @BindView(R.id.txt_show_answer)
    AppCompatTextView txtShowAnswer;
    @BindView(R.id.txt_timer)
    AppCompatTextView txtTimer;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.img_mainview_question)
    AppCompatImageView imgMainviewQuestion;
    @BindView(R.id.txt_mainview_question)
    AppCompatTextView txtMainviewQuestion;
    @BindView(R.id.ll_audio_select)
    LinearLayout llAudioSelect;
    @BindView(R.id.txt_question_number)
    AppCompatTextView txtMainViewQuestionNumber;
    @BindView(R.id.txt_answer)
    AppCompatTextView txtMainViewAnswer;
    @BindView(R.id.img_volume)
    AppCompatImageView imgMainVolume;
    @BindView(R.id.img_clear_answer)
    AppCompatImageView imgClearAnswer;
    @BindView(R.id.btn_previous)
    AppCompatImageView btnPrevious;
    @BindView(R.id.btn_next)
    AppCompatImageView btnNext;
    @BindView(R.id.btn_end_test)
    AppCompatButton btnEndTest;
    @BindView(R.id.txt_chapter_test_title)
    AppCompatTextView txtChapterTestTitle;
    @BindView(R.id.txt_chapter_name)
    AppCompatTextView txtChapterName;
    @BindView(R.id.txt_total_question_number)
    AppCompatTextView txtTotalQuestionNumber;
    @BindView(R.id.txt_total_duration)
    AppCompatTextView txtTotalDuration;
    @BindView(R.id.txt_test_type)
    AppCompatTextView txtTestType;
    @BindView(R.id.btn_start)
    AppCompatButton btnStart;
    @BindView(R.id.ll_create_part)
    LinearLayout llCreatePart;
    @BindView(R.id.rv_question)
    SmartRecyclerView rvQuestion;
    @BindView(R.id.txt_question_msg)
    AppCompatTextView txtQuestionMsg;
    @BindView(R.id.mathview_question)
    MathView mathViewQuestion;
    @BindView(R.id.mathview_check_question)
    MathView mathViewCheckQuestion;
    @BindView(R.id.txt_textbook_answer)
    MathView mathViewTextbookAnswer;
    @BindView(R.id.checkButton1)
    AppCompatCheckBox checkBox1;
    @BindView(R.id.checkButton2)
    AppCompatCheckBox checkBox2;
    @BindView(R.id.checkButton3)
    AppCompatCheckBox checkBox3;
    @BindView(R.id.checkButton4)
    AppCompatCheckBox checkBox4;
    @BindView(R.id.rv_answer)
    SmartRecyclerView rvAnswer;
    @BindView(R.id.ll_question_checkbox_main)
    LinearLayout llQuestionCheckboxMain;
    @BindView(R.id.ll_question_main)
    LinearLayout llQuestionMain;
    @BindView(R.id.radioButton1)
    RadioButton radioBtn1;
    @BindView(R.id.radioButton2)
    RadioButton radioBtn2;
    @BindView(R.id.radioButton3)
    RadioButton radioBtn3;
    @BindView(R.id.radioButton4)
    RadioButton radioBtn4;
    @BindView(R.id.radioGroupAnswer)
    RadioGroup radioGroupAnswer;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.txt_grade_subject_name)
    AppCompatTextView txtGradeSubjectName;
    @BindView(R.id.txt_given_answer_of_total_answer)
    AppCompatTextView txtGivenAnswerOfTotalAnswer;
    @BindView(R.id.txt_description)
    AppCompatTextView txtDescription;
    @BindView(R.id.ll_audio_answer)
    LinearLayout llAudioAnswer;
    @BindView(R.id.rv_radio_answer)
    SmartRecyclerView rvRadioAnswer;
    @BindView(R.id.lbl_no_test_available)
    AppCompatTextView lblNoTestAvailable;
    /**
     * chapterId, testType, subjectName and certificateTestId come from intent extras; gradeId,
     * gradeName, mobileNumber and mongoId come from shared preferences with "" as default;
     * sessionId is set once the exam exists and gates every navigation action.
     */
    private String chapterId, testType, subjectName, gradeName, gradeId, sessionId, mobileNumber, mongoId;
    //Dialog content
    private AppCompatTextView txtQuestionNumber, txtAanswer, txtQuestion;
    /**
     * btnSave and the fields below it point into the audio dialog most recently opened, so
     * onActivityResult can update that dialog after speech recognition returns.
     */
    private Button btnSave;
    private LinearLayout llAudioBackground;
    private AppCompatImageView imgAudio;
    /**
     * Both flags describe the question last drawn by submitOnResponse; isMcqOrNot decides whether
     * answers are read from the checkbox adapter or the radio adapter when the next request is
     * built.
     */
    private boolean isDescriptive, isMcqOrNot;
    @BindView(R.id.txt_mcq_test)
    AppCompatTextView txtMcqTest;
    @BindView(R.id.ll_audio_test)
    LinearLayout llAudioTest;
    @BindView(R.id.ll_audio_test_information)
    LinearLayout llAudioTestInformation;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_test_part)
    LinearLayout llTestPart;

    TestPresenter<TestMvpView> testPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    /**
     * Number of entries in the question strip; it is 10 for the audio test and otherwise the
     * server's total.
     */
    private int totalNumberQuestion = 0;
    /**
     * duration is in minutes, as the timer multiplies it by 60 * 1000; currentQuestionNumber is
     * the question being requested or shown, and it starts at 1 in btnStartEvent.
     */
    private int duration = 0, currentQuestionNumber = 0;
    private String chapterName;
    CountDownTimer cTimer = null;
    private String certificateTestId;
    private int level = 0;
    private QuestionItemAdapter questionItemAdapter;
    private boolean isQuiz = false;
    //this is for quiz purpose
    private CreateExamResponse quizExamResponse;
    private CheckboxAnswerAdapter checkboxAnswerAdapter;
    private RadioButtonAnswerAdapter radioButtonAnswerAdapter;
    /**
     * True only when the countdown ran out, so the submission dialog offers no way back into the
     * test.
     */
    private boolean hideCancelBtn;
    /**
     * Id and number of the question currently on screen, captured in submitOnResponse; answers are
     * always reported under these, not under currentQuestionNumber, which may already point to the
     * next question.
     */
    private String oldQuestionId;
    private int oldQuestionNumber;
    private Typeface mrTypeface;
    /**
     * Last phrase recognised by speech input, copied into the main answer text.
     */
    private  String speachToTextAnswer = "";
    TextToSpeech t1 = null;

    @Override
    protected void setUp() {
        // The adapters and presenter below need this context, so it must be set before
        // setRvQuestion and setAnswer run.
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        testPresenter = new TestPresenter<>(dataManager, compositeDisposable, baseRepository);
        testPresenter.onAttach(TestActivity.this);

        // On successful engine start the speech language is set to UK English; the volume button
        // later switches it to US English before each utterance.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    if (t1 != null)
                        t1.setLanguage(Locale.UK);
                }
            }
        });
        // Start stays disabled until a session exists; onCreatedExamResponse or the quiz branch
        // below enables it.
        btnStart.setEnabled(false);
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);//for hidden title toolbar
        getSupportActionBar().setDisplayShowHomeEnabled(false); //for hidden logo in toolbar
        // The question strip adapter must exist before the type checks below, because the audio
        // and quiz branches add items to it right away.
        setRvQuestion();
        setAnswer();
        // Without extras every field stays null, and testType.equals below then fails, so callers
        // must always pass "TestType".
        if (getIntent() != null && getIntent().getExtras() != null) {
            chapterId = getIntent().getExtras().getString("chapterId");
            testType = getIntent().getExtras().getString("TestType");
            isQuiz = getIntent().getExtras().getBoolean("isQuiz");
            subjectName = getIntent().getExtras().getString("subjectName");
            certificateTestId = getIntent().getExtras().getString("certificateTestId");
            level = getIntent().getExtras().getInt("level");
            // A quiz arrives with its exam already created and serialized in the nested "bundle"
            // extra, so no create request is sent for it.
            if (getIntent().getBundleExtra("bundle") != null && getIntent().getBundleExtra("bundle").getSerializable("quizExamResponse") != null) {
                quizExamResponse = (CreateExamResponse) getIntent().getBundleExtra("bundle").getSerializable("quizExamResponse");
            }
        }
        gradeId = dataManager.getSharedPreference().get("grade", "");
        gradeName = dataManager.getSharedPreference().get("gradeName", "");
        mobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // Create requests identify the student only by the stored id; later answer requests also
        // send the mobile number.
        Student student = new Student();
        student.setUserId(mongoId);

        // The first chain sets only texts and visibility; the second chain decides which create
        // request is sent, and the audio and Textbook-Solution types fall into its final inline
        // branch.
        if (testType.equals("Textbook-Solution")) {
            txtMcqTest.setVisibility(View.GONE);
            txtDescription.setText("Coba kerjakan soal berikut untuk membantu pemahaman kamu. Buka jawabannya untuk melihat jawabannya.");
            txtToolbarTitle.setText(context.getResources().getString(R.string.solve_textbook));
            btnStart.setText("Mulai Latihan Soal");
        } else if (testType.equals("On-Demand")) {
            txtToolbarTitle.setText(context.getResources().getString(R.string.ondemind_test));
            if (isQuiz) {
                txtToolbarTitle.setText("Kuis AyoBlajar");
            }
            btnStart.setText("Mulai Tes");
        } else if (testType.equals("audio")) {
            txtToolbarTitle.setText("Tes Audio ");
            btnStart.setText("Mulai Tes Audio");
            llAudioTestInformation.setVisibility(View.VISIBLE);
            // The audio test is started at once with a fixed strip of 10 questions, but
            // btnStartEvent still refuses to run until sessionId arrives from the inline create
            // response.
            btnStart.setAlpha(1.0f);
            btnStart.setEnabled(true);
            totalNumberQuestion = 10;
            questionItemAdapter.addItems(getQuestionItems(10));
            questionItemAdapter.getDataList().get(0).setSelected(true);
            questionItemAdapter.notifyDataSetChanged();
        } else {
            txtToolbarTitle.setText(context.getResources().getString(R.string.take_test));
            btnStart.setText("Mulai Tes Pilihan Ganda");
        }
        txtGradeSubjectName.setText(gradeName + " - " + subjectName);
        // The three branches send different action codes: Certification carries the certificate id
        // and level, On-Demand wraps the test id in ExamInfo, and every other type sends only
        // chapter and course.
        if (testType.equals("Certification")) {
            CertificationTest card = new CertificationTest();
            card.setId(certificateTestId);
            RequestBody requestBody = new RequestBody();
            requestBody.setDomain("default");
            requestBody.setListingType(testType);
            requestBody.setStudent(student);
            requestBody.setCertificationTest(card);
            requestBody.setLevel(level);
            requestBody.setCourseId(gradeId);
            CreateExamReq examReq = new CreateExamReq();
            examReq.setActionCode("ACTION_CREATECERTIFICATE_EXAM");
            examReq.setRequestBody(requestBody);
            testPresenter.createCertificateTest(examReq);
        } else if (testType.equals("On-Demand")) {
            ExamInfo examInfo = new ExamInfo();
            examInfo.setTestId(certificateTestId);
            // Course id "QUIZ" marks the quiz exam; this examInfo is built but only the non-quiz
            // branch sends it.
            if (isQuiz) {
                examInfo.setCourseId("QUIZ");
                // Same handling as onCreatedExamResponse, applied to the exam passed in with the
                // intent.
                if (quizExamResponse != null && quizExamResponse.getData() != null && quizExamResponse.getData().getSessionId() != null) {
                    sessionId = quizExamResponse.getData().getSessionId();
                    duration = quizExamResponse.getData().getDuration();
                    btnStart.setAlpha(1f);
                    btnStart.setEnabled(true);
                    if (quizExamResponse.getData().getLesson() != null && quizExamResponse.getData().getLesson().getName() != null) {
                        txtChapterName.setText(quizExamResponse.getData().getLesson().getName());
                        chapterName = quizExamResponse.getData().getLesson().getName();
                    }
                    if (quizExamResponse.getData().getTotalQuestions() > 0) {
                        totalNumberQuestion = quizExamResponse.getData().getTotalQuestions();
                        questionItemAdapter.addItems(getQuestionItems(quizExamResponse.getData().getTotalQuestions()));
                        questionItemAdapter.getDataList().get(0).setSelected(true);
                    }
                    questionItemAdapter.notifyDataSetChanged();
                }
                // The quiz skips the intro screen: the test begins straight away, or a toast
                // appears if the passed exam had no session id.
                btnStartEvent();
            } else {
                examInfo.setCourseId(gradeId);
                RequestBody requestBody = new RequestBody();
                requestBody.setDomain("default");
                requestBody.setChapterId(chapterId);
                requestBody.setListingType(testType);
                requestBody.setStudent(student);
                requestBody.setExamInfo(examInfo);
                CreateExamReq examReq = new CreateExamReq();
                examReq.setActionCode("ACTION_CREATEONDEMAND_EXAM");
                examReq.setRequestBody(requestBody);
                testPresenter.createOnDemindTest(examReq);
            }
        } else {
            RequestBody requestBody = new RequestBody();
            requestBody.setDomain("default");
            requestBody.setChapterId(chapterId);
            requestBody.setListingType(testType);
            requestBody.setStudent(student);
            requestBody.setCourseId(gradeId);
            CreateExamReq examReq = new CreateExamReq();
            examReq.setActionCode("ACTION_CREATEINLINE_EXAM");
            examReq.setRequestBody(requestBody);
            testPresenter.createInlineTest(examReq);
        }
    }


    /**
     * Builds both answer lists; exactly one is visible per question, chosen in submitOnResponse by
     * the mcq flag.
     */
    private void setAnswer() {
        checkboxAnswerAdapter = new CheckboxAnswerAdapter(context);
        rvAnswer.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvAnswer.setNestedScrollingEnabled(false);
        rvAnswer.setHasFixedSize(true);
        rvAnswer.setAdapter(checkboxAnswerAdapter);
        checkboxAnswerAdapter.notifyDataSetChanged();


        radioButtonAnswerAdapter = new RadioButtonAnswerAdapter(context);
        rvRadioAnswer.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvRadioAnswer.setNestedScrollingEnabled(false);
        rvRadioAnswer.setHasFixedSize(true);
        rvRadioAnswer.setAdapter(radioButtonAnswerAdapter);
        radioButtonAnswerAdapter.notifyDataSetChanged();


        //RadioButton
        radioButtonAnswerAdapter.setIClickListener(new RadioButtonAnswerAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Answer selectedItem) {

                // Answers are matched by caption, so checking one clears every other, giving
                // single choice; two answers with the same caption would both end up checked.
                for (int i = 0; i < radioButtonAnswerAdapter.getDataList().size(); i++) {
                    if (selectedItem.getCaption().equals(radioButtonAnswerAdapter.getDataList().get(i).getCaption())) {
                        radioButtonAnswerAdapter.getDataList().get(i).setCheck(true);
                    } else {
                        radioButtonAnswerAdapter.getDataList().get(i).setCheck(false);
                    }
                }
                radioButtonAnswerAdapter.notifyDataSetChanged();
                // Any tap, even on an already chosen answer, marks the displayed question as
                // answered.
                updateAnswerCount();
            }
        });

        //check boxe
        checkboxAnswerAdapter.setIClickListener(new CheckboxAnswerAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Answer selectedItem) {
                // Toggles the tapped answer's check state, found by caption, and leaves the other
                // answers unchanged, which allows multiple choice.
                for (int i = 0; i < checkboxAnswerAdapter.getDataList().size(); i++) {
                    if (selectedItem.getCheck() == false && selectedItem.getCaption().equals(checkboxAnswerAdapter.getDataList().get(i).getCaption())) {
                        checkboxAnswerAdapter.getDataList().get(i).setCheck(true);
                    } else if (selectedItem.getCheck() == true && selectedItem.getCaption().equals(checkboxAnswerAdapter.getDataList().get(i).getCaption())) {
                        checkboxAnswerAdapter.getDataList().get(i).setCheck(false);
                    }
                }
                checkboxAnswerAdapter.notifyDataSetChanged();
                // This also runs when the last box is unchecked, so the question stays counted as
                // answered; nothing in this class clears that flag.
                updateAnswerCount();
            }
        });


    }

    @Override
    public void openActivityOnTokenExpire() {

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
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Views must be bound before setUp, which touches btnStart and the recycler views, and
        // listeners are attached only after setUp has filled the adapters.
        ButterKnife.bind(this);
        setUp();
        setListner();
    }


    @Override
    public void onCreatedExamResponse(CreateExamResponse createExamResponse) {
        // An invalid or sessionless response leaves the start button disabled, and the labels
        // below then show the values already held (chapterName null, zero counts).
        if (createExamResponse != null && createExamResponse.getData() != null && createExamResponse.getData().getSessionId() != null) {
            sessionId = createExamResponse.getData().getSessionId();
            duration = createExamResponse.getData().getDuration();
            btnStart.setAlpha(1f);
            btnStart.setEnabled(true);
            // The lesson name is preferred; the exam title is used only when no lesson name is
            // present and the title is non-empty.
            if (createExamResponse.getData().getLesson() != null && createExamResponse.getData().getLesson().getName() != null) {
                txtChapterName.setText(createExamResponse.getData().getLesson().getName());
                chapterName = createExamResponse.getData().getLesson().getName();
            } else if (createExamResponse.getData().getExamTitle() != null && !createExamResponse.getData().getExamTitle().isEmpty()) {
                chapterName = createExamResponse.getData().getExamTitle();
            }
            if (createExamResponse.getData().getTotalQuestions() > 0) {
                totalNumberQuestion = createExamResponse.getData().getTotalQuestions();
                // The strip is cleared first so a repeated create response does not append a
                // second numbering; get(0) is safe because the total was checked to be above zero.
                questionItemAdapter.getDataList().clear();
                questionItemAdapter.addItems(getQuestionItems(createExamResponse.getData().getTotalQuestions()));
                questionItemAdapter.getDataList().get(0).setSelected(true);
            }
            questionItemAdapter.notifyDataSetChanged();
        }
        txtChapterTestTitle.setText(chapterName);
        txtTotalQuestionNumber.setText(String.format("%d", totalNumberQuestion));
        txtTotalDuration.setText(String.format("%d", duration));
    }

    @Override
    public void submitOnResponse(SubmitAnswerResponse submitAnswerResponse) {
        if (submitAnswerResponse != null && submitAnswerResponse.getData() != null) {
            if (submitAnswerResponse.getData().getCurrentQuestion() != null) {
                CurrentQuestion currentQuestion = submitAnswerResponse.getData().getCurrentQuestion();
                // Must be read before the answer views are built, since the next callSubmitAnswer
                // picks its answer source from this flag.
                isMcqOrNot = currentQuestion.getMcq();
                //set question
                if (currentQuestion.getQuestion() != null && !currentQuestion.getQuestion().isEmpty()) {
                    MyUtil.setMathViewSetting(mathViewQuestion, currentQuestion.getQuestion());
                    MyUtil.setMathViewSetting(mathViewCheckQuestion, currentQuestion.getQuestion());
                    // The audio test reads this text aloud and shows it in its answer dialog.
                    setQuestionText(currentQuestionNumber + ". ", currentQuestion.getQuestion());
                }
                // From here on, answers selected on screen belong to this question; the next
                // request reports them under these values.
                oldQuestionId = currentQuestion.getId();
                oldQuestionNumber = currentQuestionNumber;
                rvQuestion.setVisibility(View.VISIBLE);
                isDescriptive = currentQuestion.getDescriptive();
                // Three layouts: a non-descriptive mcq question uses checkboxes, a non-descriptive
                // non-mcq question uses radio answers, and a descriptive question shows only the
                // question with a hidden worked answer.
                if (!currentQuestion.getDescriptive()) {//not descriptive
                    txtShowAnswer.setVisibility(View.GONE);
                    if (isMcqOrNot) {//checkbox--mcq
                        llQuestionCheckboxMain.setVisibility(View.VISIBLE);
                        llQuestionMain.setVisibility(View.GONE);
                        setCheckBoxData(submitAnswerResponse, currentQuestion);
                    } else {//radio button--not mcq
                        llQuestionMain.setVisibility(View.VISIBLE);
                        llQuestionCheckboxMain.setVisibility(View.GONE);
                        setRadioResponse(submitAnswerResponse, currentQuestion);
                    }
                } else {
                    llQuestionCheckboxMain.setVisibility(View.GONE);
                    llQuestionMain.setVisibility(View.VISIBLE);
                    radioGroupAnswer.setVisibility(View.GONE);
                    isDescriptive = currentQuestion.getDescriptive();
                    txtQuestionMsg.setVisibility(View.GONE);
                    mathViewTextbookAnswer.setVisibility(View.GONE);
                    // The worked answer is loaded but kept hidden until txtShowAnswer is tapped.
                    txtShowAnswer.setVisibility(View.VISIBLE);
                    MyUtil.setMathViewSetting(mathViewTextbookAnswer, currentQuestion.getDescriptiveAnswer());
                }
            } else {
                // A response without a current question hides the strip and leaves the previous
                // question on screen.
                rvQuestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The four bound checkboxes are reset, but the list the user sees is the adapter; its items
     * are replaced only when the server sends answers, otherwise the previous question's list
     * remains.
     */
    private void setCheckBoxData(SubmitAnswerResponse submitAnswerResponse, CurrentQuestion currentQuestion) {
        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        if (currentQuestion.getAnswers() != null && currentQuestion.getAnswers().size() > 0) {
            checkboxAnswerAdapter.clearAll();
            checkboxAnswerAdapter.addItems(currentQuestion.getAnswers());
            checkboxAnswerAdapter.notifyDataSetChanged();
        }
        // Restores earlier choices by caption. For example, given answers [B, D] against list A,
        // B, C, D mark B and D checked.
        if (submitAnswerResponse.getData().getCurrentAnswer() != null && submitAnswerResponse.getData().getCurrentAnswer().getGivenAnswers() != null && submitAnswerResponse.getData().getCurrentAnswer().getGivenAnswers().size() > 0) {
            List<GivenAnswer> givenAnswers = submitAnswerResponse.getData().getCurrentAnswer().getGivenAnswers();
            for (int i = 0; i < givenAnswers.size(); i++) {
                for (int j = 0; j < checkboxAnswerAdapter.getDataList().size(); j++) {
                    if (givenAnswers.get(i).getCaption().equals(checkboxAnswerAdapter.getDataList().get(j).getCaption())) {
                        checkboxAnswerAdapter.getDataList().get(j).setCheck(true);
                    }
                }
            }
        }
    }

    /**
     * Same restore as setCheckBoxData, but each given answer also clears every non-matching item,
     * so with several given answers only the last one found stays checked: [A, C] first checks A,
     * then checks C and clears A.
     */
    private void setRadioResponse(SubmitAnswerResponse submitAnswerResponse, CurrentQuestion currentQuestion) {
        radioGroupAnswer.clearCheck();
        if (currentQuestion.getAnswers() != null && currentQuestion.getAnswers().size() > 0) {
            radioButtonAnswerAdapter.clearAll();
            radioButtonAnswerAdapter.addItems(currentQuestion.getAnswers());
            radioButtonAnswerAdapter.notifyDataSetChanged();
        }

        if (submitAnswerResponse.getData().getCurrentAnswer() != null && submitAnswerResponse.getData().getCurrentAnswer().getGivenAnswers() != null && submitAnswerResponse.getData().getCurrentAnswer().getGivenAnswers().size() > 0) {
            List<GivenAnswer> givenAnswers = submitAnswerResponse.getData().getCurrentAnswer().getGivenAnswers();
            for (int i = 0; i < givenAnswers.size(); i++) {
                for (int j = 0; j < radioButtonAnswerAdapter.getDataList().size(); j++) {
                    if (givenAnswers.get(i).getCaption().equals(radioButtonAnswerAdapter.getDataList().get(j).getCaption())) {
                        radioButtonAnswerAdapter.getDataList().get(j).setCheck(true);
                    }else{
                        radioButtonAnswerAdapter.getDataList().get(j).setCheck(false);
                    }
                }
            }
        }
    }

    @Override
    public void finishOnResponse(FinishExamResponse finishExamResponse) {
        // The activity closes only when the finish request returns data; a quiz then continues to
        // its own finish screen.
        if (finishExamResponse != null && finishExamResponse.getData() != null) {
            finish();
            if (isQuiz) {
                startActivity(new Intent(context, QuizFinishActivity.class));
            }
        }
    }

    private void setListner() {
        txtGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtShowAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the worked answer of a descriptive question.
                if (mathViewTextbookAnswer.getVisibility() == View.VISIBLE) {
                    mathViewTextbookAnswer.setVisibility(View.GONE);
                } else {
                    mathViewTextbookAnswer.setVisibility(View.VISIBLE);
                }
            }
        });

        radioGroupAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Acts on the bound radio group, not the adapter list; any check there marks the
                // displayed question as answered.
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(radioGroupAnswer.getCheckedRadioButtonId());
                if (checkedRadioButton != null && checkedRadioButton.isChecked()) {
                    for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
                        if (questionItemAdapter.getDataList().get(i).getNumber() == oldQuestionNumber) {
                            questionItemAdapter.getDataList().get(i).setAnswered(true);
                        }
                    }
                    questionItemAdapter.notifyDataSetChanged();
                }
            }
        });


        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty timer text means a timed test is running, so back goes through the
                // finish flow; for an untimed test (duration 0) the text stays empty and back just
                // closes the screen.
                if (txtTimer.getText() != null && !txtTimer.getText().toString().isEmpty()) {
                    hideCancelBtn = false;
                    finishExamApi();
                } else {
                    finish();
                }
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStartEvent();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sessionId != null && !sessionId.isEmpty()) {
                    // The target number is raised before the request so the request asks for the
                    // next question while the current answers are still reported under
                    // oldQuestionNumber. Example: on question 3 with B chosen, the request carries
                    // answer {3, [B]} and question number 4.
                    currentQuestionNumber = (currentQuestionNumber + 1);
                    for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
                        if (questionItemAdapter.getDataList().get(i).getNumber() == currentQuestionNumber) {
                            questionItemAdapter.getDataList().get(i).setSelected(true);
                        } else {
                            questionItemAdapter.getDataList().get(i).setSelected(false);
                        }
                    }
                    questionItemAdapter.notifyDataSetChanged();
                    // The strip highlight changes at once; the question itself changes only when
                    // submitOnResponse arrives.
                    callSubmitAnswer(currentQuestionNumber, "goto");
                    setBtnStatus();
                } else {
                    Toast.makeText(context, " Session Id is missing", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sessionId != null && !sessionId.isEmpty()) {
                    // Question 1 is the lower bound; on it the tap does nothing, and setBtnStatus
                    // also disables the button there.
                    if (currentQuestionNumber > 1) {
                        currentQuestionNumber = (currentQuestionNumber - 1);
                        for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
                            if (questionItemAdapter.getDataList().get(i).getNumber() == currentQuestionNumber) {
                                questionItemAdapter.getDataList().get(i).setSelected(true);
                            } else {
                                questionItemAdapter.getDataList().get(i).setSelected(false);
                            }
                        }
                        questionItemAdapter.notifyDataSetChanged();
                        callSubmitAnswer(currentQuestionNumber, "goto");
                        setBtnStatus();
                    }
                } else {
                    Toast.makeText(context, " Session Id is missing", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnEndTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual end keeps the cancel button in the submission dialog.
                hideCancelBtn = false;
                finishExamApi();
            }
        });
        imgMainVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the displayed question text filled by setQuestionText; QUEUE_FLUSH cuts
                // off any utterance still playing.
                String toSpeak = txtMainviewQuestion.getText().toString();
                if (t1 != null) {
                    t1.setLanguage(Locale.US);
                    t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });
        imgClearAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards the recognised answer and shows the record panel again in place of the
                // answer panel.
                txtMainViewAnswer.setText("");
                llAudioSelect.setVisibility(View.VISIBLE);
                llAudioAnswer.setVisibility(View.GONE);
            }
        });
        llAudioSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and its views are stored in fields so the
                // speech result can be written into it later.
                final BottomSheetDialog alertDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
                alertDialog.setContentView(R.layout.dialog_audio_test);
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setTitle("");
                alertDialog.setCancelable(true);

                txtQuestionNumber = alertDialog.findViewById(R.id.txt_question_number);
                // Pads numbers below 10 with one zero: 7 gives "Pertanyaan 07" and 12 gives
                // "Pertanyaan 12".
                if (currentQuestionNumber < 10) {
                    txtQuestionNumber.setText(String.format("Pertanyaan 0" + "%d", currentQuestionNumber));
                } else {
                    txtQuestionNumber.setText(String.format("Pertanyaan " + "%d", currentQuestionNumber));
                }
                txtAanswer = alertDialog.findViewById(R.id.txt_answer);
                txtAanswer.setText(txtMainViewAnswer.getText().toString());
                txtQuestion = alertDialog.findViewById(R.id.txt_question);
                txtQuestion.setText(txtMainviewQuestion.getText().toString());
                btnSave = alertDialog.findViewById(R.id.btn_save_audio);
                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                AppCompatImageView imgClearAnswer = alertDialog.findViewById(R.id.img_clear_answer);
                imgClearAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears only the dialog's text; the main answer keeps its text until
                        // imgClearAnswer on the screen is tapped.
                        txtAanswer.setText("");
                    }
                });
                imgAudio = alertDialog.findViewById(R.id.img_audio);
                llAudioBackground = alertDialog.findViewById(R.id.ll_audio_background);
                // A long press highlights the microphone and launches speech input; the result
                // comes back through onActivityResult. Returning false leaves the event
                // unconsumed.
                llAudioBackground.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        llAudioBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_mic_bg_selected));
                        imgAudio.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        MyUtil.promptSpeechInput(TestActivity.this);

                        return false;
                    }
                });
                try {
                    // Showing a dialog for a closing activity can throw BadTokenException, so the
                    // show is both guarded and caught.
                    if (!alertDialog.isShowing() && !TestActivity.this.isFinishing()) {
                        alertDialog.show();
                    }
                } catch (WindowManager.BadTokenException e) {
                    Log.e("WindowManagerBad ", e.toString());
                }
            }
        });
    }

    /**
     * Switches from the intro panel to the test panel, requests question 1 and starts the
     * countdown; it does nothing but toast while no session id exists.
     */
    private void btnStartEvent() {
        if (sessionId != null && !sessionId.isEmpty()) {
            currentQuestionNumber = 1;
            llTestPart.setVisibility(View.VISIBLE);
            btnEndTest.setVisibility(View.VISIBLE);
            llCreatePart.setVisibility(View.GONE);
            btnStart.setAlpha(0.5f);
            btnStart.setEnabled(false);

            btnNext.setAlpha(1f);
            btnNext.setEnabled(true);

            btnEndTest.setAlpha(1f);
            btnEndTest.setEnabled(true);
            if (testType.equalsIgnoreCase("audio")) {
                llAudioTest.setVisibility(View.VISIBLE);
            }
            // On this first call oldQuestionNumber is 0, oldQuestionId is null and the answer
            // lists are empty, so no answer is reported; "start" routes to submitResponse, not
            // gotoResponse.
            callSubmitAnswer(currentQuestionNumber, "start");
            if (duration > 0) {
                // The duration in minutes becomes milliseconds in int arithmetic, e.g. 30 gives
                // 1,800,000; this holds only while duration * 60000 fits in an int.
                cTimer = new CountDownTimer(duration * 60 * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Seconds are the remainder after whole minutes, without zero padding:
                        // 125,000 ms shows "Waktu: 2 : 5 ".
                        txtTimer.setText("" + String.format("Waktu: %d : %d ",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    public void onFinish() {
                        // Clearing the text makes back and llBack treat the test as no longer
                        // running; hideCancelBtn makes the following dialog submit-only.
                        txtTimer.setText("");
                        hideCancelBtn = true;
                        finishExamApi();
                    }
                }.start();
            }
        } else {
            Toast.makeText(context, " Session Id is missing", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Marks the displayed question as answered when it has a selection, so the counts in
     * finishDialog include it. Non-descriptive tests get the confirmation dialog; when the last
     * question shown was descriptive, the finish request is sent at once.
     */
    private void finishExamApi() {
        ArrayList<GivenAnswer> checkGivenAnswer = new ArrayList<>();
        if (isMcqOrNot) {
            checkGivenAnswer = getGivenAnswerArrayCheckBox();
        } else {
            checkGivenAnswer = getCaptionString();
        }
        if (checkGivenAnswer.size() > 0) {
            for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
                if (questionItemAdapter.getDataList().get(i).getNumber() == oldQuestionNumber) {
                    questionItemAdapter.getDataList().get(i).setAnswered(true);
                }
            }
            questionItemAdapter.notifyDataSetChanged();
        }
        if (!isDescriptive) {
            finishDialog();
        } else {
            callFinishApi(checkGivenAnswer);
        }

    }

    /**
     * Builds the same request as callSubmitAnswer but sends it through finishResponse; the reply
     * goes to finishOnResponse.
     */
    private void callFinishApi(ArrayList<GivenAnswer> checkGivenAnswer) {
        Student student = new Student();
        student.setMobile(mobileNumber);
        student.setUserId(mongoId);
        CurrentAnswer currentAnswer = new CurrentAnswer();
        currentAnswer.setGivenAnswers(checkGivenAnswer);
        currentAnswer.setQuestionNumber(oldQuestionNumber);
        currentAnswer.setQuestionId(oldQuestionId);
        SubmitAnswerReq submitAnswerReq = new SubmitAnswerReq();
        submitAnswerReq.setSessionId(sessionId);
        submitAnswerReq.setCurrentAnswer(currentAnswer);
        submitAnswerReq.setDomain("default");
        submitAnswerReq.setStudent(student);
        submitAnswerReq.setQuestionNumber(currentQuestionNumber);
        submitAnswerReq.setEndOfQuestionPaper(false);
        testPresenter.finishResponse(submitAnswerReq);
    }

    /**
     * Only the previous button depends on position; next stays enabled once the test has started.
     */
    private void setBtnStatus() {
        if (currentQuestionNumber == 1) {
            btnPrevious.setAlpha(0.5f);
            btnPrevious.setEnabled(false);
        } else {
            btnPrevious.setAlpha(1f);
            btnPrevious.setEnabled(true);
        }
    }


    /**
     * Every navigation step reports the displayed question's selections together with the target
     * questionNumber, so answers are saved as the user moves on. The answer source follows
     * isMcqOrNot of the question last drawn.
     */
    private void callSubmitAnswer(int questionNumber, String buttonName) {
        Student student = new Student();
        student.setUserId(mongoId);
        student.setMobile(mobileNumber);
        ArrayList<GivenAnswer> checkGivenAnswerString = new ArrayList<>();
        if (isMcqOrNot) {
            checkGivenAnswerString = getGivenAnswerArrayCheckBox();
        } else {
            checkGivenAnswerString = getCaptionString();
        }
        // An empty selection leaves the answered flag as it was; a selection sets it for
        // oldQuestionNumber.
        if (checkGivenAnswerString.size() > 0) {
            for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
                if (questionItemAdapter.getDataList().get(i).getNumber() == oldQuestionNumber) {
                    questionItemAdapter.getDataList().get(i).setAnswered(true);
                }
            }
            questionItemAdapter.notifyDataSetChanged();
        }
        CurrentAnswer currentAnswer = new CurrentAnswer();
        currentAnswer.setGivenAnswers(checkGivenAnswerString);
        currentAnswer.setQuestionNumber(oldQuestionNumber);
        currentAnswer.setQuestionId(oldQuestionId);
        SubmitAnswerReq submitAnswerReq = new SubmitAnswerReq();
        submitAnswerReq.setSessionId(sessionId);
        submitAnswerReq.setCurrentAnswer(currentAnswer);
        submitAnswerReq.setDomain("default");
        submitAnswerReq.setStudent(student);
        submitAnswerReq.setQuestionNumber(questionNumber);
        submitAnswerReq.setEndOfQuestionPaper(false);
        // Compared ignoring case; any name but "start" goes to gotoResponse.
        if (buttonName.equalsIgnoreCase("start")) {
            testPresenter.submitResponse(submitAnswerReq);
        } else {
            testPresenter.gotoResponse(submitAnswerReq);
        }
    }

    /**
     * Collects the captions of checked radio answers; after the click handler this is at most one
     * entry, and it is empty when nothing is chosen or the list is empty.
     */
    private ArrayList<GivenAnswer> getCaptionString() {
        ArrayList<GivenAnswer> checkGivenAnswer = new ArrayList<>();
        for (int i = 0; i < radioButtonAnswerAdapter.getDataList().size(); i++) {
            if (radioButtonAnswerAdapter.getDataList().get(i).getCheck()) {
                GivenAnswer givenAnswer = new GivenAnswer();
                givenAnswer.setCaption(radioButtonAnswerAdapter.getDataList().get(i).getCaption());
                checkGivenAnswer.add(givenAnswer);
            }
        }
        return checkGivenAnswer;
    }

    private void setRvQuestion() {
        questionItemAdapter = new QuestionItemAdapter(context);
        rvQuestion.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvQuestion.setHasFixedSize(true);
        rvQuestion.setAdapter(questionItemAdapter);
        questionItemAdapter.notifyDataSetChanged();
        // Tapping a strip number jumps straight to that question, using the same
        // report-then-request order as the next and previous buttons.
        questionItemAdapter.setIClickListener(new QuestionItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, QuestionNumberResponse selectedItem) {
                questionItemAdapter.notifyDataSetChanged();
                currentQuestionNumber = selectedItem.getNumber();
                for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
                    if (questionItemAdapter.getDataList().get(i).getNumber() == currentQuestionNumber) {
                        questionItemAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        questionItemAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                questionItemAdapter.notifyDataSetChanged();
                callSubmitAnswer(currentQuestionNumber, "goto");
                setBtnStatus();
                // The answered count label is refreshed after callSubmitAnswer so it includes the
                // question just left; Textbook-Solution practice shows no count.
                if (!testType.equals("Textbook-Solution")) {
                    setTxtGivenAnswerOfTotalAnswer();
                }

            }
        });
    }

    /**
     * Numbers run from 1 to totalQuestion: 3 gives entries 1, 2 and 3, and zero or less gives an
     * empty list.
     */
    private List<QuestionNumberResponse> getQuestionItems(int totalQuestion) {
        List<QuestionNumberResponse> menuList = new ArrayList<>();
        int i;
        for (i = 1; i <= totalQuestion; i++) {
            QuestionNumberResponse questionNumberResponse = new QuestionNumberResponse();
            questionNumberResponse.setNumber(i);
            menuList.add(questionNumberResponse);
        }
        return menuList;
    }

    /**
     * The dialog cannot be closed by back or an outside touch; only its two buttons act.
     */
    public void finishDialog() {
        final Dialog dialog1 = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog1.setContentView(R.layout.dialog_submission);
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);

        //count answered questions
        int answerCount = 0;
        for (QuestionNumberResponse questionNumberRespons : questionItemAdapter.getDataList()) {
            if (questionNumberRespons.isAnswered()) {
                answerCount = answerCount + 1;
            }
        }
        // Counts come from the strip flags: 10 entries with 7 answered give 3 unanswered.
        int question_unanswer = questionItemAdapter.getDataList().size() - answerCount;
        AppCompatTextView txtTotalQuestion = dialog1.findViewById(R.id.txt_total_question);
        AppCompatTextView txtTotalQuestionAnswered = dialog1.findViewById(R.id.txt_total_question_answered);
        AppCompatTextView txtTotalQuestionUnanswered = dialog1.findViewById(R.id.txt_total_question_unanswered);
        AppCompatTextView txtStillUnanswered = dialog1.findViewById(R.id.txt_still_unanswered);
        txtTotalQuestionAnswered.setText(String.format("%d", answerCount));
        txtTotalQuestion.setText(String.format("%d", questionItemAdapter.getDataList().size()));
        txtTotalQuestionUnanswered.setText(String.format("%d", question_unanswer));
        if (question_unanswer == 0) {
            txtStillUnanswered.setText(context.getResources().getString(R.string.all_question_answer_completed));
        }
        AppCompatButton btnOk = (AppCompatButton) dialog1.findViewById(R.id.btn_finish);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //last question answer
                ArrayList<GivenAnswer> checkGivenAnswerString = new ArrayList<>();
                // The displayed question's selections are read again here, since the user may have
                // changed them since finishExamApi ran.
                if (isMcqOrNot) {
                    checkGivenAnswerString = getGivenAnswerArrayCheckBox();
                } else {
                    checkGivenAnswerString = getCaptionString();
                }
                // A quiz submits through the finish request and closes when the reply arrives;
                // other tests close at once and hand the last answer and session details to the
                // summary screen in the "bundle" extra.
                if (isQuiz) {
                    callFinishApi(checkGivenAnswerString);
                } else {
                    finish();
                    Bundle args = new Bundle();
                    args.putSerializable("givenAnswers", checkGivenAnswerString);
                    args.putInt("oldQuestionNumber", oldQuestionNumber);
                    args.putString("oldQuestionId", oldQuestionId);
                    args.putInt("currentQuestionNumber", currentQuestionNumber);
                    args.putString("sessionId", sessionId);
                    args.putString("chapterName", chapterName);
                    args.putInt("duration", duration);
                    args.putString("GradeSubjectName", txtGradeSubjectName.getText().toString());
                    startActivity(new Intent(context, TestResultSummaryActivity.class).putExtra("bundle", args));

                }
                dialog1.dismiss();
            }
        });
        AppCompatButton btnNo = (AppCompatButton) dialog1.findViewById(R.id.btn_cancel);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        if (question_unanswer == 0) {//all questions are answered
            txtStillUnanswered.setText(context.getResources().getString(R.string.all_question_answer_completed));
            btnOk.setText("Kirimkan sekarang");
            btnNo.setText("Periksa kembali");
        }
        // After a timeout the cancel button is hidden, so the only way out is to submit.
        if (hideCancelBtn) {
            btnNo.setVisibility(View.GONE);
        } else {
            btnNo.setVisibility(View.VISIBLE);
        }
        // Runs after the all-answered labels, so for a quiz this label always wins.
        if (isQuiz) {
            btnNo.setText("Kembali Ke Kuis");
        }
        dialog1.show();

    }

    private ArrayList<GivenAnswer> getGivenAnswerArrayCheckBox() {
        ArrayList<GivenAnswer> checkGivenAnswer = new ArrayList<>();
        for (int i = 0; i < checkboxAnswerAdapter.getDataList().size(); i++) {
            if (checkboxAnswerAdapter.getDataList().get(i).getCheck()) {
                GivenAnswer givenAnswer = new GivenAnswer();
                givenAnswer.setCaption(checkboxAnswerAdapter.getDataList().get(i).getCaption());
                checkGivenAnswer.add(givenAnswer);
            }
        }
        return checkGivenAnswer;
    }

    @Override
    public void onDialog(String message) {
        // The message argument is not shown; a fixed text is used instead.
        final BottomSheetDialog alertDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        alertDialog.setContentView(R.layout.dialog_explore_package);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        TextView txtMessage = alertDialog.findViewById(R.id.txt_message);
        txtMessage.setText("Maaf, tes ini tidak tersedia untuk layanan gratis.");
        AppCompatButton btnBuySubscription = alertDialog.findViewById(R.id.buttonExplore);
        btnBuySubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with the SUBSCRIBE flag brings the home screen forward; this button
                // does not dismiss the dialog or finish this activity itself.
                Intent intent = new Intent(context, HomePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("SUBSCRIBE", true);
                startActivity(intent);
            }
        });
        AppCompatButton btnCancel = alertDialog.findViewById(R.id.buttonCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onNoTestFound() {
        // Start stays disabled, so the test cannot begin without an exam.
        lblNoTestAvailable.setVisibility(View.VISIBLE);
        btnStart.setAlpha(0.5f);
        btnStart.setEnabled(false);
    }

    //stop the countdown timer
    void cancelTimer() {
        // Stopping the timer keeps onFinish from firing finishExamApi after the screen is gone.
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();//timer stop
        // Releases the speech engine created in setUp.
        if (t1 != null) {
            t1.shutdown();
        }
    }

    public void setTxtGivenAnswerOfTotalAnswer() {
        // Example: 4 answered of 10 entries gives "Soal Terjawab: 4 / 10"; with an empty strip the
        // label is left unchanged.
        if (questionItemAdapter != null && questionItemAdapter.getDataList() != null && questionItemAdapter.getDataList().size() > 0) {
            int count = 0;
            for (QuestionNumberResponse questionNumberResponse : questionItemAdapter.getDataList()) {
                if (questionNumberResponse.isAnswered()) {
                    count++;
                }
            }
            txtGivenAnswerOfTotalAnswer.setText("Soal Terjawab: " + count + " / " + questionItemAdapter.getDataList().size());
        }
    }

    public void updateAnswerCount() {
        // Called from the answer click handlers, so it marks the displayed question,
        // oldQuestionNumber, and not the one being requested.
        for (int i = 0; i < questionItemAdapter.getDataList().size(); i++) {
            if (questionItemAdapter.getDataList().get(i).getNumber() == oldQuestionNumber) {
                questionItemAdapter.getDataList().get(i).setAnswered(true);
            }
        }
        questionItemAdapter.notifyDataSetChanged();
        setTxtGivenAnswerOfTotalAnswer();

    }

    @Override
    public void onBackPressed() {
        // Same rule as the on-screen back control: a running timer means the exam must be finished
        // through finishExamApi.
        if (txtTimer.getText() != null && !txtTimer.getText().toString().isEmpty()) {
            hideCancelBtn = false;
            finishExamApi();
        } else {
            finish();
        }
    }

    //for speech to text
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                // Only the first recognition result is used. The dialog fields set in
                // llAudioSelect must already exist, which holds when recognition was started from
                // that dialog.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    speachToTextAnswer = result.get(0);
                    txtAanswer.setText(result.get(0));
                    llAudioBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_mic_bg));
                    imgAudio.setColorFilter(ContextCompat.getColor(context, R.color.promo_success), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    btnSave.setEnabled(true);
                    btnSave.setAlpha(1f);
                    // The recognised text is copied to the main screen, which shows the answer
                    // panel in place of the record panel.
                    txtMainViewAnswer.setText(speachToTextAnswer);
                    llAudioAnswer.setVisibility(View.VISIBLE);
                    llAudioSelect.setVisibility(View.GONE);

                }
                break;
            }

        }
    }

    private void setQuestionText(String questionNumber, String question) {
        // Joins the prefix and text as they are: "3. " and "Sum 2+2" give "3. Sum 2+2".
        txtMainviewQuestion.setText(String.format("%s%s", questionNumber, question));
    }

    private void setQuestionImage(String url) {
        if (url != null && !url.isEmpty()) {
            imgMainviewQuestion.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fit()
                    .into(imgMainviewQuestion);
        } else {
            imgMainviewQuestion.setVisibility(View.GONE);
            imgMainviewQuestion.setImageDrawable(null);
        }
    }

}
