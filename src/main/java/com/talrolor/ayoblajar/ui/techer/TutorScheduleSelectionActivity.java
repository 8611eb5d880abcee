/*
 * Lets a student pick a course, subject, weekday and time slots for a tutor, then places an order
 * for those sessions. setUp reads the tutor id, mobile number and session count from the launching
 * intent and the user's details from shared preferences. It then asks TeacherPresenter for the
 * tutor's details, syllabus bindings and bookable slots, and each answer returns through a
 * TeacherMvpView callback that fills a spinner, the slot grid or the price labels. Per-weekday
 * slot lists are cached in timeSlotOfWeekDay, and the pay button gathers their selection flags
 * into the order request. A created order opens TutorPaymentPageActivity.
 */
package com.talrolor.ayoblajar.ui.techer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherByIdResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequestBody;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.Timeslot;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.Content;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.RatingDetail;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.TeacherRatingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.WeekTimeslot;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Weekday;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.techer.teacherPayment.TutorPaymentPageActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the view side of the teacher MVP pair: it builds request objects and hands them to
 * teacherPresenter, and the presenter reports results or a lost connection back through the
 * overridden callbacks.
 */
public class TutorScheduleSelectionActivity extends BaseActivity implements TeacherMvpView {

    /**
     * Created and attached in setUp; every network request on this screen goes through it, so it
     * must exist before any listener or callback that sends a request runs.
     */
    TeacherPresenter<TeacherMvpView> teacherPresenter = null;
    public DataManager dataManager = null;
    /**
     * Shared with the presenter; onDestroy disposes it only when the screen is finishing.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    /**
     * Kept so checkInternetConnection can dismiss an earlier network dialog before building a new
     * one, leaving at most one on screen.
     */
    private BottomSheetDialog networkDialog;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    @BindView(R.id.spr_course)
    Spinner sprCourse;

    @BindView(R.id.spr_subject)
    Spinner sprSubject;

    @BindView(R.id.spr_weekday)
    Spinner sprWeekday;

    @BindView(R.id.rv_timeslot)
    SmartRecyclerView rvTimeSlot;

    @BindView(R.id.ll_pay_now)
    LinearLayout llPayNow;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private WeekTimeslotItemAdapter weekTimeslotItemAdapter;
    /**
     * Weekdays that have at least one slot for this tutor, in the order they first appear in the
     * booking-slot response, with duplicates removed by display name; the weekday spinner indexes
     * into it by position.
     */
    private List<Weekday> weekdayList;
    private WeekdaySpinnerAdapter weekdaySpineerAdaper;
    private SubjectSpinnerAdapter subjectSpinnerAdapter;

    /**
     * All syllabus bindings of this tutor as returned, one entry per course and subject pair; the
     * course spinner listener filters it by course id to fill the subject spinner.
     */
    private List<Content> listSelectedCourseSyllabus;
    private CourseSpinnerAdapter courseSpinnerAdapter;
    /**
     * Subjects of the currently chosen course; the pay button reads the order's subject from it at
     * selSubjectPosition.
     */
    private LinkedList<Content> listSelectedSubjectSyllabus;
    private String ratingId;
    String domain;
    private Typeface mrTypeface, mbTypeface;
    private String mongoId;
    private String currencyCodeISO;

    private String userName, userMobileNumber, userEmail;
    /**
     * Prefix put before every displayed amount, as in "Rp 150000"; the order request carries the
     * ISO code from the tutor record instead.
     */
    String currenyCode = "Rp";
    /**
     * sessionCount arrives as text in the intent extra "count"; it is parsed as an integer for the
     * price totals and passed unchanged in the order request.
     */
    private String orderNumber, teacherId, teacherMobileNumber, teacherName, sessionCount;
    private RatingItemAdapter ratingItemAdapter;
    /**
     * Raw bookable slots from the last booking-slot response, all weekdays together; the weekday
     * listener filters it by weekday name and tutor id.
     */
    private List<com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Content> listTimeSlot;
    /**
     * Cache from weekday name, as text, so a null name becomes the key "null", to that day's
     * de-duplicated slots. The same WeekTimeslot objects return to the grid whenever the day is
     * chosen again, so their selected flags survive switching days, and getTimeSlotList collects
     * the order's slots from every cached day.
     */
    private HashMap<Object, List<WeekTimeslot>> timeSlotOfWeekDay;
    /**
     * Index into result of the chosen course; the next field is the chosen subject's index into
     * listSelectedSubjectSyllabus. The pay button reads both.
     */
    private int selCoursePosition;
    private int selSubjectPosition;
    /**
     * Course spinner items: the tutor's syllabus bindings with duplicates removed by course name,
     * first occurrence kept.
     */
    private List<Content> result;
    public static final String TAG = "TeacherDetailPaynow";
    /**
     * Tutor record from onTeacherByIdResponse; while it is null, afterCalculationChangePrice skips
     * the price totals.
     */
    private com.talrolor.ayoblajar.data.network.model.teacher.Content teacherContent;

