/*
 * Shows the closing screen after a quiz with a fixed toolbar title, and both the back icon and the
 * home button finish the activity. onCreate must inflate the layout before init binds views with
 * ButterKnife, and init must run before inListner because the listeners are set on the bound
 * fields. init also reads the packageId and testId extras and three shared-preference values into
 * fields.
 */
package com.talrolor.ayoblajar.ui.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.network.model.collection.PriceList;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.collection.TermsSpinnerAdapter;

import java.util.List;

public class QuizFinishActivity extends AppCompatActivity {
    public static final String TAG = "QuizFinishActivity";

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.btn_home)
    AppCompatButton btnHome;

    private String packageId;
    private String testId;
    private String userProfileId;
    private String userMongoId;
    private String desscription;
    private Integer duration;
    private Integer durationUnit;
    private Boolean termValidity;
    private String domain;
    private Context context = null;
    private TermsSpinnerAdapter termSpineerAdapter;
    private List<PriceList> selectedPriceList;
    public AppDataManager dataManager = null;
    public BaseRepository baseRepository = null;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind in init, or the required-view lookups find
        // nothing.
        setContentView(R.layout.activity_quiz_finish);
        init();
        // Listeners are attached after init, since imgBack and btnHome are null until binding has
        // run.
        inListner();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init() {
        ButterKnife.bind(QuizFinishActivity.this);
        this.context = QuizFinishActivity.this;
        dataManager = new AppDataManager(QuizFinishActivity.this);
        // Both checks are needed because an intent can carry no extras, in which case getExtras()
        // returns null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.packageId = getIntent().getExtras().getString("packageId");
            this.testId = getIntent().getExtras().getString("testId");
            getIntent().getExtras().clear();
        }
        txtToolbarTitle.setText("Selesai!");
        // Each preference read falls back to "" when the key is missing, so these fields are never
        // null after init.
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");


    }

    /**
     * The null check covers calls made before binding or after the bindings are cleared, when
     * progressBar is null.
     */
    public void showLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }


}
