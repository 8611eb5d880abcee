/*
 * Shows the outcome of a finished test. setUp reads the test context from the launching intent's
 * "bundle" extra, builds a submit-answer request for the question identified by oldQuestionNumber
 * and oldQuestionId, and hands it to TestPresenter.finishResponse. finishOnResponse fills in the
 * scores, date, timing and per-answer question text from a FinishExamResponse, and it also stores
 * the answer list. That stored list gates the result-details link, which forwards it with the
 * original session and answer fields to TestResultDetailActivity. The other links and buttons
 * close the screen.
 */
package com.talrolor.ayoblajar.ui.TestSummary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.FinishExam.AnswerResult;
import com.talrolor.ayoblajar.data.network.model.FinishExam.FinishExamResponse;
import com.talrolor.ayoblajar.data.network.model.FinishExam.QuestionPaper;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.CurrentAnswer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.GivenAnswer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Student;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerReq;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.test.TestMvpView;
import com.talrolor.ayoblajar.ui.test.TestPresenter;
import com.talrolor.ayoblajar.util.MyUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts as the TestMvpView for its own TestPresenter. Of that interface's callbacks, only
 * finishOnResponse and the two loading toggles have bodies that do work here.
 */
public class TestResultSummaryActivity extends BaseActivity implements TestMvpView {

