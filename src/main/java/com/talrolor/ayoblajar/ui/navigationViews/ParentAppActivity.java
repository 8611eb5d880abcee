/*
 * Screen that shows a parent access code. Tapping the reset button builds a ParentAppRequest whose
 * body username is the stored user mobile number and sends it through BaseRepository. The call
 * runs on an io thread and its result returns on the main thread: a returned access code replaces
 * the text of txtParentCode, and an error shows a toast. init runs before inListner because it
 * binds the views that inListner attaches listeners to. Each request is added to
 * compositeDisposable so onDestroy can cancel any still running.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.parent.ParentAppRequest;
import com.talrolor.ayoblajar.data.network.model.parent.RequestBodyParent;
import com.talrolor.ayoblajar.data.repository.BaseRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ParentAppActivity extends AppCompatActivity {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_parent_code)
    AppCompatTextView txtParentCode;
    @BindView(R.id.btn_reset)
    Button btnReset;
    LinearLayout llTopMain;
    /**
     * Set to this activity in init and used as the context for toasts.
     */
    private ParentAppActivity activity;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    private String userMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_app);
        init();
        inListner();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile number is read on every tap rather than once, and it is empty when
                // the key is absent.
                userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
                ParentAppRequest request = new ParentAppRequest();
                RequestBodyParent body = new RequestBodyParent();
                body.setUsername(userMobileNumber);
                request.setRequestBody(body);
                // Each tap starts a new request without cancelling earlier ones, so the code shown
                // comes from whichever success callback runs last.
                getParentAppRequest(request);
            }
        });

    }

    private void init() {
        ButterKnife.bind(this);
        activity = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set here, before any tap can trigger a request.
        dataManager.setBaseUrl();
    }

    public void getParentAppRequest(ParentAppRequest request) {
        compositeDisposable.add(
                baseRepository.getParentAppCode(request, dataManager)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestSuccessConsumer<RegisterResponse>() {
                            @Override
                            public void success(RegisterResponse parentAppResponse) {
                                // With no data or no access code, the code already displayed stays
                                // and nothing else changes.
                                if (parentAppResponse.getData() != null && parentAppResponse.getData().getAccessCode() != null) {
                                    txtParentCode.setText(parentAppResponse.getData().getAccessCode());
                                }
                            }
                        }, new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {
                                // Errors show only a toast, and the displayed code is left as it
                                // was.
                                onToast(restError.getError().getMessage());
                            }
                        }));
    }

    private void onToast(String message) {
        // The leading empty string turns a null message into the text null instead of passing null
        // to makeText.
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // No null check is needed because onCreate calls init, which creates compositeDisposable,
        // on every start.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
