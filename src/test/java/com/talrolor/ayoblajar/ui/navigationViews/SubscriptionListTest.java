/*
 * Checks the subscription list opened from the home menu for a user given the grade-7 package.
 * Once two rows load, each row is found by its package name and its status is read: the grade-7
 * package is active and the grade-10 one expired. A second menu item then starts the purchase
 * history screen.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubscriptionListTest extends AppTestCase {

    /**
     * Finds the row showing the package name and returns its status text, leading colon included.
     */
    private static String status(View list, String packageName) {
        return ((TextView) row(list, packageName).findViewById(R.id.txt_status)).getText().toString();
    }

    @Test
    public void menuListsSubscriptionsWithTheirValidityAndOpensPurchaseHistory() throws Exception {
        giveGrade7Package(signIn("81234567890").get("id").getAsString());
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_my_subscription);
        NewSubscriptionListActivity list = Robolectric.buildActivity(NewSubscriptionListActivity.class,
                next(home, NewSubscriptionListActivity.class)).setup().get();
        await(() -> rows(list, R.id.rv_my_subscription) == 2);

        View rows = list.findViewById(R.id.rv_my_subscription);
        assertEquals(": Aktif", status(rows, "Paket SMP Kelas 7 - 12 Bulan"));
        assertEquals(": Kedaluwarsa", status(rows, "Paket SMA Kelas 10 - 1 Bulan"));

        shadowOf(home).clickMenuItem(R.id.menu_purchase_history);
        // Only the start of purchase history is checked; that screen is not built.
        next(home, MySubscriptionPlanActivity.class);
    }
}
