/*
 * Follows a package purchase from home's subscribe tab to the checkout screen, then what checkout
 * does with a gateway payment, a promo code, a package already held and a cash payment. checkout
 * opens the payment screen directly with the extras the package list sends, and waits for its four
 * payment options. Orders are read from the backend store, and a subscription is written into it
 * to set up the held-package case. Each test signs in the same user first, and most steps wait for
 * asynchronous replies before reading views or started intents.
 */
package com.talrolor.ayoblajar.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.collection.productlistcycategory.ProductListByCategoryActivity;
import com.talrolor.ayoblajar.ui.navigationViews.MySubscriptionPlanActivity;
import com.talrolor.ayoblajar.ui.navigationViews.TeacherSubscriptionDetailActivity;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class BuyPackageTest extends AppTestCase {

    /** The checkout screen of a package term, as the package list opens it, once its payment modes are in. */
    private PaymentDetailNewActivity checkout(String packageId, int term) throws Exception {
        // packageId and priceTermPosition are the extras the package list puts on the checkout
        // intent, as the first test checks.
        Intent intent = new Intent(app, PaymentDetailNewActivity.class).putExtra("packageId", packageId)
                .putExtra("categoryName", "Kelas 7").putExtra("priceTermPosition", term);
        PaymentDetailNewActivity payment = Robolectric.buildActivity(PaymentDetailNewActivity.class, intent).setup().get();
        // All four payment options must be loaded before payWith or the buy button is used.
        await(() -> rows(payment, R.id.rv_payment_options) == 4);
        return payment;
    }

    private JsonObject onlyOrder() {
        // Expecting exactly one order checks that the purchase created a single order and keeps
        // the get(0) below in range.
        assertEquals(1, backend.store().list("orders").size());
        return backend.store().list("orders").get(0).getAsJsonObject();
    }

    @Test
    public void subscribeTabLeadsToPackagesAndCheckout() throws Exception {
        signIn("81234567890");
        // SUBSCRIBE set to true opens home on its subscribe tab, which lists two top-level
        // categories.
        Intent explore = new Intent(app, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("SUBSCRIBE", true);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, explore).setup().get();
        await(() -> rows(home, R.id.expandableListView) == 2);

        // Expanding SMP loads its two sub-categories; picking Kelas 7 then lets the buy button
        // open that grade's package list.
        clickRow(home.findViewById(R.id.expandableListView), "SMP", R.id.ll_category);
        await(() -> rows(home, R.id.rv_subcategory) == 2);
        clickRow(home.findViewById(R.id.rv_subcategory), "Kelas 7", R.id.expandedListItem);
        home.findViewById(R.id.btn_buy_product).performClick();
        Intent list = next(home, ProductListByCategoryActivity.class);
        assertEquals("cat-smp-7", list.getStringExtra("categoryId"));

        ProductListByCategoryActivity products = Robolectric.buildActivity(ProductListByCategoryActivity.class, list).setup().get();
        // Waits for both the two packages and an enabled subscribe button, since the shown amount
        // depends on the preselected package and term.
        await(() -> rows(products, R.id.rv_collection) == 2 && products.findViewById(R.id.btn_subscribe_now).isEnabled());
        // The list prints amounts as "Rp. " plus the number; the checkout screen uses "Rp "
        // without the period.
        assertEquals("Rp. 120000", text(products, R.id.txt_amount));
        clickRow(products.findViewById(R.id.rv_price), "6 Bulan", R.id.ll_main);
        // Picking the 6 Bulan term changes the amount from 120000 to 600000.
        assertEquals("Rp. 600000", text(products, R.id.txt_amount));
        // the other package's only term is the one pre-selected
        clickRow(products.findViewById(R.id.rv_collection), "Paket Intensif Kelas 7", R.id.sub_item);
        products.findViewById(R.id.btn_subscribe_now).performClick();
        Intent checkout = next(products, PaymentDetailNewActivity.class);
        assertEquals("pkg-smp7-intensif", checkout.getStringExtra("packageId"));
        // Position 0 is the intensive package's only term.
        assertEquals(0, checkout.getIntExtra("priceTermPosition", -1));

        PaymentDetailNewActivity payment = Robolectric.buildActivity(PaymentDetailNewActivity.class, checkout).setup().get();
        await(() -> rows(payment, R.id.rv_payment_options) == 4);
        assertEquals("Paket Intensif Kelas 7", text(payment, R.id.txt_product_name));
        assertEquals("Rp 200000", text(payment, R.id.txt_payable_amount));
    }

    @Test
    public void gatewayLeavesOrderUnpaidAndStatusScreenAsksForPayment() throws Exception {
        signIn("81234567890");
        PaymentDetailNewActivity payment = checkout("pkg-smp7-reguler", 0);
        payWith(payment, "BCA Virtual Account");
        // The gateway replies asynchronously; peeking leaves the intent in place, so next can
        // still take it.
        await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent status = next(payment, SucessActivity.class);
        JsonObject order = onlyOrder();
        assertEquals(order.get("id").getAsString(), status.getStringExtra("orderId"));
        // A gateway order stays unpaid: the status screen gets "pending", and the order is stored
        // as PENDING and DRAFT.
        assertEquals("pending", status.getStringExtra("transactionStatus"));
        assertEquals("PENDING", order.get("paymentStatus").getAsString());
        assertEquals("DRAFT", order.get("orderStatus").getAsString());

        SucessActivity screen = Robolectric.buildActivity(SucessActivity.class, status).setup().get();
        // The amount stays empty until the order details arrive.
        await(() -> !text(screen, R.id.txt_amount).isEmpty());
        assertEquals("Rp 120000", text(screen, R.id.txt_amount));
        // The bank shows in lower case, and the order number shown is the virtual account number.
        assertEquals("bca", text(screen, R.id.txt_payment_option));
        assertEquals("70012000001", text(screen, R.id.txt_order_number));
        // A pending order shows both the payment timer and the bank's instructions.
        assertTrue(screen.findViewById(R.id.ll_timer).isShown());
        assertTrue(screen.findViewById(R.id.ll_bca).isShown());

        screen.findViewById(R.id.txt_order_detail).performClick();
        // Idling lets the summary dialog fragment be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment summary = sheet(screen, SubscriptionSummaryFragment.class);
        assertEquals("Paket Reguler Kelas 7", ((TextView) summary.getDialog().findViewById(R.id.txt_subjectname)).getText().toString());
    }

    private static void promo(PaymentDetailNewActivity payment, String code) {
        ((EditText) payment.findViewById(R.id.edt_promo_code)).setText(code);
        payment.findViewById(R.id.btn_promo_code).performClick();
    }

    @Test
    public void promoCodeThatExistsLowersAmountAndUnknownOneIsRefused() throws Exception {
        signIn("81234567890");
        PaymentDetailNewActivity payment = checkout("pkg-smp7-reguler", 0);
        promo(payment, "NGAWUR");
        // An unknown code shows the failure message and leaves the amount at 120000.
        await(() -> text(payment, R.id.txt_promocode_validation_message).equals(app.getString(R.string.promocode_validation_failure)));
        assertEquals("Rp 120000", text(payment, R.id.txt_payable_amount));

        promo(payment, "HEMAT10");
        // An accepted code turns the button into "Hapus" and lowers 120000 to 108000, a tenth off.
        await(() -> "Hapus".equals(text(payment, R.id.btn_promo_code)));
        assertEquals("Rp 108000", text(payment, R.id.txt_payable_amount));
        payment.findViewById(R.id.btn_buy_now).performClick();
        await(() -> backend.store().list("orders").size() == 1);
        // The order keeps the discounted net amount and the code that produced it.
        assertEquals(108000, onlyOrder().get("netPayableAmount").getAsDouble(), 0);
        assertEquals("HEMAT10", onlyOrder().get("promoCode").getAsString());
    }

    @Test
    public void packageAlreadyHeldCannotBeBoughtAgain() throws Exception {
        JsonObject user = signIn("81234567890");
        JsonObject held = new JsonObject();
        held.add("userId", user.get("id"));
        held.addProperty("packageId", "pkg-smp7-reguler");
        // An expiry 30 days ahead makes this subscription active when the package list and
        // checkout run.
        held.addProperty("expiryDate", Instant.now().plus(30, ChronoUnit.DAYS).toString());
        backend.store().list("subscriptions").add(held);

        Intent list = new Intent(app, ProductListByCategoryActivity.class).putExtra("categoryId", "cat-smp-7").putExtra("categoryName", "Kelas 7");
        ProductListByCategoryActivity products = Robolectric.buildActivity(ProductListByCategoryActivity.class, list).setup().get();
        // With the held package preselected, subscribing is disabled until the other package is
        // picked.
        await(() -> rows(products, R.id.rv_collection) == 2 && !products.findViewById(R.id.btn_subscribe_now).isEnabled());
        clickRow(products.findViewById(R.id.rv_collection), "Paket Intensif Kelas 7", R.id.sub_item);
        await(() -> products.findViewById(R.id.btn_subscribe_now).isEnabled());

        // Opening checkout directly skips the disabled button, so buying the held package must
        // still be refused here: an alert is shown and no order is stored.
        PaymentDetailNewActivity payment = checkout("pkg-smp7-reguler", 0);
        payment.findViewById(R.id.btn_buy_now).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Paket ini masih aktif di akun kamu", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, backend.store().list("orders").size());
    }

    @Test
    public void cashPurchaseOpensHistoryWithTheUnpaidOrder() throws Exception {
        signIn("81234567890");
        PaymentDetailNewActivity payment = checkout("pkg-smp7-intensif", 0);
        payWith(payment, "Tunai di kantor");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming the cash dialog leads to the subscription history with the new order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent history = next(payment, MySubscriptionPlanActivity.class);

        MySubscriptionPlanActivity plans = Robolectric.buildActivity(MySubscriptionPlanActivity.class, history).setup().get();
        // The history holds exactly one entry, the unpaid cash order.
        await(() -> rows(plans, R.id.rv_my_subscription) == 1);
        clickRow(plans.findViewById(R.id.rv_my_subscription), "Paket Intensif Kelas 7", R.id.ll_main);
        Intent detail = next(plans, TeacherSubscriptionDetailActivity.class);

        TeacherSubscriptionDetailActivity order = Robolectric.buildActivity(TeacherSubscriptionDetailActivity.class, detail).setup().get();
        assertEquals("Paket Intensif Kelas 7", text(order, R.id.txt_teacher_name));
        assertEquals("ORD000001", text(order, R.id.txt_order_id));
        // No payment has been made, so the order status is still DRAFT.
        assertEquals("DRAFT", text(order, R.id.txt_order_status));
        assertEquals("Tunai di kantor", text(order, R.id.txt_paymentType));
    }
}
