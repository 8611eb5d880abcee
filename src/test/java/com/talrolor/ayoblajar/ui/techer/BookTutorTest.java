/*
 * Robolectric tests of booking a personal tutor. The flow goes from the tutor's page, with its
 * session count and reviews, through the schedule screen with slots, weekday and subject, to the
 * payment page and the order status. It then reaches purchase history and a booking's detail. The
 * helpers build each screen from the intent the previous one started and wait until its backend
 * data is shown. payFor takes the flow from a chosen slot to a loaded payment page. The tests
 * check the amounts (rate × sessions, less discount, less promo) and the stored bookings, payments
 * and reviews in the test backend's store.
 */
package com.talrolor.ayoblajar.ui.techer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.collection.SucessActivity;
import com.talrolor.ayoblajar.ui.navigationViews.MySubscriptionPlanActivity;
import com.talrolor.ayoblajar.ui.navigationViews.TeacherSubscriptionDetailActivity;
import com.talrolor.ayoblajar.ui.techer.teacherPayment.TutorPaymentPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BookTutorTest extends AppTestCase {

    /** A tutor's page as the tutor list opens it, once the tutor and the reviews are in. */
    private TutorDetailPageActivity detail(String id) throws Exception {
        // The tutor list passes the tutor's id and a mobile number as extras, and the page is
        // built the same way here.
        Intent intent = new Intent(app, TutorDetailPageActivity.class).putExtra("id", id).putExtra("mobileNumber", "81311112222");
        TutorDetailPageActivity page = Robolectric.buildActivity(TutorDetailPageActivity.class, intent).setup().get();
        // Both the tutor's name and at least one review row are waited for, because they arrive
        // from separate calls.
        await(() -> !text(page, R.id.txt_teacher_name).isEmpty() && rows(page, R.id.rv_review) > 0);
        return page;
    }

    /** The schedule screen as "book now" opens it, once the tutor's slots and subjects are in. */
    private TutorScheduleSelectionActivity schedule(Intent intent) throws Exception {
        TutorScheduleSelectionActivity schedule = Robolectric.buildActivity(TutorScheduleSelectionActivity.class, intent).setup().get();
        // Slots and the subject spinner load separately; booking before the spinner has an adapter
        // would have no subject to send.
        await(() -> rows(schedule, R.id.rv_timeslot) > 0 && ((Spinner) schedule.findViewById(R.id.spr_subject)).getAdapter() != null);
        return schedule;
    }

    /** The schedule of a tutor for count sessions. */
    private TutorScheduleSelectionActivity schedule(String id, int count) throws Exception {
        // The count goes in as a string extra, the same form the tutor page sends (see the "5"
        // checked below).
        return schedule(new Intent(app, TutorScheduleSelectionActivity.class).putExtra("id", id).putExtra("count", "" + count));
    }

    /** Picks the slot of that time on the day shown, books and opens the booking's payment page. */
    private TutorPaymentPageActivity payFor(TutorScheduleSelectionActivity schedule, String slot) throws Exception {
        clickRow(schedule.findViewById(R.id.rv_timeslot), slot, R.id.txt_timeslot);
        schedule.findViewById(R.id.ll_pay_now).performClick();
        // The payment page is started after the booking call returns, so the test waits for a
        // started intent before taking it.
        await(() -> shadowOf(schedule).peekNextStartedActivity() != null);
        Intent payment = next(schedule, TutorPaymentPageActivity.class);
        TutorPaymentPageActivity page = Robolectric.buildActivity(TutorPaymentPageActivity.class, payment).setup().get();
        // The payment page is ready once all four payment options are listed.
        await(() -> rows(page, R.id.rv_payment_options) == 4);
        return page;
    }

    private JsonObject onlyBooking() {
        // Asserts there is exactly one booking, so each caller also checks that no duplicate was
        // stored.
        assertEquals(1, backend.store().list("bookings").size());
        return backend.store().list("bookings").get(0).getAsJsonObject();
    }

    @Test
    public void bookingATutorLeadsThroughScheduleAndPaymentAndStaysUnpaid() throws Exception {
        signIn("81234567890");
        TutorDetailPageActivity tutor = detail("tutor-ani");
        assertEquals("Ani Wijaya", text(tutor, R.id.txt_teacher_name));
        assertEquals("Bahasa Indonesia,English", text(tutor, R.id.txt_language));
        // One tap on plus raises the count from the tutor's minimum of 4 to 5.
        tutor.findViewById(R.id.btn_plus_session_count).performClick();
        tutor.findViewById(R.id.txt_book_now).performClick();
        Intent book = next(tutor, TutorScheduleSelectionActivity.class);
        assertEquals("5", book.getStringExtra("count"));

        TutorScheduleSelectionActivity schedule = schedule(book);
        // 5 sessions × Rp 90000 = Rp 450000, using the per-session rate implied by the 4-session
        // price of Rp 360000 in the next test.
        await(() -> "Rp 450000".equals(text(schedule, R.id.txt_revisedUnitRate)));
        // A 17:00 slot is chosen on the first weekday, then the second weekday, which has a single
        // slot, is chosen for 16:00. The booking therefore holds two timeslots.
        clickRow(schedule.findViewById(R.id.rv_timeslot), "17:00", R.id.txt_timeslot);
        ((Spinner) schedule.findViewById(R.id.spr_weekday)).setSelection(1);
        await(() -> rows(schedule, R.id.rv_timeslot) == 1);
        TutorPaymentPageActivity payment = payFor(schedule, "16:00");
        JsonObject booking = onlyBooking();
        assertEquals(2, booking.getAsJsonArray("timeslot").size());
        assertEquals("Kelas 7", booking.get("courseName").getAsString());
        assertEquals("Tutor Pribadi: Ani Wijaya", text(payment, R.id.txt_product_name));
        assertEquals("Kelas 7,Matematika", text(payment, R.id.txt_classname_subjectname));

        payWith(payment, "BCA Virtual Account");
        await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent status = next(payment, SucessActivity.class);
        assertEquals(booking.get("id").getAsString(), status.getStringExtra("orderId"));
        // A virtual-account payment leaves the order pending, both in the status screen's extra
        // and in the stored booking.
        assertEquals("pending", status.getStringExtra("transactionStatus"));
        assertEquals("PENDING", onlyBooking().get("paymentStatus").getAsString());
        assertEquals(450000, backend.store().list("payments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
    }

    @Test
    public void sessionCountStopsAtTheTutorsMinimum() throws Exception {
        signIn("81234567890");
        TutorDetailPageActivity tutor = detail("tutor-ani");
        assertEquals("4", text(tutor, R.id.txt_session_count));
        // The tutor's minimum is 4, so minus leaves the count at 4 and the price at 4 × 90000 = Rp
        // 360000.
        tutor.findViewById(R.id.btn_minus_session_count).performClick();
        assertEquals("4", text(tutor, R.id.txt_session_count));
        assertEquals("Rp 360000", text(tutor, R.id.txt_revisedUnitRate));

        // A booking for fewer sessions, as an older screen could still send it, is refused.
        TutorScheduleSelectionActivity schedule = schedule("tutor-ani", 3);
        clickRow(schedule.findViewById(R.id.rv_timeslot), "16:00", R.id.txt_timeslot);
        schedule.findViewById(R.id.ll_pay_now).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Minimal booking 4 sesi", ShadowToast.getTextOfLatestToast());
        // The refused booking is checked in the backend store as well, where nothing was saved.
        assertEquals(0, backend.store().list("bookings").size());
    }

    @Test
    public void amountFollowsRateTimesSessionsLessDiscountAndPromo() throws Exception {
        signIn("81234567890");
        // For this tutor, 3 sessions × Rp 80000 = Rp 240000, less 3 × Rp 10000 = Rp 30000
        // discount, gives Rp 210000.
        TutorPaymentPageActivity payment = payFor(schedule("tutor-citra", 3), "8:00");
        assertEquals("Harga (3 Sesi)", text(payment, R.id.lbl_price_with_itemcount));
        assertEquals("Rp 240000", text(payment, R.id.txt_price));
        assertEquals("Potongan ( 10000 OFF )", text(payment, R.id.lbl_discount));
        assertEquals("- Rp 30000", text(payment, R.id.txt_discount_amount));
        assertEquals("Rp 210000", text(payment, R.id.txt_payable_amount));

        ((EditText) payment.findViewById(R.id.edt_promo_code)).setText("HEMAT10");
        payment.findViewById(R.id.btn_promo_code).performClick();
        // HEMAT10 is rejected, and the page shows the failure string from resources.
        await(() -> text(payment, R.id.txt_promocode_validation_message).equals(app.getString(R.string.promocode_validation_failure)));
        ((EditText) payment.findViewById(R.id.edt_promo_code)).setText("TUTOR15");
        payment.findViewById(R.id.btn_promo_code).performClick();
        // An accepted code turns the button into "Hapus". TUTOR15 takes 15% off: 210000 × 0.85 =
        // 178500, and the stored booking's net amount matches.
        await(() -> "Hapus".equals(text(payment, R.id.btn_promo_code)));
        assertEquals("Rp 178500", text(payment, R.id.txt_payable_amount));
        assertEquals(178500, onlyBooking().get("netPayableAmount").getAsDouble(), 0);
    }

    @Test
    public void cashBookingShowsInPurchaseHistoryWhichBooksTheTutorAgain() throws Exception {
        signIn("81234567890");
        payWith(payFor(schedule("tutor-citra", 1), "8:00"), "Tunai di kantor");
        // Paying in cash first asks for confirmation in an alert dialog; the positive button is
        // pressed and the looper idled so that its action runs.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MySubscriptionPlanActivity history = Robolectric.buildActivity(MySubscriptionPlanActivity.class).setup().get();
        // History opens on a tab that shows the no-history label; the tutor tab is then selected
        // to list the one cash booking.
        await(() -> history.findViewById(R.id.txt_no_history).isShown());
        history.findViewById(R.id.ll_tutor).performClick();
        await(() -> rows(history, R.id.rv_personal_tutor) == 1);
        // The row with the day and time of the booked slot is looked up in the tutor list.
        row(history.findViewById(R.id.rv_personal_tutor), "Senin 8:00");
        clickRow(history.findViewById(R.id.rv_personal_tutor), "Citra Lestari", R.id.ll_main);
        Intent order = next(history, TeacherSubscriptionDetailActivity.class);
        TeacherSubscriptionDetailActivity detail = Robolectric.buildActivity(TeacherSubscriptionDetailActivity.class, order).setup().get();
        assertEquals("BKG000001", text(detail, R.id.txt_order_id));
        assertEquals("Tunai di kantor", text(detail, R.id.txt_paymentType));
        // Buying again from the order's detail opens the same tutor's page.
        detail.findViewById(R.id.btn_buy_now).performClick();
        assertEquals("tutor-citra", next(detail, TutorDetailPageActivity.class).getStringExtra("id"));
    }

    @Test
    public void reviewIsStoredAndShownWithTheNewAverage() throws Exception {
        signIn("81234567890");
        TutorDetailPageActivity tutor = detail("tutor-ani");
        // Before rating, the tutor has 2 reviews averaging 4.5, for a total of 9. Adding a 3 gives
        // (9 + 3) / 3 = 4, as checked below.
        assertEquals("4.5", text(tutor, R.id.txt_rating));
        // The reviews' rows have ratingbars of their own; this is the one to rate with.
        tutor.ratingbar.setRating(3);
        ((EditText) tutor.findViewById(R.id.edt_comment)).setText("Cara menjelaskannya runtut.");
        tutor.findViewById(R.id.txt_send).performClick();
        await(() -> rows(tutor, R.id.rv_review) == 3);
        row(tutor.findViewById(R.id.rv_review), "Cara menjelaskannya runtut.");
        assertEquals("4", text(tutor, R.id.txt_rating));
        // The stored review sits under ratingDetail, keyed by the reviewer's mongo id, with the
        // reviewer's name saved alongside.
        JsonObject review = backend.store().list("ratingProfiles").get(0).getAsJsonObject()
                .getAsJsonObject("ratingDetail").getAsJsonObject("64a1f0c2e4b0a1b2c3d4e5f1");
        assertEquals("Budi Santoso", review.get("userName").getAsString());
    }
}
