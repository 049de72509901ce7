package com.dalveno.generic.ui.chemist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalveno.generic.ui.doctor.DoctorJobsTest.destination;
import static com.dalveno.generic.ui.doctor.DoctorJobsTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.textfield.TextInputLayout;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import app.databinding.BaseLayoutBinding2;
import app.databinding.ChemistDetailBinding;
import app.databinding.FormBinding2;
import app.util.DateUtils;

/** The chemist jobs, each from home as the officer reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ChemistJobsTest {

    /** The home of the test, closed after it so that its screens stop observing the device's data. */
    private HomeActivity opened;

    private HomeActivity home(String id) throws Exception {
        opened = AppHost.home(id);
        return opened;
    }

    @After
    public void closeHome() {
        if (opened != null && !opened.isDestroyed()) {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(opened);
            instrumentation.callActivityOnStop(opened);
            instrumentation.callActivityOnDestroy(opened);
        }
    }

    /** Home, Customer, then the list's sync: the chemists of the stand-in show. */
    private HomeActivity chemistList() throws Exception {
        HomeActivity home = home("1001");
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
        assertTrue(AppHost.shows(home, "Code: C0002"));
        // the sync's word and the count's label
        assertEquals(home.getString(R.string.menu_refresh), ((TextView) home.findViewById(R.id.tv_refresh)).getText().toString());
        assertTrue(AppHost.shows(home, "Total"));
    }

    @Test
    public void chemistDetailsOpenFromTheList() throws Exception {
        HomeActivity home = chemistList();

        AppHost.step(home, "tap:Rahman Pharmacy");

        assertTrue(AppHost.shows(home, "Manage Sub Segments"));
        assertTrue(AppHost.shows(home, "Market: Dhanmondi - T-DHN"));
        assertFalse(AppHost.shows(home, "Mirpur Drug House"));
        // the balance card shows once its Refresh loads it, each amount under its title
        assertFalse(AppHost.shows(home, "Credit limit"));
        AppHost.step(home, "tap:Refresh#2");
        assertTrue(AppHost.shows(home, "Credit limit"));
        assertTrue(AppHost.shows(home, "Available credit limit"));
        assertEquals("0", ((ChemistDetailBinding) DataBindingUtil.getBinding(screen(home).requireView())).layoutBalance.label9Text.getText().toString());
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
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Chemist Gross Payment List");

        assertTrue(AppHost.shows(home, "500.00 Tk"));
        assertTrue(AppHost.shows(home, AppHost.server().records("payment-collection").stream().filter(p -> "APPROVED".equals(p.get("approvalStatus")))
                .mapToDouble(p -> ((Number) p.get("amount")).doubleValue()).sum() + " Tk"));
        AppHost.step(home, "tap:Rahman Pharmacy");
        assertTrue(AppHost.shows(home, "Approved"));
        assertTrue(AppHost.shows(home, "500.0 Tk"));
        // each value under its title
        assertTrue(AppHost.shows(home, "Total paid amount"));
        assertTrue(AppHost.shows(home, "Payment method"));
    }

    /** Manager 1000 approves the officer's pending gross payment with the Approve of its row. */
    @Test
    public void managerApprovesAPendingGrossPaymentFromTheList() throws Exception {
        payment(1, "Rahman Pharmacy", 400.0, "PENDING");
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Chemist Gross Payment List");
        AppHost.step(home, "tap:Pending: " + payments("PENDING"));
        assertTrue(AppHost.shows(home, "Reject"));

        AppHost.step(home, "tap:Approve");
        AppHost.step(home, "tap:Yes");

        assertEquals(0, payments("PENDING"));
    }

    @Test
    public void siteAddWithoutANameGivesTheFormsMessageAndSendsNothing() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Site");
        int sites = AppHost.server().records("site").size();
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals(home.getString(R.string.name_select_warning), ShadowToast.getTextOfLatestToast());
        assertEquals(sites, AppHost.server().records("site").size());
    }

    @Test
    public void chemistFilterByStatusNarrowsTheList() throws Exception {
        AppHost.server().put("chemist", "{\"Code\":\"C0090\",\"Name\":\"Nobel Pharmacy\",\"Address\":\"Road 2, Dhanmondi\","
                + "\"Mobile\":\"01700000090\",\"Active\":true,\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        HomeActivity home = chemistList();
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertFalse(AppHost.shows(home, "Nobel Pharmacy"));
        // the count of the device's chemists waiting for approval, with its label
        assertTrue(AppHost.shows(home, "Waiting for approval"));

        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Nobel Pharmacy"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    @Test
    public void competitorProductAddWithoutANameGivesTheFormsMessageAndSendsNothing() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Competitor Product");
        int products = AppHost.server().records("competitorProduct").size();
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "tap:Submit");

        assertEquals(home.getString(R.string.competitor_product_name_validation), ShadowToast.getTextOfLatestToast());
        assertEquals(products, AppHost.server().records("competitorProduct").size());
    }

    @Test
    public void grossPaymentStatusTotalsComeFromTheStandInAndNarrowTheList() throws Exception {
        payment(1, "Rahman Pharmacy", 450.0, "APPROVED");
        payment(2, "Mirpur Drug House", 300.0, "PENDING");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Chemist Gross Payment List");
        assertTrue(AppHost.shows(home, "Approved: " + payments("APPROVED")));
        assertFalse(AppHost.shows(home, "Mirpur Drug House"));

        AppHost.step(home, "tap:Pending: " + payments("PENDING"));

        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
        // the amount shown is the chosen status's total, and its label says so
        assertTrue(AppHost.shows(home, "Total PENDING amount"));
    }

    @Test
    public void chemistSearchNarrowsTheList() throws Exception {
        HomeActivity home = chemistList();

        AppHost.step(home, "search:Mirpur");

        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    @Test
    public void chemistSearchEmptiedShowsTheWholeListAgain() throws Exception {
        HomeActivity home = chemistList();
        AppHost.step(home, "search:Mirpur");
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));

        AppHost.step(home, "search:");

        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
    }

    @Test
    public void subSegmentScreenOpensFromTheChemistsDetails() throws Exception {
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:Rahman Pharmacy");

        AppHost.step(home, "tap:Manage Sub Segments");

        assertTrue(AppHost.shows(home, "Address: Road 7, Dhanmondi, Dhaka"));
        assertTrue(AppHost.shows(home, "Submit"));
    }

    @Test
    public void chemistAddIsSavedAtTheStandInAndShowsInTheListAndDetails() throws Exception {
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:@et_chemist_name=Lazz Pharma");
        AppHost.step(home, "type:@et_chemist_code=C0100");
        AppHost.step(home, "type:@et_chemist_address=Road 9, Dhanmondi");
        AppHost.step(home, "type:@et_chemist_mobile=01700000100");
        AppHost.step(home, "type:@et_chemist_owner_name=Abdul Karim");
        AppHost.step(home, "pick:Dhanmondi");
        // the credit limit, the form's first field
        AppHost.step(home, "type:#1=25000");
        // the union field, named as the organization's setting names it
        assertEquals("Ward", String.valueOf(((TextView) home.findViewById(R.id.et_chemist_union)).getHint()));
        // and the others by what they take
        assertEquals(home.getString(R.string.common_name), String.valueOf(((TextView) home.findViewById(R.id.et_chemist_name)).getHint()));
        assertEquals(home.getString(R.string.owner_name), String.valueOf(((TextView) home.findViewById(R.id.et_chemist_owner_name)).getHint()));
        // the union fills its thana and district
        AppHost.step(home, "tap:@et_chemist_union");
        AppHost.step(home, "tap:Kalabagan");
        AppHost.step(home, "fix:23.7461,90.3742");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Submitted successfully", dialogMessage());
        Map<String, Object> saved = record("chemist", "Lazz Pharma");
        assertEquals("C0100", saved.get("Code"));
        assertEquals("Kalabagan", saved.get("Union"));
        assertEquals(25000.0, ((Number) saved.get("CreditLimit")).doubleValue(), 0.0);
        assertEquals(3L, ((Number) ((Map<?, ?>) ((Map<?, ?>) ((List<?>) saved.get("ChemistMarketList")).get(0)).get("Market")).get("Id")).longValue());
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Lazz Pharma");
        assertTrue(AppHost.shows(home, "Manage Sub Segments"));
        assertTrue(AppHost.shows(home, "Lazz Pharma"));
        // the union picked, with its thana and district
        assertTrue(AppHost.shows(home, "Union: Kalabagan"));
        assertTrue(AppHost.shows(home, "Thana: Dhanmondi"));
    }

    @Test
    public void chemistEditFromItsDetailsIsSavedAtTheStandIn() throws Exception {
        AppHost.server().put("chemist", "{\"Code\":\"C0091\",\"Name\":\"Popular Pharmacy\",\"Address\":\"Road 3, Mirpur\","
                + "\"Mobile\":\"01700000091\",\"OwnerName\":\"Habib Ali\",\"Active\":true,\"User\":{\"Id\":1001},"
                + "\"Latitude\":23.8069,\"Longitude\":90.3687,\"ChemistMarketList\":[{\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"}}]}");
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Popular Pharmacy");
        // the server's copy says whether the officer may edit it
        AppHost.step(home, "tap:Refresh");
        AppHost.step(home, "tap:Edit Chemist");
        // the filled name keeps its word above it
        assertEquals("Name", String.valueOf(((TextInputLayout) home.findViewById(R.id.et_chemist_name).getParent().getParent()).getHint()));
        AppHost.step(home, "type:@et_chemist_mobile=01700000999");
        AppHost.step(home, "tap:@et_chemist_union");
        AppHost.step(home, "tap:Kalabagan");
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> saved = record("chemist", "Popular Pharmacy");
        assertEquals("01700000999", saved.get("Mobile"));
        assertEquals("C0091", saved.get("Code"));
        assertEquals("Submitted successfully", dialogMessage());
    }

    @Test
    public void siteAddIsSavedAtTheStandInAndShowsInItsList() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Site");
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:#1=Square Hospital");
        AppHost.step(home, "type:#2=S0100");
        AppHost.step(home, "type:#3=Road 8, Dhanmondi");
        AppHost.step(home, "type:#4=01700000200");
        AppHost.step(home, "type:#5=Tapan Chowdhury");
        AppHost.step(home, "type:#6=01700000201");
        AppHost.step(home, "type:#7=owner@square.example");
        AppHost.step(home, "pick:Dhanmondi");
        BaseLayoutBinding2 form = (BaseLayoutBinding2) DataBindingUtil.getBinding(screen(home).requireView());
        // the filled Name field keeps its word above its value
        assertEquals("Name", String.valueOf(((TextInputLayout) form.includeDetails.inputField.getParent().getParent()).getHint()));
        // the card's camera icon opens the camera for a shot (its image icon opens the gallery)
        photo(home, form.progressInclude.thirdIcon);
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> site = record("site", "Square Hospital");
        assertEquals("S0100", site.get("Code"));
        assertEquals("Hospital", ((Map<?, ?>) site.get("SiteType")).get("Name"));
        assertTrue(String.valueOf(site.get("Image")).contains("/files/"));
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");
        assertTrue(AppHost.shows(home, "Square Hospital"));
        assertTrue(AppHost.shows(home, "Site type: Hospital"));
    }

    @Test
    public void competitorProductAddIsSavedAtTheStandInAndShowsInItsList() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Competitor Product");
        AppHost.step(home, "tap:@action_add");
        assertEquals("Product name", String.valueOf(((EditText) home.findViewById(R.id.et_competitor_product_name)).getHint()));
        assertEquals("Trade price", String.valueOf(((EditText) home.findViewById(R.id.et_competitor_product_trade_price)).getHint()));
        AppHost.step(home, "type:@et_competitor_product_name=Seclo 20");
        AppHost.step(home, "type:@et_competitor_product_trade_price=5.5");
        FormBinding2 form = (FormBinding2) DataBindingUtil.getBinding(screen(home).requireView());
        AppHost.press(form.endSection.imageView);
        AppHost.settle();
        AppHost.step(home, "tap:Square Pharma");
        AppHost.press(form.startSection.imageView);
        AppHost.settle();
        AppHost.step(home, "tap:Seclo");
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> saved = record("competitorProduct", "Seclo 20");
        assertEquals("Seclo 20", saved.get("Name"));
        assertEquals(1L, ((Number) saved.get("CompetitorId")).longValue());
        assertEquals("Seclo", saved.get("CompetitorBrandName"));
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "Seclo 20"));
        assertTrue(AppHost.shows(home, "5.5 Tk"));
        assertTrue(AppHost.shows(home, "Square Pharma"));
        assertFalse(AppHost.shows(home, "Seclo 20#2"));
    }

    @Test
    public void orderFormOfTheOfficerOffersTheStandInsProductsAfterTheSync() throws Exception {
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:Rahman Pharmacy");
        AppHost.step(home, "tap:Add Order");

        AutoCompleteTextView products = home.findViewById(R.id.product_auto_complete_tv);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < products.getAdapter().getCount(); i++) {
            offered.add(String.valueOf(products.getAdapter().getItem(i)));
        }
        assertTrue(offered.contains("Paracet 500 - P0001"));
        assertTrue(offered.contains("Cefzin 250 - P0003"));
    }

    @Test
    public void managerApprovesAChemistWaitingForApproval() throws Exception {
        long id = AppHost.server().put("chemist", "{\"Code\":\"C0093\",\"Name\":\"Tamanna Pharmacy\",\"Address\":\"Road 5, Dhanmondi\","
                + "\"Mobile\":\"01700000093\",\"Active\":true,\"User\":{\"Id\":1001},"
                + "\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        HomeActivity home = waitingChemists("Tamanna");
        assertTrue(AppHost.shows(home, "Tamanna Pharmacy"));

        AppHost.step(home, "tap:Approve");
        // the confirmation asks about the approval, not a deletion
        assertEquals(home.getString(R.string.delete_message_are_u_sure), dialogMessage());
        assertFalse(dialogMessage().contains("delete"));
        AppHost.step(home, "tap:Yes");

        Map<String, Object> chemist = AppHost.server().records("chemist").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().orElseThrow();
        assertEquals(Boolean.TRUE, chemist.get("IsApproved"));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(android.R.id.message) != null
                && home.getString(R.string.approve_successful).equals(((TextView) d.findViewById(android.R.id.message)).getText().toString())));
        // it waits no more, and the manager's own chemist list has it, approved
        assertFalse(AppHost.shows(home, "Tamanna Pharmacy"));
        androidx.navigation.Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
        // the success message and what the dashboard asks again are closed
        ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
        AppHost.step(home, "tap:Customer#2");
        AppHost.step(home, "search:Tamanna");
        assertTrue(AppHost.shows(home, "Tamanna Pharmacy"));
        // the manager's zone holds its territory: the chemist's market carries its parents
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Dhaka Zone");
        AppHost.step(home, "tap:Done");
        assertTrue(AppHost.shows(home, "Tamanna Pharmacy"));
        // its details name who approved it, and when
        AppHost.step(home, "tap:Tamanna Pharmacy");
        assertTrue(AppHost.shows(home, "Approval list"));
        assertTrue(AppHost.shows(home, "Karim Chowdhury (1000), Zonal Manager, " + DateUtils.formatDateTime12Parsed((String) chemist.get("ApprovedAt"))));
    }

    /** A waiting chemist's details (manager 1000) name the user who added it. */
    @Test
    public void waitingChemistsDetailsNameWhoAddedIt() throws Exception {
        AppHost.server().put("chemist", "{\"Code\":\"C0097\",\"Name\":\"Nirapad Pharmacy\",\"Active\":true,\"User\":{\"Id\":1001},"
                + "\"CreatedBy\":{\"Id\":1001},\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        HomeActivity home = waitingChemists("Nirapad");
        AppHost.step(home, "tap:Nirapad Pharmacy");
        assertTrue(AppHost.shows(home, "Rahim Uddin (1001), Medical Promotion Officer, -"));
        assertTrue(AppHost.shows(home, "Approve"));
        assertTrue(AppHost.shows(home, "Reject"));
    }

    /** Manager 1000's chemists waiting for approval (the dashboard's pending approvals), searched for the name. */
    private HomeActivity waitingChemists(String name) throws Exception {
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Later");
        // the dashboard's pending approvals come first; its list shows what its filter, once applied, brings
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "search:" + name);
        return home;
    }

    @Test
    public void chemistLocationIsSavedAtTheStandInWithTheDevicesFix() throws Exception {
        long id = AppHost.server().put("chemist", "{\"Code\":\"C0094\",\"Name\":\"Shifa Pharmacy\",\"Address\":\"Road 11, Dhanmondi\","
                + "\"Mobile\":\"01700000094\",\"IsApproved\":true,\"Active\":true,"
                + "\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        HomeActivity home = chemistList();
        AppHost.step(home, "search:Shifa");
        AppHost.step(home, "tap:Shifa Pharmacy");
        // offered while the chemist has no location
        AppHost.step(home, "tap:Update Chemist Location");
        assertEquals(R.id.dest_update_chemist_location, destination(home));

        AppHost.step(home, "fix:23.7475,90.3801");
        photo(home, home.findViewById(R.id.ivCamera));
        find(screen(home).requireView(), EditText.class).setText("Road 11, Dhanmondi, Dhaka");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Submitted successfully", dialogMessage());
        Map<String, Object> chemist = AppHost.server().records("chemist").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().orElseThrow();
        assertEquals(23.7475, ((Number) chemist.get("Latitude")).doubleValue(), 1e-6);
        assertEquals(90.3801, ((Number) chemist.get("Longitude")).doubleValue(), 1e-6);
        assertEquals("Road 11, Dhanmondi, Dhaka", chemist.get("Address"));
        assertTrue(chemist.get("ImageId") instanceof Number);
    }

    @Test
    public void subSegmentPickedForAChemistIsSavedAtTheStandInAndShowsInItsDetails() throws Exception {
        // a segment of chemists with two sub-segments, which the sync brings to the device
        long segment = AppHost.server().put("segment", "{\"Name\":\"Pharmacy Grade\",\"ForChemist\":true,\"ForDoctor\":false,\"Active\":true}");
        AppHost.server().put("subSegment", "{\"Name\":\"Grade A\",\"Active\":true,\"Segment\":{\"Id\":" + segment + ",\"Name\":\"Pharmacy Grade\"}}");
        AppHost.server().put("subSegment", "{\"Name\":\"Grade B\",\"Active\":true,\"Segment\":{\"Id\":" + segment + ",\"Name\":\"Pharmacy Grade\"}}");
        long id = AppHost.server().put("chemist", "{\"Code\":\"C0095\",\"Name\":\"Ibn Sina Pharmacy\",\"Address\":\"Road 4, Dhanmondi\","
                + "\"Mobile\":\"01700000095\",\"IsApproved\":true,\"Active\":true,"
                + "\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        try {
            HomeActivity home = chemistList();
            AppHost.step(home, "search:Ibn Sina");
            AppHost.step(home, "tap:Ibn Sina Pharmacy");
            AppHost.step(home, "tap:Manage Sub Segments");
            AppHost.step(home, "pick:Grade B");
            AppHost.step(home, "tap:@btn_submit");

            assertEquals("Submitted successfully", dialogMessage());
            Map<String, Object> chemist = AppHost.server().records("chemist").stream()
                    .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().orElseThrow();
            Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) ((List<?>) chemist.get("ChemistSubSegmentList")).get(0)).get("SubSegment");
            assertEquals("Grade B", saved.get("Name"));
            // back on its details, which load the chemist again
            AppHost.step(home, "tap:OK");
            assertEquals(R.id.dest_chemist_details, destination(home));
            assertTrue(AppHost.shows(home, "Grade B"));
        } finally {
            // the segment stops being synced, so that other tests' chemist forms don't ask for it
            AppHost.server().put("segment", "{\"Id\":" + segment + ",\"Name\":\"Pharmacy Grade\",\"ForChemist\":true,\"Active\":false}");
        }
    }

    @Test
    public void siteDetailsOpenFromItsListWithTheStandInsSite() throws Exception {
        HomeActivity home = siteList("Labaid");
        assertEquals(home.getString(R.string.menu_refresh), ((TextView) home.findViewById(R.id.tv_refresh)).getText().toString());
        assertTrue(AppHost.shows(home, "Total"));

        AppHost.step(home, "tap:Labaid Hospital");

        assertEquals(R.id.dest_site_details, destination(home));
        assertTrue(AppHost.shows(home, "Code: S0201"));
        assertTrue(AppHost.shows(home, "Address: Road 4, Dhanmondi"));
        assertTrue(AppHost.shows(home, "Market: Dhanmondi - T-DHN"));
        assertTrue(AppHost.shows(home, "Owner type: Private"));
        assertTrue(AppHost.shows(home, "Update Site Location"));
    }

    @Test
    public void siteLocationIsSavedAtTheStandInWithTheDevicesFixAndPhoto() throws Exception {
        long id = site("S0202", "Ibn Sina Diagnostic");
        HomeActivity home = siteList("Ibn Sina Diagnostic");
        AppHost.step(home, "tap:Ibn Sina Diagnostic");
        AppHost.step(home, "tap:Update Site Location");
        assertEquals(R.id.dest_site_update_location, destination(home));

        AppHost.step(home, "fix:23.7512,90.3779");
        // the card shows one icon, its camera icon, which opens the camera for a shot (its gallery icon stays hidden)
        AppHost.cameraApp(home);
        AppHost.step(home, "icon:Image");
        AppHost.step(home, "camera");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Update successful", dialogMessage());
        Map<String, Object> site = AppHost.server().records("site").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().orElseThrow();
        assertEquals(23.7512, ((Number) site.get("Latitude")).doubleValue(), 1e-6);
        assertEquals(90.3779, ((Number) site.get("Longitude")).doubleValue(), 1e-6);
        assertTrue(String.valueOf(site.get("Image")).contains("/files/"));
        assertEquals("S0202", site.get("Code"));
    }

    @Test
    public void siteFilterByMarketNarrowsTheList() throws Exception {
        site("S0203", "Popular Diagnostic Dhanmondi");
        AppHost.server().put("site", "{\"Code\":\"S0204\",\"Name\":\"Popular Diagnostic Mirpur\",\"Address\":\"Section 6, Mirpur\","
                + "\"IsApproved\":true,\"Active\":true,\"SiteType\":{\"Id\":9101,\"Name\":\"Hospital\"},"
                + "\"SiteMarketList\":[{\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"}}]}");
        HomeActivity home = siteList("Popular Diagnostic");
        assertTrue(AppHost.shows(home, "Popular Diagnostic Dhanmondi"));
        assertTrue(AppHost.shows(home, "Popular Diagnostic Mirpur"));

        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Mirpur");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Popular Diagnostic Mirpur"));
        assertFalse(AppHost.shows(home, "Popular Diagnostic Dhanmondi"));
    }

    @Test
    public void grossPaymentFilterByAChemistPickedInTheChemistDialogNarrowsTheList() throws Exception {
        long care = AppHost.server().put("chemist", "{\"Code\":\"C0096\",\"Name\":\"Care Pharmacy\",\"Address\":\"Road 6, Dhanmondi\","
                + "\"IsApproved\":true,\"Active\":true,\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        payment(care, "Care Pharmacy", 700.0, "APPROVED");
        payment(1, "Rahman Pharmacy", 450.0, "APPROVED");
        // the chemists on the device, which the dialog lists
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:Home");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Chemist Gross Payment List");
        assertTrue(AppHost.shows(home, "Care Pharmacy"));
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));

        AppHost.step(home, "tap:@action_filter");
        Fragment filter = screen(home).getChildFragmentManager().findFragmentByTag("filter");
        AppHost.step(home, "tap:Select a chemist");
        AppHost.step(home, "tap:Care Pharmacy (C0096)");
        // the chemist dialog closed, the filter shows again
        AppHost.press(filter.requireView().findViewById(R.id.btn_done));
        AppHost.settle();

        assertTrue(AppHost.shows(home, "Care Pharmacy"));
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    /** An approved site of the officer's Dhanmondi market at the stand-in, which the sync brings to the device. */
    private static long site(String code, String name) throws Exception {
        return AppHost.server().put("site", "{\"Code\":\"" + code + "\",\"Name\":\"" + name + "\",\"Address\":\"Road 4, Dhanmondi\","
                + "\"Mobile\":\"01700000201\",\"OwnerName\":\"Sharif Hossain\",\"IsApproved\":true,\"Active\":true,"
                + "\"SiteType\":{\"Id\":9101,\"Name\":\"Hospital\"},\"OwnerType\":{\"Id\":9102,\"Name\":\"Private\"},"
                + "\"SiteMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
    }

    /** Home, More, Site, then the toolbar search for the text. */
    private HomeActivity siteList(String search) throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Site");
        AppHost.step(home, "search:" + search);
        return home;
    }

    private static Map<String, Object> record(String collection, String name) throws Exception {
        return AppHost.server().records(collection).stream().filter(r -> name.equals(r.get("Name"))).findFirst().orElseThrow();
    }

    /** Takes a photo with the camera as the device would: a camera app answers with the picture written where the app asked. */
    private static void photo(HomeActivity home, android.view.View icon) throws Exception {
        AppHost.cameraApp(home);
        AppHost.press(icon);
        AppHost.step(home, "camera");
    }

    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String dialogMessage() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }
}
