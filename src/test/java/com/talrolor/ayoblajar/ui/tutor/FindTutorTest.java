/*
 * Checks the home screen's tutor tab as Budi. Grade and subject chosen on the filter screen narrow
 * the list, and reset restores it. A row opens the tutor's detail page with the tutor's id and
 * number, and the day and time filters keep only tutors with a slot then. Results reach the home
 * screen through Robolectric's receiveResult, either from the real filter screen or from a
 * hand-built result intent.
 */
package com.talrolor.ayoblajar.ui.tutor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.techer.TutorDetailPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FindTutorTest extends AppTestCase {

    /** The home screen on the tutor tab, once the tutors are in. */
    private HomePageActivity tutorTab(int tutors) throws Exception {
        // Signing in comes before the home screen is built, so the screen starts with a session.
        signIn("81234567890");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.bottomNavigation.setSelectedItemId(R.id.navigation_tutor);
        // The row count reaching the expected number is what shows the tutors have arrived; both
        // tests expect 3 before any filter.
        await(() -> rows(home, R.id.rv_personal_tutor) == tutors);
        return home;
    }

    /** Opens the filter and hands the tab back what the filter screen returns for these choices. */
    private static void filter(HomePageActivity home, String grade, String subject, String day, String time) {
        home.findViewById(R.id.ll_filter).performClick();
        Intent chosen = new Intent().putExtra("selectedGradeId", grade).putExtra("selectedSubjectId", subject)
                .putExtra("selectedDayName", day).putExtra("selectedTimeslot", time);
        // Result code 1 is the code the filter screen sets, as the first test asserts. The request
        // intent is taken from the started activity so the home screen can match the result to its
        // request.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, 1, chosen);
    }

    @Test
    public void tutorTabFiltersByGradeAndSubjectAndOpensATutor() throws Exception {
        HomePageActivity home = tutorTab(3);
        home.findViewById(R.id.ll_filter).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TeacherFilterActivity.class.getName(), request.getComponent().getClassName());

        // The filter screen is built from the very intent the home screen sent, so its result can
        // be routed back under that request.
        TeacherFilterActivity filter = Robolectric.buildActivity(TeacherFilterActivity.class, request).setup().get();
        await(() -> rows(filter, R.id.rv_grade) == 3);
        clickRow(filter.findViewById(R.id.rv_grade), "Kelas 7", R.id.ll_main);
        filter.findViewById(R.id.txt_subject).performClick();
        await(() -> rows(filter, R.id.rv_subjects) == 3);
        clickRow(filter.findViewById(R.id.rv_subjects), "Matematika", R.id.ll_main);
        filter.findViewById(R.id.btnd_filter_tutor).performClick();
        assertEquals(1, shadowOf(filter).getResultCode());
        shadowOf(home).receiveResult(request, 1, shadowOf(filter).getResultIntent());
        await(() -> rows(home, R.id.rv_personal_tutor) == 1);

        clickRow(home.findViewById(R.id.rv_personal_tutor), "Ani Wijaya", R.id.ll_main);
        Intent detail = next(home, TutorDetailPageActivity.class);
        assertEquals("tutor-ani", detail.getStringExtra("id"));
        assertEquals("81311112222", detail.getStringExtra("mobileNumber"));

        // Reset drops the filter and all three tutors come back.
        home.findViewById(R.id.btn_reset).performClick();
        await(() -> rows(home, R.id.rv_personal_tutor) == 3);
    }

    @Test
    public void dayFilterLeavesOutTutorsWithoutASlotThenAndTimeMustFallOnThatDay() throws Exception {
        HomePageActivity home = tutorTab(3);
        // Only the day is chosen; grade, subject and time are passed as empty strings.
        filter(home, "", "", "Tuesday", "");
        await(() -> rows(home, R.id.rv_personal_tutor) == 1);
        row(home.findViewById(R.id.rv_personal_tutor), "Bayu Pratama");

        filter(home, "", "", "Monday", "");
        await(() -> rows(home, R.id.rv_personal_tutor) == 2);
        // Citra teaches at 16:00 on Fridays only; on Mondays she starts at 08:00.
        filter(home, "", "", "Monday", "15:00 - 18:00");
        await(() -> rows(home, R.id.rv_personal_tutor) == 1);
        row(home.findViewById(R.id.rv_personal_tutor), "Ani Wijaya");

        filter(home, "", "", "Sunday", "");
        // No tutor has a Sunday slot, so the list gives way to the no-tutor label.
        await(() -> home.findViewById(R.id.lbl_no_tutor_available).isShown());
    }
}
