/*
 * Shows a screen after registration whose one button closes it and opens RegisterGradeActivity.
 * onCreate sets the layout, then init binds views and reads the stored user name and mobile
 * number, then inListner attaches the click handler. Binding must come first because
 * btnNextToGrade stays null until ButterKnife fills it.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.ui.gradeSelection.RegisterGradeActivity;

public class RegisterSuccessActivity extends AppCompatActivity {

    LinearLayout llTopMain;
    @BindView(R.id.btn_next_to_grade)
    AppCompatButton btnNextToGrade;

    private RegisterSuccessActivity activity;
    private AppDataManager dataManager;
    private String userName;
    private String userMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_msg);
        init();
        inListner();
    }

    private void inListner() {
        btnNextToGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules this activity's end, so startActivity after it still runs,
                // and pressing back on the grade screen does not return here.
                finish();
                startActivity(new Intent(activity, RegisterGradeActivity.class));
            }
        });

    }

    private void init() {
        ButterKnife.bind(this);
        activity = this;
        dataManager = new AppDataManager(this);
        // Missing keys read as the empty string.
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
    }

    @Override
    public void onBackPressed() {
      // Back press is ignored on this screen.
    }
}
