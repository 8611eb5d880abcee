/*
 * Shows the exam-preparation tests of the subject passed in by the caller. onCreate wires the
 * views and the adapter, then setUp builds the presenter around a CompositeDisposable that this
 * activity owns, attaches itself and calls findTests. The presenter answers through
 * onFindCertificateResponse, onToast or checkInternetConnection. The Retry button on the network
 * sheet calls findTests again with the same subjectId. onDestroy disposes the shared
 * CompositeDisposable, which stops any request still in flight.
 */
package com.talrolor.ayoblajar.ui.onDemind;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.certificateTest.Content;
import com.talrolor.ayoblajar.data.network.model.certificateTest.RequestBody;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.test.TestActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Screen listing the exam-preparation (on-demand) tests of one subject. The caller passes a
 * "bundle" extra with the subject's "id" and "name"; a test's button opens it in TestActivity.
 */
public class OnDemindActivity extends BaseActivity implements OnDemindMvpView {

    /**
     * Created in setUp. It stays null until then, so nothing may reach the presenter before setUp
     * runs.
     */
    OnDemindPresenter<OnDemindMvpView> onDemindPresenter = null;
    private ProgressBar progressBar;
    private AppCompatTextView txtNotestFound;
    private TestAdapter testAdapter;
    /**
     * Holds the sheet that is showing now, so a second connection error can close it before
     * opening a new one.
     */
    private BottomSheetDialog networkDialog;
    /**
     * Read once from the "bundle" extra. Retry reuses it, so every lookup targets the same
     * subject.
     */
    private String subjectId;
    /**
     * Shared with the presenter, which adds each subscription to it. Disposing it here cancels
     * them all together.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_demind);
        progressBar = findViewById(R.id.progress_bar);
        txtNotestFound = findViewById(R.id.txt_notest_found);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        testAdapter = new TestAdapter();
        SmartRecyclerView rvOnDemind = findViewById(R.id.rv_on_demind);
        rvOnDemind.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvOnDemind.setAdapter(testAdapter);
        // Runs last because setUp starts the first lookup, and the answer fills testAdapter and
        // toggles txtNotestFound, which must already exist.
        setUp();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a late answer cannot call back into a destroyed
        // screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        compositeDisposable = new CompositeDisposable();
        onDemindPresenter = new OnDemindPresenter<>(new AppDataManager(this), compositeDisposable, new BaseRepository());
        onDemindPresenter.getDataManager().setBaseUrl();
        // Attach must come before findTests, because the presenter calls
        // getMvpView().showLoading() as soon as the lookup starts.
        onDemindPresenter.onAttach(this);
        getSupportActionBar().hide();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The caller must supply the "bundle" extra. Without it getBundleExtra returns null and
        // this line throws.
        subjectId = bundle.getString("id");
        ((AppCompatTextView) findViewById(R.id.txt_toolbar_title)).setText(getString(R.string.ondemind_test) + " " + bundle.getString("name"));
        findTests();
    }

    /**
     * Asks for the subject's tests with domain "default". The presenter adds the stored user id to
     * this request body before sending it.
     */
    private void findTests() {
        RequestBody requestBody = new RequestBody();
        requestBody.setDomain("default");
        requestBody.setSubjectId(subjectId);
        CertificateTestParams params = new CertificateTestParams();
        params.setActionCode("ACTION_FIND_ONDEMANDTEST");
        params.setRequestBody(requestBody);
        onDemindPresenter.findOnDemindTest(params);
    }

    @Override
    public void onFindCertificateResponse(CertificateTestResponse response) {
        // Clearing first makes a repeated answer, such as one after Retry, replace the rows
        // instead of appending to them.
        testAdapter.clearAll();
        if (response.getData() != null) {
            testAdapter.addItems(response.getData().getContent());
        }
        // An answer with no data, or with an empty content list, leaves zero rows, so the "no test
        // found" text becomes visible. Three tests give a count of 3, which hides it.
        txtNotestFound.setVisibility(testAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts TestActivity with the test id, the type "On-Demand" and level 0.
     */
    private void openTest(Content test) {
        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtra("certificateTestId", test.getId());
        intent.putExtra("TestType", "On-Demand");
        intent.putExtra("level", 0);
        startActivity(intent);
    }

    @Override
    public void onChannelResponse(ChannelResponse channelResponse) {
    }

    @Override
    public void onToast(String message) {
        Toast.makeText(this, " " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The network sheet: close, system settings, or retry the lookup.
     */
    @Override
    public void checkInternetConnection() {
        // Closes any earlier sheet so two failures in a row never stack two sheets.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        // The sheet cannot be cancelled, so back or an outside tap does not close it. Only its
        // three buttons do.
        networkDialog.setCancelable(false);
        networkDialog.findViewById(R.id.img_close).setOnClickListener(v -> networkDialog.dismiss());
        networkDialog.findViewById(R.id.btn_setting).setOnClickListener(v -> {
            networkDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        });
        networkDialog.findViewById(R.id.ll_retry).setOnClickListener(v -> {
            networkDialog.dismiss();
            // Runs the same lookup again, and the presenter shows the progress bar again.
            findTests();
        });
        networkDialog.show();
    }

    /** One row per test: its name and the button that starts it. */
    private class TestAdapter extends SmartRecyclerAdapter<Content> {

        @Override
        public int getRowLayoutId(int viewType) {
            // Every view type uses the same row layout.
            return R.layout.on_demind_item_new;
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
            // A bare holder. bind looks up the row's views each time it is called.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, int position) {
            Content test = dataList.get(position);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.txt_test_name)).setText(test.getName());
            // The listener is set again on every bind, so a recycled row opens the test now bound
            // to it and not the one it showed before.
            holder.itemView.findViewById(R.id.btn_try_again).setOnClickListener(v -> openTest(test));
        }
    }
}
