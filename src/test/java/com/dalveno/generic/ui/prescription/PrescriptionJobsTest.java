package com.dalveno.generic.ui.prescription;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.dialogShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.camerax.CameraXActivity;
import com.dalveno.generic.ui.imageViewer.ImageViewerActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.ProductInvoiceFormBinding;


/** The prescription and Rx survey jobs from home: lists, details, summary and the survey forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PrescriptionJobsTest {

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * A prescription of the officer from Dr. Farhana Akter naming one product, pending or approved,
     * its chamber by id as the app sends it; gives its id.
     */
    private static long prescription(int productId, String product, int brandId, String brand, Boolean approved) throws Exception {
        return AppHost.server().put("prescription", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},\"IsApproved\":" + approved + ","
                + "\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\",\"Code\":\"D0001\"},"
                + "\"Chamber\":{\"Id\":1},\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},"
                + "\"CapturedAt\":\"" + LocalDate.now() + "T10:00:00\",\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\",\"Active\":true,"
                + "\"DetailList\":[{\"Product\":{\"Id\":" + productId + ",\"Name\":\"" + product + "\","
                + "\"ProductBrand\":{\"Id\":" + brandId + ",\"Name\":\"" + brand + "\"}}}]}");
    }

    @Test
    public void prescriptionListShowsTheOfficersPrescriptions() throws Exception {
        prescription(1, "Paracet 500", 1, "Paracet", null);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Prescription List");

        assertTrue(AppHost.shows(home, "Dr. Farhana Akter"));
        // the count above the list with its label
        assertTrue(AppHost.shows(home, "Prescriptions"));
    }

    @Test
    public void prescriptionDetailsOpenFromTheList() throws Exception {
        prescription(3, "Cefzin 250", 3, "Cefzin", null);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Prescription List");
        AppHost.step(home, "tap:Dr. Farhana Akter");

        assertTrue(showsPart(home, "Cefzin 250"));
        assertTrue(AppHost.shows(home, "Chamber: Green Life Chamber"));
        // the products and the competitors' products under their titles
        assertTrue(AppHost.shows(home, "Product"));
        assertTrue(AppHost.shows(home, "Competitor Product"));
    }

    @Test
    public void rxSurveyDetailsOpenFromTheList() throws Exception {
        AppHost.server().put("rxSurvey", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D0002\"},\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"SurveyDate\":\"" + LocalDate.now() + "\",\"DetailList\":[{\"Product\":{\"Id\":3,\"Name\":\"Cefzin 250\"}}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");
        AppHost.step(home, "tap:Market: Mirpur");

        assertTrue(showsPart(home, "Cefzin 250"));
        assertTrue(AppHost.shows(home, "Rx count"));
    }

    @Test
    public void managerApprovesATeamPrescription() throws Exception {
        long id = prescription(2, "Omeprol 20", 2, "Omeprol", null);
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Team Prescription List");
        // the pending row offers its approval
        assertTrue(AppHost.shows(home, "Approve"));
        assertTrue(AppHost.shows(home, "Reject"));
        // made today, its approval deadline has not passed
        assertTrue(AppHost.shows(home, "Dr. Farhana Akter"));
        assertFalse(showsPart(home, "Approval deadline exceeded"));
        AppHost.step(home, "tap:Dr. Farhana Akter");
        AppHost.waitFor(() -> AppHost.shows(home, "Approve"));
        AppHost.step(home, "tap:Approve");

        Map<String, Object> stored = AppHost.server().records("prescription").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(Boolean.TRUE, stored.get("IsApproved"));
    }

    @Test
    public void rxSurveyWithoutAMarketIsNotSent() throws Exception {
        int before = AppHost.server().records("rxSurvey").size();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Add Rx Survey");
        AppHost.step(home, "tap:Submit");

        assertEquals("Please select a market", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("rxSurvey").size());
    }

    /** The Rx survey form's accompany dialog, recreated by a rotation, still takes Done and closes. */
    @Test
    public void rxSurveyAccompanyDialogRecreatedByARotationClosesOnDone() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Add Rx Survey");
        AppHost.step(home, "pick:Dhanmondi");
        AppHost.press(((ProductInvoiceFormBinding) DataBindingUtil.getBinding(screen(home).requireView())).toolbar.imageView);
        AppHost.settle();
        home.recreate();
        AppHost.settle();
        HomeActivity rotated = (HomeActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof HomeActivity && a != home).findFirst().get();
        AppHost.step(rotated, "tap:Done");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The quick menu's Add Doctor: a name, a chamber and a market picked; the doctor reaches the stand-in in that market, not as deleted. */
    @Test
    public void rxSurveyDoctorAddedFromTheQuickMenuReachesTheStandInWithItsMarket() throws Exception {
        int before = AppHost.server().records("doctor").size();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Add Doctor");
        AppHost.step(home, "type:#1=Dr. Kamal Hossain");
        AppHost.step(home, "type:#2=Kamal Chamber");
        AppHost.step(home, "type:#3=House 5, Road 2, Dhanmondi");
        AppHost.step(home, "pick:Dhanmondi");
        AppHost.step(home, "tap:Submit");

        List<Map<String, Object>> stored = AppHost.server().records("doctor");
        assertEquals(before + 1, stored.size());
        Map<String, Object> doctor = stored.get(stored.size() - 1);
        assertEquals("Dr. Kamal Hossain", doctor.get("Name"));
        Map<?, ?> market = (Map<?, ?>) ((List<?>) doctor.get("DoctorMarketList")).get(0);
        assertEquals("Dhanmondi", ((Map<?, ?>) market.get("Market")).get("Name"));
        assertFalse(Boolean.TRUE.equals(market.get("Deleted")));
        assertEquals("Doctor submitted successfully", dialogMessage());
    }


    /**
     * Job 17: an Rx survey added on its form: the market of the doctor market level, a shot, Next
     * (the market's doctors fetched), a doctor with a chamber, the prescription type and a product;
     * Submit sends the shot and the survey to the stand-in, and it shows in the list and details.
     */
    @Test
    public void rxSurveyAddedForADoctorShowsInTheListAndDetails() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // the form takes a market of the doctor market level (Territory); the sync brings the prescription types
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Add Rx Survey");
        AppHost.step(home, "pick:Dhanmondi");
        photo(home, "tap:@iv_add_product");
        AppHost.step(home, "tap:Next");
        // the market's doctors fetched: the user taps the doctor's suggestion
        AppHost.step(home, "pick:Dr. Farhana Akter - D0001");
        AppHost.step(home, "pick:Green Life Chamber");
        AppHost.step(home, "pick:Regular");
        assertTrue(AppHost.shows(home, "Date") && AppHost.shows(home, "Chamber"));
        AppHost.step(home, "tap:@iv_next");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the products a doctor prescribes, no sample, gift, PPM or journal item
        for (String item : List.of("Paracet 500 Sample", "Paracet Pen", "Cefzin Leaflet", "Omeprol Journal")) {
            assertEquals(null, findRowPart(picker, item));
        }
        View cefzin = findRowPart(picker, "Cefzin 250");
        // a count longer than a number can hold is taken as none, without a crash
        ((TextView) cefzin.findViewById(R.id.et_quantity)).setText("99999999999");
        ((TextView) cefzin.findViewById(R.id.et_quantity)).setText("2");
        AppHost.settle();
        AppHost.step(home, "tap:Done");
        int before = AppHost.server().records("rxSurvey").size();
        AppHost.step(home, "tap:@btn_submit");

        List<Map<String, Object>> stored = AppHost.server().records("rxSurvey");
        assertEquals(before + 1, stored.size());
        Map<String, Object> survey = stored.get(stored.size() - 1);
        assertEquals("Dr. Farhana Akter", ((Map<?, ?>) survey.get("Doctor")).get("Name"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) survey.get("DetailList")).get(0);
        assertEquals("Cefzin 250", ((Map<?, ?>) line.get("Product")).get("Name"));
        assertEquals(2, ((Number) line.get("Count")).intValue());
        List<Map<String, Object>> uploads = AppHost.server().records("upload");
        assertEquals(String.valueOf(uploads.get(uploads.size() - 1).get("Id")), String.valueOf(survey.get("Image")));
        AppHost.step(home, "tap:Finish");
        answerTheDashboard(home);
        AppHost.step(home, "tap:Rx Survey List");
        assertTrue(showsPart(home, "Dr. Farhana Akter"));
        AppHost.step(home, "tap:Market: Dhanmondi");
        assertTrue(showsPart(home, "Cefzin 250"));
    }

    /** An Rx survey of the officer for Dr. Mahbub Hasan in Mirpur, pending, one product counted once, with its shot. */
    private static long rxSurvey() throws Exception {
        return AppHost.server().put("rxSurvey", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D0002\"},\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"SurveyDate\":\"" + LocalDate.now() + "\",\"Image\":\"rx-survey-shot.jpg\","
                + "\"DetailList\":[{\"Product\":{\"Id\":3,\"Name\":\"Cefzin 250\",\"Code\":\"P0003\"},\"Count\":1,\"Serial\":1}]}");
    }

    /** Job 17, edit: the officer's pending survey opened from the list, its product count changed and updated at the stand-in. */
    @Test
    public void rxSurveyEditChangesTheProductCountAtTheStandIn() throws Exception {
        long id = rxSurvey();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");
        AppHost.step(home, "tap:Market: Mirpur");
        AppHost.step(home, "tap:Edit");
        View cefzin = findRowPart(screen(home).getView(), "Cefzin 250");
        first(cefzin, android.widget.EditText.class).setText("5");
        AppHost.step(home, "tap:Update");

        Map<String, Object> stored = AppHost.server().records("rxSurvey").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(5, ((Number) ((Map<?, ?>) ((List<?>) stored.get("DetailList")).get(0)).get("Count")).intValue());
        assertEquals("Updated successfully", dialogMessage());
    }

    /** Job 17, the list's filter: the market picked in the filter dialog narrows the stand-in's list to that market. */
    @Test
    public void rxSurveyListFilterNarrowsToTheMarket() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        rxSurvey();
        AppHost.server().put("rxSurvey", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\",\"Code\":\"D0001\"},\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},"
                + "\"SurveyDate\":\"" + LocalDate.now() + "\",\"DetailList\":[]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");
        assertTrue(showsPart(home, "Dr. Mahbub Hasan"));
        AppHost.step(home, "tap:@action_filter");
        assertTrue(dialogShows("Status"));
        AppHost.step(home, "pick:Dhanmondi");
        AppHost.step(home, "tap:Done");

        assertTrue(showsPart(home, "Dr. Farhana Akter"));
        assertFalse(showsPart(home, "Dr. Mahbub Hasan"));
    }

    /** The survey's shot in its details opens full screen in the image viewer. */
    @Test
    public void rxSurveyShotOpensInTheImageViewer() throws Exception {
        rxSurvey();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");
        AppHost.step(home, "tap:Market: Mirpur");
        AppHost.press(first(screen(home).getView(), android.widget.ImageView.class));

        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("rx-survey-shot.jpg", viewer.getStringExtra("IMAGE_PATH_KEY"));
        Activity shown = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
        assertTrue(shown.findViewById(R.id.photo_view).isShown());
    }

    /** A prescription's image tapped in the list opens in the image viewer dialog over the list. */
    @Test
    public void prescriptionImageOpensInTheImageViewerDialog() throws Exception {
        long id = prescription(3, "Cefzin 250", 3, "Cefzin", null);
        Map<String, Object> rx = AppHost.server().records("prescription").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        rx.put("Image", "rx-shot-" + id + ".jpg");
        AppHost.server().put("prescription", new Gson().toJson(rx));
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Prescription List");
        RecyclerView list = first(screen(home).getView(), RecyclerView.class);
        AppHost.press(first(list.findViewHolderForAdapterPosition(0).itemView, android.widget.ImageView.class));
        AppHost.settle();

        Fragment viewer = screen(home).getChildFragmentManager().findFragmentByTag("image_viewer");
        assertEquals("rx-shot-" + id + ".jpg", viewer.getArguments().getString("image_path"));
        assertTrue(viewer.getView().findViewById(R.id.photo_view).isShown());
    }

    /** A prescription of the officer from Dr. Mahbub Hasan in Mirpur on that day, naming one product. */
    private static void mirpurRx(LocalDate day, int productId, String product, Boolean approved) throws Exception {
        AppHost.server().put("prescription", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},\"IsApproved\":" + approved + ","
                + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D0002\"},"
                + "\"Chamber\":{\"Id\":2,\"Name\":\"Heart Care Clinic\"},\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"CapturedAt\":\"" + day + "T10:00:00\",\"CreatedAt\":\"" + day + "T10:00:00\",\"Active\":true,"
                + "\"DetailList\":[{\"Product\":{\"Id\":" + productId + ",\"Name\":\"" + product + "\"}}]}");
    }

    /**
     * Job 16 with its filter: the summary of the day picked in the filter dialog counts that day's
     * approved prescriptions by market and by product; the pending one is left out.
     */
    @Test
    public void prescriptionSummaryTotalsTheFilteredDaysApprovedPrescriptions() throws Exception {
        LocalDate day = LocalDate.of(2021, 3, 15);
        mirpurRx(day, 3, "Cefzin 250", true);
        mirpurRx(day, 3, "Cefzin 250", true);
        mirpurRx(day, 2, "Omeprol 20", true);
        mirpurRx(day, 2, "Omeprol 20", null);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Prescribers");
        AppHost.step(home, "tap:@action_filter");
        View filter = ((androidx.fragment.app.DialogFragment) screen(home).getChildFragmentManager().findFragmentByTag("filter"))
                .getDialog().getWindow().getDecorView();
        AppHost.pickDate(filter, R.id.tv_start_date, day);
        AppHost.pickDate(filter, R.id.tv_end_date, day);
        View done = findRow(filter, "Done");
        for (int i = 0; i < ((ViewGroup) done).getChildCount(); i++) {
            View child = ((ViewGroup) done).getChildAt(i);
            if (child instanceof TextView && "Done".contentEquals(((TextView) child).getText())) AppHost.press(child);
        }
        AppHost.settle();

        // the day's three approved prescriptions, all in Mirpur: two of Cefzin 250, one of Omeprol 20
        View summary = home.getWindow().getDecorView();
        assertTrue(rowShows(summary, "Mirpur", "3"));
        // all three written in the doctor's chamber
        assertEquals("3", ((TextView) findRowPart(summary, "Mirpur").findViewById(R.id.tv_market_chamber_rx_count)).getText().toString());
        assertTrue(rowShows(summary, "Cefzin 250", "2"));
        assertTrue(rowShows(summary, "Omeprol 20", "1"));
        assertTrue(rowShows(summary, "Total", "3"));
    }

    /** Whether the row that starts with the part shows exactly that value. */
    private static boolean rowShows(View root, String part, String value) {
        View row = findRowPart(root, part);
        return row != null && findRow(row, value) != null;
    }

    /** The row whose text starts with the part (a name followed by its code). */
    private static View findRowPart(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(part)) return (View) v.getParent();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = findRowPart(((ViewGroup) v).getChildAt(i), part);
            if (row != null) return row;
        }
        return null;
    }

    /** How many shown views under the root have that text. */
    private static int views(View v, String text) {
        if (!v.isShown()) return 0;
        int n = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += views(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /** The first view of that type on the screen. */
    private static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The device's camera app: the tap opens it, and it leaves a shot where the app asked. */
    private static void photo(HomeActivity home, String tap) throws Exception {
        AppHost.cameraApp(home);
        AppHost.step(home, tap);
        AppHost.step(home, "camera");
    }

    @Test
    public void prescriptionSummaryOpensFromTheDashboard() throws Exception {
        prescription(1, "Paracet 500", 1, "Paracet", true);
        prescription(2, "Omeprol 20", 2, "Omeprol", true);
        prescription(2, "Omeprol 20", 2, "Omeprol", null);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Prescribers");

        // approved prescriptions only: two in Dhanmondi by one doctor, one of each product
        assertTrue(showsPart(home, "Dhanmondi"));
        assertTrue(showsPart(home, "Omeprol 20"));
        assertTrue(showsPart(home, "Paracet 500"));
        assertTrue(AppHost.shows(home, "Total"));
    }

    @Test
    public void rxSurveyListShowsTheSurveys() throws Exception {
        AppHost.server().put("rxSurvey", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D0002\"},\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"SurveyDate\":\"" + LocalDate.now() + "\",\"DetailList\":[]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");

        assertTrue(showsPart(home, "Dr. Mahbub Hasan"));
    }

    /**
     * Rx survey shots taken from the quick menu's capture are kept on the device: the new one shows
     * first in Saved Info's Rx survey list and opens in the Rx survey form.
     */
    @Test
    public void capturedRxSurveyComesBackInTheSavedListAndOpensItsForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Rx Survey Saved List");
        int before = shots(home).getAdapter().getItemCount();
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
        answerTheDashboard(home);
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Capture Rx Survey");
        AppHost.step(home, "photo");
        assertEquals("Rx survey image saved", ShadowToast.getTextOfLatestToast());

        answerTheDashboard(home);
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Rx Survey Saved List");
        RecyclerView shots = shots(home);
        assertEquals(before + 1, shots.getAdapter().getItemCount());
        AppHost.press(shots.findViewHolderForAdapterPosition(0).itemView);
        AppHost.settle();
        assertEquals(R.id.dest_rx_survey_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
    }

    /**
     * Job 15, the prescription option screen: the quick menu's prescription opens the in-app camera;
     * left without a shot, the screen's Capture takes one with the device's camera and keeps it as
     * a draft in Saved Info's prescription list.
     */
    @Test
    public void prescriptionOptionCaptureKeepsADraft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Prescription List");
        int before = drafts(home).getAdapter().getItemCount();
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
        answerTheDashboard(home);
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Prescription");
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppHost.settle();
        photo(home, "tap:Capture");
        assertEquals("Prescription saved", ShadowToast.getTextOfLatestToast());

        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
        answerTheDashboard(home);
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Prescription List");
        assertEquals(before + 1, drafts(home).getAdapter().getItemCount());
    }

    /** The saved Rx survey list's grid of shots, newest first. */
    private static RecyclerView shots(HomeActivity home) {
        return home.findViewById(R.id.my_nav_host_fragment).findViewById(R.id.recycler_view);
    }

    /**
     * Job 15: the prescription option of the quick menu opens the camera; its capture is kept as a
     * draft in the saved list; the draft opened, a doctor and a product picked and submitted reaches
     * the stand-in with its image, leaves the saved list and shows in the prescription list.
     */
    @Test
    public void capturedPrescriptionIsSubmittedFromItsDraft() throws Exception {
        HomeActivity home = captureToTheSavedList();
        // the doctor's designation, picked from the designations the sync loaded, each listed once
        AppHost.step(home, "icon:Designation");
        assertEquals(1, views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Consultant"));
        AppHost.step(home, "tap:Consultant");
        AppHost.step(home, "tap:@btn_done");
        assertTrue(AppHost.shows(home, "Consultant"));
        assertTrue(AppHost.shows(home, "Prescription type"));
        AppHost.step(home, "tap:@ivAddMoreRxProduct");
        // the picker's products show one under another, all of them on the one screen
        RecyclerView picker = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(picker.getAdapter().getItemCount(), picker.getChildCount());
        AppHost.step(home, "check:Cefzin 250");
        AppHost.step(home, "tap:Done");
        // the picked product shows on the form, under its Rx group
        assertTrue(AppHost.shows(home, "Cefzin 250"));
        AppHost.step(home, "fix:23.7461,90.3742");
        int before = AppHost.server().records("prescription").size();
        AppHost.step(home, "tap:@btn_submit");

        List<Map<String, Object>> stored = AppHost.server().records("prescription");
        assertEquals(before + 1, stored.size());
        Map<String, Object> rx = stored.get(stored.size() - 1);
        assertEquals("Dr. Nusrat Jahan", ((Map<?, ?>) rx.get("Doctor")).get("Name"));
        // the prescription of the image holds its product, in the doctor's market, captured when it arrived
        assertTrue(String.valueOf(rx.get("DetailList")).contains("Cefzin 250"));
        assertEquals("Dhanmondi", ((Map<?, ?>) rx.get("Market")).get("Name"));
        assertTrue(rx.get("CapturedAt") != null);
        List<Map<String, Object>> uploads = AppHost.server().records("upload");
        assertEquals(String.valueOf(uploads.get(uploads.size() - 1).get("Id")), String.valueOf(rx.get("Image")));
        assertEquals("Prescription submitted successfully", dialogMessage());
        AppHost.step(home, "tap:OK");
        assertEquals(draftCount - 1, drafts(home).getAdapter().getItemCount());
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Prescription List");
        assertTrue(AppHost.shows(home, "Dr. Nusrat Jahan"));
    }

    /** Job 15, its draft: the form saved instead of sent stays in the saved list with what was picked. */
    @Test
    public void savedPrescriptionStaysADraftWithItsDoctor() throws Exception {
        HomeActivity home = captureToTheSavedList();
        int before = AppHost.server().records("prescription").size();
        AppHost.step(home, "tap:Save");

        assertEquals("Prescription saved successfully", dialogMessage());
        AppHost.step(home, "tap:OK");
        assertEquals(draftCount, drafts(home).getAdapter().getItemCount());
        assertTrue(showsPart(home, "Dr. Nusrat Jahan"));
        assertEquals(before, AppHost.server().records("prescription").size());
    }

    /**
     * Job 15, edit: the submitted prescription opened from its details (its image the uploaded
     * file's, which the server serves), a product added and sent; it keeps both and its image.
     */
    @Test
    public void submittedPrescriptionIsEditedFromItsDetails() throws Exception {
        HomeActivity home = captureToTheSavedList();
        AppHost.step(home, "tap:@ivAddMoreRxProduct");
        AppHost.step(home, "check:Paracet 500");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "fix:23.7461,90.3742");
        AppHost.step(home, "tap:@btn_submit");
        AppHost.step(home, "tap:OK");
        // the details of the sent prescription, opened from the list
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Prescription List");
        AppHost.step(home, "tap:Dr. Nusrat Jahan");
        AppHost.step(home, "tap:Manage");
        AppHost.step(home, "tap:@iv_add_product");
        AppHost.step(home, "check:Omeprol 20");
        AppHost.step(home, "tap:@btn_done");
        AppHost.step(home, "fix:23.7462,90.3743");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Updated successfully", dialogMessage());
        List<Map<String, Object>> stored = AppHost.server().records("prescription");
        Map<String, Object> rx = stored.get(stored.size() - 1);
        assertTrue(String.valueOf(rx.get("DetailList")).contains("Paracet 500"));
        assertTrue(String.valueOf(rx.get("DetailList")).contains("Omeprol 20"));
        List<Map<String, Object>> uploads = AppHost.server().records("upload");
        assertEquals(String.valueOf(uploads.get(uploads.size() - 1).get("Id")), String.valueOf(rx.get("Image")));
        AppHost.step(home, "tap:OK");
        assertTrue(showsPart(home, "Omeprol 20"));
    }

    /** Job 15, edit: the sent prescription opened from its details' Manage still names its doctor, whom the edit sends. */
    @Test
    public void prescriptionOpenedForEditKeepsItsDoctor() throws Exception {
        HomeActivity home = captureToTheSavedList();
        AppHost.step(home, "tap:@ivAddMoreRxProduct");
        AppHost.step(home, "check:Paracet 500");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "fix:23.7461,90.3742");
        AppHost.step(home, "tap:@btn_submit");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Prescription List");
        AppHost.step(home, "tap:Dr. Nusrat Jahan");
        AppHost.step(home, "tap:Manage");

        // the form's doctor box names the doctor instead of asking for one
        assertTrue(showsPart(home, "Dr. Nusrat Jahan"));
        assertFalse(AppHost.shows(home, "Select doctor"));
    }

    /**
     * From home as the officer: the quick menu's prescription, a capture handed back by the camera,
     * the draft opened from the saved list and a doctor picked on its form.
     */
    private HomeActivity captureToTheSavedList() throws Exception {
        // all-files access to the shared storage and the location at all times, as the user grants
        // them when the app asks
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // a spinner tells of a selection after its layout, as on a device, to the listener set by then
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // a doctor of the officer's market whose designation is known (the form asks for it)
        if (AppHost.server().records("doctor").stream().noneMatch(r -> "D0101".equals(r.get("Code")))) {
            AppHost.server().put("doctor", "{\"Code\":\"D0101\",\"Name\":\"Dr. Nusrat Jahan\",\"IsApproved\":true,\"Active\":true,"
                    + "\"DoctorDesignation\":{\"Id\":1,\"Name\":\"Professor\"},\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}],"
                    + "\"DoctorSpecialityList\":[{\"Speciality\":{\"Id\":1,\"Name\":\"Medicine\"}}]}");
        }
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        // the user's doctors fetched from the doctor list first
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Refresh");
        AppHost.step(home, "back");
        answerTheDashboard(home);
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Prescription");
        assertEquals(CameraXActivity.class.getName(), shadowOf(home).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        AppHost.step(home, "photo");
        // back on the dashboard
        assertEquals("Prescription saved", ShadowToast.getTextOfLatestToast());
        answerTheDashboard(home);
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Prescription List");
        // the newest draft, last in the grid (an earlier test's drafts stay on the device)
        draftCount = drafts(home).getAdapter().getItemCount();
        drafts(home).scrollToPosition(draftCount - 1);
        AppHost.settle();
        AppHost.press(drafts(home).findViewHolderForAdapterPosition(draftCount - 1).itemView);
        AppHost.settle();
        AppHost.step(home, "tap:Select doctor");
        assertTrue(dialogShows("Cancel"));
        assertTrue(dialogShows("Done"));
        AppHost.step(home, "tap:Dr. Nusrat Jahan - D0101");
        return home;
    }

    /** How many drafts the saved list showed when the newest was opened. */
    private int draftCount;

    /** The saved list's grid of drafts. */
    private static RecyclerView drafts(HomeActivity home) {
        return home.findViewById(R.id.my_nav_host_fragment).findViewWithTag("binding_1");
    }

    /** Puts off what the dashboard asks when it shows again (attendance, a new notice), as the user does. */
    private static void answerTheDashboard(HomeActivity home) {
        for (int i = 0; i < 3; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) return;
            View root = dialog.getWindow().getDecorView();
            AppHost.step(home, findRow(root, "Later") != null ? "tap:Later" : "tap:No");
        }
    }

    private static View findRow(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return (View) v.getParent();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = findRow(((ViewGroup) v).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    private static String dialogMessage() {
        View v = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return String.valueOf(((TextView) v.findViewById(android.R.id.message)).getText());
    }

    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether a view of the screen shows a text that contains the part. */
    private static boolean showsPart(Activity activity, String part) {
        return find(activity.getWindow().getDecorView(), part);
    }

    private static boolean find(View v, String part) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (find(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }
}
