/*
 * Runs the product screen's four network requests (categories, collection by category, SVOD lookup
 * and subscription purchase check) and sends each result to the attached ProductMvpView. Every
 * request follows the same path. The view shows loading, the repository call runs on the io
 * scheduler, and the result comes back on the Android main thread. On success, loading is hidden
 * and then the matching view callback runs. Every subscription goes into the shared
 * CompositeDisposable, so clearing that container cancels all requests still in flight. Only the
 * collection request reports its errors to the view. The other three requests just hide loading
 * when they fail.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryRequest;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ProductPresenter<V extends ProductMvpView> extends BasePresenter<V>
        implements ProductMvpPresenter<V> {

    /**
     * The constructor also hands this repository to BasePresenter, and the request methods reach
     * it through getBaseRepository().
     */
    BaseRepository baseRepository;
    DataManager dataManager;

    /**
     * The same DataManager and repository go to the superclass and are also kept in this class's
     * fields.
     */
    public ProductPresenter(DataManager dataManager,
                            CompositeDisposable compositeDisposable,
                            BaseRepository baseRepository) {

        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        // Adds nothing to the base attach, so getMvpView() returns this view until BasePresenter
        // detaches it.
        super.onAttach(mvpView);
    }


    @Override
    public void getAllCategoryResponse(GetAllCategoryRequest request) {
        // There is no in-flight counter. If two requests overlap, the first one to finish hides
        // loading while the other is still running.
        getMvpView().showLoading();
        // Only the domain from the request body reaches the repository, so the other request
        // fields do not affect this call.
        getCompositeDisposable().add(getBaseRepository()
                .getAllCategory(request.getRequestBody().getDomain(), getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<GetAllCategoryResponse>() {
                    @Override
                    public void success(GetAllCategoryResponse postsResponse) {
                        getMvpView().hideLoading();
                        // Loading is hidden before the callback runs, so the view can start
                        // another request from inside the callback and show its own loading.
                        getMvpView().onGetAllCategoryResponse(postsResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError throwable) {
                        // The failure is swallowed. The view gets no error message and no category
                        // callback.
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getCollectionResponseByCategory(SmaSmpCollectionRequest request) {
        getMvpView().showLoading();
        // The whole request object goes to the repository. Errors are handled by code, unlike the
        // other three calls.
        getCompositeDisposable().add(getBaseRepository()
                .smaSmpCollectionResponse(request, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SmaSmpCollectionResponse>() {
                    @Override
                    public void success(SmaSmpCollectionResponse postsResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onGetCollectionResponse(postsResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError throwable) {
                        // Only the codes "410" and "430" ask the view to check connectivity, and
                        // that happens before loading is hidden. Any other error goes to the view's
                        // onError.
                        if(throwable.getError().getCode().equals("410")||throwable.getError().getCode().equals("430") ) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onError(throwable.getError().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getSvodlookUp(LookupRequest request) {
        // A failed lookup only hides loading, and onSvodLookup is not called.
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .svodLookUp(request, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SvodLookupResponse>() {
                    @Override
                    public void success(SvodLookupResponse postsResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onSvodLookup(postsResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError throwable) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void checkBuySubscriptionRequest(CheckBuySubscriptionRequest checkBuySubscriptionRequest) {
        // Same pattern as the other requests. The response goes to onCheckBuyResponse, and a
        // failure only hides loading.
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .checkBuySubscriptionRequest(checkBuySubscriptionRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CheckBuySubscriptionResponse>() {
                    @Override
                    public void success(CheckBuySubscriptionResponse postsResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onCheckBuyResponse(postsResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError throwable) {
                        getMvpView().hideLoading();
                    }
                }));
    }

}
