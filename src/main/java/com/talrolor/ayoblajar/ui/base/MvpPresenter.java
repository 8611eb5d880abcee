package com.talrolor.ayoblajar.ui.base;

/**
 * A presenter drives one view of type V, given to it by onAttach.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);
}
