/*
 * Hosts the login, OTP and registration screens and routes the user on launch. onCreate and
 * onNewIntent both run setUp, which reads the FRAGMENT_NAME extra to put the OTP, register or
 * login fragment into contentContainer. With no matching value it reads stored session flags and
 * opens the home page, the grade selection screen or the login fragment. The public show methods
 * let the hosted fragments move between steps by replacing the fragment in that same container.
 * Back presses go first to a fragment implementing IOnBackPressed, then are resolved against the
 * back stack.
 */
package com.talrolor.ayoblajar.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.ui.base.ActivityUtils;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.gradeSelection.RegisterGradeActivity;
import com.talrolor.ayoblajar.ui.user.LoginWithOtp.LoginWithOtpWithOtpFragment;
import com.talrolor.ayoblajar.ui.user.login.LoginFragment;
import com.talrolor.ayoblajar.ui.user.otpVerification.OtpFragment;
import com.talrolor.ayoblajar.ui.user.register.IOnBackPressed;
import com.talrolor.ayoblajar.ui.user.register.RegisterDetailFragment;
import com.talrolor.ayoblajar.ui.user.register.RegisterFragment;
import com.talrolor.ayoblajar.ui.user.register.RegisterSucessFragment;

import timber.log.Timber;

public class UserActivity extends BaseActivity {


    private AppDataManager dataManager;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_user);
        setUnBinder(ButterKnife.bind(this));
        // Created before setUp because the routing reads session flags from its shared
        // preferences.
        dataManager = new AppDataManager(this);
        setUp();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setUp();
    }

    @Override
    protected void setUp() {

        getSupportActionBar().hide();

        // The whole extras bundle is passed on to the chosen fragment; the value is compared with
        // equals on an Object, so a non-string value under FRAGMENT_NAME matches no branch and
        // falls to the session check.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("FRAGMENT_NAME") && (getIntent().getExtras().get("FRAGMENT_NAME")).equals("FRAGMENT_OTP")) {
            showOtpFragment(getIntent().getExtras());
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("FRAGMENT_NAME") && (getIntent().getExtras().get("FRAGMENT_NAME")).equals("FRAGMENT_REGISTER")) {
            showRegisterFragment(getIntent().getExtras());
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("FRAGMENT_NAME") && (getIntent().getExtras().get("FRAGMENT_NAME")).equals("FRAGMENT_LOGIN")) {
            showLoginFragment(getIntent().getExtras());
        } else {
            /**
             * Check session:
             * logged in: go to home page,
             * registered without grade: go to grade selection,
             * otherwise: show login.
             */
            if (dataManager.getSharedPreference().get("PREF_KEY_IS_LOGGED_IN", false) &&
                    !dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "").isEmpty()) {
                // Both the logged-in flag and a non-empty mobile number are needed; for example,
                // logged in with an empty mobile, grade not selected and a non-empty PREF_KEY_ID
                // leads to grade selection instead.
                goToMainActivity(getIntent().getExtras());
            }
            else if(!dataManager.getSharedPreference().get("PREF_KEY_IS_GRADE_SELECTED",false) &&
                    !dataManager.getSharedPreference().get("PREF_KEY_ID", "").isEmpty()){
                // This activity is not finished here, unlike in goToMainActivity.
                startActivity(new Intent(this, RegisterGradeActivity.class));
           }
            else {
                showLoginFragment(null);
            }

            Intent intent = getIntent();
            // Deep-link handling runs only in this no-FRAGMENT_NAME branch, after the routing
            // above; a VIEW intent logs its key query parameter.
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Timber.d("key:"+intent.getData().getQueryParameter("key"));
            }
            Uri data = getIntent().getData();
            if (data != null) {

                // A duration of 0 is Snackbar.LENGTH_LONG, used to show the full received URI.
                Snackbar.make(findViewById(android.R.id.content),data.toString(),0).show();
            }
        }
    }

    /**
     * Loading callbacks do nothing in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void goToMainActivity(Bundle bundle) {
        // Finishing before opening the home page removes this activity from the task, so back from
        // the home page does not return here.
        finish();
        ActivityUtils.openActivity(UserActivity.this, HomePageActivity.class, bundle);
    }

    public void showLoginFragment(Bundle bundle) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), LoginFragment.newInstance(bundle), R.id.contentContainer);
    }

    public void showOtpFragment(Bundle bundle) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), OtpFragment.newInstance(bundle), R.id.contentContainer);
    }

    public void showRegisterFragment(Bundle bundle) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), RegisterFragment.newInstance(bundle), R.id.contentContainer);
    }

    public void showRegisterDetailFragment(Bundle bundle) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), RegisterDetailFragment.newInstance(bundle), R.id.contentContainer);
    }

    public void showLoginWithOtpWithOtpFragment(Bundle bundle) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), LoginWithOtpWithOtpFragment.newInstance(bundle), R.id.contentContainer);
    }
    public void showRegisterSucessFragment(Bundle bundle) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), RegisterSucessFragment.newInstance(bundle), R.id.contentContainer);
    }

    @Override
    public void onBackPressed() {
        // The count comes from the support fragment manager, while the pops below use the
        // framework manager from getFragmentManager(), whose count is checked separately.
        int count = getSupportFragmentManager().getBackStackEntryCount();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        if (fragment instanceof IOnBackPressed) {
            // Both results of the fragment's onBackPressed lead to the same steps, so the fragment
            // can react to the press but cannot stop it.
            if (((IOnBackPressed) fragment).onBackPressed()) {
                // With a single back stack entry the activity finishes rather than popping to an
                // empty container.
                if (count == 1)
                    finish();
                else if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }

            } else {
                if (count == 1)
                    finish();
                else if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
            }


        } else {
            // Fragments without IOnBackPressed follow the same count rules.
            if (count == 1) {
                finish();
            } else {
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
            }


        }
    }
}
