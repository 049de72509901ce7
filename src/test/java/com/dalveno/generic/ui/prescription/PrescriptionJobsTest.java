package com.dalveno.generic.ui.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

import app.helper.ApiClientFactory;

/** The prescription and Rx survey jobs from home: lists, details, summary and the survey forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PrescriptionJobsTest {

    /**
     * The app's HTTP client and the view models' factory are made once per process, on the context
     * they first see; each test starts a new application, so those of an earlier test (with its
     * user's token and permissions) are dropped.
     */
    @Before
    public void dropWhatAnEarlierTestLeft() throws Exception {
        Field client = ApiClientFactory.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, null);
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** A prescription of the officer from Dr. Farhana Akter naming one product, pending or approved; gives its id. */
    private static long prescription(int productId, String product, int brandId, String brand, Boolean approved) throws Exception {
        return AppHost.server().put("prescription", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},\"IsApproved\":" + approved + ","
                + "\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\",\"Code\":\"D-0001\"},"
                + "\"Chamber\":{\"Id\":1,\"Name\":\"Green Life Chamber\"},\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},"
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
    }

    @Test
    public void rxSurveyDetailsOpenFromTheList() throws Exception {
        AppHost.server().put("quavoLor", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D-0002\"},\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"SurveyDate\":\"" + LocalDate.now() + "\",\"DetailList\":[{\"Product\":{\"Id\":3,\"Name\":\"Cefzin 250\"}}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");
        AppHost.step(home, "tap:Market: Mirpur");

        assertTrue(showsPart(home, "Cefzin 250"));
    }

    @Test
    public void managerApprovesATeamPrescription() throws Exception {
        long id = prescription(2, "Omeprol 20", 2, "Omeprol", null);
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Team Prescription List");
        AppHost.step(home, "tap:Dr. Farhana Akter");
        AppHost.waitFor(() -> AppHost.shows(home, "Approve"));
        AppHost.step(home, "tap:Approve");

        Map<String, Object> stored = AppHost.server().records("prescription").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(Boolean.TRUE, stored.get("IsApproved"));
    }

    @Test
    public void rxSurveyWithoutAMarketIsNotSent() throws Exception {
        int before = AppHost.server().records("quavoLor").size();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Add Rx Survey");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Please select a market", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("quavoLor").size());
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
        AppHost.server().put("quavoLor", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D-0002\"},\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"SurveyDate\":\"" + LocalDate.now() + "\",\"DetailList\":[]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Rx Survey List");

        assertTrue(showsPart(home, "Dr. Mahbub Hasan"));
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
