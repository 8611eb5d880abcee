/*
 * Robolectric tests of the home tab (SubjectListingFragmentNew inside HomePageActivity) against
 * the test backend. The open helper writes the preferences a login leaves and builds the activity.
 * It then waits until the fragment's subject list is filled and its progress bar is gone. The
 * other helpers read adapters' data lists or tap views and collect the intent that was started.
 * The tests cover grade choice (owned package, wishlist fallback, the grade sheet), the subjects,
 * badges, banners and live classes, and how their entries route. The home field holds the activity
 * built by the most recent open call; openGradeSheet and tapBanner read it, so open must run
 * first.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.freeTrial.FreeTrialActivity;
import com.talrolor.ayoblajar.ui.navigationViews.BadgesPageActivity;
import com.talrolor.ayoblajar.ui.popupgradeselection.GradeSelectionPopupBottomSheetDialogFragment;
import com.talrolor.ayoblajar.ui.quiz.QuizInfoActivity;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll.LiveClassHashMap;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll.LiveClassViewAllActivity;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectLandingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeDashboardTest extends AppTestCase {

    /**
     * Mongo id of the signed-in user that most tests use; open also gives only this user a profile
     * id.
     */
    private static final String BUDI = "64a1f0c2e4b0a1b2c3d4e5f1";
    private HomePageActivity home;

    /** Opens the home tab for a signed-in user, as login leaves the preferences. */
    private SubjectListingFragmentNew open(String mongoId, String mobile) throws Exception {
        prefs().put("PREF_KEY_IS_LOGGED_IN", true);
        prefs().put("PREF_KEY_MONGO_ID", mongoId);
        prefs().put("PREF_KEY_USER_MOBILE", mobile);
        // Any other user gets an empty profile id, as the test that opens the second user relies
        // on.
        prefs().put("PREF_KEY_USER_PROFILE_ID", BUDI.equals(mongoId) ? "64a1f0c2e4b0a1b2c3d4e601" : "");
        prefs().put("PREF_KEY_DOMAIN", "default");
        // setup() runs the activity through create, start and resume, so the home fragment is
        // already attached to R.id.container when it is looked up.
        home = Robolectric.buildActivity(HomePageActivity.class, new Intent(app, HomePageActivity.class)).setup().get();
        SubjectListingFragmentNew fragment = (SubjectListingFragmentNew) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both conditions are needed because the subject list can fill while the loading spinner
        // is still visible, and assertions made then could see stale state.
        await(() -> subjects(fragment).size() > 0 && fragment.progressBar.getVisibility() != View.VISIBLE);
        return fragment;
    }

    /**
     * Reads the adapter's data rather than its views, so it works without measuring or laying out
     * the RecyclerView.
     */
    private static List<String> subjects(SubjectListingFragmentNew fragment) {
        List<String> names = new ArrayList<>();
        for (Channel channel : ((SubjectItemAdapterNew) fragment.rvSubject.getAdapter()).getDataList()) {
            names.add(channel.getShortDescription());
        }
        return names;
    }

    /** Taps "select grade" and returns the sheet it shows. */
    private GradeSelectionPopupBottomSheetDialogFragment openGradeSheet(SubjectListingFragmentNew fragment) {
        fragment.llSelectGrade.performClick();
        // Idling the main looper lets the dialog fragment's transaction commit; without it the
        // sheet would not yet be in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : home.getSupportFragmentManager().getFragments()) {
            if (shown instanceof GradeSelectionPopupBottomSheetDialogFragment) {
                return (GradeSelectionPopupBottomSheetDialogFragment) shown;
            }
        }
        throw new AssertionError("no grade sheet shown");
    }

    /**
     * Each entry is "title/status", e.g. "Operasi Bilangan Bulat/LIVE", so one comparison checks
     * both which sessions are listed and their state.
     */
    private static List<String> liveTitles(SubjectListingFragmentNew fragment) {
        List<String> titles = new ArrayList<>();
        for (Content content : ((LiveClassroomAdapterNew) fragment.rvLiveSclassroom.getAdapter()).getDataList()) {
            titles.add(content.getTitle() + "/" + content.getStatus());
        }
        return titles;
    }

    @Test
    public void dashboardShowsTheSubscribedGradesSubjectsBannersAndLiveClasses() throws Exception {
        // The user is given the grade-7 package before the tab opens, so the subscribed grade is
        // the one chosen.
        giveGrade7Package(BUDI);
        backend.store().list("progress").get(1).getAsJsonObject().addProperty("bedgeScore", 3); // IPA: Bronze
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");

        assertEquals("grade-7", prefs().get("grade", ""));
        assertEquals("Kelas 7", fragment.txtSelectedGradeName.getText().toString());
        assertEquals(List.of("Matematika", "IPA", "Bahasa Indonesia"), subjects(fragment));
        // The badge counter's text spans three lines: the count, a blank line and the word
        // "Badge".
        assertEquals("2\n\nBadge", fragment.txtBadgeCount.getText().toString());
        await(() -> fragment.viewPagerBanner.getAdapter() != null);
        assertEquals(3, fragment.viewPagerBanner.getAdapter().getCount());
        // The bitrate preference and the live list come from separate asynchronous calls, so the
        // test waits for both before comparing titles.
        await(() -> "428000".equals(prefs().get("PREF_KEY_DEF_BITRATE", "")) && liveTitles(fragment).size() > 0);
        assertEquals(List.of("Operasi Bilangan Bulat/LIVE", "Klasifikasi Makhluk Hidup/OFFLINE", "Menulis Teks Deskripsi/OFFLINE"), liveTitles(fragment));

        fragment.llShare.performClick();
        // The share entry goes out as an ACTION_SEND chooser-free intent whose text holds the
        // store link.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
    }

    @Test
    public void dashboardEntriesOpenTheSubjectPracticeAndBadgeScreens() throws Exception {
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");

        // The subject row is picked by its visible name; the landing screen's bundle carries the
        // chapter-list id, and the name is also stored in preferences.
        clickRow(fragment.rvSubject, "Matematika", R.id.ll_main);
        Intent subject = next(home, SubjectLandingActivity.class);
        assertEquals("ch-7-mat", subject.getBundleExtra("bundle").getString("id"));
        assertEquals("Matematika", prefs().get("subjectName", ""));
        // Two entries open the same picker and differ only in the "TestType" extra, "In-Line" for
        // exam preparation and "Textbook-Solution" for the question practice.
        fragment.llExamPreparation.performClick();
        assertEquals("In-Line", next(home, ExamPreparatinoSubjectSelectionActivity.class).getStringExtra("TestType"));
        fragment.llSoalTest.performClick();
        assertEquals("Textbook-Solution", next(home, ExamPreparatinoSubjectSelectionActivity.class).getStringExtra("TestType"));
        // with a badge the entry's text is blank; it still spans the badge's height
        assertEquals(fragment.rvBadge.getHeight(), fragment.txtBadgeName.getHeight());
        fragment.txtBadgeName.performClick();
        next(home, BadgesPageActivity.class);
    }

    @Test
    public void finishedSessionIsNotListedNotEvenOnItsDay() throws Exception {
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");
        await(() -> liveTitles(fragment).size() > 0);
        RecyclerView dates = fragment.rvLiveSclassroomDate;
        // The date strip is measured and laid out by hand so its child views exist; without
        // layout, getChildAt(0) would return null.
        dates.measure(0, 0);
        dates.layout(0, 0, 2000, 200);
        // Tapping the first date chip filters the list to that day, and only the LIVE session
        // stays, while the OFFLINE ones drop out.
        dates.getChildAt(0).performClick();

        assertEquals(List.of("Operasi Bilangan Bulat/LIVE"), liveTitles(fragment));
    }

    @Test
    public void noSubscriptionFallsBackToTheWishlistGrade() throws Exception {
        // A second user with no subscription is opened; the grade and grade type come from that
        // user's wishlist.
        SubjectListingFragmentNew fragment = open("64a1f0c2e4b0a1b2c3d4e5f2", "85698765432");

        assertEquals("grade-8", prefs().get("grade", ""));
        assertEquals("SMP", prefs().get("gradeType", ""));
        assertEquals(List.of("Matematika", "IPA"), subjects(fragment));
        await(() -> liveTitles(fragment).equals(List.of("Pola Bilangan/OFFLINE")));
    }

    @Test
    public void onlyExpiredPackagesFallBackToTheWishlistGrade() throws Exception {
        // Unlike the first test, no grade-7 package is granted here, yet the user still lands on
        // grade-7 with the same three subjects.
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");

        assertEquals("grade-7", prefs().get("grade", ""));
        assertEquals(List.of("Matematika", "IPA", "Bahasa Indonesia"), subjects(fragment));
    }

    @Test
    public void pickingAnotherGradeInTheSheetReloadsSubjects() throws Exception {
        giveGrade7Package(BUDI);
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");
        GradeSelectionPopupBottomSheetDialogFragment sheet = openGradeSheet(fragment);
        RecyclerView explore = sheet.getView().findViewById(R.id.rv_explore_subscription);
        // The explore list fills asynchronously; two rows means Kelas 8 and Kelas 10 without the
        // owned grade.
        await(() -> explore.getAdapter().getItemCount() == 2);
        // Layout is forced so getChildAt(0) returns a real row view to click.
        explore.measure(0, 0);
        explore.layout(0, 0, 1000, 1000);
        // grade-7 is owned; the explore list offers Kelas 8 and Kelas 10
        TextView kelas8 = explore.getChildAt(0).findViewById(R.id.txt_subscription_label);
        assertEquals("Kelas 8", kelas8.getText().toString());
        kelas8.performClick();
        // Picking a grade reloads the subjects, the stored grade, the header name and the live
        // classes; the test waits for the reload to finish before checking them.
        await(() -> subjects(fragment).equals(List.of("Matematika", "IPA")) && fragment.progressBar.getVisibility() != View.VISIBLE);

        assertEquals("grade-8", prefs().get("grade", ""));
        assertEquals("Kelas 8", fragment.txtSelectedGradeName.getText().toString());
        await(() -> liveTitles(fragment).equals(List.of("Pola Bilangan/OFFLINE")));
    }

    @Test
    public void subscribePackagesInTheSheetSelectsTheSubscribeTab() throws Exception {
        SubjectListingFragmentNew fragment = open("64a1f0c2e4b0a1b2c3d4e5f2", "85698765432");
        GradeSelectionPopupBottomSheetDialogFragment sheet = openGradeSheet(fragment);
        View subscribe = sheet.getView().findViewById(R.id.btn_subscribe_packages);
        // The subscribe button is shown only once the sheet has loaded, so it is awaited before
        // anything else.
        await(subscribe::isShown);
        // no package: Siti's wishlist grade is shown with the message
        RecyclerView wishlist = sheet.getView().findViewById(R.id.rv_my_wishlist);
        await(() -> wishlist.getAdapter().getItemCount() == 1);
        assertTrue(wishlist.isShown() && sheet.getView().findViewById(R.id.lbl_my_wishlist).isShown());
        subscribe.performClick();

        // The button leaves the sheet and switches the home screen's bottom navigation to the
        // subscribe tab.
        assertEquals(R.id.navigation_subscribe, home.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void eachBannerOpensTheScreenOfItsLink() throws Exception {
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");
        await(() -> fragment.viewPagerBanner.getAdapter() != null);

        Intent next = tapBanner(fragment.viewPagerBanner, 0);
        assertEquals(BannerDescriptionWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("description").contains("Belajar Bareng Guru Terbaik"));
        assertEquals("http://127.0.0.1:18089/images/banner-belajar.png", next.getStringExtra("imagUrl"));
        assertEquals(FreeTrialActivity.class.getName(), tapBanner(fragment.viewPagerBanner, 1).getComponent().getClassName());
        Intent quiz = tapBanner(fragment.viewPagerBanner, 2);
        assertEquals(QuizInfoActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("quiz-1", quiz.getStringExtra("testId"));
    }

    /** Taps the banner page that the pager's adapter makes for the position; returns what it started. */
    private Intent tapBanner(ViewPager pager, int position) {
        // instantiateItem builds the page view for the position directly, so a banner can be
        // tapped without swiping the pager to it.
        View page = (View) pager.getAdapter().instantiateItem(pager, position);
        page.findViewById(R.id.imageView).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void viewAllLiveClassesGroupsThemBySubject() throws Exception {
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");
        fragment.llViewAllClassroom.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The "view all" screen is given the current grade as its course id.
        assertEquals("grade-7", next.getStringExtra("courseId"));

        LiveClassViewAllActivity all = Robolectric.buildActivity(LiveClassViewAllActivity.class, next).setup().get();
        RecyclerView rows = all.findViewById(R.id.rv_live_classroom);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Rows are grouped one per subject, in the same order as the home tab's subject list.
        assertEquals(List.of("Matematika", "IPA", "Bahasa Indonesia"), groups(rows));

        // the chip of in 3 days, then of in 2 days (no class), then "all"
        RecyclerView dates = all.findViewById(R.id.rv_live_classroom_date);
        // Adapter position 3 is the chip for three days ahead; only Bahasa Indonesia's session
        // falls on that day.
        dates.findViewHolderForAdapterPosition(3).itemView.performClick();
        RecyclerView classes = row(rows, "Bahasa Indonesia").findViewById(R.id.rv_live_classroom);
        assertEquals("Menulis Teks Deskripsi", ((LiveClassroomAdapterNew) classes.getAdapter()).getDataList().get(0).getTitle());
        dates.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is a day with no class, so the empty message becomes visible.
        assertEquals(View.VISIBLE, all.findViewById(R.id.txt_no_classroom).getVisibility());
        // The "all" label clears the date filter and restores every subject group.
        all.findViewById(R.id.txt_all_liveclassroom).performClick();
        assertEquals(List.of("Matematika", "IPA", "Bahasa Indonesia"), groups(rows));
    }

    private static List<String> groups(RecyclerView rows) {
        List<String> subjects = new ArrayList<>();
        // Each data item of the grouped adapter is a LiveClassHashMap that carries the subject of
        // its group.
        for (Object row : ((SmartRecyclerAdapter<?>) rows.getAdapter()).getDataList()) {
            subjects.add(((LiveClassHashMap) row).getSubject());
        }
        return subjects;
    }

    @Test
    public void liveStatusChangeOnTheSocketRefreshesTheList() throws Exception {
        SubjectListingFragmentNew fragment = open(BUDI, "81234567890");
        await(() -> liveTitles(fragment).size() > 0);
        // sent again until the subscription that onResume makes has reached the broker
        await(() -> {
            // The status change is pushed on every poll of await, not just once, because a single
            // push made before the socket subscription exists would be lost.
            backend.setLiveStatus("live-7-3", "LIVE");
            return liveTitles(fragment).contains("Klasifikasi Makhluk Hidup/LIVE");
        });
    }
}
