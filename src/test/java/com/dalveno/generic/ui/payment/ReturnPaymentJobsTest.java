package com.dalveno.generic.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The jobs of sales returns, payments and MPO-wise payment collections, each from home as the user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReturnPaymentJobsTest {

    private HomeActivity home;

    /**
     * Pops this test's screens: the next test's app shares the database, and a form left open
     * would go on listening to the tables that test changes.
     */
    @After
    public void leaveTheScreens() {
        if (home != null) {
            Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
            AppHost.settle();
        }
    }

    @Test
    public void paymentListShowsThePaymentsAndOpensOne() throws Exception {
        AppHost.server().put("payment", "{\"CollectionTime\":\"" + LocalDate.now() + "T10:00:00\",\"UserId\":1001,"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Chemist\":{\"Id\":2,\"Name\":\"Mirpur Drug House\"},\"Amount\":1500.0,\"ApprovalStatus\":\"PENDING\"}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Payment List", 2);

        assertEquals(R.id.dest_payment_list, destination(home));
        assertTrue(showsContaining(home, "Mirpur Drug House"));
        AppHost.step(home, "tap:Mirpur Drug House");

        assertEquals(R.id.dest_payment_details, destination(home));
        assertTrue(showsContaining(home, "Mirpur Drug House"));
    }

    @Test
    public void managerApprovesATeamPayment() throws Exception {
        long id = AppHost.server().put("payment", "{\"CollectionTime\":\"" + LocalDate.now() + "T11:00:00\",\"UserId\":1001,"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Chemist\":{\"Id\":1,\"Name\":\"Rahman Pharmacy\"},\"Amount\":900.0,\"ApprovalStatus\":\"PENDING\"}");
        home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Team Payment List");
        tapContaining(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Approve");

        assertEquals("APPROVED", status(AppHost.server().records("payment"), id));
    }

    static String status(List<Map<String, Object>> records, long id) {
        for (Map<String, Object> r : records) {
            Object rid = r.containsKey("id") ? r.get("id") : r.get("Id");
            if (rid != null && ((Number) rid).longValue() == id) {
                return String.valueOf(r.containsKey("approvalStatus") ? r.get("approvalStatus") : r.get("ApprovalStatus"));
            }
        }
        return null;
    }

    @Test
    public void paymentAddedForAChemistIsStored() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openChemist(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Add Payment");
        assertEquals(R.id.dest_payment_manage, destination(home));
        AppHost.step(home, "pick:Cash");
        find(home.getWindow().getDecorView(), EditText.class).setText("1234");
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> saved = last(AppHost.server().records("payment"));
        assertEquals(1234.0, ((Number) saved.get("Amount")).doubleValue(), 0.001);
        assertEquals(1L, ((Number) ((Map<?, ?>) saved.get("Chemist")).get("Id")).longValue());
    }

    @Test
    public void paymentWithoutAMethodGivesTheFormsMessageAndSendsNothing() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openChemist(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Add Payment");
        int before = AppHost.server().records("payment").size();
        find(home.getWindow().getDecorView(), EditText.class).setText("500");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Select a payment method", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("payment").size());
    }

    @Test
    public void paymentListSearchNarrowsToTheChemist() throws Exception {
        AppHost.server().put("payment", "{\"CollectionTime\":\"" + LocalDate.now() + "T08:00:00\",\"UserId\":1001,"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Chemist\":{\"Id\":1,\"Name\":\"Rahman Pharmacy\"},\"Amount\":300.0,\"ApprovalStatus\":\"PENDING\"}");
        AppHost.server().put("payment", "{\"CollectionTime\":\"" + LocalDate.now() + "T08:30:00\",\"UserId\":1001,"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Chemist\":{\"Id\":2,\"Name\":\"Mirpur Drug House\"},\"Amount\":400.0,\"ApprovalStatus\":\"PENDING\"}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Payment List", 2);
        RecyclerView list = find(home.getWindow().getDecorView(), RecyclerView.class);
        int all = list.getAdapter().getItemCount();
        assertTrue(all >= 2);

        SearchView search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("Mirpur", true);
        AppHost.settle();

        assertTrue(list.getAdapter().getItemCount() < all);
        assertTrue(showsContaining(home, "Mirpur Drug House"));
        assertFalse(showsContaining(home, "Rahman Pharmacy"));
    }

    @Test
    public void salesReturnWithoutProductsGivesTheFormsMessageAndSendsNothing() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openChemist(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Add Return");
        assertEquals(R.id.dest_manage_sales_return, destination(home));
        int before = AppHost.server().records("salesReturn").size();
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Add at least one product", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("salesReturn").size());
    }

    /** Customer, the chemists synced from the server, then the chemist: its menu shows. */
    static void openChemist(HomeActivity home, String name) {
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:" + name);
    }

    /** The record the server stored last (the highest id). */
    static Map<String, Object> last(List<Map<String, Object>> records) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : records) {
            Object id = r.containsKey("id") ? r.get("id") : r.get("Id");
            Object lastId = last == null ? null : last.containsKey("id") ? last.get("id") : last.get("Id");
            if (last == null || ((Number) id).longValue() > ((Number) lastId).longValue()) {
                last = r;
            }
        }
        return last;
    }

    /** The first shown view of that type under the root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void salesReturnListShowsTheReturnsAndOpensOne() throws Exception {
        AppHost.server().put("salesReturn", "{\"createdAt\":\"" + LocalDate.now() + "T10:00:00\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\",\"code\":\"1001\"},"
                + "\"chemist\":{\"id\":1,\"name\":\"Rahman Pharmacy\"},\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\"}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Sales Return List");

        assertEquals(R.id.dest_sales_return_list, destination(home));
        assertTrue(showsContaining(home, "Rahman Pharmacy"));
        tapContaining(home, "Rahman Pharmacy");

        assertEquals(R.id.dest_sales_return_details, destination(home));
        assertTrue(showsContaining(home, "Rahman Pharmacy"));
    }

    @Test
    public void mpoWisePaymentCollectionListShowsTheTeamsCollectionsAndOpensOne() throws Exception {
        AppHost.server().put("payment-collection", "{\"collectionDate\":\"" + LocalDate.now() + "\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\",\"code\":\"1001\"},\"mpo\":{\"id\":1001,\"name\":\"Rahim Uddin\",\"code\":\"1001\"},"
                + "\"amount\":2750.0,\"isApproved\":false,\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\"}");
        home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "MPO Wise Payment Collection List");

        assertEquals(R.id.dest_mpo_wise_payment_collection_list, destination(home));
        assertTrue(showsContaining(home, "Rahim Uddin"));
        tapContaining(home, "Rahim Uddin");

        assertEquals(R.id.dest_mpo_wise_payment_collection_details, destination(home));
    }

    static int destination(HomeActivity home) {
        return Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId();
    }

    /** Taps Report and then the menu item, scrolling the menu down to it as the user does. */
    static void openFromReport(HomeActivity home, String item) {
        openFromReport(home, item, 1);
    }

    /** The same for the n-th item of that caption (the menu shows some captions twice). */
    static void openFromReport(HomeActivity home, String item, int n) {
        AppHost.step(home, "tap:Report");
        RecyclerView menu = home.findViewById(R.id.recycler_view);
        for (int i = 0, seen = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            List<View> found = new ArrayList<>();
            all(menu.findViewHolderForAdapterPosition(i).itemView, item, found);
            if (!found.isEmpty() && ++seen == n) {
                View view = found.get(0);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                AppHost.settle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private static void all(View view, String text, List<View> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    static boolean showsContaining(HomeActivity home, String text) {
        return containing(home.getWindow().getDecorView(), text) != null;
    }

    /** Taps the row that shows a text containing this one, as the user does. */
    static void tapContaining(HomeActivity home, String text) {
        View view = containing(home.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle();
    }

    private static View containing(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = containing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
