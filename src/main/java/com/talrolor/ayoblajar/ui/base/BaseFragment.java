/*
 * onAttach keeps the host when it is a BaseActivity, and onDetach drops it. Each MvpView call is
 * forwarded only between the two. Outside that span the calls do nothing, isNetworkConnected gives
 * false and getFireBaseAnalytics gives null. The data manager is made lazily, while the
 * disposables and repository live as long as this fragment object. A presenter built from these
 * getters shares the same instances. onDestroyView unbinds the views and onDestroy clears the
 * disposables, following the fragment lifecycle order.
 */
package com.talrolor.ayoblajar.ui.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.repository.BaseRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hands the MvpView calls of a fragment to its BaseActivity, and keeps the data manager,
 * disposables and repository that the fragment gives its presenter.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;
    private DataManager mDataManager;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final BaseRepository mBaseRepository = new BaseRepository();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, which turns every forwarded
        // call into a no-op.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports false when detached, even if the device is online.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        }
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        // Callers must handle null whenever the fragment is not attached to a BaseActivity.
        return mActivity != null ? mActivity.getFireBaseAnalytics() : null;
    }

    public DataManager getDataManager() {
        // Built on the first call from getContext(), so that call should come while attached.
        // Later calls reuse the same instance.
        if (mDataManager == null) {
            mDataManager = new AppDataManager(getContext());
        }
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public BaseRepository getBaseRepository() {
        return mBaseRepository;
    }

    @Override
    public void onDestroyView() {
        // Unbinds when the view goes, because the bound fields belong to the view. A fragment
        // coming back from the back stack makes a new view and needs setUnBinder again.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear() disposes every request added so far but leaves the CompositeDisposable usable,
        // unlike dispose().
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