    @BindView(R.id.txt_info)
    AppCompatTextView txtInfo;

    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolBarTitle;

    @BindView(R.id.txt_revisedUnitRate)
    AppCompatTextView txtRevisedUnitRate;

    @BindView(R.id.txt_discount)
    AppCompatTextView txtDiscount;

    @BindView(R.id.txt_unitRate)
    AppCompatTextView txtUnitRate;

    @BindView(R.id.lbl_total_session)
    AppCompatTextView txtPaySesssion;


    /**
     * Order matters here: setUp sends the loading requests, setRvWeekday creates weekdayList, and
     * setRvWeekTimeSlot creates weekTimeslotItemAdapter. onTeacherBookingSlotResponse and the
     * weekday listener both write to that list and that adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_schedule_detail);
        ButterKnife.bind(this);
        setUp();
        setRvWeekday();
        setListner();
        setRvWeekTimeSlot();
    }


    /**
     * Starts weekdayList empty, for onTeacherBookingSlotResponse to fill, and installs the
     * listener that rebuilds the slot grid whenever a weekday is chosen.
     */
    private void setRvWeekday() {
        weekdayList = new ArrayList<Weekday>();
        Weekday weekday = new Weekday();
        weekday.setName("Mon");
        weekday.setDisplayName("Senin");
        weekday.setSelected(true);
        Weekday weekday1 = new Weekday();
        weekday1.setName("Tue");
        weekday1.setDisplayName("Selasa");
        Weekday weekday2 = new Weekday();
        weekday2.setName("Wed");
        weekday2.setDisplayName("Rabu");
        Weekday weekday3 = new Weekday();
        weekday3.setName("Thu");
        weekday3.setDisplayName("Kamis");
        Weekday weekday4 = new Weekday();
        weekday4.setName("Fri");
        weekday4.setDisplayName("Jumat");
        Weekday weekday5 = new Weekday();
        weekday5.setName("Sat");
        weekday5.setDisplayName("Sabtu");
        Weekday weekday6 = new Weekday();
        weekday6.setName("Sun");
        weekday6.setDisplayName("Minggu");

        sprWeekday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Clears the grid first, so a day with no slots shows an empty grid rather than
                // the previous day's slots.
                Weekday weekdays = weekdayList.get(position);
                weekTimeslotItemAdapter.clearAll();
                weekTimeslotItemAdapter.notifyDataSetChanged();
                if (weekdaySpineerAdaper != null) {
                    // Finds the chosen entry by its short name and marks it as the only selected
                    // weekday. It also takes the entry's server-side weekday name, which is the
                    // key for both filtering listTimeSlot and the cache. If nothing matches,
                    // strWeekDay stays empty and no slot can match.
                    String strWeekDay = "";
                    for (int i = 0; i < weekdayList.size(); i++) {
                        if (weekdayList.get(i).getName().equals(weekdays.getName())) {
                            strWeekDay = weekdayList.get(i).getWeekDayName();
                            weekdayList.get(i).setSelected(true);
                        } else {
                            weekdayList.get(i).setSelected(false);
                        }
                    }
                    weekdaySpineerAdaper.notifyDataSetChanged();
                    // First visit to this day: build its slot list from listTimeSlot. Later visits
                    // reuse the cached list in the else branch, so earlier selections remain.
                    if (timeSlotOfWeekDay.get("" + strWeekDay) == null) {
                        List<WeekTimeslot> timeslots = new ArrayList<>();
                        if (listTimeSlot != null && listTimeSlot.size() > 0) {
                            for (int i = 0; i < listTimeSlot.size(); i++) {
                                // Keeps a slot only when its weekday name equals the chosen day,
                                // ignoring case, and it belongs to this tutor; an empty day name
                                // matches nothing.
                                if (listTimeSlot.get(i).getWeekDayName() != null && strWeekDay != null && !strWeekDay.isEmpty() && strWeekDay.equalsIgnoreCase(listTimeSlot.get(i).getWeekDayName()) && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                                    WeekTimeslot timeslot = new WeekTimeslot();
                                    int sessionMin = listTimeSlot.get(i).getSessionStartMinutes();
                                    String minn = "";
                                    // Pads minutes to two digits: hour 9 with minute 5 gives
                                    // "9:05", and with minute 30 gives "9:30". The hour itself is
                                    // not padded, so seven o'clock reads "7:00".
                                    if (sessionMin > 9) {
                                        minn = sessionMin + "";
                                    } else {
                                        minn = "0" + sessionMin;
                                    }
                                    timeslot.setTimeSlot(listTimeSlot.get(i).getSessionStartHour() + ":" + minn);
                                    timeslot.setSessionStartHour(listTimeSlot.get(i).getSessionStartHour());
                                    timeslot.setSessionStartMinutes(listTimeSlot.get(i).getSessionStartMinutes());
                                    timeslot.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                                    timeslot.setWeekdDay(listTimeSlot.get(i).getWeekdDay() + "");
                                    timeslots.add(timeslot);
                                }
                            }

                        }
                        // Drops slots whose displayed time repeats, keeping the first, so each
                        // time appears once in the grid and a click on it toggles a single item.
                        List<WeekTimeslot> listUniqQSlot = new ArrayList<WeekTimeslot>();
                        Set<String> uniqueTiemSlot = new HashSet<String>();
                        for (WeekTimeslot timeslot : timeslots) {
                            if (uniqueTiemSlot.add(timeslot.getTimeSlot())) {
                                listUniqQSlot.add(timeslot);
                            }
                        }
                        weekTimeslotItemAdapter.addItems(listUniqQSlot);
                        weekTimeslotItemAdapter.notifyDataSetChanged();
                        // Stores the filtered list under the day name even when it is empty, so
                        // the next visit to that day skips the rebuild.
                        timeSlotOfWeekDay.put("" + strWeekDay, listUniqQSlot);
                    } else {
                        weekTimeslotItemAdapter.addItems(timeSlotOfWeekDay.get("" + strWeekDay));
                        weekTimeslotItemAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Shows slots in a three-column grid. The adapter must exist before
     * onTeacherBookingSlotResponse or the weekday listener adds items to it.
     */
    private void setRvWeekTimeSlot() {
        weekTimeslotItemAdapter = new WeekTimeslotItemAdapter(context);
        rvTimeSlot.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID, 3, false);
        rvTimeSlot.setAdapter(weekTimeslotItemAdapter);
        weekTimeslotItemAdapter.notifyDataSetChanged();
        weekTimeslotItemAdapter.setIClickListener(new WeekTimeslotItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, WeekTimeslot weekTimeslot) {
                // Toggles the selected flag of each displayed slot whose time text matches the
                // clicked one; the day list is de-duplicated by time, so that is one item. Because
                // these objects are the ones cached in timeSlotOfWeekDay, this toggle is what
                // getTimeSlotList later reads.
                for (int i = 0; i < weekTimeslotItemAdapter.getDataList().size(); i++) {
                    if (weekTimeslotItemAdapter.getDataList().get(i).getTimeSlot().equals(weekTimeslot.getTimeSlot())) {
                        if (weekTimeslotItemAdapter.getDataList().get(i).isSelected()) {
                            weekTimeslotItemAdapter.getDataList().get(i).setSelected(false);
                        } else {
                            weekTimeslotItemAdapter.getDataList().get(i).setSelected(true);
                        }
                    }
                }
                weekTimeslotItemAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Wires the back arrow, the info dialog, the course and subject spinners and the pay button.
     */
    private void setListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialog("");
            }
        });

        sprCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Rebuilds the subject list for the chosen course by matching course id
                // case-insensitively, so every binding of that course becomes a subject entry. For
                // example, bindings (Math, Algebra) and (Math, Geometry) give two subjects.
                // Courses were de-duplicated by name, so if two course ids share a name, only the
                // first id's subjects are offered.
                selCoursePosition = position;
                listSelectedSubjectSyllabus = new LinkedList<>();
                // With no bindings loaded, the subject list is left empty and the subject spinner
                // keeps its previous adapter.
                if (listSelectedCourseSyllabus != null && listSelectedCourseSyllabus.size() > 0) {
                    for (int i = 0; i < listSelectedCourseSyllabus.size(); i++) {
                        if (listSelectedCourseSyllabus.get(i).getCourseId() != null
                                && listSelectedCourseSyllabus.get(i).getCourseId().equalsIgnoreCase(result.get(position).getCourseId())) {
                            listSelectedSubjectSyllabus.add(listSelectedCourseSyllabus.get(i));
                        }
                    }

                    subjectSpinnerAdapter = new SubjectSpinnerAdapter(context, R.layout.r_city_spinner, R.id.txt_name, listSelectedSubjectSyllabus);
                    sprSubject.setAdapter(subjectSpinnerAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sprSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Only stored; the order request reads it when the pay button is pressed.
                selSubjectPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        llPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An order needs at least one selected slot from any cached weekday; without one,
                // a short message asks the user to pick a slot.
                if (getTimeSlotList() != null && getTimeSlotList().size() > 0) {
                    com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.RequestBody();
                    requestBody.setDomain(domain);
                    requestBody.setUserId(mongoId);
                    requestBody.setUserName(userName);
                    requestBody.setUserEmail(userEmail);
                    requestBody.setUserMobileNumber(userMobileNumber);
                    // Course and subject must both be available; otherwise nothing is sent and no
                    // message is shown.
                    if (result != null && result.size() > 0 && result.get(selCoursePosition) != null
                            && listSelectedSubjectSyllabus != null
                            && listSelectedSubjectSyllabus.size() > 0
                            && listSelectedSubjectSyllabus.get(selSubjectPosition) != null) {
                        requestBody.setCourseId(result.get(selCoursePosition).getCourseId());
                        requestBody.setCourseName(result.get(selCoursePosition).getCourseName());
                        requestBody.setSubjectId(listSelectedSubjectSyllabus.get(selSubjectPosition).getSubjectId());
                        requestBody.setSubjectName(listSelectedSubjectSyllabus.get(selSubjectPosition).getSubjectName());
                        requestBody.setSystemUserId(teacherId);
                        requestBody.setTeacherName(teacherName);
                        requestBody.setCurrencyCodeISO(currencyCodeISO);
                        requestBody.setTeacherMobileNumber(teacherMobileNumber);
                        // getTimeSlotList builds a fresh list from the selected flags on each
                        // call, so this is the same set that passed the check above.
                        requestBody.setTimeslot(getTimeSlotList());
                        requestBody.setSessionCount(sessionCount);
                        requestBody.setPage(0);
                        requestBody.setPageSize(50);

                        CreateOrderTeacherRequest createOrderTeacherRequest = new CreateOrderTeacherRequest();
                        createOrderTeacherRequest.setActionCode("ACTION_CREATE_ORDER");
                        createOrderTeacherRequest.setRequestBody(requestBody);
                        teacherPresenter.getCreateOrderTeacherResponse(createOrderTeacherRequest);
                    }
                } else {
                    Toast.makeText(context, "" + getResources().getString(R.string.select_timeslot), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * Turns per-session rates into totals: sessionCount "4" with unit rate 150000 shows "Rp
     * 600000". sessionCount must be numeric text or Integer.parseInt throws, and the unit rate must
     * be non-null once teacherContent is set; a null revised rate is skipped. It replaces the
     * single-session texts from onTeacherByIdResponse but keeps their colour, size, strike-through
     * and visibility.
     */
    private void afterCalculationChangePrice() {
        if (teacherContent != null) {
            if (teacherContent.getRevisedUnitRate() != null) {
                txtRevisedUnitRate.setText(currenyCode + " " + Integer.parseInt(sessionCount) * teacherContent.getRevisedUnitRate());
            }
            txtUnitRate.setText(currenyCode + " " + Integer.parseInt(sessionCount) * teacherContent.getUnitRate());
        }
        // Runs even without teacherContent, so the session count label is set regardless of the
        // prices.
        txtPaySesssion.setText(" ( " + sessionCount + " Sesi )");
    }


    /**
     * Collects every selected slot across all cached weekdays into order timeslots, turning the
     * weekday number into text. The map is a HashMap, so days come out in hash order rather than
     * Monday to Sunday. A day never chosen in the weekday spinner is not in the map and
     * contributes nothing.
     */
    private List<Timeslot> getTimeSlotList() {
        List<Timeslot> listTimeslot = new ArrayList<>();
        for (Map.Entry<Object, List<WeekTimeslot>> entry :
                timeSlotOfWeekDay.entrySet()) {
            // Writes each day's entry to standard output.
            System.out.println(entry.getKey() + " = " + entry.getValue());
            List<WeekTimeslot> listWeekTimeSlot = entry.getValue();
            for (int ii = 0; ii < listWeekTimeSlot.size(); ii++) {
                if (listWeekTimeSlot.get(ii).isSelected()) {
                    Timeslot timeslot = new Timeslot();
                    timeslot.setSessionStartHour(listWeekTimeSlot.get(ii).getSessionStartHour());
                    timeslot.setSessionStartMinutes(listWeekTimeSlot.get(ii).getSessionStartMinutes());
                    timeslot.setWeekDayName(listWeekTimeSlot.get(ii).getWeekDayName());
                    timeslot.setWeekdDay(listWeekTimeSlot.get(ii).getWeekdDay() + "");
                    listTimeslot.add(timeslot);
                }
            }
        }
        return listTimeslot;
    }

    @Override
    public void showLoading() {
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

    /**
     * Builds the presenter and its collaborators, then reads the user's domain, id, name, email
     * and mobile from shared preferences, each defaulting to an empty string. It then starts the
     * three loading requests. Without intent extras, teacherId stays null and the detail request
     * is not sent, but the syllabus and slot requests still go out with a null user id.
     */
    @Override
    protected void setUp() {
        context = TutorScheduleSelectionActivity.this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        teacherPresenter = new TeacherPresenter<TeacherMvpView>(dataManager, compositeDisposable, baseRepository);
        teacherPresenter.onAttach(this);
        // Must exist before any weekday is chosen, since the weekday listener and getTimeSlotList
        // read it without a null check.
        timeSlotOfWeekDay = new HashMap<>();
        mrTypeface = ResourcesCompat.getFont(context, R.font.montserrat_regular);
        mbTypeface = ResourcesCompat.getFont(context, R.font.montserrat_bold);
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_FULL_NAME", "");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");

        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        txtToolBarTitle.setText("Pilih Jadwal");

        // Extras read here: "id" for the tutor id, "mobileNumber", and "count" for the session
        // count as text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            teacherId = bundle.getString("id");
            teacherMobileNumber = bundle.getString("mobileNumber");
            sessionCount = bundle.getString("count");
            teacherPresenter.getTeacherDetail(teacherId);
            bundle.clear();
        }

        com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.RequestBody syllabusbindingBody = new com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.RequestBody();
        syllabusbindingBody.setDomain(domain);
        syllabusbindingBody.setPage(0);
        // A single page of up to 1000 bindings is requested; entries beyond that are not loaded.
        syllabusbindingBody.setPageSize(1000);
        syllabusbindingBody.setSystemUserId(teacherId);
        SyllabusbindingRequest syllabusbindingRequest = new SyllabusbindingRequest();
        syllabusbindingRequest.setActionCode("ACTION_FILTER_BINDING");
        syllabusbindingRequest.setRequestBody(syllabusbindingBody);
        teacherPresenter.syllabusbindingData(syllabusbindingRequest);
        callTeacherBookingTimeSlot();
    }


    /**
     * Requests this tutor's active booking slots, first page of up to 1000. setUp, the retry
     * button and the return from settings all use it.
     */
    private void callTeacherBookingTimeSlot() {
        com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.RequestBody();
        requestBody.setDomain(domain);
        requestBody.setPage(0);
        requestBody.setPageSize(1000);
        requestBody.setActive("true");
        requestBody.setSystemUserId(teacherId);
        TeacherBookingSlotRequest teacherBookingSlotRequest = new TeacherBookingSlotRequest();
        teacherBookingSlotRequest.setActionCode("ACTION_FILTER_BOOKING_SLOT");
        teacherBookingSlotRequest.setRequestBody(requestBody);
        teacherPresenter.getTeacherBookingSlot(teacherBookingSlotRequest);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposed only when the screen is closed. Across a configuration change a running order
        // request still completes and starts the next screen.
        if (compositeDisposable != null && isFinishing()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onTeacherByIdResponse(TeacherByIdResponse teacherByIdResponse) {
        if (teacherByIdResponse != null && teacherByIdResponse.getData() != null) {
            teacherContent = teacherByIdResponse.getData();
            teacherName = teacherContent.getDisplayName();
            currencyCodeISO = teacherContent.getCurrencyCodeISO();

            // A revised rate above zero becomes the headline price and the normal rate becomes
            // secondary. Otherwise the revised label is hidden and the normal rate becomes the
            // bold 18sp headline.
            if (teacherContent.getRevisedUnitRate() != null && teacherContent.getRevisedUnitRate() > 0) {
                txtRevisedUnitRate.setText(currenyCode + " " + teacherContent.getRevisedUnitRate());
                txtUnitRate.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_unselected_color));
                txtUnitRate.setTypeface(mrTypeface);
                txtUnitRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            } else {
                txtRevisedUnitRate.setVisibility(View.GONE);
                txtUnitRate.setTextColor(ContextCompat.getColor(context, R.color.shape_subscription_selected_color));
                txtUnitRate.setTypeface(mbTypeface);
                txtUnitRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            }

            // The discount title is shown only when the discount flag is set and a title exists.
            if (teacherContent.getTitle() != null && teacherContent.isDiscountApplied()) {
                txtDiscount.setText(teacherContent.getTitle());
                txtUnitRate.setVisibility(View.VISIBLE);
            } else {
                txtDiscount.setVisibility(View.GONE);
            }


            if (teacherContent.getUnitRate() != null && teacherContent.getUnitRate() > 0) {
                txtUnitRate.setText(currenyCode + " " + teacherContent.getUnitRate());
                // Strike-through applies only while the revised price is on screen; if no discount
                // is applied, the crossed-out normal price is hidden entirely.
                if (txtRevisedUnitRate.getVisibility() == View.VISIBLE) {
                    txtUnitRate.setPaintFlags(txtUnitRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (!teacherContent.isDiscountApplied()) {
                        txtUnitRate.setVisibility(View.GONE);
                    }
                }
            }
            afterCalculationChangePrice();

        }
    }

    @Override
    public void onTeacherResponse(TeacherRatingResponse teacherRatingResponse) {
        if (teacherRatingResponse.getData() != null && teacherRatingResponse.getData().getContent() != null && teacherRatingResponse.getData().getContent().size() > 0) {

            ratingId = teacherRatingResponse.getData().getContent().get(0).getId();
            JsonObject jsonObject = teacherRatingResponse.getData().getContent().get(0).getRatingDetail();
            List<RatingDetail> ratingDetailList = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                RatingDetail ratingDetail = new Gson().fromJson(entry.getValue(), RatingDetail.class);
                if (!entry.getKey().equals("NULL")) {
                    ratingDetailList.add(ratingDetail);

                }
            }
            ratingItemAdapter.addItems(ratingDetailList);
            ratingItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTeacherCreateResponse(Object response) {
        if (response != null) {
            ratingItemAdapter.clearAll();
            ratingItemAdapter.notifyDataSetChanged();
            TeacherRatingRequestBody teacherRatingRequestBody = new TeacherRatingRequestBody();
            teacherRatingRequestBody.setDomain(domain);
            teacherRatingRequestBody.setSystemUserId(teacherId);
            TeacherRatingRequest teacherRatingRequest = new TeacherRatingRequest();
            teacherRatingRequest.setActionCode("ACTION_FILTER_RATING");
            teacherRatingRequest.setRequestBody(teacherRatingRequestBody);
            teacherPresenter.getTeacherRatingList(teacherRatingRequest);
        }
    }

    @Override
    public void onToast(String msg) {
        // Prefixing with an empty string turns a null message into the text "null".
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSyllabusResponse(SyllabusbindingResponse syllabusbindingResponse) {
        if (syllabusbindingResponse != null && syllabusbindingResponse.getData() != null && syllabusbindingResponse.getData().getContent() != null
                && syllabusbindingResponse.getData().getContent().size() > 0) {
            List<Content> contentList = syllabusbindingResponse.getData().getContent();
            List<Content> listSelectedLevelSyllabus = new ArrayList<>();
            listSelectedCourseSyllabus = new ArrayList<>();
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    listSelectedLevelSyllabus.add(contentList.get(i));
                    listSelectedCourseSyllabus.add(contentList.get(i));
                }
            }
            result = new ArrayList<>();
            Set<String> uniqueValues = new HashSet<>();
            for (Content obj : listSelectedCourseSyllabus) {
                if (uniqueValues.add(obj.getCourseName())) {
                    // Check if the object is added to the Hash set successfully.
                    result.add(obj);
                }
            }
            courseSpinnerAdapter = new CourseSpinnerAdapter(context, R.layout.r_city_spinner, result);
            sprCourse.setAdapter(courseSpinnerAdapter);
        }
    }


    @Override
    public void onTeacherBookingSlotResponse(TeacherBookingSlotResponse teacherBookingSlotResponse) {
        Weekday weekday = new Weekday();
        weekday.setName("Mon");
        weekday.setDisplayName("Senin");
        // Monday starts marked as selected, matching the Monday slots put into the grid below.
        weekday.setSelected(true);
        Weekday weekday1 = new Weekday();
        weekday1.setName("Tue");
        weekday1.setDisplayName("Selasa");
        Weekday weekday2 = new Weekday();
        weekday2.setName("Wed");
        weekday2.setDisplayName("Rabu");
        Weekday weekday3 = new Weekday();
        weekday3.setName("Thu");
        weekday3.setDisplayName("Kamis");
        Weekday weekday4 = new Weekday();
        weekday4.setName("Fri");
        weekday4.setDisplayName("Jumat");
        Weekday weekday5 = new Weekday();
        weekday5.setName("Sat");
        weekday5.setDisplayName("Sabtu");
        Weekday weekday6 = new Weekday();
        weekday6.setName("Sun");
        weekday6.setDisplayName("Minggu");
        if (teacherBookingSlotResponse != null && teacherBookingSlotResponse.getData() != null && teacherBookingSlotResponse.getData().getContent() != null
                && teacherBookingSlotResponse.getData().getContent().size() > 0) {

            listTimeSlot = new ArrayList<>();
            listTimeSlot = teacherBookingSlotResponse.getData().getContent();
            List<WeekTimeslot> timeslots = new ArrayList<>();
            for (int i = 0; i < listTimeSlot.size(); i++) {
                // Weekday 0 slots also become the first grid's entries, formatted as in the
                // weekday listener, so hour 8 and minute 0 give "8:00".
                if (listTimeSlot.get(i).getWeekdDay() == 0 && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday);
                    WeekTimeslot timeslot = new WeekTimeslot();
                    int sessionMin = listTimeSlot.get(i).getSessionStartMinutes();
                    String minn = "";
                    if (sessionMin > 9) {
                        minn = sessionMin + "";
                    } else {
                        minn = "0" + sessionMin;
                    }
                    timeslot.setTimeSlot(listTimeSlot.get(i).getSessionStartHour() + ":" + minn);
                    timeslot.setSessionStartHour(listTimeSlot.get(i).getSessionStartHour());
                    timeslot.setSessionStartMinutes(listTimeSlot.get(i).getSessionStartMinutes());
                    timeslot.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    timeslot.setWeekdDay(listTimeSlot.get(i).getWeekdDay() + "");
                    timeslots.add(timeslot);
                }
                if (1 == listTimeSlot.get(i).getWeekdDay() && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday1.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday1);
                }
                if (2 == listTimeSlot.get(i).getWeekdDay() && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday2.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday2);
                }
                if (3 == listTimeSlot.get(i).getWeekdDay() && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday3.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday3);
                }
                if (4 == listTimeSlot.get(i).getWeekdDay() && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday4.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday4);
                }
                if (5 == listTimeSlot.get(i).getWeekdDay() && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday5.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday5);
                }
                if (6 == listTimeSlot.get(i).getWeekdDay() && listTimeSlot.get(i).getSystemUserId().equalsIgnoreCase(teacherId)) {
                    weekday6.setWeekDayName(listTimeSlot.get(i).getWeekDayName());
                    weekdayList.add(weekday6);
                }
            }
            // Keeps the first Weekday per display name, so spinner order follows each day's first
            // appearance in the response: slots for Wed, Mon, Wed give Rabu then Senin.
            // weekdayList is appended to, not replaced, so after a reload the older Weekday
            // objects win. timeSlotOfWeekDay is not cleared either, so days already cached keep
            // their earlier slots and selections.
            weekdayList = getFilterWeekDayList(weekdayList);
            weekdaySpineerAdaper = new WeekdaySpinnerAdapter(context, R.layout.r_city_spinner, R.id.txt_name, weekdayList);
            sprWeekday.setAdapter(weekdaySpineerAdaper);
            // This Monday list goes into the grid but not into timeSlotOfWeekDay; getTimeSlotList
            // only sees lists that the weekday listener has cached.
            List<WeekTimeslot> listUniqQSlot = new ArrayList<WeekTimeslot>();
            Set<String> uniqueTiemSlot = new HashSet<String>();
            for (WeekTimeslot timeslot : timeslots) {
                if (uniqueTiemSlot.add(timeslot.getTimeSlot())) {
                    listUniqQSlot.add(timeslot);
                }
            }
            weekTimeslotItemAdapter.addItems(listUniqQSlot);
            weekTimeslotItemAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Returns a new list without repeated display names, keeping each name's first occurrence and
     * the input order; the input list itself is not changed.
     */
    private List<Weekday> getFilterWeekDayList(List<Weekday> weekdayList) {
        List<Weekday> result = new ArrayList<Weekday>();
        Set<String> uniqueCode = new HashSet<String>();
        for (Weekday weekday : weekdayList) {
            if (uniqueCode.add(weekday.getDisplayName())) {
                result.add(weekday);
            }
        }
        return result;
    }

    @Override
    public void onCreateOrderTeacherResponse(CreateOrderTeacherResponse createOrderTeacherResponse) {
        if (createOrderTeacherResponse != null && createOrderTeacherResponse.getData() != null && createOrderTeacherResponse.getData().getOrderNumber() != null) {
            orderNumber = createOrderTeacherResponse.getData().getOrderNumber();
            finish();
            startActivity(new Intent(context, TutorPaymentPageActivity.class).putExtra("orderId", createOrderTeacherResponse.getData().getId()).putExtra("orderNumber", createOrderTeacherResponse.getData().getOrderNumber()));
        }
    }


    /**
     * Shows the weekday and slot information layout in a dialog that closes on its OK button, the
     * back key or a touch outside it.
     */
    public void onDialog(String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The content view is passed only as the parent for layout parameters; with attachToRoot
        // false, the inflated view is not added to it.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_timeslot_day_message, viewGroup, false);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        AppCompatButton buttonok = (AppCompatButton) dialogView.findViewById(R.id.buttonok);
        buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 540) {
                teacherPresenter.getTeacherDetail(teacherId);
                com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.RequestBody syllabusbindingBody = new com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.RequestBody();
                syllabusbindingBody.setDomain(domain);
                syllabusbindingBody.setPage(0);
                syllabusbindingBody.setPageSize(1000);
                syllabusbindingBody.setSystemUserId(teacherId);
                SyllabusbindingRequest syllabusbindingRequest = new SyllabusbindingRequest();
                syllabusbindingRequest.setActionCode("ACTION_FILTER_BINDING");
                syllabusbindingRequest.setRequestBody(syllabusbindingBody);
                teacherPresenter.syllabusbindingData(syllabusbindingRequest);
                callTeacherBookingTimeSlot();
            }
        } catch (Exception e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkInternetConnection() {
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Not cancellable, so the back key and outside touches do not close it; the user must
        // press one of its three controls.
        networkDialog.setCancelable(false);

        // Initialize the components
        AppCompatImageView imgClose = networkDialog.findViewById(R.id.img_close);
        AppCompatButton btnSetting = networkDialog.findViewById(R.id.btn_setting);
        LinearLayout llRetry = networkDialog.findViewById(R.id.ll_retry);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // This action string is the platform's main settings screen, the value of
                // Settings.ACTION_SETTINGS.
                Intent intent = new Intent("android.settings.SETTINGS");
                startActivityForResult(intent, 540);
            }
        });

        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                teacherPresenter.getTeacherDetail(teacherId);
                com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.RequestBody syllabusbindingBody = new com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.RequestBody();
                syllabusbindingBody.setDomain(domain);
                syllabusbindingBody.setPage(0);
                syllabusbindingBody.setPageSize(1000);
                syllabusbindingBody.setSystemUserId(teacherId);
                SyllabusbindingRequest syllabusbindingRequest = new SyllabusbindingRequest();
                syllabusbindingRequest.setActionCode("ACTION_FILTER_BINDING");
                syllabusbindingRequest.setRequestBody(syllabusbindingBody);
                teacherPresenter.syllabusbindingData(syllabusbindingRequest);
                callTeacherBookingTimeSlot();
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
