/*
 * Shows a fixed information screen with a toolbar title and a back button that closes it. onCreate
 * inflates the layout first. init then binds the views, creates the data manager, disposable
 * container and repository, sets the title and reads the stored grade. inListner runs last because
 * its listener needs imgBack already bound.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.repository.BaseRepository;

import io.reactivex.disposables.CompositeDisposable;

public class BadgesInfoActivity extends AppCompatActivity {
    Activity activity;
    private DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Filled in init from shared preferences under "grade"; it is an empty string when nothing is
     * stored.
     */
    private String gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badges_info);
        init();
        inListner();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BadgesInfoActivity.this.finish();
            }
        });
    }

    private void init() {
        // Binding must come first: every later line here and in inListner touches bound views,
        // which stay null until this call fills them.
        ButterKnife.bind(this);
        activity = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        txtToolbarTitle.setText("Sistem Poin Untuk Badge");
        gradeId = dataManager.getSharedPreference().get("grade", "");
    }

    /**
     * The empty-string prefix turns a null message into the text "null" instead of passing null to
     * the toast.
     */
    private void onToast(String message) {
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }


    public void showLoading() {
        // The null check keeps this call harmless once unbind has cleared progressBar.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }


    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }


}
