/*
 * Shows the user's subjects as a grid of medal items, fetched for the grade saved in shared
 * preferences. init binds views, builds the adapter and calls getBouquet, which shows the progress
 * bar and subscribes on the io scheduler with results on the main thread. A success hides the bar
 * and refills the grid through onSubjectListingResponse, and an error shows a toast. onDestroy
 * disposes the subscription so no callback reaches a finished screen. The info text opens
 * BadgesInfoActivity, and the back image closes this one.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.content.Intent;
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
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.homeslider.MedalItemAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BadgesPageActivity extends AppCompatActivity {
    BadgesPageActivity activity;
    private DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    /**
     * Declared and bound as an image view; init only hides it.
     */
    @BindView(R.id.txt_toolbar_title)
    AppCompatImageView txtToolbarTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    LinearLayout llTopMain;
    @BindView(R.id.rv_medal_item)
    SmartRecyclerView rvMedalItem;
    @BindView(R.id.txt_info)
    AppCompatTextView txtInfo;



    private MedalItemAdapter medalItemAdapter;
    private String defaultBitrate;
    private String gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badges);
        init();
        inListner();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               BadgesPageActivity.this.finish();
            }
        });
         txtInfo.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent intent=new Intent(BadgesPageActivity.this,BadgesInfoActivity.class);
                 BadgesPageActivity.this.startActivity(intent);
             }
         });
    }

    private void init() {
        ButterKnife.bind(this);
        activity = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        // The adapter is created before the request starts, since onSubjectListingResponse writes
        // into it.
        txtToolbarTitle.setVisibility(View.GONE);
         setRvMedalProgress();
         // An empty string stands in when no grade is stored, and it is passed to the request
         // unchanged.
         gradeId = dataManager.getSharedPreference().get("grade", "");
        getBouquet(gradeId);
    }


     private void setRvMedalProgress() {
        medalItemAdapter = new MedalItemAdapter(this);
        rvMedalItem.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvMedalItem.setHasFixedSize(false);
        rvMedalItem.setAdapter(medalItemAdapter);
        medalItemAdapter.notifyDataSetChanged();
    }

   public void getBouquet(String gradeId) {
        showLoading();
        // The request also carries the value stored under PREF_KEY_MONGO_ID, which is empty when
        // absent.
        String mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // Holding the subscription in compositeDisposable ties it to onDestroy. subscribeOn moves
        // the network work to the io pool, and observeOn brings both callbacks back to the main
        // thread, where views may be touched.
        compositeDisposable.add(baseRepository.getBouquetWithCannel(gradeId, mongoId, dataManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                               @Override
                               public void success(SubjectListingResponse subjectListingResponse) {

                                   // The bar is hidden before the response is handled, so it
                                   // clears even when the response holds no channels.
                                   hideLoading();
                                   BadgesPageActivity.this.onSubjectListingResponse(subjectListingResponse);
                               }
                           }
                , new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        // A null error message reaches the toast as the text "null" through
                        // onToast's string concatenation.
                        onToast(restError.getError().getMessage());
                        hideLoading();

                    }
                }));
    }

    private void onToast(String message) {
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }


    public void showLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }


    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init created the container.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        super.onDestroy();
    }

    public void onSubjectListingResponse(SubjectListingResponse subjectListingResponse) {
        // A missing response, data or channel list, or an empty list, leaves the grid as it was,
        // including any earlier items.
        if (subjectListingResponse != null && subjectListingResponse.getData() != null
                && subjectListingResponse.getData().getChannels() != null
                && subjectListingResponse.getData().getChannels().size() > 0) {
            List<Channel> channels = subjectListingResponse.getData().getChannels();
            // Clearing first means a repeated response replaces the grid rather than appending
            // duplicates.
            medalItemAdapter.clearAll();
            for (int i = 0; i < channels.size(); i++) {
                // Channels with zero chapters are skipped; for example, chapter counts 3, 0 and 5
                // give two medal items.
                if(channels.get(i).getTotalChaptersCount()!=0){
                    medalItemAdapter.addItem(channels.get(i));
                }

            }
            // One notify after the loop redraws the whole grid once instead of once per added
            // item.
            medalItemAdapter.notifyDataSetChanged();
        }
    }
}
