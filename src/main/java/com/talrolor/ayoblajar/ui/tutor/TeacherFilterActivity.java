/*
 * Lets the user pick a grade, a subject, a weekday and a time slot to narrow a tutor list, then
 * returns those choices to the screen that opened it. onCreate binds the views, and setUp then
 * builds the presenter, reads any earlier choices from the launching intent, fills the adapters
 * and requests the grade list. Grades arrive in onSubscriptionListResponse. Picking a grade asks
 * the presenter for its subjects, which arrive in onSubjectListingResponse. Four header texts act
 * as tabs that show one list at a time. The four selected* fields are the shared state that every
 * click handler writes and that the filter or reset button sends back with result code 1.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.collection.TeacherCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.TeacherFilterRequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherFilterTimeSlot;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Weekday;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for TutorPresenter. Grade and subject data come from the network through the
 * presenter callbacks, while weekdays and time slots are built locally.
 */
public class TeacherFilterActivity extends BaseActivity implements TutorMvpView {

    public static final String TAG = "TutorFilterActivity";
    @BindView(R.id.txt_grade)
    AppCompatTextView txtGrade;
    /**
     * Holds the grade rows, which are Subscription items; its click handler drives the subject
     * request.
     */
    private GradeSelectionTutorAdapter gradeSelectionTutorAdapter;
    @BindView(R.id.txt_timeslot)
    AppCompatTextView txtTimeSlot;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_subject)
    AppCompatTextView txtSubject;
    /**
     * Neither this field nor subjectId below is assigned anywhere in this class.
     */
    private String subjectName;
    private String subjectId;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    /**
     * Created and attached in setUp; it shares compositeDisposable with this activity, so
     * disposing it in onDestroy ends the presenter's pending work.
     */
    TutorPresenter<TutorMvpView> tutorPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    @BindView(R.id.txt_days)
    AppCompatTextView txtDays;
    @BindView(R.id.rv_subjects)
    SmartRecyclerView rvSubjects;
    @BindView(R.id.rv_grade)
    SmartRecyclerView rvGrade;
    @BindView(R.id.rv_days)
    SmartRecyclerView rvWeekday;
    @BindView(R.id.rv_times)
    SmartRecyclerView rvTimes;
    /**
     * Shown when the subject list has nothing to display, which is the state before any grade has
     * been chosen.
     */
    @BindView(R.id.lbl_select_grade_first)
    AppCompatTextView lblSelectGradeFirst;
    @BindView(R.id.btnd_filter_tutor)
    AppCompatButton btnFilterTutor;
    @BindView(R.id.btn_reset)
    AppCompatButton btnReset;
    /**
     * Regular font for the inactive tab headers; mbTypeface below is the bold font for the active
     * one. Both are loaded in setUp before any header can be clicked.
     */
    private Typeface mrTypeface;
    private Typeface mbTypeface;

    private SubjectSelectionTutorAdapter subjectSelectionTutorAdapter;
    private WeekdayTutorAdapter weekdayTutorAdapter;
    private TimeslotTutorAdapter timeslotTutorAdapter;
    private ArrayList<Weekday> weekdayList;
    private ArrayList<TeacherFilterTimeSlot> timeSlotList;


    /**
     * The current filter choices. They are seeded from the launching intent in setUp, changed by
     * the list click handlers, and returned by the filter and reset buttons. Any of them can be
     * null if the intent lacked that extra and the user never picked it.
     */
    private String selectedSubjectId;
    private String selectedGradeId;
    private String selectedDayName;
    /**
     * Defaults to an empty string, but setUp replaces it with whatever getStringExtra returns,
     * null included, whenever the intent has extras.
     */
    private String selectedTimeslot = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_filter);
        // Binding must happen before setUp, because setUp uses the bound views (toolbar title and
        // recycler views) straight away.
        ButterKnife.bind(this);

        // setUp creates the adapters that setListner's subject header handler checks, so it runs
        // first.
        setUp();
        setListner();
    }

    @Override
    protected void onDestroy() {
        // Stops any presenter network calls still in flight so their callbacks cannot touch this
        // finished activity's views.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Wires the back arrow, the four tab headers and the two result buttons. Each header makes its
     * own list visible, hides the other three, uses the bold font and a white background for
     * itself, and sets the regular font and the shared tint on the rest.
     */
    private void setListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The "select grade first" hint only makes sense here: the subject list stays
                // empty until a grade is chosen and its subjects have loaded.
                if (subjectSelectionTutorAdapter != null && subjectSelectionTutorAdapter.getItemCount() > 0) {
                    lblSelectGradeFirst.setVisibility(View.GONE);
                } else {
                    lblSelectGradeFirst.setVisibility(View.VISIBLE);
                }
                txtSubject.setBackgroundColor(Color.parseColor("#ffffff"));


                rvSubjects.setVisibility(View.VISIBLE);
                rvGrade.setVisibility(View.GONE);
                rvWeekday.setVisibility(View.GONE);
                rvTimes.setVisibility(View.GONE);

                txtSubject.setTypeface(mbTypeface);
                txtGrade.setTypeface(mrTypeface);
                txtDays.setTypeface(mrTypeface);
                txtTimeSlot.setTypeface(mrTypeface);

                txtGrade.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtDays.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtTimeSlot.setBackgroundColor(Color.parseColor("#f6e6ef"));

            }
        });
        txtGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The other tabs always have content, so the hint is hidden regardless of the
                // subject list state.
                lblSelectGradeFirst.setVisibility(View.GONE);
                txtGrade.setBackgroundColor(Color.parseColor("#ffffff"));


                rvGrade.setVisibility(View.VISIBLE);
                rvSubjects.setVisibility(View.GONE);
                rvWeekday.setVisibility(View.GONE);
                rvTimes.setVisibility(View.GONE);

                txtSubject.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtDays.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtTimeSlot.setBackgroundColor(Color.parseColor("#f6e6ef"));

                txtGrade.setTypeface(mbTypeface);
                txtSubject.setTypeface(mrTypeface);
                txtDays.setTypeface(mrTypeface);
                txtTimeSlot.setTypeface(mrTypeface);

            }
        });
        txtDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lblSelectGradeFirst.setVisibility(View.GONE);
                txtDays.setBackgroundColor(Color.parseColor("#ffffff"));


                rvWeekday.setVisibility(View.VISIBLE);

                rvSubjects.setVisibility(View.GONE);
                rvGrade.setVisibility(View.GONE);
                rvTimes.setVisibility(View.GONE);

                txtSubject.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtGrade.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtTimeSlot.setBackgroundColor(Color.parseColor("#f6e6ef"));

                txtDays.setTypeface(mbTypeface);

                txtSubject.setTypeface(mrTypeface);
                txtGrade.setTypeface(mrTypeface);
                txtTimeSlot.setTypeface(mrTypeface);

            }
        });
        txtTimeSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lblSelectGradeFirst.setVisibility(View.GONE);
                txtTimeSlot.setBackgroundColor(Color.parseColor("#ffffff"));


                rvTimes.setVisibility(View.VISIBLE);

                rvSubjects.setVisibility(View.GONE);
                rvWeekday.setVisibility(View.GONE);
                rvGrade.setVisibility(View.GONE);

                txtSubject.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtDays.setBackgroundColor(Color.parseColor("#f6e6ef"));
                txtGrade.setBackgroundColor(Color.parseColor("#f6e6ef"));

                txtTimeSlot.setTypeface(mbTypeface);

                txtSubject.setTypeface(mrTypeface);
                txtGrade.setTypeface(mrTypeface);
                txtDays.setTypeface(mrTypeface);
            }
        });
        btnFilterTutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the choices into the intent that started this activity and hands it back
                // as the result. The caller reads the same four extra keys that setUp reads on
                // entry, so the filter survives reopening this screen.
                Intent in = getIntent();
                in.putExtra("selectedSubjectId", selectedSubjectId);
                in.putExtra("selectedGradeId", selectedGradeId);
                in.putExtra("selectedDayName", selectedDayName);
                in.putExtra("selectedTimeslot", selectedTimeslot);
                // Result code 1 is used for both filter and reset; the caller tells them apart
                // only by the values, which are all empty strings after a reset.
                setResult(1, in);
                finish();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the choices to empty strings rather than null, so the caller gets the
                // same "no filter" values that the matching checks in this class treat as
                // unselected.
                selectedSubjectId = "";
                selectedGradeId = "";
                selectedDayName = "";
                selectedTimeslot = "";
                Intent in = getIntent();
                in.putExtra("selectedSubjectId", selectedSubjectId);
                in.putExtra("selectedGradeId", selectedGradeId);
                in.putExtra("selectedDayName", selectedDayName);
                in.putExtra("selectedTimeslot", selectedTimeslot);
                setResult(1, in);
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        // Null-checked because the presenter may call this outside the time the bound view exists.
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
    public FirebaseAnalytics getFireBaseAnalytics() {
        // Returns null, so any caller of this view method gets no analytics instance from this
        // screen.
        return null;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isNetworkConnected() {
        // Always reports no connection; hideKeyboard and checkInternetConnection beside it do
        // nothing.
        return false;
    }

    @Override
    public void checkInternetConnection() {

    }

    @Override
    protected void setUp() {
        this.context = this;
        // The data manager, disposable container and repository are built here and passed into the
        // presenter. setBaseUrl is called before the presenter exists so its first request uses
        // the configured base URL.
        this.dataManager = new AppDataManager(this);
        this.compositeDisposable = new CompositeDisposable();
        this.baseRepository = new BaseRepository();
        this.dataManager.setBaseUrl();
        tutorPresenter = new TutorPresenter<TutorMvpView>(this.dataManager, this.compositeDisposable, this.baseRepository);
        tutorPresenter.onAttach(this);
        mrTypeface = ResourcesCompat.getFont(context, R.font.montserrat_regular);
        mbTypeface = ResourcesCompat.getFont(context, R.font.montserrat_bold);

        // The system action bar is hidden; the layout's own toolbar title text is used instead.
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Restore the previously chosen filter values passed by the caller
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent in = getIntent();
            // These must be read before setRecyclerviewAdapter, because setRvWeekday and
            // setRvTimeslot mark the preselected rows from these fields as they build their lists.
            selectedSubjectId = in.getStringExtra("selectedSubjectId");
            selectedGradeId = in.getStringExtra("selectedGradeId");
            selectedDayName = in.getStringExtra("selectedDayName");
            selectedTimeslot = in.getStringExtra("selectedTimeslot");


        }
        setRecyclerviewAdapter();
        txtToolbarTitle.setText("Filter");
        // Builds the first page (page 0) of the default-domain query with no keywords, sorted by
        // listing priority. The subscriptions it returns are shown as grades in
        // onSubscriptionListResponse.
        TeacherFilterRequestBody teacherFilterRequestBody = new TeacherFilterRequestBody();
        teacherFilterRequestBody.setDomain("Default");
        teacherFilterRequestBody.setKeywords("");
        teacherFilterRequestBody.setPage(0);
        teacherFilterRequestBody.setSortBy("listingPriority");
        TeacherCollectionRequest request = new TeacherCollectionRequest();
        request.setActionCode("ACTION_FIND_BOUQUET");
        request.setRequestBody(teacherFilterRequestBody);
        tutorPresenter.findSubscriptionAllList(request);

    }


    /**
     * Creates all four adapters, attaches them to their recycler views and fills the two static
     * lists. Grade and subject selection are single-choice: a click marks the matching id and
     * unmarks every other row.
     */
    private void setRecyclerviewAdapter() {

        gradeSelectionTutorAdapter = new GradeSelectionTutorAdapter(context);
        rvGrade.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvGrade.setHasFixedSize(true);
        rvGrade.setAdapter(gradeSelectionTutorAdapter);

        subjectSelectionTutorAdapter = new SubjectSelectionTutorAdapter(context);
        rvSubjects.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvSubjects.setHasFixedSize(true);
        rvSubjects.setAdapter(subjectSelectionTutorAdapter);

        weekdayTutorAdapter = new WeekdayTutorAdapter(context);
        rvWeekday.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvWeekday.setAdapter(weekdayTutorAdapter);

        timeslotTutorAdapter = new TimeslotTutorAdapter(context);
        rvTimes.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvTimes.setAdapter(timeslotTutorAdapter);

        setRvWeekday();
        setRvTimeslot();

        gradeSelectionTutorAdapter.setIClickListener(new GradeSelectionTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Subscription dataItem) {
                // Compares by id, not by object, so the clicked row is found even if the adapter
                // holds a different instance with the same id.
                for (int i = 0; i < gradeSelectionTutorAdapter.getDataList().size(); i++) {
                    if (dataItem.getId().equals(gradeSelectionTutorAdapter.getDataList().get(i).getId())) {
                        gradeSelectionTutorAdapter.getDataList().get(i).setSelected(true);
                        selectedGradeId = dataItem.getId();
                    } else
                        gradeSelectionTutorAdapter.getDataList().get(i).setSelected(false);
                }
                // Empties the subject list at once so subjects from the previous grade are not
                // shown while the new grade's subjects load. selectedSubjectId is kept, so it
                // becomes selected again only if the new grade's subject list contains that id.
                subjectSelectionTutorAdapter.clearAll();
                subjectSelectionTutorAdapter.notifyDataSetChanged();
                // The reply comes back through onSubjectListingResponse, which refills the subject
                // adapter.
                tutorPresenter.getSubjectByGrade(dataItem.getId());
                gradeSelectionTutorAdapter.notifyDataSetChanged();
            }
        });
        subjectSelectionTutorAdapter.setIClickListener(new SubjectSelectionTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Channel dataItem) {
                // Same single-selection pass as for grades: for a list of three subjects where the
                // second is clicked, rows one and three are set unselected, row two selected, and
                // selectedSubjectId becomes its id.
                for (int i = 0; i < subjectSelectionTutorAdapter.getDataList().size(); i++) {
                    if (dataItem.getId().equals(subjectSelectionTutorAdapter.getDataList().get(i).getId())) {
                        selectedSubjectId = dataItem.getId();
                        subjectSelectionTutorAdapter.getDataList().get(i).setSelected(true);
                    } else
                        subjectSelectionTutorAdapter.getDataList().get(i).setSelected(false);
                }
                subjectSelectionTutorAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onToast(String message) {
        // Prefixing the empty string means a null message is shown as the text "null" instead of
        // being passed to makeText as null.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTeacherResponse(TeacherResponse teacherResponse) {

    }

    @Override
    public void onSubjectListingResponse(SubjectListingResponse subjectListingResponse) {

        // Cleared first so repeated grade clicks never append one grade's subjects to another's.
        subjectSelectionTutorAdapter.clearAll();
        if (subjectListingResponse != null && subjectListingResponse.getData() != null && subjectListingResponse.getData().getChannels() != null &&
                subjectListingResponse.getData().getChannels().size() > 0) {
            List<Channel> channels = subjectListingResponse.getData().getChannels();
            for (int j = 0; j < channels.size(); j++) {
                // Only subjects that have chapters are listed
                if (channels.get(j).getTotalChaptersCount() != 0) {
                    // Restores an earlier subject choice. If the caller passed subject id "s3" and
                    // the new list contains "s3", that row is shown as selected.
                    if (selectedSubjectId != null && !selectedSubjectId.isEmpty() && channels.get(j).getId().equals(selectedSubjectId)) {
                        channels.get(j).setSelected(true);
                    } else {
                        channels.get(j).setSelected(false);
                    }
                    subjectSelectionTutorAdapter.addItem(channels.get(j));
                }
            }
            subjectSelectionTutorAdapter.notifyDataSetChanged();
            // The hint is hidden whenever the response had channels, even if every one was skipped
            // for having zero chapters and the list ends up empty.
            lblSelectGradeFirst.setVisibility(View.GONE);
        } else {
            // A null or empty response leaves the already cleared list empty and shows the hint
            // telling the user to pick a grade first.
            lblSelectGradeFirst.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onSubscriptionListResponse(SubscriptionResponse subscriptionResponse) {

        // list collects the distinct grades to show. Duplicates are detected with contains, which
        // relies on Subscription's equals.
        List<Subscription> list = new ArrayList<>();
        List<Subscription> subscriptions = new ArrayList<>();
        if (subscriptionResponse != null && subscriptionResponse.getData() != null && subscriptionResponse.getData().getSubscriptions() != null
                && subscriptionResponse.getData().getSubscriptions().size() > 0) {

            subscriptions = subscriptionResponse.getData().getSubscriptions();
            for (int i = 0; i < subscriptions.size(); i++) {
                if (!list.contains(subscriptions.get(i))) {
                    // For an earlier grade choice such as "g2", that row is marked and its
                    // subjects are requested at once, so the subject tab is filled without the
                    // user clicking the grade again.
                    if (selectedGradeId != null && !selectedGradeId.isEmpty() && subscriptions.get(i).getId().equals(selectedGradeId)) {
                        subscriptions.get(i).setSelected(true);
                        tutorPresenter.getSubjectByGrade(subscriptions.get(i).getId());
                    } else {
                        subscriptions.get(i).setSelected(false);
                    }
                    list.add(subscriptions.get(i));
                }
            }
            // addItems is called without clearing first, so a second response would add its grades
            // after the existing ones.
            gradeSelectionTutorAdapter.addItems(list);
            gradeSelectionTutorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    /**
     * Builds the fixed seven-day list. name holds the English day, which is the value stored in
     * selectedDayName and returned; displayName holds the Indonesian label.
     */
    private void setRvWeekday() {
        weekdayList = new ArrayList<>();
        Weekday day = new Weekday();
        day.setName("Monday");
        day.setDisplayName("Senin");
        Weekday day1 = new Weekday();
        day1.setName("Tuesday");
        day1.setDisplayName("Selasa");
        Weekday day2 = new Weekday();
        day2.setName("Wednesday");
        day2.setDisplayName("Rabu");
        Weekday day3 = new Weekday();
        day3.setName("Thursday");
        day3.setDisplayName("Kamis");
        Weekday day4 = new Weekday();
        day4.setName("Friday");
        day4.setDisplayName("Jumat");
        Weekday day5 = new Weekday();
        day5.setName("Saturday");
        day5.setDisplayName("Sabtu");
        Weekday day6 = new Weekday();
        day6.setName("Sunday");
        day6.setDisplayName("Minggu");
        weekdayList.add(day);
        weekdayList.add(day1);
        weekdayList.add(day2);
        weekdayList.add(day3);
        weekdayList.add(day4);
        weekdayList.add(day5);
        weekdayList.add(day6);

        // Marks the day passed in by the caller. With selectedDayName "Friday" only the fifth
        // entry is selected. A null or empty value leaves all seven unselected.
        for (int i = 0; i < weekdayList.size(); i++) {
            if (selectedDayName != null && !selectedDayName.isEmpty() && selectedDayName.equals(weekdayList.get(i).getName())) {
                weekdayList.get(i).setSelected(true);
            } else {
                weekdayList.get(i).setSelected(false);
            }
        }
        weekdayTutorAdapter.addItems(weekdayList);
        weekdayTutorAdapter.notifyDataSetChanged();

        weekdayTutorAdapter.setIClickListener(new WeekdayTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Weekday dataItem) {
                // Days are matched by name, so exactly one day is selected after each click and
                // selectedDayName follows it.
                for (int i = 0; i < weekdayTutorAdapter.getDataList().size(); i++) {
                    if (dataItem.getName().equals(weekdayTutorAdapter.getDataList().get(i).getName())) {
                        weekdayTutorAdapter.getDataList().get(i).setSelected(true);
                        selectedDayName = dataItem.getName();
                    } else
                        weekdayTutorAdapter.getDataList().get(i).setSelected(false);
                }
                weekdayTutorAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds the fixed list of five time ranges from 06:00 to 21:00. The label is the part-of-day
     * word, and both the first and second entries share the same label, so rows are told apart
     * only by the range string.
     */
    private void setRvTimeslot() {
        timeSlotList = new ArrayList<>();
        TeacherFilterTimeSlot timeSlot = new TeacherFilterTimeSlot();
        timeSlot.setLabel("Pagi: ");
        timeSlot.setTimeSlot("06:00 - 08:00");

        TeacherFilterTimeSlot timeSlot1 = new TeacherFilterTimeSlot();
        timeSlot1.setLabel("Pagi: ");
        timeSlot1.setTimeSlot("08:00 - 12:00");

        TeacherFilterTimeSlot timeSlot2 = new TeacherFilterTimeSlot();
        timeSlot2.setLabel("Siang: ");
        timeSlot2.setTimeSlot("12:00 - 15:00");

        TeacherFilterTimeSlot timeSlot3 = new TeacherFilterTimeSlot();
        timeSlot3.setLabel("Sore: ");
        timeSlot3.setTimeSlot("15:00 - 18:00");

        TeacherFilterTimeSlot timeSlot4 = new TeacherFilterTimeSlot();
        timeSlot4.setLabel("Malam: ");
        timeSlot4.setTimeSlot("18:00 - 21:00");

        timeSlotList.add(timeSlot);
        timeSlotList.add(timeSlot1);
        timeSlotList.add(timeSlot2);
        timeSlotList.add(timeSlot3);
        timeSlotList.add(timeSlot4);

        for (int i = 0; i < timeSlotList.size(); i++) {
            // Matches on the range text itself. With selectedTimeslot "08:00 - 12:00" only the
            // second entry is marked, even though it shares its label with the first.
            if (selectedTimeslot != null && !selectedTimeslot.isEmpty() && selectedTimeslot.equals(timeSlotList.get(i).getTimeSlot())) {
                timeSlotList.get(i).setSelected(true);
            } else {
                timeSlotList.get(i).setSelected(false);
            }
        }

        timeslotTutorAdapter.addItems(timeSlotList);
        timeslotTutorAdapter.notifyDataSetChanged();

        timeslotTutorAdapter.setIClickListener(new TimeslotTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, TeacherFilterTimeSlot dataItem) {
                // The stored and returned value is the range string, for example "12:00 - 15:00",
                // not the label; clicking a row makes it the only selected slot.
                for (int i = 0; i < timeslotTutorAdapter.getDataList().size(); i++) {
                    if (dataItem.getTimeSlot().equals(timeslotTutorAdapter.getDataList().get(i).getTimeSlot())) {
                        timeslotTutorAdapter.getDataList().get(i).setSelected(true);
                        selectedTimeslot = dataItem.getTimeSlot();
                    } else
                        timeslotTutorAdapter.getDataList().get(i).setSelected(false);
                }
                timeslotTutorAdapter.notifyDataSetChanged();
            }
        });
    }
}
