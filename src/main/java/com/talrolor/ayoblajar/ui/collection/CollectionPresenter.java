/*
 * Sends each collection, payment and promo request to the shared repository and routes the outcome
 * to the attached view. Every method follows the same sequence. It calls showLoading on the
 * calling thread, runs the repository call on the RxJava io scheduler, switches to the Android
 * main thread, then calls hideLoading and hands the result or error to the view. Each subscription
 * is added to the composite disposable, so pending calls can be disposed together. Methods differ
 * in which replies are checked for status code -101 and in how errors reach the view.
 */
package com.talrolor.ayoblajar.ui.collection;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryRequest;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailRequest;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Keeps no request state between calls, and each method builds its own subscription. Several
 * requests can therefore be in flight at once, and the first to finish calls hideLoading while the
 * others are still pending.
 */
public class CollectionPresenter<V extends CollectionMvpView> extends BasePresenter<V>
        implements CollectionMvpPresenter<V> {
    DataManager dataManager;
    BaseRepository baseRepository;

    /**
     * Passes all three collaborators to BasePresenter and also keeps the data manager and
     * repository in its own fields. The request methods reach them through getBaseRepository() and
     * getDataManager().
     */
    public CollectionPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getSvodlookUp(LookupRequest lookUpRequest) {
        // showLoading runs synchronously before the request is subscribed, so it always comes
        // before either handler. Both handlers below call hideLoading.
        getMvpView().showLoading();
        // subscribeOn moves the repository call off the caller's thread. observeOn brings results
        // back to the main thread, which the view callbacks need because they touch the UI.
        getCompositeDisposable().add(getBaseRepository().svodLookUp(lookUpRequest,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SvodLookupResponse>() {
                    @Override
                    public void success(SvodLookupResponse result) {
                        getMvpView().hideLoading();
                        getMvpView().onSvodLookup(result);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // Error code "410" or "430" makes the view check connectivity, and then
                        // loading is hidden. Any other code, for example "500", only hides
                        // loading; the view gets no message.
                        if (error.getError().getCode().equals("410") || error.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        }

                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getCollection(CollectionRequest collectionRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().findAllCollection(collectionRequest,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CollectionResponse>() {
                    @Override
                    public void success(CollectionResponse result) {
                        getMvpView().hideLoading();

                        // A reply with status code -101 is diverted to a toast. For example,
                        // statusCode -101 with message "X" shows "X", and onCollectionResponse is
                        // not called. Any other code, such as 200, passes the whole reply on.
                        if (result.getStatusCode() == -101) {
                            getMvpView().onToast(result.getMessage().toString());
                        } else {
                            getMvpView().onCollectionResponse(result);

                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // Request errors here only clear the loader. No message or callback
                        // reaches the view.
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getCollectionDetail(String packageId) {
        getMvpView().showLoading();
        // packageId goes to the repository as given, without a null or empty check here.
        getCompositeDisposable().add(getBaseRepository().getPackageDetail(packageId,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SelectedPackageDetailResponse>() {
                    @Override
                    public void success(SelectedPackageDetailResponse result) {
                        getMvpView().hideLoading();

                        // Same -101 rule as getCollection: the reply's message goes to onToast
                        // instead of onCollectionDetailResponse.
                        if (result.getStatusCode() == -101) {
                            getMvpView().onToast(result.getMessage().toString());
                        } else {
                            getMvpView().onCollectionDetailResponse(result);

                        }

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getSubscriptionPaymentDetail(PaymentDetailRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getSubscriptionPaymentDetail(request,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PaymentDetailResponse>() {
                    @Override
                    public void success(PaymentDetailResponse result) {
                        getMvpView().hideLoading();

                        // A -101 status is shown as a toast. Any other status goes to
                        // onPaymentDetailResponse.
                        if (result.getStatusCode() == -101) {
                            getMvpView().onToast(result.getMessage().toString());
                        } else {
                            getMvpView().onPaymentDetailResponse(result);
                        }

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // Unlike the collection requests, errors here reach the view through
                        // onError with the error's message, after loading is hidden.
                        getMvpView().onError(error.getError().getMessage());
                    }
                }));
    }
    /**
     * There is no status check here. The list is handed to the view as emitted, and errors hide
     * loading and go to the view's onError.
     */
    @Override
    public void getPaymentList(String packageId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getPaymentList(packageId,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<List<PaymentModel>>() {
                    @Override
                    public void success(List<PaymentModel> result) {
                        getMvpView().hideLoading();
                        getMvpView().onPaymentListResponse(result);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        getMvpView().onError(error.getError().getMessage());
                    }
                }));
    }

    @Override
    public void createSubscriptionOrder(CreateOrderRequest request) {
        getMvpView().showLoading();
        // This request is not linked to createOrderPayment or paymentInit. Nothing here waits for
        // one before starting another; the view decides when the next step runs.
        getCompositeDisposable().add(getBaseRepository().createSubscriptionOrder(request,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreateOrderResponse>() {
                    @Override
                    public void success(CreateOrderResponse result) {
                        getMvpView().hideLoading();

                        // Same -101 rule: the message is toasted, and onCreateOrderResponse is
                        // skipped.
                        if (result.getStatusCode() == -101) {
                            getMvpView().onToast(result.getMessage().toString());
                        } else {
                            getMvpView().onCreateOrderResponse(result);
                        }


                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // The error message is toasted before hideLoading, the reverse of the
                        // order used in createOrderPayment and paymentInit.
                        getMvpView().onToast(error.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void createOrderPayment(CreatePaymentRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().createOrderPayment(request,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreatePaymentResponse>() {
                    @Override
                    public void success(CreatePaymentResponse result) {
                        getMvpView().hideLoading();

                        // A -101 status goes to onToast. Any other status reaches
                        // onCreatePaymentResponse.
                        if (result.getStatusCode() == -101) {
                            getMvpView().onToast(result.getMessage().toString());
                        } else {
                            getMvpView().onCreatePaymentResponse(result);

                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // Errors are reported as a toast of the error message, not through
                        // onError.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));
    }

    @Override
    public void paymentInit(PaymentInitRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().paymentInit(request,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PaymentInitResponse>() {
                    @Override
                    public void success(PaymentInitResponse result) {
                        getMvpView().hideLoading();
                        // There is no status-code check here, unlike createOrderPayment, so every
                        // emitted reply reaches paymentInitResponse.
                        getMvpView().paymentInitResponse(result);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // Errors hide loading and then toast the error message.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));
    }

    @Override
    public void getTeacherCollection(TeacherRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getTeacherCollection(request,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<TeacherResponse>() {
                    @Override
                    public void success(TeacherResponse result) {
                        getMvpView().hideLoading();
                        // Same -101 rule as the other list requests: the message is toasted, and
                        // onTeacherResponse is not called.
                        if (result.getStatusCode() == -101) {
                            getMvpView().onToast(result.getMessage().toString());
                        } else {
                            getMvpView().onTeacherResponse(result);

                        }


                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // Request errors only clear the loader.
                        getMvpView().hideLoading();
                    }
                }));
    }



    @Override
    public void getlookUp(LookupRequest lookupRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().lookUp(lookupRequest,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LookupRequest>() {
                    @Override
                    public void success(LookupRequest result) {
                        getMvpView().hideLoading();
                        getMvpView().onLookup(result);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // Errors only hide loading, and the view is not told the lookup failed.
                        getMvpView().hideLoading();
                    }
                }));
    }


    @Override
    public void smaSmpCollectionResponse(SmaSmpCollectionRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().smaSmpCollectionResponse(request, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SmaSmpCollectionResponse>() {
                    @Override
                    public void success(SmaSmpCollectionResponse result) {
                        getMvpView().hideLoading();

                        // The reply is passed on without a status-code check.
                        getMvpView().onSmaSmpCollectionResponse(result);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // Errors only hide loading. The 410/430 connectivity check used by
                        // getSvodlookUp is not applied here.
                        getMvpView().hideLoading();
                    }
                }));
    }
    @Override
    public void getAllCategoryResponse(GetAllCategoryRequest getAllCategoryRequest) {
        getMvpView().showLoading();
        // Only the domain read from the request body is passed to getAllCategory. The rest of
        // GetAllCategoryRequest is not used by this call.
        getCompositeDisposable().add(getBaseRepository().getAllCategory(getAllCategoryRequest.getRequestBody().getDomain(),getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<GetAllCategoryResponse>() {
                    @Override
                    public void success(GetAllCategoryResponse result) {
                        getMvpView().hideLoading();
                        getMvpView().onGetAllCategoryResponse(result);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // Same rule as getSvodlookUp: "410" or "430" triggers
                        // checkInternetConnection before loading is hidden. Other codes only hide
                        // loading.
                        if (error.getError().getCode().equals("410") || error.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }
    @Override
    public void applyPromoCode(PromoCodeApplyRequest promoCodeApplyRequest) {
        getMvpView().showLoading();
        // Sent through productApplyPromoCode. The reply reaches the view without a status check.
        getCompositeDisposable().add(getBaseRepository().productApplyPromoCode(promoCodeApplyRequest,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PromoCodeApplyResponse>() {
                    @Override
                    public void success(PromoCodeApplyResponse result) {
                        getMvpView().hideLoading();
                        getMvpView().onPromoCodeApplyResponse(result);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // Errors hide loading and then show the error message as a toast.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));
    }

    @Override
    public void deletePromoCode(PromoCodeApplyRequest promoCodeApplyRequest) {
        getMvpView().showLoading();
        // Uses the same request and response types as applyPromoCode but reports to
        // onDeletePromoCodeApplyResponse, so the view can tell removal from application.
        getCompositeDisposable().add(getBaseRepository().deletePromoCode(promoCodeApplyRequest,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PromoCodeApplyResponse>() {
                    @Override
                    public void success(PromoCodeApplyResponse result) {
                        getMvpView().hideLoading();
                        getMvpView().onDeletePromoCodeApplyResponse(result);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // As in applyPromoCode, a failed removal shows the error message as a
                        // toast after loading is hidden.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));
    }
}
