package com.dalveno.generic.ui.chemist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.SearchView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The chemist jobs (part 6), each from home as the officer reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ChemistJobsTest {

    /** Home, Customer, then the list's sync: the chemists of the stand-in show. */
    private static HomeActivity chemistList() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        return home;
    }

    /** A gross payment of today by the officer, kept at the stand-in with the given status. */
    private static void payment(long chemistId, String chemist, double amount, String status) throws Exception {
        AppHost.server().put("payment-collection", "{\"chemist\":{\"id\":" + chemistId + ",\"name\":\"" + chemist + "\"},"
                + "\"userId\":1001,\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\",\"code\":\"1001\"},\"amount\":" + amount + ","
                + "\"collectionDate\":\"" + LocalDate.now() + "\"," + (status.equals("PENDING") ? "" : "\"isApproved\":true,")
                + "\"approvalStatus\":\"" + status + "\",\"active\":true,\"method\":{\"id\":1,\"name\":\"Cash\"}}");
    }

    private static long payments(String status) throws Exception {
        return AppHost.server().records("payment-collection").stream().filter(p -> status.equals(p.get("approvalStatus"))).count();
    }

    @Test
    public void chemistListShowsTheStandInsChemistsAfterSync() throws Exception {
        HomeActivity home = chemistList();

        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
    }

    @Test
    public void chemistDetailsOpenFromTheList() throws Exception {
        HomeActivity home = chemistList();

        AppHost.step(home, "tap:Rahman Pharmacy");

        assertTrue(AppHost.shows(home, "Manage Sub Segments"));
        assertFalse(AppHost.shows(home, "Mirpur Drug House"));
    }

    @Test
    public void chemistAddWithoutANameGivesTheFormsMessageAndSendsNothing() throws Exception {
        HomeActivity home = chemistList();
        int chemists = AppHost.server().records("chemist").size();

        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals(home.getString(R.string.name_select_warning), ShadowToast.getTextOfLatestToast());
        assertEquals(chemists, AppHost.server().records("chemist").size());
    }

    @Test
    public void grossPaymentListShowsTheStandInsPaymentsWithTotalsAndDetails() throws Exception {
        payment(1, "Rahman Pharmacy", 500.0, "APPROVED");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Chemist Gross Payment List");

        assertTrue(AppHost.shows(home, "500.00 Tk"));
        AppHost.step(home, "tap:Rahman Pharmacy");
        assertTrue(AppHost.shows(home, "Approved"));
        assertTrue(AppHost.shows(home, "500.0 Tk"));
    }

    @Test
    public void siteAddWithoutANameGivesTheFormsMessageAndSendsNothing() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Site");
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals(home.getString(R.string.name_select_warning), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.server().records("site").isEmpty());
    }

    @Test
    public void chemistFilterByStatusNarrowsTheList() throws Exception {
        AppHost.server().put("chemist", "{\"Code\":\"C-0090\",\"Name\":\"Nobel Pharmacy\",\"Address\":\"Road 2, Dhanmondi\","
                + "\"Mobile\":\"01700000090\",\"Active\":true,\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        HomeActivity home = chemistList();
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertFalse(AppHost.shows(home, "Nobel Pharmacy"));

        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Nobel Pharmacy"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    @Test
    public void competitorProductAddWithoutANameGivesTheFormsMessageAndSendsNothing() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Competitor Product");
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "tap:Submit");

        assertEquals(home.getString(R.string.competitor_product_name_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.server().records("competitorProduct").isEmpty());
    }

    @Test
    public void grossPaymentStatusTotalsComeFromTheStandInAndNarrowTheList() throws Exception {
        payment(1, "Rahman Pharmacy", 450.0, "APPROVED");
        payment(2, "Mirpur Drug House", 300.0, "PENDING");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Chemist Gross Payment List");
        assertTrue(AppHost.shows(home, "Approved: " + payments("APPROVED")));
        assertFalse(AppHost.shows(home, "Mirpur Drug House"));

        AppHost.step(home, "tap:Pending: " + payments("PENDING"));

        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    @Test
    public void chemistSearchNarrowsTheList() throws Exception {
        HomeActivity home = chemistList();

        SearchView search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("Mirpur", true);
        AppHost.settle();

        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    @Test
    public void subSegmentScreenOpensFromTheChemistsDetails() throws Exception {
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:Rahman Pharmacy");

        AppHost.step(home, "tap:Manage Sub Segments");

        assertTrue(AppHost.shows(home, "Address: Road 7, Dhanmondi, Dhaka"));
        assertTrue(AppHost.shows(home, "Submit"));
    }
}
