/*
 * Screen showing a finished test's result: counts of correct and incorrect answers, total marks,
 * and a list of expandable per-question answer rows. setUp reads everything shown from a Bundle
 * nested under "bundle" in the launching Intent, writes the totals, then builds the list adapter
 * from the serialized answer list. It also builds a DataManager, CompositeDisposable,
 * BaseRepository and TestPresenter and attaches itself as the presenter's TestMvpView. Of the view
 * callbacks, only showLoading and hideLoading change the screen. onCreate must inflate and bind
 * the layout before setUp and setListner, because both write to bound views.
 */
package com.talrolor.ayoblajar.ui.TestSummary;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.FinishExam.AnswerResult;
import com.talrolor.ayoblajar.data.network.model.FinishExam.FinishExamResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.test.TestMvpView;
import com.talrolor.ayoblajar.ui.test.TestPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TestResultDetailActivity extends BaseActivity implements TestMvpView {
    public static final String TAG = "TestResultSummary";
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_question_result)
    SmartRecyclerView rvQuestionResult;
    @BindView(R.id.txt_total_correct_answer)
    AppCompatTextView txtTotalCorrectAnswer;
    @BindView(R.id.txt_total_incorrect_answer)
    AppCompatTextView txtTotalIncorrectAnswer;
    @BindView(R.id.txt_total_marks)
    AppCompatTextView txtTotalMarks;
    QuestionResultAdapter questionResultAdapter;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    TestPresenter<TestMvpView> testPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    private String subjectId;
    private String subjectName;
    /**
     * Filled from the Bundle in setUp; they stay 0 when there are no extras.
     */
    private int correctAnswers;
    private int incorrectAnswers;
    private List<AnswerResult> answerListExtra;
    private Typeface mrTypeface;
    private int totalMarks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_detail);
        // Binding must come before setUp, which writes to the total views and the list.
        ButterKnife.bind(this);
        setUp();
        setListner();

    }

    private void setListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to the previous screen on the back stack.
                finish();
            }
        });
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showLoading() {
        // Views are null once their bindings have been cleared, so a late call does nothing.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void setUp() {
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set on the data manager before the presenter that is given it is built.
        dataManager.setBaseUrl();
        testPresenter = new TestPresenter<>(dataManager, compositeDisposable, baseRepository);
        // From here the presenter can call back into this activity through TestMvpView.
        testPresenter.onAttach(this);
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Values are read only when the Intent has extras; otherwise the counts stay 0 and the
        // list stays null.
        if(getIntent()!=null &&
                getIntent().getExtras()!=null){
            // The values sit in a Bundle under the key "bundle", not directly in the extras, so
            // the caller must use that key and the keys read below.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            subjectId = bundle.getString("id");
            subjectName = bundle.getString("name");
            // getInt returns 0 for a missing key, so an absent count shows as "0".
            correctAnswers = bundle.getInt("correctAnswers");
            totalMarks = bundle.getInt("totalMarks");
            incorrectAnswers = bundle.getInt("incorrectAnswers");
            // The list travels as a Serializable, so its AnswerResult elements must be
            // serializable; the cast to List is unchecked.
            answerListExtra = (List<AnswerResult>) bundle.getSerializable("answerListExtra");

        }

        //Show the result totals
        txtTotalCorrectAnswer.setText(String.valueOf(correctAnswers));
        // String.valueOf is needed because TextView.setText with an int would treat the number as
        // a string resource id.
        txtTotalIncorrectAnswer.setText(String.valueOf(incorrectAnswers));
        txtTotalMarks.setText(String.valueOf(totalMarks));


        //QuestionResultAdapter Initialization
        questionResultAdapter = new QuestionResultAdapter(context);
        ((SimpleItemAnimator) rvQuestionResult.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above, so when notifyItemChanged runs after an
        // expand toggle the row is redrawn in place without a cross-fade; rows are stacked
        // vertically.
        rvQuestionResult.setLayoutManager(new LinearLayoutManager(this));
        rvQuestionResult.setAdapter(questionResultAdapter);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        rvQuestionResult.setHasFixedSize(true);

        // Hands the answers from the Bundle to the adapter, which binds one row per AnswerResult.
        questionResultAdapter.addItems(answerListExtra);

        questionResultAdapter.notifyDataSetChanged();
        questionResultAdapter.notifyDataSetChanged();

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void onCreatedExamResponse(CreateExamResponse createExamResponse) {

    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onNoTestFound() {

    }

    @Override
    public void submitOnResponse(SubmitAnswerResponse submitAnswerResponse) {

    }


    @Override
    public void finishOnResponse(FinishExamResponse response) {

    }

    @Override
    public void onDialog(String message) {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

}
