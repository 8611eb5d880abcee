/*
 * Runs the free-trial network calls for an attached view. Each public method shows the loading
 * indicator and asks the BaseRepository for the matching request, passing the DataManager. It runs
 * the request on the io scheduler, delivers the result on the Android main thread and adds the
 * subscription to the shared CompositeDisposable. Success handlers hide loading, then either toast
 * the server message when the status code is -101 or forward the response to the view. Error
 * handlers toast the error message and hide loading. onAttach must have run first, because every
 * path calls getMvpView().
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FreeTrialPresenter<V extends FreeTrialMvpView> extends BasePresenter<V> implements
    FreeTrialMvpPresenter<V> {

  /**
   * Copies of the constructor arguments; the request methods reach these objects through the base
   * class getters instead.
   */
  DataManager dataManager = null;
  BaseRepository baseRepository = null;

  public FreeTrialPresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable,
      BaseRepository testRepository) {
    super(dataManager, compositeDisposable,testRepository);
    this.dataManager = dataManager;
    this.baseRepository = testRepository;
  }

  /**
   * Only defers to the base attach, which must happen before any request method calls
   * getMvpView().
   */
  @Override
  public void onAttach(V mvpView) {
    super.onAttach(mvpView);
  }

  @Override
  public void getSubscriptionList(FreeTrialSubscriptionRequest freeTrialSubscriptionRequest) {
    getMvpView().showLoading();
    // Keeping the Disposable in the shared CompositeDisposable lets whoever clears that container
    // cancel this call before its result arrives.
    getCompositeDisposable().add(
    getBaseRepository().getFreeTrialSubscriptionList(freeTrialSubscriptionRequest, getDataManager())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RestSuccessConsumer<NewSubscriptionListResponse>() {
          @Override
          public void success(NewSubscriptionListResponse response) {
            getMvpView().hideLoading();
            // Status -101 sends only the message to onToast; every other status code goes to
            // onFreeTrialSubscriptionResponse unchanged.
            if (response.getStatusCode() == -101) {
              getMvpView().onToast(response.getMessage().toString());
            } else {
              getMvpView().onFreeTrialSubscriptionResponse(response);
            }
          }
        }, new RestErrorConsumer() {
          @Override
          public void error(RestError error) {
            // Here the loading indicator is hidden after the toast, the reverse of the success
            // path; both run on the main thread.
            getMvpView().onToast(error.getError().getMessage());
            getMvpView().hideLoading();
          }
        }));
  }

  @Override
  public void subscribeFreeTrial(FreeTrialSubscriptionRequest freeTrialSubscriptionRequest) {
    getMvpView().showLoading();
    getCompositeDisposable().add(
    getBaseRepository().freeTrialSubscribe(freeTrialSubscriptionRequest, getDataManager())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RestSuccessConsumer<FreeTrialSubscriptionResponse>() {
          @Override
          public void success(FreeTrialSubscriptionResponse response) {
            getMvpView().hideLoading();
            // Three outcomes: -101 toasts the message, 501 reaches the view as a null response,
            // and any other code, for example 200, is passed through as the response object.
            if (response.getStatusCode() == -101) {
              getMvpView().onToast(response.getMessage());
            } else if (response.getStatusCode() == 501) {
              getMvpView().onSubscribeResponse(null);
            } else {
              getMvpView().onSubscribeResponse(response);
            }
          }
        }, new RestErrorConsumer() {
          @Override
          public void error(RestError error) {
            getMvpView().onToast(error.getError().getMessage());
            getMvpView().hideLoading();
          }
        }));
  }

  @Override
  public void submitSubscriptionDetail(SubmitSubscriptionDetailRequest submitSubscriptionDetailRequest) {
    getMvpView().showLoading();
    getCompositeDisposable().add(
    getBaseRepository().submitSubscribeDetail(submitSubscriptionDetailRequest, getDataManager())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RestSuccessConsumer<SubmitSubscriptionDetailResponse>() {
          @Override
          public void success(SubmitSubscriptionDetailResponse response) {
            getMvpView().hideLoading();
            // The null check comes first because the status code is a boxed Integer here.
            // Comparing a null with -101 would unbox it and throw, so a missing status code falls
            // through to onSubmitSubscriptionResponse.
            if (response.getStatusCode()!=null && response.getStatusCode() == -101) {
              getMvpView().onToast(response.getMessage().toString());
            } else {
              getMvpView().onSubmitSubscriptionResponse(response);
            }
          }
        }, new RestErrorConsumer() {
          @Override
          public void error(RestError error) {
            getMvpView().onToast(error.getError().getMessage());
            getMvpView().hideLoading();
          }
        }));
  }
}
