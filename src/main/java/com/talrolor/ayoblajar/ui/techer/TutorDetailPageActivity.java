/*
 * Shows one tutor's profile, price and reviews, lets the user choose a session count and post a
 * comment with a rating, and hands off to schedule selection for booking. onCreate binds the views
 * first, then setUp wires the presenter, reads the stored user values and intent extras, and
 * requests the rating list. onResume requests the tutor detail each time the screen comes back.
 * The presenter's callbacks fill the screen: onTeacherByIdResponse stores teacherContent, which
 * price recalculation and rating submission both depend on, and onTeacherResponse stores ratingId
 * and fills the review list. The chosen session count exists only as the text of txtSessionCount
 * and is parsed again on every change.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.teacher.Content;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherByIdResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequestBody;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.RatingDetail;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.TeacherRatingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.ViewUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the TeacherMvpView for TeacherPresenter, which reports results through the
 * on...Response and onToast methods below.
 */
public class TutorDetailPageActivity extends BaseActivity implements TeacherMvpView {

    /**
     * Created and attached in setUp, so it stays null until onCreate has run setUp.
     */
    TeacherPresenter<TeacherMvpView> teacherPresenter = null;
    public DataManager dataManager = null;
    /**
     * Passed to the presenter in setUp and disposed in onDestroy before the activity is torn down.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    /**
     * teacherId and teacherMobileNumber come from the launching intent. ratingId is taken from the
     * first rating-list entry and must be set before a rating update is sent. mongoId and userName
     * come from stored preferences.
     */
    private String teacherId, teacherMobileNumber, ratingId, mongoId, userName;
    String domain;
    private String userMobileNumber;
    /**
     * Prefixed with a space to every price text, e.g. 50000 becomes "Rp 50000".
     */
    String currencyCode = "Rp";
    /**
     * Kept so that a repeated connection error can dismiss the previous dialog before showing a
     * new one.
     */
    private BottomSheetDialog networkDialog;
    @BindView(R.id.lbl_total_session)
    AppCompatTextView lblTotalSession;
    @BindView(R.id.txt_unitRate)
    AppCompatTextView txtUnitRate;
    @BindView(R.id.edt_comment)
    AppCompatEditText edtComment;
    @BindView(R.id.txt_revisedUnitRate)
    AppCompatTextView txtRevisedUnitRate;
    @BindView(R.id.txt_discount)
    AppCompatTextView txtDiscount;
    @BindView(R.id.txt_send)
    AppCompatImageView txtSend;
    @BindView(R.id.rv_review)
    SmartRecyclerView rvReview;
    @BindView(R.id.txt_rating)
    AppCompatTextView txtRating;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.user_ratingbar)
    RatingBar userRatingbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.txt_session_count)
    AppCompatTextView txtSessionCount;
    @BindView(R.id.txt_qualification)
    AppCompatTextView txtQualification;
    @BindView(R.id.img_teacher)
    ShapeableImageView imgTeacher;
    @BindView(R.id.txt_sesstion_time)
    AppCompatTextView txtSessionTime;
    @BindView(R.id.txt_language)
    AppCompatTextView txtLanguages;
    @BindView(R.id.txt_about_teacher)
    AppCompatTextView txtAboutTeacher;
    @BindView(R.id.txt_exprience)
    AppCompatTextView txtExprience;
    @BindView(R.id.txt_introduction)
    AppCompatTextView txtIntroduction;
    @BindView(R.id.txt_teacher_name)
    AppCompatTextView txtTeacherName;
    @BindView(R.id.txt_expand_about_teacher)
    AppCompatTextView txtExpandAboutTeacher;
    @BindView(R.id.ll_exprience)
    LinearLayout llExprience;
    @BindView(R.id.txt_expand_rating)
    AppCompatTextView txtExpandRating;
    @BindView(R.id.lbl_about_teacher)
    AppCompatTextView lblAboutTeacher;
    @BindView(R.id.btn_plus_session_count)
    Button btnPlusSessionCount;
    @BindView(R.id.btn_minus_session_count)
    Button btnMinusSessionCount;
    @BindView(R.id.txt_tutor_detail_message1)
    AppCompatTextView txtTutorDetailMessage1;
    @BindView(R.id.txt_tutor_detail_message2)
    AppCompatTextView txtTutorDetailMessage2;
    @BindView(R.id.txt_per_session_price)
    AppCompatTextView txtPerSessionPrice;
    @BindView(R.id.txt_book_now)
    AppCompatTextView txtBookNow;
    private Typeface mrTypeface;
    private Typeface mbTypeface;
    private RatingItemAdapter ratingItemAdapter;
    public static final String TAG = "RatingDetail";
    @BindView((R.id.txt_total_sessions))
    AppCompatTextView txtTotalSession;
    @BindView((R.id.ll_per_session_price))
    LinearLayout llPerSessionPrice;

    /**
     * Null until the tutor detail arrives. afterCalculationChangePrice and the send handler both
     * check it before reading rates or the display name.
     */
    private Content teacherContent;

    /**
     * Lower bound for the minus button. It starts at 1 and is replaced by the server's minimum
     * booking each time the detail loads.
     */
    private Integer minSessionCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_review_detail);
        ButterKnife.bind(this);
        setUp();
        setListner();
        setRVReview();

    }

    private void setRVReview() {
        // Uses the context field set in setUp. Called earlier, this would pass null.
        ratingItemAdapter = new RatingItemAdapter(context);
        rvReview.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);

        rvReview.setHasFixedSize(false);
        rvReview.setAdapter(ratingItemAdapter);
        ratingItemAdapter.notifyDataSetChanged();
    }

    private void setListner() {
        // The label text itself holds the expanded state. Only "Selengkapnya" is matched, so any
        // other text, including "Kurangi ", collapses the list. Expanded, the list wraps its
        // content; collapsed, it is capped at 200dp, the same height onTeacherResponse applies.
        txtExpandRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtExpandRating.getText().toString().equalsIgnoreCase("Selengkapnya")) {
                    txtExpandRating.setText("Kurangi ");
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvReview.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rvReview.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvReview.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = ViewUtils.dpToPx(200);
                    rvReview.setLayoutParams(params);

                    txtExpandRating.setText("Selengkapnya");
                }
            }
        });

        // Same text-as-state toggle as the review list. The biography is either unlimited or
        // clipped to four lines.
        txtExpandAboutTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtExpandAboutTeacher.getText().toString().equalsIgnoreCase("Selengkapnya")) {
                    txtExpandAboutTeacher.setText("Kurangi ");
                    txtAboutTeacher.setMaxLines(Integer.MAX_VALUE);
                } else {
                    txtExpandAboutTeacher.setText("Selengkapnya");
                    txtAboutTeacher.setMaxLines(4);
                }
            }
        });

        btnPlusSessionCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parses the displayed count and writes it back incremented, e.g. "3" becomes "4".
                // The totals are then recomputed from the new text. No upper bound is applied
                // here.
                txtSessionCount.setText((Integer.parseInt(txtSessionCount.getText().toString()) + 1) + "");
                afterCalculationChangePrice();
            }
        });

        btnMinusSessionCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements only while the count is above the tutor's minimum. With a minimum of
                // 2, a count of 2 stays at 2. The totals are recomputed either way.
                if (Integer.parseInt(txtSessionCount.getText().toString()) > minSessionCount)
                    txtSessionCount.setText((Integer.parseInt(txtSessionCount.getText().toString()) - 1) + "");

                afterCalculationChangePrice();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both a non-empty comment and a rating above zero are required. Otherwise only a
                // toast is shown.
                if (!edtComment.getText().toString().isEmpty() && ratingbar.getRating() > 0) {
                    // An update is sent only once the rating list has supplied ratingId and the
                    // tutor details have loaded. Until then a valid comment and rating are
                    // silently ignored.
                    if (ratingId != null && !ratingId.isEmpty() && teacherContent != null) {
                        TeacherRatingRequestBody body = new TeacherRatingRequestBody();
                        body.setDomain(domain);
                        // Targets the existing rating record found by the last rating-list load,
                        // which is why ratingId must be known.
                        body.setId(ratingId);
                        body.setSystemUserId(teacherId);
                        body.setMobileNumber(userMobileNumber);
                        body.setTeacherName(teacherContent.getDisplayName());
                        body.setUserId(mongoId);
                        body.setUserName(userName);
                        // The float rating is sent as text, e.g. 4.0 becomes "4.0".
                        body.setUserRating(ratingbar.getRating() + "");
                        body.setComments(edtComment.getText().toString());

                        TeacherRatingRequest teacherRatingRequest = new TeacherRatingRequest();
                        teacherRatingRequest.setActionCode("ACTION_UPDATE_RATING");
                        teacherRatingRequest.setRequestBody(body);

                        teacherPresenter.updateRatingData(teacherRatingRequest);
                    }
                } else {
                    Toast.makeText(context, "Please comment & rate.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        txtBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session count is passed as the displayed string, not as a number, together
                // with the tutor's id and mobile number from the launch intent.
                Intent intent = new Intent(TutorDetailPageActivity.this, TutorScheduleSelectionActivity.class);
                intent.putExtra("id", teacherId);
                intent.putExtra("mobileNumber", teacherMobileNumber);
                intent.putExtra("count", txtSessionCount.getText().toString());
                startActivity(intent);
            }
        });


    }


    @Override
    public void showLoading() {
        // Null checks let loading callbacks arrive safely whether or not the progress bar view is
        // bound.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUp() {
        // Set first, because the data manager, the fonts and every later resource lookup here use
        // it.
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Sets the base URL on the data manager before the presenter that uses it is built.
        dataManager.setBaseUrl();
        teacherPresenter = new TeacherPresenter<>(dataManager, compositeDisposable, baseRepository);
        teacherPresenter.onAttach(this);

        mrTypeface = ResourcesCompat.getFont(context, R.font.montserrat_regular);
        mbTypeface = ResourcesCompat.getFont(context, R.font.montserrat_bold);

        // Each stored value falls back to an empty string when absent, and that value is sent
        // as-is in rating requests.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");


        // The platform action bar is hidden and the layout's own toolbar title is used instead.
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        txtToolbarTitle.setText(context.getResources().getString(R.string.buy_package));


        txtTutorDetailMessage1.setText(Html.fromHtml(context.getResources().getString(R.string.tutor_detail_message1)));
        txtTutorDetailMessage2.setText(Html.fromHtml(context.getResources().getString(R.string.tutor_detail_message2)));


        // Both extras are read only when extras exist. Without them, teacherId stays null and is
        // used as null in every request below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            teacherId = bundle.getString("id");
            teacherMobileNumber = bundle.getString("mobileNumber");
            bundle.clear();
        }

        // The first rating-list request, filtered by domain and tutor id. onTeacherCreateResponse
        // sends the same request again after a rating update.
        TeacherRatingRequestBody body = new TeacherRatingRequestBody();
        body.setDomain(domain);
        body.setSystemUserId(teacherId);

        TeacherRatingRequest teacherRatingRequest = new TeacherRatingRequest();
        teacherRatingRequest.setActionCode("ACTION_FILTER_RATING");
        teacherRatingRequest.setRequestBody(body);

        teacherPresenter.getTeacherRatingList(teacherRatingRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first start and on every return to the screen, so the tutor detail, and with it
        // the session count, is reloaded each time.
        teacherPresenter.getTeacherDetail(teacherId);
    }

    @Override
    protected void onDestroy() {
        // Disposes the shared container before super.onDestroy runs.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onTeacherByIdResponse(TeacherByIdResponse response) {
        // A null response or null data leaves the screen unchanged and teacherContent as it was.
        if (response != null) {

            if (response.getData() != null) {
                teacherContent = response.getData();

                // Solo entries hide the per-session price and experience rows, retitle the about
                // section, and lock the count at its minimum by disabling and dimming both
                // buttons.
                if(teacherContent.isSolo()){
                    llPerSessionPrice.setVisibility(View.GONE);
                    llExprience.setVisibility(View.GONE);
                    lblAboutTeacher.setText("Deskripsi");
                    btnMinusSessionCount.setEnabled(false);
                    btnPlusSessionCount.setEnabled(false);
                    btnMinusSessionCount.setAlpha(0.5f);
                    btnPlusSessionCount.setAlpha(0.5f);
                }else{
                    llPerSessionPrice.setVisibility(View.VISIBLE);
                    llExprience.setVisibility(View.VISIBLE);
                    lblAboutTeacher.setText("Biografi");
                    btnMinusSessionCount.setEnabled(true);
                    btnPlusSessionCount.setEnabled(true);
                    btnMinusSessionCount.setAlpha(1.0f);
                    btnPlusSessionCount.setAlpha(1.0f);
                }

                txtTeacherName.setText(teacherContent.getDisplayName());
                txtIntroduction.setText(teacherContent.getIntroduction());
                txtQualification.setText(teacherContent.getQualification());
                // The count is reset to the server minimum on every load, so a count chosen before
                // leaving and returning is replaced.
                minSessionCount = teacherContent.getMinBooking();
                txtSessionCount.setText(minSessionCount + "");
                // Example: a 60-minute duration with a minimum of 2 reads "60 menit per sesi ,
                // minimal 2 sesi".
                txtSessionTime.setText(teacherContent.getSessionDuration() + " menit per sesi , minimal " +
                        teacherContent.getMinBooking() + " sesi");

                // "0.#" drops a zero fraction and keeps one digit, e.g. 2.0 shows "2" and 2.5
                // shows "2.5".
                txtExprience.setText(new DecimalFormat("0.#").format(teacherContent.getTotalWorkExperience()) + " tahun dalam mengajar");
                txtAboutTeacher.setText(teacherContent.getBiography());
                // The expand link is shown only when the biography needs more than four lines.
                if (txtAboutTeacher.getLineCount() > 4) {
                    txtExpandAboutTeacher.setVisibility(View.VISIBLE);
                }

                // A positive revised rate becomes the main price, and the original rate is styled
                // as a muted 14sp regular line. Otherwise the revised line is hidden and the
                // original rate is shown bold at 18sp.
                if (teacherContent.getRevisedUnitRate() != null && teacherContent.getRevisedUnitRate() > 0) {
                    txtRevisedUnitRate.setText(currencyCode + " " + teacherContent.getRevisedUnitRate());
                    txtUnitRate.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_unselected_color));
                    txtUnitRate.setTypeface(mrTypeface);
                    txtUnitRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    txtRevisedUnitRate.setVisibility(View.GONE);
                    txtUnitRate.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));
                    txtUnitRate.setTypeface(mbTypeface);
                    txtUnitRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }

                // The discount title is shown only when a title exists and a discount is applied.
                if (teacherContent.getTitle() != null && teacherContent.isDiscountApplied()) {
                    txtDiscount.setText(teacherContent.getTitle());
                    txtUnitRate.setVisibility(View.VISIBLE);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }

                // Sets the single-unit prices. Both unit-rate texts are overwritten with count
                // totals by afterCalculationChangePrice at the end of this method.
                if (teacherContent.getUnitRate() != null && teacherContent.getUnitRate() > 0) {
                    txtUnitRate.setText(currencyCode + " " + teacherContent.getUnitRate());

                    //Calculate per session cost
                    if(txtRevisedUnitRate.getVisibility() == View.VISIBLE) {
                        txtPerSessionPrice.setText(teacherContent.getRevisedUnitRate() + " / Sesi");
                        txtUnitRate.setPaintFlags(txtUnitRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        if(teacherContent.isDiscountApplied() == false){
                            txtUnitRate.setVisibility(View.GONE);
                        }
                    } else {
                        txtPerSessionPrice.setText(teacherContent.getUnitRate() + " / Sesi");
                    }
                }


                // The corner radius is applied before loading, and white is shown while loading
                // and on failure. Without an image URL the view keeps its layout default.
                if (teacherContent.getImage() != null && !TextUtils.isEmpty(teacherContent.getImage())) {
                    float radius = context.getResources().getDimension(R.dimen.teacher_corner_radius);
                    imgTeacher.setShapeAppearanceModel(imgTeacher.getShapeAppearanceModel()
                            .toBuilder()
                            .setAllCorners(CornerFamily.ROUNDED, radius)
                            .build());
                    Picasso.with(context).load(teacherContent.getImage()).
                            placeholder(R.color.white).error(R.color.white).into(imgTeacher);
                }

                // Joins the languages with bare commas, e.g. ["English", "Bahasa"] becomes
                // "English,Bahasa".
                if (teacherContent.getLanguages() != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < teacherContent.getLanguages().size(); i++) {
                        sb.append("");
                        if (i == teacherContent.getLanguages().size() - 1) {
                            sb.append(teacherContent.getLanguages().get(i));
                        } else {
                            sb.append(teacherContent.getLanguages().get(i));
                            sb.append(",");
                        }
                    }
                    txtLanguages.setText(sb.toString());
                }

                // Must run last so that the unit-rate texts set above become totals for the
                // current count.
                afterCalculationChangePrice();
            }
        }

    }

    @Override
    public void onSyllabusResponse(SyllabusbindingResponse response) {

    }

    @Override
    public void onTeacherResponse(TeacherRatingResponse response) {
        // Only the first content entry is used, both for ratingId and for the reviews. An empty or
        // null list leaves ratingId unchanged.
        if (response.getData() != null) {
            if (response.getData().getContent() != null && response.getData().getContent().size() > 0) {
                ratingId = response.getData().getContent().get(0).getId();
                JsonObject json = response.getData().getContent().get(0).getRatingDetail();

                // A zero average hides the numeric text, while the star bar below is still set to
                // the average.
                if (response.getData().getContent().get(0).getAverageRating() > 0) {
                    txtRating.setText(new DecimalFormat("0.#").format(response.getData().getContent().get(0).getAverageRating()));
                    txtRating.setVisibility(View.VISIBLE);
                } else {
                    txtRating.setVisibility(View.GONE);
                }

                userRatingbar.setRating(Float.parseFloat((response.getData().getContent().get(0).getAverageRating()) + ""));

                List<RatingDetail> ratingDetailsList = new ArrayList<>();

                // entries keyed "NULL" are not shown as reviews
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    RatingDetail ratingDetail = new Gson().fromJson(entry.getValue(), RatingDetail.class);
                    if (!entry.getKey().equals("NULL"))
                        ratingDetailsList.add(ratingDetail);
                }

                // addItems appends to the current list, so onTeacherCreateResponse clears the
                // adapter before requesting the list again.
                ratingItemAdapter.addItems(ratingDetailsList);

                // More than two reviews caps the list at 200dp and reveals the expand toggle. Two
                // or fewer keep the layout's height and no toggle.
                if (ratingItemAdapter.getItemCount() > 2) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvReview.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = ViewUtils.dpToPx(200);
                    rvReview.setLayoutParams(params);

                    txtExpandRating.setVisibility(View.VISIBLE);

                }

                ratingItemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTeacherCreateResponse(Object response) {
        // Any non-null result clears the inputs and the review list, then requests the rating list
        // again, so the list shows the updated ratings instead of duplicates.
        if (response != null) {
            edtComment.setText("");
            ratingbar.setRating(0);

            ratingItemAdapter.clearAll();
            ratingItemAdapter.notifyDataSetChanged();

            TeacherRatingRequestBody body = new TeacherRatingRequestBody();
            body.setDomain(domain);
            body.setSystemUserId(teacherId);

            TeacherRatingRequest teacherRatingRequest = new TeacherRatingRequest();
            teacherRatingRequest.setActionCode("ACTION_FILTER_RATING");
            teacherRatingRequest.setRequestBody(body);

            teacherPresenter.getTeacherRatingList(teacherRatingRequest);
        }
    }

    @Override
    public void onCreateOrderTeacherResponse(CreateOrderTeacherResponse response) {

    }

    @Override
    public void onTeacherBookingSlotResponse(TeacherBookingSlotResponse response) {

    }

    @Override
    public void onToast(String message) {
        // Besides showing the message, this clears the comment box and the rating, so any
        // presenter message discards unsent input.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        edtComment.setText("");
        ratingbar.setRating(0);
    }

    /**
     * Totals are count times rate, e.g. a count of 3 with a revised rate of 40000 shows "Rp
     * 120000". The session label becomes " ( 3 Sesi )". Before the detail loads, only the label is
     * updated.
     */
    private void afterCalculationChangePrice() {
        if (teacherContent != null) {
            if (teacherContent.getRevisedUnitRate() != null)
                txtRevisedUnitRate.setText(currencyCode + " " + Integer.parseInt(txtSessionCount.getText().toString()) * teacherContent.getRevisedUnitRate());
            txtUnitRate.setText(currencyCode + " " + Integer.parseInt(txtSessionCount.getText().toString()) * teacherContent.getUnitRate());
        }
        lblTotalSession.setText(" ( " + txtSessionCount.getText().toString() + " Sesi )");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 540 is the request code used when the settings screen is opened from the network
            // dialog, so coming back from settings reloads the tutor detail.
            if (requestCode == 540) {
                teacherPresenter.getTeacherDetail(teacherId);
            }
        } catch (Exception ex) {
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkInternetConnection() {
        // Dismisses any earlier dialog so that repeated connection errors do not stack dialogs.
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Not cancelable, so the dialog closes only through the close, settings or retry actions
        // below.
        networkDialog.setCancelable(false);

        AppCompatImageView imgClose = networkDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });


        AppCompatButton btnsetting = networkDialog.findViewById(R.id.btn_setting);
        btnsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // The result returns through onActivityResult with code 540, which triggers a new
                // detail request.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });

        LinearLayout ll_retry = networkDialog.findViewById(R.id.ll_retry);
        ll_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Retry requests only the tutor detail. The rating list is not requested again
                // here.
                teacherPresenter.getTeacherDetail(teacherId);
            }
        });


        if (networkDialog != null) {
            networkDialog.show();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {

    }
}
