/*
 * Shows the stored user's subscription payment records in two paged lists, course plans and
 * private-tutor bookings, with only one list visible at a time. onCreate binds the views, builds
 * both lists with their click handlers, reads the stored user ids in init, then registers the
 * listeners. The tab buttons and the spinner reset the paging state that both lists share, clear
 * the chosen list and request page 0. Scrolling down near the end of the visible list increments
 * page and requests the next page, and the response handlers add its rows to the adapter. Every
 * request runs on an IO thread, reports back on the main thread, and is tracked in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentContent;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailRequest;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentRequestBody;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.Content;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.RequestBody;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Owns both adapters and one set of paging fields (page, loading, previousTotal and the item
 * counters) that the two lists share, so switching lists must reset them.
 */
public class MySubscriptionPlanActivity extends AppCompatActivity
{
    public static final String TAG = "MySubscriptionPlan";

    @BindView(R.id.ll_subscribe_course)
    LinearLayout llSubscribeCourse;
    @BindView(R.id.ll_tutor)
    LinearLayout llTutor;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.rv_my_subscription)
    SmartRecyclerView rvMySubscription;
    @BindView(R.id.rv_personal_tutor)
    SmartRecyclerView rvPersonalTutor;
    @BindView(R.id.spr_subscription_type)
    Spinner sprSubscriptionType;
    @BindView(R.id.lbl_subscription)
    AppCompatTextView lblSubscription;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_no_history)
    AppCompatTextView txtNoHistory;
    LinearLayout llTopMain;

    // Dependencies
    public DataManager dataManager = null;
    /**
     * Every network subscription is added here so that onDestroy can cancel them together; it is
     * created in init, so it stays null until onCreate has run.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    MySubscriptionPlanAdapter mySubscriptionPlanAdapter;

    // Context
    private Context context = null;

    // Stored user data
    private String mongoId, userProfileId, domain;
    private TeacherSubscriptionAdapter teacherSubscriptionAdapter;

    // Recycler view attributes.
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Item count recorded when the last page was seen to arrive; the scroll listeners compare the
     * current count against it to detect that a page has been appended.
     */
    private int previousTotal;
    /**
     * True while a page request is outstanding; it starts true and is cleared by a scroll listener
     * once the item count grows past previousTotal.
     */
    private boolean loading = true;
    /**
     * Sent as text in every request and also used by the scroll listeners as the look-ahead
     * distance, in items, for asking for the next page.
     */
    private int pageSize = 15;
    /**
     * Page index sent with each request, starting at 0; shared by both lists and set back to 0 on
     * every tab or spinner change.
     */
    private int page = 0;
    /**
     * mLayoutManager serves the tutor list and mSubscriptionLayoutManager the plan list; each
     * scroll listener reads positions from its own manager.
     */
    private LinearLayoutManager mLayoutManager, mSubscriptionLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind runs, because bind looks the views
        // up in it.
        setContentView(R.layout.activity_my_subscriptionplan);

        // Initializing context

        context = MySubscriptionPlanActivity.this;

        // Binding views
        ButterKnife.bind(this);

        // Setting recycler views

        setRvSubscription();
        // Both list setups use context and the bound views, so they must follow those steps; init
        // must come before inListner because the listeners send requests that need dataManager and
        // compositeDisposable.
        setRvTeacherSubscription();

        // Initialization
        init();

        // Registering listeners
        inListner();

    }

    @Override
    protected void onDestroy()
    {
        // Cancels any pending request so that its callbacks do not touch the views of a destroyed
        // screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    // Setting recycler view
    private void setRvSubscription ()
    {
        // Setting adapter
        mySubscriptionPlanAdapter = new MySubscriptionPlanAdapter(context);
        rvMySubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        mSubscriptionLayoutManager = new LinearLayoutManager(context);
        rvMySubscription.setLayoutManager(mSubscriptionLayoutManager);
        rvMySubscription.setHasFixedSize(false);
        rvMySubscription.setAdapter(mySubscriptionPlanAdapter);
        // A tapped plan row opens the detail screen and passes the PaymentContent under the extra
        // key "PaymentContent".
        mySubscriptionPlanAdapter.setIClickListener(new MySubscriptionPlanAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, PaymentContent item) {
                startActivity(new Intent(MySubscriptionPlanActivity.this, TeacherSubscriptionDetailActivity.class).
                        putExtra("PaymentContent", item));
            }
        });

    }

    private void setRvTeacherSubscription ()
    {
        // Setting adapter
        teacherSubscriptionAdapter = new TeacherSubscriptionAdapter(context);
        rvPersonalTutor.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        mLayoutManager = new LinearLayoutManager(context);
        rvPersonalTutor.setLayoutManager(mLayoutManager);
        rvPersonalTutor.setHasFixedSize(false);
        rvPersonalTutor.setAdapter(teacherSubscriptionAdapter);
        teacherSubscriptionAdapter.setIClickListener(new TeacherSubscriptionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content item) {
                // Opens the same detail screen as plan rows, but passes the tutor Content under
                // the key "item" instead.
                startActivity(new Intent(MySubscriptionPlanActivity.this, TeacherSubscriptionDetailActivity.class).
                        putExtra("item", item));
            }
        });
    }


    // Registering listeners
    private void  inListner()
    {
        // Back image listener
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        // Subscribe course tab listener
        llSubscribeCourse.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Resets the shared paging state so the plan list starts again from page 0, even
                // if the tutor list had been paged before.
                page = 0;
                loading = false;

                // Resetting counters to starting values.
                pastVisiblesItems = 0;
                visibleItemCount = 0;
                totalItemCount = 0;
                previousTotal = 0;

                // Hiding both tab buttons.
                llTutor.setVisibility(View.GONE);
                // Both tab buttons are hidden once either one is picked, so any later switch goes
                // through the spinner.
                llSubscribeCourse.setVisibility(View.GONE);

                // Clearing list view.
                mySubscriptionPlanAdapter.clearAll();
                // The list is cleared before page 0 is requested so that the new rows are not
                // added after the old ones.
                mySubscriptionPlanAdapter.notifyDataSetChanged();

                // Showing the selected list.
                rvMySubscription.setVisibility(View.VISIBLE);
                rvPersonalTutor.setVisibility(View.GONE);

                // Calling API.
                callSubscriptionPlanList();

                // Changing active tab text and title text.
                lblSubscription.setText(context.getResources().getString(R.string.my_subscriptions));
                txtToolbarTitle.setText("Bimbel Langganan Saya");
            }
        });

        // Private tutor tab listener
        llTutor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Same reset as the plan tab, applied before the tutor list is cleared and loaded.
                page = 0;
                loading = false;

                // Resetting counters to starting values.
                pastVisiblesItems = 0;
                visibleItemCount = 0;
                totalItemCount = 0;
                previousTotal = 0;

                // Hiding both tab buttons.
                llTutor.setVisibility(View.GONE);
                llSubscribeCourse.setVisibility(View.GONE);

                // Clearing list view.
                teacherSubscriptionAdapter.clearAll();
                teacherSubscriptionAdapter.notifyDataSetChanged();

                // Showing the selected list.
                rvMySubscription.setVisibility(View.GONE);
                rvPersonalTutor.setVisibility(View.VISIBLE);

                // Calling API.
                callTeacherSubscription();

                // Changing active tab text and title text.
                lblSubscription.setText(context.getResources().getString(R.string.teacher_booking));
                txtToolbarTitle.setText("Tutor Pribadi Langganan Saya");
                }
        });

        // Spinner item selection
        sprSubscriptionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // Position 0 loads plans and position 1 loads tutor bookings; any other position only
            // resets the paging fields. Android usually reports a spinner's first selection after
            // layout, so position 0 can start the plan load without a tap.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                page = 0;
                loading = false;

                // Resetting counters to starting values.
                pastVisiblesItems = 0;
                visibleItemCount = 0;
                totalItemCount = 0;
                previousTotal = 0;

                switch (position)
                {
                    case 0:
                        // Clearing list view.
                        mySubscriptionPlanAdapter.clearAll();
                        mySubscriptionPlanAdapter.notifyDataSetChanged();

                        // Showing the selected list.
                        rvMySubscription.setVisibility(View.VISIBLE);
                        rvPersonalTutor.setVisibility(View.GONE);

                        // To call plans list api.
                        callSubscriptionPlanList();
                        lblSubscription.setText(context.getResources().getString(R.string.my_subscriptions));
                        break;

                    case 1:
                        // Clearing list view.
                        teacherSubscriptionAdapter.clearAll();
                        teacherSubscriptionAdapter.notifyDataSetChanged();

                        // Showing the selected list.
                        rvMySubscription.setVisibility(View.GONE);
                        rvPersonalTutor.setVisibility(View.VISIBLE);

                        // Teacher subscription api.
                        callTeacherSubscription();
                        lblSubscription.setText(context.getResources().getString(R.string.teacher_booking));

                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        // Recycler view scroll listener for load more event

        rvPersonalTutor.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Only downward scrolls are checked, so scrolling up never asks for a page.
                if (dy > 0)
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();

                    // Checking first visible item position on scroll
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    // An item count above previousTotal means the outstanding page has arrived;
                    // recording that count allows the next request.
                    if (loading)
                    {
                        if (totalItemCount > previousTotal)
                        {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Requests more when the unseen rows below the screen are within pageSize of
                    // the first visible position. Example: 30 items with 8 visible gives 22, so
                    // with first position 5 the check is 22 <= 20 and nothing happens, but with
                    // first position 7 it is 22 <= 22 and page is incremented.
                    if (!loading && (totalItemCount - visibleItemCount) <= (pastVisiblesItems + pageSize))
                    {

                        // End has been reached, loading the next page

                        Log.i("Yaeye!", "end called");
                        // page is incremented before the call so that the request carries the new
                        // index.
                        page++;
                        callTeacherSubscription();
                        // Set after the request so that later scrolls wait for the count to grow;
                        // if that page adds no rows, the count does not grow and no further page
                        // is requested until a tab or spinner reset.
                        loading = true;
                    }
                }
            }
        });

        // Recycler view scroll listener for load more event

        rvMySubscription.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Same paging logic as the tutor list, but it reads the plan list's layout manager
                // and requests plan pages.
                if (dy > 0)
                {
                    visibleItemCount = mSubscriptionLayoutManager.getChildCount();
                    totalItemCount = mSubscriptionLayoutManager.getItemCount();

                    // Checking first visible item position on scroll
                    pastVisiblesItems = mSubscriptionLayoutManager.findFirstVisibleItemPosition();
                    if (loading)
                    {
                        if (totalItemCount > previousTotal)
                        {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    if (!loading && (totalItemCount - visibleItemCount) <= (pastVisiblesItems + pageSize))
                    {

                        // End has been reached, loading the next page

                        Log.i("Yaeye!", "end called");
                        page++;
                        callSubscriptionPlanList();
                        loading = true;
                    }
                }
            }
        });
    }

    // Calling teacher subscription api
    private void callTeacherSubscription ()
    {
        // Assigning values to POJO request.
        RequestBody requestBody = new RequestBody();
        // The tutor request identifies the user by domain and mongoId, unlike the plan request,
        // which uses userProfileId.
        requestBody.setDomain(domain);
        requestBody.setUserId(mongoId);
        requestBody.setPage(page);
        // Page size travels as a string, for example "15".
        requestBody.setPageSize("" + pageSize);

        // Holding request data.
        TeacherPaymentFilterRequest teacherPaymentFilterRequest = new TeacherPaymentFilterRequest();
        // The tutor request and the plan request send the same action code, but they are wrapped
        // in different request types and sent through different repository calls.
        teacherPaymentFilterRequest.setActionCode("ACTION_FILTER_ORDER");
        teacherPaymentFilterRequest.setRequestBody(requestBody);

        getTeacherSubscriptionList(teacherPaymentFilterRequest);
    }


    // Initialization
    private void init()
    {

        // Dependencies instantiation
        dataManager = new AppDataManager(context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();

        // Reading stored user data
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // Stored identifiers are read only once, here; a missing key yields the default given in
        // the call.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
    }

    // Requests the current page of subscription plans
    public void callSubscriptionPlanList()
    {
        // PaymentRequestBody assigning values to pojo.
        PaymentRequestBody  paymentRequestBody = new PaymentRequestBody();
        // The plan request carries only userProfileId, page and page size.
        paymentRequestBody.setUserProfileId(userProfileId);
        paymentRequestBody.setPage(page);
        paymentRequestBody.setPageSize("" + pageSize);

        // Creating request to hold the POJO
        PaymentDetailRequest paymentDetailRequest = new PaymentDetailRequest();
        paymentDetailRequest.setActionCode("ACTION_FILTER_ORDER");
        paymentDetailRequest.setRequestBody(paymentRequestBody);

        // API call.
        getSubscriptionPaymentDetail(paymentDetailRequest);
    }

    // Network call.
    public void getSubscriptionPaymentDetail(PaymentDetailRequest paymentDetailRequest)
    {

        // Showing loader view.
        showLoading();
        // The network call runs on an IO thread, and the result is delivered on the main thread
        // because the callbacks update views.
        compositeDisposable.add(baseRepository.getSubscriptionPaymentDetail(paymentDetailRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PaymentDetailResponse>() {
                    @Override
                    public void success(PaymentDetailResponse paymentDetailResponse)
                    {
                        // For successful response
                        hideLoading();
                        // A status code of -101 is handled as a failure: its message is shown as a
                        // toast and the list is left unchanged.
                        if (paymentDetailResponse.getStatusCode().intValue() == -101)
                        {
                            onToast(paymentDetailResponse.getMessage().toString());
                        }
                        else
                        {
                            onPaymentDetailResponse(paymentDetailResponse);
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError)
                    {
                        // To handle error on network call
                        onToast(restError.getError().getMessage());
                        // On a transport or parse error, the error message is shown and the loader
                        // is hidden.
                        hideLoading();
                    }
                })
        );
    }

    // To handle successful response
    public void onPaymentDetailResponse(PaymentDetailResponse paymentDetailResponse)
    {
        // The nested checks mean that a null response, null data or null content never reaches the
        // adapter.
        if (paymentDetailResponse != null)
        {
            if (paymentDetailResponse.getData() != null)
            {
                if (paymentDetailResponse.getData().getContent() != null && paymentDetailResponse.getData().getContent().size() > 0)
                {
                    // Adds this page's rows to the adapter; only the tab and spinner handlers
                    // clear the list.
                    mySubscriptionPlanAdapter.addItems(paymentDetailResponse.getData().getContent());
                    mySubscriptionPlanAdapter.notifyDataSetChanged();
                }

                // If fetched list is empty.
                else
                {
                    if (mySubscriptionPlanAdapter != null) {
                        // The no-history message appears only when the adapter holds nothing. For
                        // example, if page 0 gave 15 rows and page 1 comes back empty, the size is
                        // 15 and the screen does not change.
                        if (mySubscriptionPlanAdapter.getDataList().size() == 0) {
                            txtNoHistory.setVisibility(View.VISIBLE);
                            rvMySubscription.setVisibility(View.GONE);
                            rvPersonalTutor.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    // To call network call.
    public void getTeacherSubscriptionList (TeacherPaymentFilterRequest teacherPaymentFilterRequest)
    {
        // Showing loader view.
        showLoading();

        // Same flow as the plan request: show the loader, fetch on an IO thread, then handle the
        // result on the main thread.
        compositeDisposable.add(baseRepository.teacherPaymentFilter(teacherPaymentFilterRequest, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<TeacherPaymentFilterResponse>() {
                    @Override
                    public void success(TeacherPaymentFilterResponse teacherPaymentFilterResponse)
                    {
                        hideLoading();
                        // A status code of -101 shows its message and leaves the tutor list
                        // unchanged.
                        if (teacherPaymentFilterResponse.getStatusCode().intValue() == -101)
                        {
                            onToast(teacherPaymentFilterResponse.getMessage().toString());
                        }
                        else
                        {
                            onTeacherSubscriptionResponse(teacherPaymentFilterResponse);
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError)
                    {
                        // On error this path only hides the loader, without the toast that the
                        // plan path shows.
                        hideLoading();
                    }
                })
        );
    }

    private void onTeacherSubscriptionResponse(TeacherPaymentFilterResponse teacherPaymentFilterResponse)
    {
        if (teacherPaymentFilterResponse != null)
        {
            if (teacherPaymentFilterResponse.getData() != null)
            {
                if (teacherPaymentFilterResponse.getData().getContent() != null && teacherPaymentFilterResponse.getData().getContent().size() > 0)
                {
                    teacherSubscriptionAdapter.addItems(teacherPaymentFilterResponse.getData().getContent());
                    teacherSubscriptionAdapter.notifyDataSetChanged();
                }

                // If fetched list is empty.
                else
                {
                    // As with plans, the no-history state appears only when the tutor adapter is
                    // still empty after an empty page.
                    if (teacherSubscriptionAdapter != null)
                    {
                        if (teacherSubscriptionAdapter.getDataList().size() == 0)
                        {
                            txtNoHistory.setVisibility(View.VISIBLE);
                            rvMySubscription.setVisibility(View.GONE);
                            rvPersonalTutor.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    // To display toast
    private void onToast(String message)
    {
        // Showing toast for the message.
        Toast.makeText(context, " " + message, Toast.LENGTH_SHORT).show();
    }


    public void showLoading()
    {
        // progressBar is null once the bindings are cleared, so both loader methods check it
        // before use.
        if (progressBar != null)
        {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading()
    {
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
    }
}
