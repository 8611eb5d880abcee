/*
 * The three collaborators are fixed at construction. The view arrives later through onAttach, and
 * getMvpView returns null until then. There is no detach method, so the view reference stays until
 * the presenter itself is dropped.
 */
package com.talrolor.ayoblajar.ui.base;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.repository.BaseRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps the attached view and hands out the data manager, the disposables of its requests and the
 * repository that builds them.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    /**
     * When this is a fragment's CompositeDisposable, that fragment's onDestroy clears it and so
     * also ends the requests added here.
     */
    private final CompositeDisposable mCompositeDisposable;
    private final BaseRepository mBaseRepository;

    private V mMvpView;

    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        this.mDataManager = dataManager;
        this.mCompositeDisposable = compositeDisposable;
        this.mBaseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        // Replaces any earlier view, and nothing here clears it afterwards.
        mMvpView = mvpView;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public BaseRepository getBaseRepository() {
        return mBaseRepository;
    }
}
