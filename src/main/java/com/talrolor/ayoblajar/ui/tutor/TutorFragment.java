/*
 * Shows a grid of tutors loaded through TutorPresenter and lets the user narrow it by grade,
 * subject, weekday and time slot. setUp wires the data manager, presenter and tutor grid, then
 * requests the unfiltered list, and the presenter calls back into onTeacherResponse to fill the
 * grid. Filter choices arrive either from TeacherFilterActivity through onActivityResult or from
 * the bottom sheet built in filterDialog. Both paths write the same four selected* string fields,
 * where an empty string means no filter on that field. callTeacherFilterCollection turns those
 * fields into the request, and the CompositeDisposable shared with the presenter is cleared when
 * the view is destroyed.
 */
package com.talrolor.ayoblajar.ui.tutor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.Content;
import com.talrolor.ayoblajar.data.network.model.teacher.RequestBody;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherFilterTimeSlot;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.Weekday;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.collection.TeacherCollectionItemAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.techer.TutorDetailPageActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TutorMvpView so the presenter can push loading state, teacher lists, grade
 * subscriptions and subject listings back into this fragment, which renders them into its
 * adapters.
 */
public class TutorFragment extends BaseFragment implements TutorMvpView {

    public static final String TAG = "Tutor";

    private Typeface mrTypeface;
    /**
     * ButterKnife fills these view fields in onCreateView, so they are null until the view has
     * been inflated and bound.
     */
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Made visible only after a result from TeacherFilterActivity carries at least one non-empty
     * filter value, marking that the grid is filtered.
     */
    @BindView(R.id.img_filter_apply)
    AppCompatImageView imgFilterApply;
    /**
     * Enabled only while a filter is applied; onActivityResult and the reset listener switch its
     * colour, clickability and enabled state together.
     */
    @BindView(R.id.btn_reset)
    AppCompatTextView btnReset;
    @BindView(R.id.rv_personal_tutor)
    SmartRecyclerView rvPersonalTutor;
    @BindView(R.id.lbl_no_tutor_available)
    AppCompatTextView lblNoTutorAvailable;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Created and attached in setUp, so every call that reaches the presenter depends on
     * onCreateView having run.
     */
    TutorPresenter<TutorMvpView> tutorPresenter = null;
    public DataManager dataManager = null;
    /**
     * The same instance is handed to the presenter in setUp, and onDestroyView clears it so
     * pending requests are dropped once the view is gone.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    private TeacherCollectionItemAdapter teacherCollectionItemAdapter;
    /**
     * Read from shared preferences in setUp and copied into every teacher request, both filtered
     * and unfiltered.
     */
    private String domain;
    private String subjectName;
    private String subjectId;
    /**
     * These four adapters are created only inside filterDialog, so onSubscriptionListResponse and
     * onSubjectListingResponse need filterDialog to have run before their results arrive.
     */
    private SubjectSelectionTutorAdapter subjectSelectionTutorAdapter;
    private GradeSelectionTutorAdapter gradeSelectionTutorAdapter;
    private WeekdayTutorAdapter weekdayTutorAdapter;
    private TimeslotTutorAdapter timeslotTutorAdapter;
    /**
     * Rebuilt from fixed values each time filterDialog opens, with the entry matching the current
     * selection marked as selected.
     */
    private ArrayList<Weekday> weekdayList;
    private ArrayList<TeacherFilterTimeSlot> timeSlotList;
    /**
     * Current filter state shared by both filter screens and callTeacherFilterCollection; an empty
     * string leaves that criterion unset, and all four start empty so the first load is
     * unfiltered.
     */
    private String selectedSubjectId = "", selectedGradeId = "", selectedDayName = "", selectedTimeslot = "";
    /**
     * Kept in a field so checkInternetConnection can dismiss an earlier dialog before showing a
     * new one, and so the dialog's own buttons can close it.
     */
    private BottomSheetDialog networkDialog;

