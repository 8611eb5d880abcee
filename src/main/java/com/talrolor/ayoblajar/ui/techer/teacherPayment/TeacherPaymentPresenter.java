/*
 * Runs the teacher payment screen's network calls and delivers the results to the attached view.
 * Each public method shows the loading indicator and calls a BaseRepository method with the
 * request and the DataManager. It subscribes on the io scheduler, observes on the Android main
 * thread and adds the subscription to the shared CompositeDisposable. Both the success and the
 * error consumer hide the loading indicator first. On success the data goes to a view callback; on
 * error, the payment init and promo code calls show a toast, while the detail and list calls show
 * nothing.
 */
package com.talrolor.ayoblajar.ui.techer.teacherPayment;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TeacherPaymentPresenter<V extends TeacherPaymentMvpView> extends BasePresenter<V> implements TeacherPaymentMvpPresenter<V> {
    DataManager dataManager;
    BaseRepository baseRepository;

    public TeacherPaymentPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

    }

    @Override
    public void getPaymentDetail(TeacherPaymentFilterRequest teacherPaymentFilterRequest) {
        // The indicator is shown before subscribing, and both consumers hide it, so it clears on
        // success and on failure alike.
        getMvpView().showLoading();
        // The request runs on the io scheduler and its consumers run on the main thread, where
        // view calls are allowed. Adding the subscription to the CompositeDisposable means
        // disposing that container stops a pending call before it reaches the view.
        getCompositeDisposable().add(getBaseRepository().teacherPaymentFilter(teacherPaymentFilterRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<TeacherPaymentFilterResponse>() {
            @Override
            public void success(TeacherPaymentFilterResponse data) {
                getMvpView().hideLoading();
                // Status -101 counts as a failure here. For example, a response with status -101
                // only shows its message in a toast, while a response with any other status goes
                // whole to onTeacherPaymentDetailResponse.
                if (data.getStatusCode() == -101)
                    getMvpView().onToast(data.getMessage().toString());
                else {
                    getMvpView().onTeacherPaymentDetailResponse(data);
                }
            }
        }, new RestErrorConsumer() {
            @Override
            public void error(RestError error) {
                // A failed detail request only clears the loading indicator; the view gets no
                // message and no callback.
                getMvpView().hideLoading();
            }
        }));

    }

    @Override
    public void getPaymentList(String userDeviceId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getPaymentList(userDeviceId, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<List<PaymentModel>>() {
                    @Override
                    public void success(List<PaymentModel> data) {
                        getMvpView().hideLoading();
                        // The list is passed as received, and an empty list still reaches
                        // onPaymentListResponse.
                        getMvpView().onPaymentListResponse(data);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // As with the detail call, a failure only hides the loading indicator.
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void paymentInit(PaymentInitRequest paymentInitRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().paymentInit(paymentInitRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PaymentInitResponse>() {
                    @Override
                    public void success(PaymentInitResponse data) {
                        getMvpView().hideLoading();
                        // The whole PaymentInitResponse goes to the view. Unlike getPaymentDetail,
                        // no status code is checked here.
                        getMvpView().paymentInitResponse(data);

                    }

                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // Unlike the detail and list calls, a failure here shows the message of
                        // the error wrapped in RestError.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));
    }

    @Override
    public void applyPromoCode(PromoCodeApplyRequest promoCodeApplyRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().applyPromoCode(promoCodeApplyRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PromoCodeApplyResponse>() {
                    @Override
                    public void success(PromoCodeApplyResponse data) {
                        getMvpView().hideLoading();
                        // No status check is made; the view receives the promo code response as it
                        // came.
                        getMvpView().onPromoCodeApplyResponse(data);
                    }

                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // A failed apply request shows the error message after hiding the
                        // indicator.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));
    }

    @Override
    public void deletePromoCode(PromoCodeApplyRequest promoCodeApplyRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().deletePromoCode(promoCodeApplyRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PromoCodeApplyResponse>() {
                    @Override
                    public void success(PromoCodeApplyResponse data) {
                        getMvpView().hideLoading();
                        // Deletion reports through its own callback, even though the response type
                        // matches the apply call.
                        getMvpView().onDeletePromoCodeApplyResponse(data);
                    }

                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // A failed delete request also hides the indicator and shows the wrapped
                        // error's message.
                        getMvpView().onToast(error.getError().getMessage());
                    }
                }));

    }

}
