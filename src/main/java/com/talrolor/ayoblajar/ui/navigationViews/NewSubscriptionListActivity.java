/*
 * Screen that lists the user's subscriptions. onCreate binds the views, attaches a
 * NewSubscriptionAdapter to the recycler, lets init read stored user values and start the request,
 * and wires the back button in inListner. ButterKnife.bind runs first because setRvSubscription
 * and inListner both use the bound views. getSubscriptionList runs the repository call on an io
 * thread and delivers the result on the main thread, where it either shows a toast or passes the
 * response to onPaymentDetailResponse. The request is held in compositeDisposable, which onDestroy
 * disposes so its callbacks stop once the screen is destroyed.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.RequestBody;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NewSubscriptionListActivity extends AppCompatActivity {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.rv_my_subscription)
    SmartRecyclerView rvMySubscription;
    @BindView(R.id.txt_no_subscription)
    AppCompatTextView txtNoSubscription;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    LinearLayout llTopMain;

    public static final String TAG = "NewSubscriptionList";
    private Context context;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Read from shared preferences in init. mongoId becomes the request's username and domain
     * becomes its domain.
     */
    private String userProfileId, mongoId, domain;
    /**
     * Created in setRvSubscription and filled by onPaymentDetailResponse.
     */
    NewSubscriptionAdapter mySubscriptionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_subscription_list);
        ButterKnife.bind(this);
        setRvSubscription();
        init();
        inListner();
    }

    private void setRvSubscription() {
        mySubscriptionAdapter = new NewSubscriptionAdapter(this);
        rvMySubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        // Tells the recycler that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        rvMySubscription.setHasFixedSize(true);
        rvMySubscription.setAdapter(mySubscriptionAdapter);
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init() {
        // Kept for onToast.
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set on the data manager before any request is built below.
        dataManager.setBaseUrl();

        // Each value falls back to the empty string when its key is absent, and the request is
        // sent either way.
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");

        RequestBody requestBody = new RequestBody();
        requestBody.setUsername(mongoId);
        requestBody.setDomain(domain);

        NewSubscriptionListRequest request = new NewSubscriptionListRequest();
        // The action code and domain travel in the request object, but getSubscriptionList takes
        // only the username from it.
        request.setActionCode("ACTION_FIND_SUBSCRIPTION");
        request.setRequestBody(requestBody);

        getSubscriptionList(request);
    }

    public void getSubscriptionList(NewSubscriptionListRequest request) {
        // The progress bar is shown before subscribing and hidden in both the success and the
        // error callback.
        showLoading();
        String username = request.getRequestBody().getUsername();
        compositeDisposable.add(
                baseRepository.getSubscriptionList(username, dataManager)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestSuccessConsumer<NewSubscriptionListResponse>() {
                            @Override
                            public void success(NewSubscriptionListResponse subscriptionListResponse) {
                                hideLoading();
                                // A status code of -101 shows the response message as a toast and
                                // leaves the list unchanged. Any other code goes to
                                // onPaymentDetailResponse, which does its own null and empty
                                // checks.
                                if (subscriptionListResponse.getStatusCode() == -101) {
                                    onToast(subscriptionListResponse.getMessage().toString());
                                } else {
                                    onPaymentDetailResponse(subscriptionListResponse);
                                }
                            }
                        }, new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {
                                // The error's message is shown as a toast before the progress bar
                                // is hidden.
                                onToast(restError.getError().getMessage());
                                hideLoading();
                            }
                        }));
    }

    public void onPaymentDetailResponse(NewSubscriptionListResponse paymentDetailResponse) {
        // A null response or null data leaves both the list and the empty-state text untouched. A
        // null or empty content list shows txtNoSubscription.
        if (paymentDetailResponse != null && paymentDetailResponse.getData() != null) {
            if (paymentDetailResponse.getData().getContent() != null && paymentDetailResponse.getData().getContent().size() > 0) {
                // Items go to the adapter's addItems, and notifyDataSetChanged then makes the
                // recycler rebind every visible row.
                mySubscriptionAdapter.addItems(paymentDetailResponse.getData().getContent());
                mySubscriptionAdapter.notifyDataSetChanged();
                txtNoSubscription.setVisibility(View.GONE);
            } else {
                txtNoSubscription.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onToast(String message) {
        // The message follows a leading space. A null message shows as the text null, through
        // string concatenation.
        Toast.makeText(context, " " + message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // These null checks let showLoading and hideLoading be called even when the progress bar
        // field is null.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // compositeDisposable is null only if init never ran.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