    /**
     * Attaches args through setArguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static TutorFragment newInstance(Bundle args) {
        TutorFragment fragment = new TutorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.activity_tutor, container, false);
        // Binding must come before setUp and setListner, since both use bound views such as
        // rvPersonalTutor, llFilter and btnReset.
        ButterKnife.bind(this, view);
        setUp(view);
        setListner();
        return view;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending subscriptions but leaves the container usable, so late
        // network results do not reach views that no longer exist.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroyView();
    }

    /**
     * Installs the two toolbar listeners: llFilter opens the full-screen filter, and btnReset
     * drops every filter and reloads.
     */
    private void setListner() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), TeacherFilterActivity.class);
                // Passes the current selection so the filter screen can show it preselected; the
                // chosen values come back in onActivityResult under request code 111.
                i.putExtra("selectedSubjectId", selectedSubjectId);
                i.putExtra("selectedGradeId", selectedGradeId);
                i.putExtra("selectedDayName", selectedDayName);
                i.putExtra("selectedTimeslot", selectedTimeslot);
                startActivityForResult(i, 111);
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All four fields are cleared before the fetch, so callTeacherFilterCollection
                // sends empty grade, subject and day and no start or end time.
                selectedGradeId = "";
                selectedSubjectId = "";
                selectedDayName = "";
                selectedTimeslot = "";
                // Hides the filter indicator and disables this button with the same colour and
                // flags that onActivityResult uses when every returned filter is empty.
                imgFilterApply.setVisibility(View.GONE);
                btnReset.setTextColor(Color.parseColor("#a7a7a7"));
                btnReset.setClickable(false);
                btnReset.setEnabled(false);
                callTeacherFilterCollection();
            }
        });
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void showLoading() {
        // Null check keeps a presenter callback that arrives before binding from throwing.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Steps run in dependency order: context first for the data manager and adapter, base URL
     * before the presenter is built, presenter attached before any request, and the grid adapter
     * ready before the first response can arrive.
     */
    @Override
    protected void setUp(View view) {
        context = getActivity();
        // The cast requires the hosting activity to be a FragmentActivity.
        dataManager = new AppDataManager((FragmentActivity) context);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        tutorPresenter = new TutorPresenter<>(dataManager, compositeDisposable, baseRepository);
        tutorPresenter.onAttach(this);

        setRvTecherList();

        // Falls back to an empty string when the preference is missing, and that value is then
        // sent as the request domain.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        // The first load uses callTeacherCollection, which sends no grade, subject, day or time
        // fields at all.
        callTeacherCollection();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    /**
     * Shows a bottom sheet offering close, device settings or retry, and dismisses any earlier
     * sheet first so only one is on screen.
     */
    @Override
    public void checkInternetConnection() {

        if (networkDialog != null) {
            networkDialog.dismiss();
        }

        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        // Not cancelable, so only the three buttons can close it.
        networkDialog.setCancelable(false);

        AppCompatImageView imgClose = networkDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btnSettings = networkDialog.findViewById(R.id.btn_setting);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();

                // Request code 540 makes onActivityResult reload the tutor list once the user
                // returns from settings, whatever result the settings screen reports.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 540);
            }
        });
        LinearLayout llRetry = networkDialog.findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkDialog.dismiss();
                // Retry repeats the filtered request, so the user's current filter selection is
                // kept.
                callTeacherFilterCollection();
            }
        });

        if (networkDialog != null) {
            networkDialog.show();
        }
    }

    /**
     * Builds the unfiltered request with the same action code as callTeacherFilterCollection, but
     * sets only domain, an empty profile id list and the active flag.
     */
    private void callTeacherCollection() {
        com.talrolor.ayoblajar.data.network.model.teacher.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.teacher.RequestBody();
        requestBody.setDomain(domain);
        requestBody.setTeacherProfileId(new ArrayList<String>());
        requestBody.setActive(true);

        TeacherRequest teacherRequest = new TeacherRequest();
        teacherRequest.setActionCode("ACTION_FILTER_TEACHER");
        teacherRequest.setRequestBody(requestBody);

        tutorPresenter.getTeacherCollection(teacherRequest);
    }

    /**
     * Sets up the tutor grid; tapping a card opens TutorDetailPageActivity with that tutor's id
     * and mobile number as extras.
     */
    private void setRvTecherList() {
        teacherCollectionItemAdapter = new TeacherCollectionItemAdapter(context);
        rvPersonalTutor.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvPersonalTutor.setHasFixedSize(true);
        rvPersonalTutor.setAdapter(teacherCollectionItemAdapter);

        teacherCollectionItemAdapter.setIClickListener(new TeacherCollectionItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content content) {
                Intent in = new Intent(getActivity(), TutorDetailPageActivity.class);
                in.putExtra("id", content.getId());
                in.putExtra("mobileNumber", content.getMobileNumber());
                startActivity(in);

            }
        });
    }

    @Override
    public void onToast(String message) {
        // Prefixing with "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the grid first, so even a response with missing data leaves it empty; in that case
     * the label and grid visibility keep their previous state.
     */
    @Override
    public void onTeacherResponse(TeacherResponse teacherResponse) {
        teacherCollectionItemAdapter.clearAll();
        if (teacherResponse != null && teacherResponse.getData() != null) {
            if (teacherResponse.getData().getContent() != null) {
                // An empty content list shows the no-tutor label in place of the grid; for example
                // zero items hides rvPersonalTutor, while three items fill it and hide the label.
                if (teacherResponse.getData().getContent().size() > 0) {
                    teacherCollectionItemAdapter.addItems(teacherResponse.getData().getContent());
                    teacherCollectionItemAdapter.notifyDataSetChanged();

                    lblNoTutorAvailable.setVisibility(View.GONE);
                    rvPersonalTutor.setVisibility(View.VISIBLE);
                } else {
                    lblNoTutorAvailable.setVisibility(View.VISIBLE);
                    rvPersonalTutor.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Rebuilds the grade list from the response, skipping entries already added as judged by
     * Subscription.equals, and marks the one whose id equals selectedGradeId.
     */
    @Override
    public void onSubscriptionListResponse(SubscriptionResponse response) {
        List<Subscription> subscriptionList = new ArrayList<>();
        List<Subscription> sortedSubscriptionList = new ArrayList<Subscription>();
        if (response != null && response.getData() != null && response.getData().getSubscriptions() != null && response.getData().getSubscriptions().size() > 0) {
            // This assigns the response's own list, so the setSelected calls below change the
            // objects inside the response.
            sortedSubscriptionList = response.getData().getSubscriptions();

            for (int i = 0; i < sortedSubscriptionList.size(); i++) {
                if (!subscriptionList.contains(sortedSubscriptionList.get(i))) {
                    if (selectedGradeId != null && !selectedGradeId.isEmpty() && sortedSubscriptionList.get(i).getId().equals(selectedGradeId)) {
                        sortedSubscriptionList.get(i).setSelected(true);
                        // Requesting subjects for the preselected grade makes
                        // onSubjectListingResponse refill the subject list, so a reopened filter
                        // shows that grade's subjects without another tap.
                        tutorPresenter.getSubjectByGrade(sortedSubscriptionList.get(i).getId());
                    } else {
                        sortedSubscriptionList.get(i).setSelected(false);
                    }
                    subscriptionList.add(sortedSubscriptionList.get(i));
                }
            }
            gradeSelectionTutorAdapter.addItems(subscriptionList);
            gradeSelectionTutorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a bottom-sheet filter as an alternative to TeacherFilterActivity, with fresh adapters
     * each time it opens; the grade and subject lists are filled later by presenter responses,
     * while weekdays and time slots are built locally.
     */
    public void filterDialog() {

        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_tutor_filter);

        SmartRecyclerView rvGrade = dialog.findViewById(R.id.rv_grade);
        SmartRecyclerView rvSubjects = dialog.findViewById(R.id.rv_subjects);
        SmartRecyclerView rvWeekday = dialog.findViewById(R.id.rv_days);
        SmartRecyclerView rvTimes = dialog.findViewById(R.id.rv_times);
        LinearLayout llGrade = dialog.findViewById(R.id.ll_grade);
        LinearLayout llSubject = dialog.findViewById(R.id.ll_subject);
        LinearLayout llDays = dialog.findViewById(R.id.ll_days);
        LinearLayout llTimeslot = dialog.findViewById(R.id.ll_timeslot);
        AppCompatButton btnApple = dialog.findViewById(R.id.btnd_filter_tutor);
        // This local btnReset shadows the field, so the reset listener below is attached to the
        // dialog's button and not to the fragment's reset button.
        AppCompatButton btnReset = dialog.findViewById(R.id.btn_reset);

        gradeSelectionTutorAdapter = new GradeSelectionTutorAdapter(context);
        rvGrade.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvGrade.setHasFixedSize(true);
        rvGrade.setAdapter(gradeSelectionTutorAdapter);

        subjectSelectionTutorAdapter = new SubjectSelectionTutorAdapter(context);
        rvSubjects.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvSubjects.setHasFixedSize(true);
        rvSubjects.setAdapter(subjectSelectionTutorAdapter);

        weekdayTutorAdapter = new WeekdayTutorAdapter(context);
        rvWeekday.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvWeekday.setAdapter(weekdayTutorAdapter);

        timeslotTutorAdapter = new TimeslotTutorAdapter(context);
        rvTimes.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvTimes.setAdapter(timeslotTutorAdapter);

        setRvWeekday();
        setRvTimeslot();

        // Each header toggles its list between visible and gone, letting the user collapse
        // sections they are not using.
        llGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rvGrade.getVisibility() == View.VISIBLE) {
                    rvGrade.setVisibility(View.GONE);
                } else {
                    rvGrade.setVisibility(View.VISIBLE);
                }
            }
        });

        llSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rvSubjects.getVisibility() == View.VISIBLE) {
                    rvSubjects.setVisibility(View.GONE);
                } else {
                    rvSubjects.setVisibility(View.VISIBLE);
                }
            }
        });

        llDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rvWeekday.getVisibility() == View.VISIBLE) {
                    rvWeekday.setVisibility(View.GONE);
                } else {
                    rvWeekday.setVisibility(View.VISIBLE);
                }
            }
        });

        llTimeslot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rvTimes.getVisibility() == View.VISIBLE) {
                    rvTimes.setVisibility(View.GONE);
                } else {
                    rvTimes.setVisibility(View.VISIBLE);
                }
            }
        });

        // Keeps single selection: only the tapped subject is marked and its id stored; the grid is
        // not reloaded until Apply is pressed.
        subjectSelectionTutorAdapter.setIClickListener(new SubjectSelectionTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Channel channelCollection) {
                for (int i = 0; i < subjectSelectionTutorAdapter.getDataList().size(); i++) {
                    if (channelCollection.getId().equals(subjectSelectionTutorAdapter.getDataList().get(i).getId())) {
                        selectedSubjectId = channelCollection.getId();
                        subjectSelectionTutorAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        subjectSelectionTutorAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                subjectSelectionTutorAdapter.notifyDataSetChanged();
            }
        });

        // Marks only the tapped grade, stores its id, and empties the subject list at once so the
        // previous grade's subjects do not remain while the new list is fetched.
        gradeSelectionTutorAdapter.setIClickListener(new GradeSelectionTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Subscription subscription) {

                for (int i = 0; i < gradeSelectionTutorAdapter.getDataList().size(); i++) {
                    if (subscription.getId().equals(gradeSelectionTutorAdapter.getDataList().get(i).getId())) {
                        gradeSelectionTutorAdapter.getDataList().get(i).setSelected(true);
                        selectedGradeId = subscription.getId();
                    } else {
                        gradeSelectionTutorAdapter.getDataList().get(i).setSelected(false);
                    }
                }

                subjectSelectionTutorAdapter.clearAll();
                subjectSelectionTutorAdapter.notifyDataSetChanged();

                // The reply arrives in onSubjectListingResponse, which refills
                // subjectSelectionTutorAdapter for this grade.
                tutorPresenter.getSubjectByGrade(subscription.getId());

                gradeSelectionTutorAdapter.notifyDataSetChanged();
            }
        });


        // Sends the filtered request from the stored selection, then closes the sheet.
        btnApple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callTeacherFilterCollection();
                dialog.dismiss();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears all four filters and reloads the unfiltered list; unlike the fragment's
                // reset, it leaves imgFilterApply and the fragment's reset button as they are.
                selectedGradeId = "";
                selectedSubjectId = "";
                selectedDayName = "";
                selectedTimeslot = "";

                callTeacherFilterCollection();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Clears the subject list and adds back only channels with at least one chapter, marking the
     * one matching selectedSubjectId; for example channels X with 0 chapters and Y with 5 leave
     * only Y.
     */
    @Override
    public void onSubjectListingResponse(SubjectListingResponse response) {
        subjectSelectionTutorAdapter.clearAll();

        // With a null or empty channel list the adapter stays cleared and no notify is made here.
        if (response != null && response.getData() != null && response.getData().getChannels() != null && response.getData().getChannels().size() > 0) {
            List<Channel> subjectCollectionList = new ArrayList<>();
            subjectCollectionList = response.getData().getChannels();

            for (int i = 0; i < subjectCollectionList.size(); i++) {
                if (subjectCollectionList.get(i).getTotalChaptersCount() != 0) {
                    if (selectedSubjectId != null && !selectedSubjectId.isEmpty() && subjectCollectionList.get(i).getId().equals(selectedSubjectId)) {
                        subjectCollectionList.get(i).setSelected(true);
                    } else {
                        subjectCollectionList.get(i).setSelected(false);
                    }

                    subjectSelectionTutorAdapter.addItem(subjectCollectionList.get(i));
                }
            }
            subjectSelectionTutorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the filtered request from the four selected fields, so empty fields go out as empty
     * strings, while start and end time are set only when a slot is chosen.
     */
    private void callTeacherFilterCollection() {
        com.talrolor.ayoblajar.data.network.model.teacher.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.teacher.RequestBody();
        requestBody.setDomain(domain);
        requestBody.setTeacherProfileId(new ArrayList<String>());
        requestBody.setGrade(selectedGradeId);
        requestBody.setSubject(selectedSubjectId);
        requestBody.setDay(selectedDayName);
        requestBody.setActive(true);

        if (selectedTimeslot != null && !selectedTimeslot.isEmpty()) {
            // Splits the slot text at the hyphen and trims both halves: "08:00 - 12:00" gives
            // start "08:00" and end "12:00". The value must contain a hyphen, as every built-in
            // slot does.
            String startTime = selectedTimeslot.split("-")[0].trim();
            String endTime = selectedTimeslot.split("-")[1].trim();
            requestBody.setStartTime(startTime);
            requestBody.setEndTime(endTime);
        }

        TeacherRequest teacherRequest = new TeacherRequest();
        teacherRequest.setActionCode("ACTION_FILTER_TEACHER");
        teacherRequest.setRequestBody(requestBody);

        tutorPresenter.getTeacherCollection(teacherRequest);
    }

    /**
     * Builds the seven weekday entries, Monday to Sunday, where the setName value is what goes
     * into selectedDayName and is sent as the day filter.
     */
    private void setRvWeekday() {

        weekdayList = new ArrayList<>();
        Weekday monday = new Weekday();
        monday.setName("Monday");
        monday.setDisplayName("Senin");

        Weekday tuesday = new Weekday();
        tuesday.setName("Tuesday");
        tuesday.setDisplayName("Selasa");

        Weekday wednesday = new Weekday();
        wednesday.setName("Wednesday");
        wednesday.setDisplayName("Rabu");

        Weekday thursday = new Weekday();
        thursday.setName("Thursday");
        thursday.setDisplayName("Kamis");

        Weekday friday = new Weekday();
        friday.setName("Friday");
        friday.setDisplayName("Jumat");

        Weekday saturday = new Weekday();
        saturday.setName("Saturday");
        saturday.setDisplayName("Sabtu");

        Weekday sunday = new Weekday();
        sunday.setName("Sunday");
        sunday.setDisplayName("Minggu");

        weekdayList.add(monday);
        weekdayList.add(tuesday);
        weekdayList.add(wednesday);
        weekdayList.add(thursday);
        weekdayList.add(friday);
        weekdayList.add(saturday);
        weekdayList.add(sunday);

        for (int i = 0; i < weekdayList.size(); i++) {
            // Preselects by exact match of the stored English name, so "Friday" marks only the
            // Friday entry and an empty selection marks none.
            if (selectedDayName != null && !selectedDayName.isEmpty() && selectedDayName.equals(weekdayList.get(i).getName())) {
                weekdayList.get(i).setSelected(true);
            } else {
                weekdayList.get(i).setSelected(false);
            }
        }

        weekdayTutorAdapter.addItems(weekdayList);
        weekdayTutorAdapter.notifyDataSetChanged();

        // Single selection: the tapped day is marked, the rest cleared, and its name stored for
        // the next request.
        weekdayTutorAdapter.setIClickListener(new WeekdayTutorAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Weekday weekday) {

                for (int i = 0; i < weekdayTutorAdapter.getDataList().size(); i++) {
                    if (weekday.getName().equals(weekdayTutorAdapter.getDataList().get(i).getName())) {
                        weekdayTutorAdapter.getDataList().get(i).setSelected(true);
                        selectedDayName = weekday.getName();
                    } else {
                        weekdayTutorAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                weekdayTutorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the five fixed time slots; the timeSlot text serves both as the match key for
     * selection and as the source of start and end times in callTeacherFilterCollection.
     */
    private void setRvTimeslot() {
        timeSlotList = new ArrayList<>();

        TeacherFilterTimeSlot morning = new TeacherFilterTimeSlot();
        morning.setLabel("Pagi: ");
        morning.setTimeSlot("06:00 - 08:00");

        TeacherFilterTimeSlot afterNoon = new TeacherFilterTimeSlot();
        afterNoon.setLabel("Pagi: ");
        afterNoon.setTimeSlot("08:00 - 12:00");

        TeacherFilterTimeSlot aftN = new TeacherFilterTimeSlot();
        aftN.setLabel("Siang: ");
        aftN.setTimeSlot("12:00 - 15:00");

        TeacherFilterTimeSlot evening = new TeacherFilterTimeSlot();
        evening.setLabel("Sore: ");
        evening.setTimeSlot("15:00 - 18:00");

        TeacherFilterTimeSlot night = new TeacherFilterTimeSlot();
        night.setLabel("Malam: ");
        night.setTimeSlot("18:00 - 21:00");

        timeSlotList.add(morning);
        timeSlotList.add(afterNoon);
        timeSlotList.add(aftN);
        timeSlotList.add(evening);
        timeSlotList.add(night);

        for (int i = 0; i < timeSlotList.size(); i++) {
            // Preselection compares the full slot text, so the stored value must be exactly in the
            // "HH:MM - HH:MM" form used here.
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
            public void onClickAction(View view, TeacherFilterTimeSlot timeSlot) {
                // Single selection keyed on slot text: the tapped slot is marked, the others
                // cleared, and its text stored in selectedTimeslot.
                for (int i = 0; i < timeslotTutorAdapter.getDataList().size(); i++) {
                    if (timeSlot.getTimeSlot().equals(timeslotTutorAdapter.getDataList().get(i).getTimeSlot())) {
                        timeslotTutorAdapter.getDataList().get(i).setSelected(true);
                        selectedTimeslot = timeSlot.getTimeSlot();
                    } else {
                        timeslotTutorAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                timeslotTutorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles two results: 111 from TeacherFilterActivity carrying the new filters, and 540 from
     * device settings, which only triggers a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            super.onActivityResult(requestCode, resultCode, data);
            // Only result code 1 is treated as a filter result, so any other result from the
            // filter screen leaves the current filters in place.
            if (requestCode == 111 && resultCode == 1) {
                // If an extra is missing, getStringExtra returns null and the isEmpty check below
                // throws; the catch turns that into a toast instead of a crash.
                selectedSubjectId = data.getStringExtra("selectedSubjectId");
                selectedGradeId = data.getStringExtra("selectedGradeId");
                selectedDayName = data.getStringExtra("selectedDayName");
                selectedTimeslot = data.getStringExtra("selectedTimeslot");

                // When all four values are empty the indicator is hidden and reset disabled; any
                // non-empty value shows the indicator and enables reset.
                if (selectedTimeslot.isEmpty() && selectedDayName.isEmpty() && selectedGradeId.isEmpty() && selectedSubjectId.isEmpty()) {
                    imgFilterApply.setVisibility(View.GONE);
                    btnReset.setTextColor(Color.parseColor("#a7a7a7"));
                    btnReset.setClickable(false);
                    btnReset.setEnabled(false);
                } else {
                    imgFilterApply.setVisibility(View.VISIBLE);
                    btnReset.setTextColor(Color.parseColor("#b12a71"));
                    btnReset.setClickable(true);
                    btnReset.setEnabled(true);
                }


                // Reloads with the values just received, so the grid reflects the filter screen's
                // choice right away.
                callTeacherFilterCollection();
            }
            if (requestCode == 540) {
                // Retries after returning from settings, using whatever filters are currently
                // stored.
                callTeacherFilterCollection();
            }

        } catch (Exception ex) {
            // Any exception while handling the result is shown as a short toast with its text.
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
