/*
 * showLoading and hideLoading share one ProgressDialog field. onDestroy closes that dialog and
 * calls the Unbinder a subclass handed over with setUnBinder, both before the superclass destroys
 * the activity. Each subclass supplies setUp.
 */
package com.talrolor.ayoblajar.ui.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.util.KeyboardUtils;
import com.talrolor.ayoblajar.util.MyUtil;
import com.talrolor.ayoblajar.util.NetworkUtils;

/**
 * Carries out the MvpView calls for every activity: a loading dialog, errors as toasts, the
 * keyboard, the network check, and the way back to login when the session token has expired.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ProgressDialog mProgressDialog;
    private Unbinder mUnBinder;

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Closes a dialog that is still showing before making a new one, so repeated calls leave
        // one dialog on screen instead of stacking them.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        // Not cancelable: only hideLoading or onDestroy removes it, so each showLoading needs a
        // matching hideLoading.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message falls back to the some_error string.
        Toast.makeText(this, message != null ? message : getString(R.string.some_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Clears the session and opens the login screen.
     */
    @Override
    public void openActivityOnTokenExpire() {
        MyUtil.logout(this);
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing, so it is not left attached to the window of a
        // destroyed activity.
        hideLoading();
        // Unbinds only if a subclass called setUnBinder. Otherwise the bound view fields are left
        // as they are.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
