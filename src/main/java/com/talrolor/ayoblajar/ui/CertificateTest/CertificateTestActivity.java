/*
 * Shows the levels of a subject's multilevel test and opens the test screen at a computed starting
 * level. setUp reads the subject id from the launching intent's "bundle" extra. It then builds a
 * presenter from this screen's own data manager, disposable set and repository, and sends the
 * first request. The presenter answers through showLoading, hideLoading, onToast and
 * onFindCertificateResponse. The response fills the level list and stores the test id and level
 * index that the take-challenge button passes to TestActivity. onDestroy disposes the shared
 * CompositeDisposable, which ends any request still running.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Content;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Level;
import com.talrolor.ayoblajar.data.network.model.certificateTest.RequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.test.TestActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CertificateTestActivity extends BaseActivity implements CertificateTestMvpView {

    public static final String TAG = "CertificateTest";
    private Typeface mrTypeface;
    /**
     * Created in setUp, so it is null until onCreate has run that step; onResume relies on that
     * order.
     */
    CertificateTestPresenter<CertificateTestMvpView> certificateTestPresenter = null;
    @BindView(R.id.btn_take_challange)
    AppCompatButton btnTakeChallange;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_level)
    SmartRecyclerView rvLevel;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    private List<Channel> listChannel;

    private String movieId;
    private String subjectId;
    private String subjectName;
    private String gradeId;
    private String gradeName;
    /**
     * Stays null until a response with at least one content item arrives, and the take-challenge
     * button ignores clicks until then.
     */
    private String certificateTestId;
    /**
     * Replaced only when a response's first content item carries at least one level; the adapter
     * is refilled from it.
     */
    private List<Level> certificateTestLevels;
    /**
     * Index into certificateTestLevels of the last active level, or 0 when none is active; sent to
     * TestActivity as the "level" extra.
     */
    private int level;
    /**
     * Assigned in setUp, which runs before setLevelRecyclerview, so the adapter receives a
     * non-null context.
     */
    private Context context = null;
    private LevelAdapter levelAdapter;


    /**
     * All three are created per activity in setUp and handed to the presenter; compositeDisposable
     * also holds the presenter's subscriptions.
     */
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_test);
        // Views are bound before setUp because setUp's request calls showLoading on progressBar.
        // The response is observed on the main thread, so it is delivered only after onCreate
        // returns and levelAdapter exists.
        ButterKnife.bind(this);
        setUp();
        setListner();
        setLevelRecyclerview();
    }

    private void setLevelRecyclerview() {
        levelAdapter = new LevelAdapter(context);
        rvLevel.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvLevel.setHasFixedSize(true);
        rvLevel.setAdapter(levelAdapter);
    }

    private void setListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnTakeChallange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a response has supplied a test id.
                if (certificateTestId == null) {
                    return;
                }
                // TestActivity receives the test id, the fixed type "Certification" and the
                // starting level index computed in onFindCertificateResponse.
                Intent intent=new Intent(context,TestActivity.class);
                intent.putExtra("certificateTestId",certificateTestId);
                intent.putExtra("TestType","Certification");
                intent.putExtra("level",level);
                startActivity(intent);
            }
        });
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
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }


    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    protected void setUp() {
        context = this;
        dataManager =new AppDataManager(this);
        compositeDisposable =new CompositeDisposable();
        baseRepository =new BaseRepository();
        // Runs before the presenter is built and before any request is sent.
        dataManager.setBaseUrl();

        certificateTestPresenter =new CertificateTestPresenter<CertificateTestMvpView>(dataManager,compositeDisposable,baseRepository);
        // Attaching must come before findCertificateTest, which immediately calls showLoading on
        // the view it gets from getMvpView.
        certificateTestPresenter.onAttach(this);

        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        if (getIntent() != null) {
            // The launcher is expected to put the subject's "id" and "name" inside a Bundle stored
            // under "bundle". The id becomes the subjectId of every request.
            final Bundle bundle = getIntent().getBundleExtra("bundle");

            subjectId = bundle.getString("id");
            subjectName = bundle.getString("name");
        }

        // The request asks for the multilevel test of the subject in domain "default"; the
        // presenter adds the user id before sending.
        RequestBody requestBody=new RequestBody();
        requestBody.setDomain("default");
        requestBody.setSubjectId(subjectId);

        CertificateTestParams certificateTestParams =new CertificateTestParams();
        certificateTestParams.setActionCode("ACTION_FIND_MULTILEVELTEST");
        certificateTestParams.setRequestBody(requestBody);
        certificateTestPresenter.findCertificateTest(certificateTestParams);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so a fresh launch sends the request twice. Each
        // response clears and refills the list, so whichever arrives last decides what is shown.
        RequestBody requestBody=new RequestBody();
        requestBody.setDomain("default");
        requestBody.setSubjectId(subjectId);

        CertificateTestParams certificateTestParams =new CertificateTestParams();
        certificateTestParams.setActionCode("ACTION_FIND_MULTILEVELTEST");
        certificateTestParams.setRequestBody(requestBody);
        certificateTestPresenter.findCertificateTest(certificateTestParams);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending callbacks from reaching a view that is being
        // destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onToast(String message) {
        Toast.makeText(context, " "+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFindCertificateResponse(CertificateTestResponse certificateTestResponse) {
        // A null response or null data changes nothing; an empty content list shows a "not found"
        // toast. Otherwise only the first content item is used.
        if (certificateTestResponse!=null && certificateTestResponse.getData()!=null) {
            if (certificateTestResponse.getData().getContent()!=null && certificateTestResponse.getData().getContent().size()>0){
                if (certificateTestResponse.getData().getContent().get(0)!=null
                        &&  certificateTestResponse.getData().getContent().get(0).getLevels()!=null
                        &&certificateTestResponse.getData().getContent().get(0).getLevels().size()>0){
                    certificateTestLevels=certificateTestResponse.getData().getContent().get(0).getLevels();
                }
                certificateTestId=certificateTestResponse.getData().getContent().get(0).getId();
                // The adapter is cleared first so that repeated responses replace the list instead
                // of appending to it.
                levelAdapter.clearAll();
                // Reset so that a list with no active level starts the test at index 0.
                level=0;
                if (certificateTestLevels != null) {
                    levelAdapter.addItems(certificateTestLevels);
                    // the last active level is the one the test starts with
                    for (int i=0;i<certificateTestLevels.size();i++){
                        // For active flags [false, true, true] the loop sets level to 1 and then
                        // 2, so the test opens at index 2.
                        if (certificateTestLevels.get(i).getActive())
                            level=i;
                    }
                }

            }else {
                Toast.makeText(context, " Certification test not found ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
