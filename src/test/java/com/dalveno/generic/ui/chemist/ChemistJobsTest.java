package com.dalveno.generic.ui.chemist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.chemist2.ChemistFormViewModel;
import app.databinding.BaseLayoutBinding2;
import app.databinding.FormBinding2;
import app.helper.AppPrefs;
import app.site.SiteFormViewModel;

/** The chemist jobs (part 6), each from home as the officer reaches it. */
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
        HomeActivity home = home("1001");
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

    @Test
    public void chemistAddIsSavedAtTheStandInAndShowsInTheListAndDetails() throws Exception {
        geo();
        HomeActivity home = chemistList();
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:@et_chemist_name=Lazz Pharma");
        AppHost.step(home, "type:@et_chemist_code=C-0100");
        AppHost.step(home, "type:@et_chemist_address=Road 9, Dhanmondi");
        AppHost.step(home, "type:@et_chemist_mobile=01700000100");
        AppHost.step(home, "type:@et_chemist_owner_name=Abdul Karim");
        AppHost.step(home, "pick:Dhanmondi");
        // the union fills its thana and district
        AppHost.step(home, "tap:@et_chemist_union");
        AppHost.step(home, "tap:Kalabagan");
        fix(home);
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Submitted successfully", dialogMessage());
        Map<String, Object> saved = record("chemist", "Lazz Pharma");
        assertEquals("C-0100", saved.get("Code"));
        assertEquals("Kalabagan", saved.get("Union"));
        assertEquals(3L, ((Number) ((Map<?, ?>) ((Map<?, ?>) ((List<?>) saved.get("ChemistMarketList")).get(0)).get("Market")).get("Id")).longValue());
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Lazz Pharma");
        assertTrue(AppHost.shows(home, "Manage Sub Segments"));
        assertTrue(AppHost.shows(home, "Lazz Pharma"));
    }

    @Test
    public void chemistEditFromItsDetailsIsSavedAtTheStandIn() throws Exception {
        geo();
        AppHost.server().put("chemist", "{\"Code\":\"C-0091\",\"Name\":\"Popular Pharmacy\",\"Address\":\"Road 3, Mirpur\","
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
        AppHost.step(home, "type:@et_chemist_mobile=01700000999");
        AppHost.step(home, "tap:@et_chemist_union");
        AppHost.step(home, "tap:Kalabagan");
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> saved = record("chemist", "Popular Pharmacy");
        assertEquals("01700000999", saved.get("Mobile"));
        assertEquals("C-0091", saved.get("Code"));
        assertEquals("Submitted successfully", dialogMessage());
    }

    @Test
    public void siteAddIsSavedAtTheStandInAndShowsInItsList() throws Exception {
        AppHost.server().put("siteType", "{\"Name\":\"Hospital\",\"Active\":true}");
        AppHost.server().put("siteOwnerType", "{\"Name\":\"Private\",\"Active\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Site");
        AppHost.step(home, "tap:@action_add");
        // the texts as typed into the form (its name field is the view model's code, as the form pairs them)
        SiteFormViewModel form = new ViewModelProvider(screen(home)).get(SiteFormViewModel.class);
        form.getCode().set("Square Hospital");
        form.getName().set("S-0100");
        form.getAddress().set("Road 8, Dhanmondi");
        form.getMobile().set("01700000200");
        form.getContact().set("Tapan Chowdhury");
        form.getRemarks().set("01700000201");
        form.getEmail().set("owner@square.example");
        AppHost.step(home, "pick:Dhanmondi");
        photo(home, ((BaseLayoutBinding2) DataBindingUtil.getBinding(screen(home).requireView())).progressInclude.secondIcon);
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> site = record("site", "Square Hospital");
        assertEquals("Square Hospital", site.get("Name"));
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
        long competitor = AppHost.server().put("competitor", "{\"Name\":\"Square Pharma\",\"Active\":true}");
        AppHost.server().put("competitorBrand", "{\"Name\":\"Seclo\",\"Active\":true,\"Competitor\":{\"Id\":" + competitor + "}}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Competitor Product");
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:@et_competitor_product_name=Seclo 20");
        AppHost.step(home, "type:@et_competitor_product_trade_price=5.5");
        FormBinding2 form = (FormBinding2) DataBindingUtil.getBinding(screen(home).requireView());
        form.endSection.imageView.performClick();
        AppHost.settle();
        AppHost.step(home, "tap:Square Pharma");
        form.startSection.imageView.performClick();
        AppHost.settle();
        AppHost.step(home, "tap:Seclo");
        AppHost.step(home, "tap:@btn_submit");

        Map<String, Object> saved = record("competitorProduct", "Seclo 20");
        assertEquals("Seclo 20", saved.get("Name"));
        assertEquals(competitor, ((Number) saved.get("CompetitorId")).longValue());
        assertEquals("Seclo", saved.get("CompetitorBrandName"));
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "Seclo 20"));
        assertTrue(AppHost.shows(home, "5.5 Tk"));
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
        assertTrue(offered.contains("Paracet 500 (P-0001)"));
        assertTrue(offered.contains("Cefzin 250 (P-0003)"));
    }

    @Test
    public void managerApprovesAChemistWaitingForApproval() throws Exception {
        long id = AppHost.server().put("chemist", "{\"Code\":\"C-0093\",\"Name\":\"Tamanna Pharmacy\",\"Address\":\"Road 5, Dhanmondi\","
                + "\"Mobile\":\"01700000093\",\"Active\":true,\"User\":{\"Id\":1001},"
                + "\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Later");
        // the dashboard's pending approvals come first; its list shows what its filter, once applied, brings
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "tap:Done");
        SearchView search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("Tamanna", true);
        AppHost.settle();
        assertTrue(AppHost.shows(home, "Tamanna Pharmacy"));

        AppHost.step(home, "tap:Approve");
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
        search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("Tamanna", true);
        AppHost.settle();
        assertTrue(AppHost.shows(home, "Tamanna Pharmacy"));
    }

    /** A union of the geo markets with its thana and district, as the geo search serves them. */
    private static void geo() throws Exception {
        AppHost.server().put("melveLin", "{\"name\":\"Kalabagan\",\"district\":{\"id\":7001,\"name\":\"Dhaka\"},"
                + "\"thana\":{\"id\":7002,\"name\":\"Dhanmondi\"}}");
    }

    /** The device's fix, as the location client would give it to the open form. */
    private static void fix(HomeActivity home) {
        ChemistFormViewModel form = new ViewModelProvider(screen(home)).get(ChemistFormViewModel.class);
        form.setLatitude(23.7461);
        form.setLongitude(90.3742);
    }

    private static Map<String, Object> record(String collection, String name) throws Exception {
        return AppHost.server().records(collection).stream().filter(r -> name.equals(r.get("Name"))).findFirst().orElseThrow();
    }

    /** Takes a photo with the camera as the device would: a camera app answers with the picture written where the app asked. */
    private static void photo(HomeActivity home, android.view.View icon) throws Exception {
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(camera, capture);
        icon.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(AppPrefs.getImagePath(home)));
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        AppHost.settle();
    }

    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String dialogMessage() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }
}