    public static final String TAG = "TestResultSummary";
    @BindView(R.id.btn_return)
    AppCompatButton btnReturn;
    @BindView(R.id.txt_percentage_score)
    AppCompatTextView txtPercentageScore;
    @BindView(R.id.txt_check_detail)
    AppCompatTextView txtCheckDetail;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.txt_test_duration)
    AppCompatTextView txtTestDuration;
    @BindView(R.id.txt_test_date)
    AppCompatTextView txtTestDate;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.txt_result_details)
    AppCompatTextView txtResultDetails;
    @BindView(R.id.txt_total_correct_answer)
    AppCompatTextView txtTotalCorrectAnswer;
    @BindView(R.id.txt_total_incorrect_answer)
    AppCompatTextView txtTotalIncorrectAnswer;
    @BindView(R.id.txt_mark_from_total_mark)
    AppCompatTextView txtMarkFromTotalMark;
    @BindView(R.id.txt_total_marks)
    AppCompatTextView txtTotalMarks;
    @BindView(R.id.txt_chapter_name)
    AppCompatTextView txtChapterName;
    @BindView(R.id.txt_test_name)
    AppCompatTextView txtTestName;
    @BindView(R.id.txt_grade_subject_name)
    AppCompatTextView txtGradeSubjectName;
    @BindView(R.id.img_subject)
    AppCompatImageView imgSubject;
    @BindView(R.id.txt_duration_per_total_time)
    AppCompatTextView txtDurationPerTotalTime;
    @BindView(R.id.txt_avg_per_question)
    AppCompatTextView txtAvgPerQuestion;
    /**
     * Created and attached in setUp, which also assigns the three public collaborators below. They
     * share one CompositeDisposable that onDestroy clears.
     */
    TestPresenter<TestMvpView> testPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    private String subjectId, subjectName, userId,
            oldQuestionId, sessionId, chapterName, gradeSubjectName;
    /**
     * givenAnswers come from the launching intent and are passed on unchanged in both the request
     * and the details bundle. answerList stays null until finishOnResponse runs, and that is what
     * keeps the details link inert before then.
     */
    private ArrayList<GivenAnswer> givenAnswers;
    private ArrayList<AnswerResult> answerList;
    private int oldQuestionNumber, currentQuestionNumber;
    /**
     * Counts and marks are copied from the response. examTotalDuration arrives in minutes and is
     * rewritten to seconds inside finishOnResponse.
     */
    private int correctAnswers, incorrectAnswers, totalMarks, examTotalDuration, totalAnswersCount;

    private Typeface mrTypeface;

    private String mobileNumber;

    /**
     * Binding must happen before setUp, because setUp writes to the bound text views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_summary);
        ButterKnife.bind(this);
        setUp();
        setListner();
    }

    private void setListner() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtCheckDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtResultDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is skipped until finishOnResponse has set answerList, so a tap before
                // the result arrives does nothing.
                if (answerList != null) {
                    // The bundle reuses the key names this activity itself reads from its intent,
                    // plus the three result counts and the answer list under "answerListExtra".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("givenAnswers", givenAnswers);
                    bundle.putInt("oldQuestionNumber", oldQuestionNumber);
                    bundle.putString("oldQuestionId", oldQuestionId);
                    bundle.putInt("currentQuestionNumber", currentQuestionNumber);
                    bundle.putString("sessionId", sessionId);
                    bundle.putInt("correctAnswers", correctAnswers);
                    bundle.putInt("incorrectAnswers", incorrectAnswers);
                    bundle.putInt("totalMarks", totalMarks);
                    bundle.putSerializable("answerListExtra", answerList);

                    Intent intent = new Intent(context, TestResultDetailActivity.class).putExtra("bundle", bundle);
                    startActivity(intent);
                }
            }
        });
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
     * Order matters here. The base URL is set on the data manager before the presenter is built
     * with it, and the presenter is attached before any call. Intent fields are read before
     * callResultDetail uses them. Without extras, the fields stay null or zero and the request is
     * still sent with them.
     */
    @Override
    protected void setUp() {
        this.context = TestResultSummaryActivity.this;
        this.dataManager = new AppDataManager(this);
        this.compositeDisposable = new CompositeDisposable();
        this.baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        testPresenter = new TestPresenter<TestMvpView>(dataManager, compositeDisposable, baseRepository);
        testPresenter.onAttach(this);
        // Both values default to an empty string when the preference is missing, and they end up
        // in the Student part of the request.
        userId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        mobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            subjectId = bundle.getString("id");
            subjectName = bundle.getString("name");
            givenAnswers = (ArrayList<GivenAnswer>) bundle.getSerializable("givenAnswers");
            examTotalDuration = bundle.getInt("duration");

            oldQuestionNumber = bundle.getInt("oldQuestionNumber");
            oldQuestionId = bundle.getString("oldQuestionId");
            currentQuestionNumber = bundle.getInt("currentQuestionNumber");

            sessionId = bundle.getString("sessionId");

            chapterName = bundle.getString("chapterName");
            gradeSubjectName = bundle.getString("GradeSubjectName");

            txtChapterName.setText(chapterName);
            txtTestName.setText(chapterName);
            txtToolbarTitle.setText("Hasil Tes Kamu");
            // Wraps the label in HTML underline tags, so Html.fromHtml renders it underlined like
            // a link.
            txtCheckDetail.setText(Html.fromHtml("<font ><u>  " + "Cek Detail" + " </u></font>"));
            txtGradeSubjectName.setText(gradeSubjectName);
        }
        callResultDetail();
    }

    /**
     * Packages oldQuestionNumber, oldQuestionId and givenAnswers as the current answer, and uses
     * currentQuestionNumber as the request's question number. It sets endOfQuestionPaper to false
     * and domain to "default".
     */
    private void callResultDetail() {
        Student student = new Student();
        student.setMobile(mobileNumber);
        student.setUserId(userId);

        CurrentAnswer currentAnswer = new CurrentAnswer();
        currentAnswer.setGivenAnswers(givenAnswers);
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
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void submitOnResponse(SubmitAnswerResponse submitAnswerResponse) {

    }

    @Override
    public void onDialog(String type) {

    }

    @Override
    public void onNoTestFound() {

    }

    @Override
    public void onCreatedExamResponse(CreateExamResponse createExamResponse) {

    }

    /**
     * A null response, or one without data, leaves every field and view untouched and answerList
     * null.
     */
    @Override
    public void finishOnResponse(FinishExamResponse finishExamResponse) {
        if (finishExamResponse != null && finishExamResponse.getData() != null) {
            correctAnswers = finishExamResponse.getData().getCorrectAnswers();
            incorrectAnswers = finishExamResponse.getData().getIncorrectAnswers();
            totalMarks =finishExamResponse.getData().getTotalMarks();

            txtTotalCorrectAnswer.setText(String.valueOf(correctAnswers));
            txtTotalIncorrectAnswer.setText(String.valueOf(incorrectAnswers));
            txtTotalMarks.setText(String.valueOf(totalMarks));

            if (finishExamResponse.getData().getStartTime() != null) {
                // Keeps only the text before the first "T", which is the date part of an ISO-8601
                // style timestamp. A value with no "T" is shown whole.
                String[] start = finishExamResponse.getData().getStartTime().split("T");
                String submittedData=start[0];
                txtTestDate.setText(submittedData);
            }

            // Converts the minutes from the "duration" extra to seconds; for example, 30 becomes
            // 1800. The rest of this method works in seconds.
            examTotalDuration = examTotalDuration * 60;

            if (finishExamResponse.getData().getTimeTakenInSeconds() > 0) {

                Log.v(TAG, " examTotalDuration " + examTotalDuration);
                Log.v(TAG, " examCompletedDuration " + finishExamResponse.getData().getTimeTakenInSeconds());

                String completedDuration = null;
                // Caps the displayed time at the allowed duration. With 1800 allowed and 2000
                // taken, 1800 is formatted; with 1500 taken, 1500 is formatted.
                if (finishExamResponse.getData().getTimeTakenInSeconds() > examTotalDuration) {
                    completedDuration = MyUtil.getTimeString(examTotalDuration);
                } else {
                    completedDuration = MyUtil.getTimeString(finishExamResponse.getData().getTimeTakenInSeconds());
                }
                txtTestDuration.setText(completedDuration);

                // Divides back to minutes for the total, so the example above shows the formatted
                // time followed by " / 30".
                txtDurationPerTotalTime.setText(completedDuration + " / " + (examTotalDuration / 60));

            }

            if(finishExamResponse.getData().getActualMarks()!=null && finishExamResponse.getData().getTotalMarks()!=null)
            {
                // The percentage is rounded to a whole number. For example, 7 of 9 marks gives 700
                // / 9 = 77.78, which rounds to 78, and "0.#" prints "78%". The multiplication by
                // 100 is done on the marks before the cast to double.
                float score = Math.round((double) (finishExamResponse.getData().getActualMarks() * 100) / finishExamResponse.getData().getTotalMarks());
                DecimalFormat df = new DecimalFormat("0.#");
                txtPercentageScore.setText(String.format("%s%%", df.format(score)));
                // Shows actual marks over totalMarks, which was read from the same response field
                // above.
                txtMarkFromTotalMark.setText(String.format("%d/%d",finishExamResponse.getData().getActualMarks(),totalMarks));
            }

            if (finishExamResponse.getData().getAnswers() != null && finishExamResponse.getData().getAnswers().size() > 0) {
                totalAnswersCount = finishExamResponse.getData().getAnswers().size();
                // The average uses the allowed duration, not the time taken, split with integer
                // division: 1800 seconds over 20 answers gives 90.
                String avg_per_question = MyUtil.getTimeString(examTotalDuration / totalAnswersCount);
                txtAvgPerQuestion.setText(avg_per_question + " detik");

                // Copies each question paper entry's text onto every answer whose questionId
                // equals that entry's id, so the details screen can show the question next to the
                // answer. Answers with no match keep the question they already had.
                for (int i = 0; i < finishExamResponse.getData().getAnswers().size(); i++) {

                    for (QuestionPaper questionList : finishExamResponse.getData().getQuestionPaper()) {
                        if (questionList.getId().equals(finishExamResponse.getData().getAnswers().get(i).getQuestionId())) {
                            finishExamResponse.getData().getAnswers().get(i).setQuestion(questionList.getQuestion());
                        }
                    }
                }
            }
            // Assigned even when the list is empty or null, and a null here keeps the details link
            // inactive.
            answerList = finishExamResponse.getData().getAnswers();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Clearing disposes whatever subscriptions were added to the CompositeDisposable shared with
     * the presenter, before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
