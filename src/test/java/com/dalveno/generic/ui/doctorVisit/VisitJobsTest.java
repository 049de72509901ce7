package com.dalveno.generic.ui.doctorVisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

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


/**
 * Visits and plans: each job from home as user 1001 (the officer), on a tall screen so that
 * the lists show whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class VisitJobsTest {

    private static final String TODAY = LocalDate.now() + "T10:00:00";

    /**
     * Job 10: a DCR made for a doctor from the doctor's menu, with two product brands and a sample
     * of the officer's allocation, is sent to the stand-in with its lines; its details name the
     * chamber, the shift and the visit type that were picked, the sample given and the brand.
     */
    @Test
    public void dcrCreatedFromTheDoctorIsStoredAtTheStandIn() throws Exception {
        HomeActivity home = openDcrForm();
        AppHost.step(home, "tap:Select chamber");
        AppHost.step(home, "pick:Green Life Chamber");
        AppHost.step(home, "pick:Routine");
        AppHost.step(home, "pick:Morning");
        assertTrue(AppHost.shows(home, "Visit type") && AppHost.shows(home, "Shift"));
        AppHost.step(home, "icon:Product brand");
        AppHost.step(home, "check:Paracet");
        AppHost.step(home, "check:Omeprol");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "icon:Sample");
        AppHost.step(home, "check:Paracet 500 Sample");
        AppHost.step(home, "type:=2");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:+");
        // the sample row's + adds one to the quantity typed, which stands under its word
        TextView sample = (TextView) texts(home.getWindow().getDecorView(), "Paracet 500 Sample", new ArrayList<>()).get(0);
        assertEquals("Quantity", rowText(sample, 1));
        assertEquals("3", rowText(sample, 3));
        AppHost.step(home, "icon:Gift");
        AppHost.step(home, "check:Paracet Pen");
        AppHost.step(home, "type:=1");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Done");
        int before = visitsOfDoctor(1L);
        AppHost.step(home, "fix:23.7461,90.3742");
        AppHost.step(home, "tap:Submit");
        assertEquals(before + 1, visitsOfDoctor(1L));
        // the visit carries the gift and sample lines, and a line for the brand that neither details
        List<?> lines = (List<?>) AppHost.server().records("doctorVisit").stream().filter(r -> r.get("Doctor") instanceof Map
                && ((Number) ((Map<?, ?>) r.get("Doctor")).get("Id")).longValue() == 1L).reduce((a, b) -> b).orElseThrow().get("DetailList");
        assertEquals(3, lines.size());
        Map<?, ?> line = (Map<?, ?>) lines.get(0);
        assertEquals("GIFT", line.get("PromotionType"));
        assertEquals(5L, ((Number) ((Map<?, ?>) line.get("Product")).get("Id")).longValue());
        assertEquals(1.0, ((Number) line.get("Quantity")).doubleValue(), 0);
        line = (Map<?, ?>) lines.get(1);
        assertEquals("SAMPLE", line.get("PromotionType"));
        assertEquals(4L, ((Number) ((Map<?, ?>) line.get("Product")).get("Id")).longValue());
        assertEquals(3.0, ((Number) line.get("Quantity")).doubleValue(), 0);
        line = (Map<?, ?>) lines.get(2);
        assertEquals("PROMO", line.get("PromotionType"));
        assertEquals(2L, ((Number) ((Map<?, ?>) line.get("Brand")).get("Id")).longValue());
        assertTrue(!texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Doctor visit submit successful",
                new ArrayList<>()).isEmpty());
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Visit List");
        AppHost.step(home, "tap:Doctor: Dr. Farhana Akter");
        assertTrue(AppHost.shows(home, "Chamber: Green Life Chamber"));
        assertTrue(AppHost.shows(home, "Shift: Morning"));
        assertTrue(AppHost.shows(home, "Visit type: Routine"));
        assertTrue(AppHost.shows(home, "Paracet 500 Sample"));
        assertTrue(AppHost.shows(home, "Paracet Pen"));
        assertTrue(AppHost.shows(home, "Omeprol"));
        // the sample line's values under their labels
        assertTrue(AppHost.shows(home, "Visit type"));
        assertTrue(AppHost.shows(home, "Quantity"));
    }

    /** Job 10, its rule: without a location fix the form says so and sends nothing. */
    @Test
    public void dcrWithoutLocationShowsItsMessageAndSendsNothing() throws Exception {
        HomeActivity home = openDcrForm();
        int before = AppHost.server().records("doctorVisit").size();
        AppHost.step(home, "tap:Submit");
        assertEquals("Location is required", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("doctorVisit").size());
    }

    /** Job 10 with the DCR image made mandatory (the organization's setting at the stand-in): the image card's icon takes it. */
    @Test
    public void dcrWithItsImageMandatoryIsStoredWithThePhoto() throws Exception {
        dcrImageMandatory("true");
        try {
            HomeActivity home = openDcrForm();
            AppHost.step(home, "pick:Routine");
            AppHost.step(home, "pick:Morning");
            AppHost.cameraApp(home);
            AppHost.step(home, "icon:DCR image");
            AppHost.step(home, "camera");
            AppHost.step(home, "fix:23.7461,90.3742");
            AppHost.step(home, "tap:Submit");

            // the visit goes once its image is uploaded
            stubs.BackendStandIn server = AppHost.server();
            AppHost.waitFor(() -> server.records("doctorVisit").stream().anyMatch(r -> r.get("VisitImageId") != null));
            Map<String, Object> visit = server.records("doctorVisit").stream().filter(r -> r.get("VisitImageId") != null).findFirst().orElseThrow();
            assertEquals(1L, ((Number) ((Map<?, ?>) visit.get("Doctor")).get("Id")).longValue());
        } finally {
            dcrImageMandatory("false");
        }
    }

    /** Sets the organization's DCR image rule at the stand-in; its other DCR settings stay. */
    @SuppressWarnings("unchecked")
    private static void dcrImageMandatory(String value) throws Exception {
        for (Map<String, Object> r : AppHost.server().records("organizationSettings")) {
            if ("DOCTOR_VISIT".equals(r.get("ModuleName"))) {
                for (Object setting : (List<?>) r.get("ModularSettings")) {
                    if ("DCR_IMAGE_IS_MANDATORY_FOR_ALL_DCR".equals(((Map<?, ?>) setting).get("Name"))) {
                        ((Map<String, Object>) setting).put("Value", value);
                    }
                }
                AppHost.server().put("organizationSettings", new com.google.gson.Gson().toJson(r));
            }
        }
    }

    /** Job 10: the visit list shows the user's visits from the stand-in. */
    @Test
    public void visitListShowsTheStandInsVisits() throws Exception {
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},\"Status\":\"PENDING\",\"VisitedAt\":\"" + TODAY + "\"}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Visit List");
        assertTrue(AppHost.shows(home, "Rahim Uddin - 1001"));
        // the user's visit count and the visit's date, each beside its label
        assertTrue(AppHost.shows(home, "Visits"));
        assertTrue(AppHost.shows(home, "Visited on"));
    }

    /** Job 11: the DCR card opens the summary, which counts the approved visits by doctor. */
    @Test
    public void visitSummaryCountsApprovedVisitsByDoctor() throws Exception {
        String doctor = "{\"Id\":901,\"Name\":\"Dr. Nadia Karim\"}";
        for (String status : new String[] {"APPROVED", "APPROVED", "PENDING"}) {
            AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001},\"Doctor\":" + doctor
                    + ",\"Status\":\"" + status + "\",\"VisitedAt\":\"" + TODAY + "\"}");
        }
        HomeActivity home = home();
        AppHost.step(home, "tap:DCR");
        List<View> rows = texts(home.getWindow().getDecorView(), "Dr. Nadia Karim", new ArrayList<>());
        assertEquals(1, rows.size());
        // the pending visit is left out
        assertEquals("Visits", rowText((TextView) rows.get(0), 1));
        assertEquals("2", rowText((TextView) rows.get(0), 2));
        // the summary's dates, each under its label
        assertTrue(AppHost.shows(home, "Start date"));
        assertTrue(AppHost.shows(home, "End date"));
    }

    /** Job 12: the plan calendar and the plan list show the stand-in's plan for today. */
    @Test
    public void visitPlanCalendarAndListShowTodaysPlan() throws Exception {
        AppHost.server().put("doctorVisitPlan", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":902,\"Name\":\"Dr. Selina Parvin\"},"
                + "\"ScheduleDate\":\"" + TODAY + "\"}");
        HomeActivity home = openPlanCalendar();
        assertTrue(AppHost.shows(home, "Dr. Selina Parvin"));
        // each day names its weekday under its date, and a day without plans says so
        assertTrue(AppHost.listsShow(home, LocalDate.now().getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US)));
        assertTrue(AppHost.listsShow(home, "No plan for day"));
        AppHost.step(home, "tap:@iv_visit_plan");
        assertTrue(AppHost.shows(home, "Doctor visit plan status: Locked"));
        // a day's row names all its planned doctors, one a line
        assertTrue(texts(home.getWindow().getDecorView(), null, new ArrayList<>()).stream()
                .anyMatch(v -> ((TextView) v).getText().toString().contains("Dr. Selina Parvin")));
    }

    /** Job 12: the plan list submits the month's plans, which the stand-in keeps. */
    @Test
    public void visitPlanListSubmitsTheMonthsPlans() throws Exception {
        long id = AppHost.server().put("doctorVisitPlan", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":906,\"Name\":\"Dr. Laila Begum\"},"
                + "\"ScheduleDate\":\"" + TODAY + "\"}");
        HomeActivity home = openPlanCalendar();
        AppHost.step(home, "tap:@iv_visit_plan");
        AppHost.step(home, "tap:Submit");
        assertTrue(!texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Doctor visit plan submit successful",
                new ArrayList<>()).isEmpty());
        Map<String, Object> plan = AppHost.server().records("doctorVisitPlan").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(1001L, ((Number) ((Map<?, ?>) plan.get("UpdatedBy")).get("Id")).longValue());
    }

    /** Job 13: the call plan and the promotional plan open from the plan calendar with its plans. */
    @Test
    public void callPlanAndPromotionalPlanShowThePlannedDoctor() throws Exception {
        AppHost.server().put("doctorVisitPlan", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":903,\"Name\":\"Dr. Anwar Kabir\"},"
                + "\"ScheduleDate\":\"" + TODAY + "\"}");
        HomeActivity home = openPlanCalendar();
        AppHost.step(home, "tap:Call Plan");
        assertTrue(AppHost.shows(home, "Date wise"));
        // the day ruler shows several days side by side
        assertTrue(((RecyclerView) home.findViewById(R.id.rv_horizontal_calendar)).getChildCount() > 1);
        assertTrue(AppHost.listsShow(home, "Dr. Anwar Kabir"));
        AppHost.step(home, "back");
        AppHost.step(home, "tap:Promotional Plan");
        assertTrue(AppHost.shows(home, "Product wise"));
        assertTrue(AppHost.listsShow(home, "Dr. Anwar Kabir"));
        // the calls by doctor are folded under their title, on the title's colour; a tap opens them
        View summary = home.findViewById(R.id.rv_summary);
        assertTrue(!summary.isShown());
        AppHost.step(home, "tap:Summary");
        assertTrue(summary.isShown());
    }

    /** Job 14: the sample stock list shows the user's stock from the stand-in. */
    @Test
    public void sampleStockListShowsTheUsersStock() throws Exception {
        AppHost.server().put("sampleStock", "{\"User\":{\"Id\":1003},\"Product\":{\"Id\":2,\"Name\":\"Omeprol 20\","
                + "\"Code\":\"P0002\"},\"Quantity\":7}");
        // a visit of the user's gave 4 of the 25 allocated
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":1},\"VisitedAt\":\"" + LocalDate.now() + "T00:00:00\","
                + "\"DetailList\":[{\"PromotionType\":\"SAMPLE\",\"Product\":{\"Id\":4},\"Quantity\":4}]}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Sample Stock");
        assertTrue(AppHost.shows(home, "Paracet 500 Sample - S0001"));
        assertTrue(AppHost.shows(home, "21"));
        assertTrue(AppHost.shows(home, "Quantity"));
        assertTrue(!AppHost.shows(home, "Omeprol 20 - P0002"));
    }

    /** Job 14: the dashboard's allocated-samples card lists the user's allocations from the stand-in. */
    @Test
    public void allocatedSamplesCardListsTheUsersAllocations() throws Exception {
        // the seed's allocation of this month
        HomeActivity home = home();
        AppHost.step(home, "tap:Allocated samples");
        assertTrue(AppHost.shows(home, "Paracet 500 Sample - S0001"));
        assertTrue(AppHost.shows(home, "25"));
        assertTrue(AppHost.shows(home, "Quantity"));
    }

    /** Job 10, the manager's part: user 1000 approves a team member's visit from the team list. */
    @Test
    public void managerApprovesATeamVisit() throws Exception {
        long id = AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Doctor\":{\"Id\":904,\"Name\":\"Dr. Rubina Yasmin\"},\"Status\":\"PENDING\",\"VisitedAt\":\"" + TODAY + "\"}");
        HomeActivity home = AppHost.home("1000");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Team Doctor Visit List");
        List<View> boxes = new ArrayList<>();
        checkBoxes(home.getWindow().getDecorView(), boxes);
        for (View box : boxes) {
            // a finger's tap: the list takes only pressed changes
            box.setPressed(true);
            AppHost.press(box);
            box.setPressed(false);
        }
        AppHost.step(home, "tap:Approve");
        Map<String, Object> visit = AppHost.server().records("doctorVisit").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals("APPROVED", visit.get("Status"));
        assertEquals(Boolean.TRUE, visit.get("IsApproved"));
    }

    /** Job 12: the officer adds a doctor with a brand and its sample to today's plan and submits the month; the stand-in keeps the plan. */
    @Test
    public void officerAddsADoctorToTodaysPlan() throws Exception {
        long doctor = planDoctor("D0931", "Dr. Tahmina Rahman");
        HomeActivity home = addTodaysPlan(doctor, "Dr. Tahmina Rahman - D0931");
        assertTrue(!texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Doctor visit plan submit successful",
                new ArrayList<>()).isEmpty());
        Map<String, Object> plan = planOf(doctor);
        assertEquals(1001L, ((Number) ((Map<?, ?>) plan.get("User")).get("Id")).longValue());
        // the day the app wrote, as the server keeps it
        assertEquals(java.time.LocalDate.now().toString(), plan.get("ScheduleDate"));
        // the brand and the sample picked travel with the plan
        assertEquals("Paracet", ((Map<?, ?>) ((Map<?, ?>) ((List<?>) plan.get("VisitPlanBrandList")).get(0)).get("Brand")).get("Name"));
        assertEquals("Paracet 500 Sample", ((Map<?, ?>) ((Map<?, ?>) ((List<?>) plan.get("VisitPlanProductList")).get(0)).get("Product")).get("Name"));
    }

    /** Job 12, the manager's part: user 1000 approves a day of the team member's plan from the member's menu. */
    @Test
    public void managerApprovesADayOfTheTeamMembersPlan() throws Exception {
        LocalDate day = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        List<Map<String, Object>> before = AppHost.server().records("doctorVisitPlan");
        String plan = "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":933,\"Name\":\"Dr. Kohinoor Begum\"},"
                + "\"ScheduleDate\":\"" + day + "T10:00:00\"}";
        long id = AppHost.server().put("doctorVisitPlan", plan);
        try {
            HomeActivity home = AppHost.home("1000");
            AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AppHost.step(home, "tap:Later");
            AppHost.step(home, "tap:More");
            AppHost.step(home, "tap:Field Force");
            AppHost.step(home, "tap:Rahim Uddin");
            AppHost.step(home, "tap:Doctor Visit Plan");
            // the day's plans, and the manager approves them
            AppHost.step(home, "tap:" + String.format("%02d", day.getDayOfMonth()));
            assertTrue(AppHost.shows(home, "Dr. Kohinoor Begum"));
            AppHost.step(home, "tap:Approve");

            Map<String, Object> approved = AppHost.server().records("doctorVisitPlan").stream()
                    .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
            assertEquals(Boolean.TRUE, approved.get("IsApproved"));
            assertEquals(1000L, ((Number) ((Map<?, ?>) approved.get("ApprovedBy")).get("Id")).longValue());
        } finally {
            // the officer's plans as they were, so that the other tests see them unapproved
            for (Map<String, Object> r : before) AppHost.server().put("doctorVisitPlan", new com.google.gson.Gson().toJson(r));
            AppHost.server().put("doctorVisitPlan", plan.replaceFirst("\\{", "{\"Id\":" + id + ","));
        }
    }

    /** Job 12: the officer changes the doctor planned on a day and submits; the plan taken off is deleted, the new one kept. */
    @Test
    public void officerChangesTheDoctorPlannedOnADay() throws Exception {
        LocalDate day = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        long before = planDoctor("D0934", "Dr. Rokeya Sultana");
        long after = planDoctor("D0935", "Dr. Nilufar Yasmin");
        long id = AppHost.server().put("doctorVisitPlan", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":" + before
                + ",\"Name\":\"Dr. Rokeya Sultana\"},\"ScheduleDate\":\"" + day + "T10:00:00\"}");
        HomeActivity home = com.dalveno.generic.ui.doctor.DoctorJobsTest.doctorList("1001");
        for (int i = 0; i < 3 && !AppHost.shows(home, "More"); i++) {
            AppHost.step(home, "back");
        }
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Doctor Visit Plan");
        AppHost.step(home, "tap:@iv_visit_plan");
        AppHost.step(home, "tap:" + String.format("%02d", day.getDayOfMonth()));
        assertTrue(AppHost.shows(home, "Dr. Rokeya Sultana"));
        AppHost.press(com.dalveno.generic.ui.doctor.DoctorJobsTest.find(screen(home).getView(),
                com.google.android.material.floatingactionbutton.FloatingActionButton.class));
        AppHost.settle();
        // the day's doctor shows picked; the officer unpicks her and picks another
        AppHost.step(home, "pick:Dr. Rokeya Sultana - D0934");
        AppHost.step(home, "pick:Dr. Nilufar Yasmin - D0935");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Save");
        AppHost.step(home, "tap:Submit");

        // the plan taken off is deleted, and the day lists only the new doctor
        assertTrue(AppHost.server().records("doctorVisitPlan").stream().noneMatch(r -> ((Number) r.get("Id")).longValue() == id));
        assertEquals(1001L, ((Number) ((Map<?, ?>) planOf(after).get("User")).get("Id")).longValue());
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@iv_visit_plan");
        AppHost.step(home, "tap:" + String.format("%02d", day.getDayOfMonth()));
        assertTrue(AppHost.shows(home, "Dr. Nilufar Yasmin"));
        assertTrue(!AppHost.shows(home, "Dr. Rokeya Sultana"));
    }

    /** A doctor of the officer's market, in the stand-in and on the device (the doctor list's Refresh), by its id. */
    private static long planDoctor(String code, String name) throws Exception {
        long id = AppHost.server().put("doctor", "{\"Code\":\"" + code + "\",\"Name\":\"" + name + "\",\"IsApproved\":true,"
                + "\"Active\":true,\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        return id;
    }

    /** From home: the doctors synced, the plan list, today's day, the doctor picked with a brand and a sample, saved and the month submitted. */
    private static HomeActivity addTodaysPlan(long doctor, String name) throws Exception {
        HomeActivity home = com.dalveno.generic.ui.doctor.DoctorJobsTest.doctorList("1001");
        for (int i = 0; i < 3 && !AppHost.shows(home, "More"); i++) {
            AppHost.step(home, "back");
        }
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Doctor Visit Plan");
        AppHost.step(home, "tap:@iv_visit_plan");
        AppHost.step(home, "tap:" + String.format("%02d", LocalDate.now().getDayOfMonth()));
        AppHost.press(com.dalveno.generic.ui.doctor.DoctorJobsTest.find(screen(home).getView(),
                com.google.android.material.floatingactionbutton.FloatingActionButton.class));
        AppHost.settle();
        AppHost.step(home, "pick:" + name);
        AppHost.step(home, "tap:Done");
        // the doctor's plan: a brand, then a sample of that brand, each through its section's icon
        AppHost.step(home, "tap:" + name.substring(0, name.indexOf(" - ")));
        AppHost.step(home, "icon:DCR product brand");
        AppHost.step(home, "check:Paracet");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "icon:Sample");
        AppHost.step(home, "check:Paracet 500 Sample");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Save");
        assertTrue(AppHost.shows(home, "DCR product brand: Paracet"));
        assertTrue(AppHost.shows(home, "Sample: Paracet 500 Sample (1.0)"));
        AppHost.step(home, "tap:Save");
        AppHost.step(home, "tap:Submit");
        return home;
    }

    /** The stand-in's visit plan for that doctor. */
    private static Map<String, Object> planOf(long doctor) throws Exception {
        return AppHost.server().records("doctorVisitPlan").stream().filter(r -> r.get("Doctor") instanceof Map
                && ((Number) ((Map<?, ?>) r.get("Doctor")).get("Id")).longValue() == doctor).findFirst().orElseThrow();
    }

    /** Home as user 1001, past the attendance question (it can come late on a loaded machine). */
    private static HomeActivity home() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "tap:Later");
        return home;
    }

    private static HomeActivity openDcrForm() throws Exception {
        HomeActivity home = home();
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Refresh");
        AppHost.step(home, "tap:Dr. Farhana Akter - D0001");
        AppHost.step(home, "tap:Create Doctor Visit");
        return home;
    }

    private static HomeActivity openPlanCalendar() throws Exception {
        HomeActivity home = home();
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Doctor Visit Plan");
        return home;
    }

    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int visitsOfDoctor(long doctorId) throws Exception {
        int n = 0;
        for (Map<String, Object> r : AppHost.server().records("doctorVisit")) {
            Object doctor = r.get("Doctor");
            if (doctor instanceof Map && ((Number) ((Map<?, ?>) doctor).get("Id")).longValue() == doctorId) n++;
        }
        return n;
    }

    /** The text of the n-th text view after the given one in its row. */
    private static String rowText(TextView first, int n) {
        ViewGroup row = (ViewGroup) first.getParent();
        List<View> all = texts(row, null, new ArrayList<>());
        return ((TextView) all.get(all.indexOf(first) + n)).getText().toString().trim();
    }

    private static void checkBoxes(View v, List<View> out) {
        if (v instanceof CheckBox && v.isShown()) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) checkBoxes(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<View> texts(View view, String text, List<View> found) {
        if (!view.isShown()) return found;
        if (view instanceof TextView && (text == null || text.equals(((TextView) view).getText().toString().trim()))) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), text, found);
        }
        return found;
    }

    /** A DCR saved as a draft on the device comes back in Saved Info's visit list and opens in its form again. */
    @Test
    public void dcrDraftSavedFromTheFormComesBackInTheSavedListAndOpensAgain() throws Exception {
        HomeActivity home = openDcrForm();
        AppHost.step(home, "pick:Routine");
        AppHost.step(home, "pick:Morning");
        AppHost.step(home, "fix:23.7461,90.3742");
        int before = AppHost.server().records("doctorVisit").size();
        AppHost.step(home, "tap:Save");
        AppHost.step(home, "tap:OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Doctor Visit List");

        assertEquals(R.id.dest_saved_doctor_visit_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Dr. Farhana Akter"));
        assertEquals(before, AppHost.server().records("doctorVisit").size());
        AppHost.step(home, "tap:Dr. Farhana Akter");
        assertEquals(R.id.dest_doctor_visit_create, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Routine"));
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
    }

    /** Job 10: a visit of the list opens its details, which the screen reads again from the stand-in. */
    @Test
    public void visitDetailsOpenFromTheList() throws Exception {
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Doctor\":{\"Id\":941,\"Name\":\"Dr. Shamima Nasrin\"},\"Chamber\":{\"Id\":941,\"Name\":\"Square Chamber\"},"
                + "\"Remarks\":\"Talked about Omeprol\",\"Status\":\"PENDING\",\"VisitedAt\":\"" + TODAY + "\"}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Visit List");
        AppHost.step(home, "tap:Doctor: Dr. Shamima Nasrin");

        assertEquals(R.id.dest_doctor_visit_details, com.dalveno.generic.ui.doctor.DoctorJobsTest.destination(home));
        assertTrue(AppHost.shows(home, "Doctor: Dr. Shamima Nasrin"));
        assertTrue(AppHost.shows(home, "Chamber: Square Chamber"));
        assertTrue(AppHost.shows(home, "Talked about Omeprol"));
        // the remarks and the brand lists stand under their titles
        assertTrue(AppHost.shows(home, "Remarks"));
        assertTrue(AppHost.shows(home, "Product brand"));
        assertTrue(AppHost.shows(home, "DCR product brand"));
    }

    /** Job 10: the visit list's filter narrows the visits by their approval status at the stand-in. */
    @Test
    public void visitListFilterByStatusNarrowsTheList() throws Exception {
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Doctor\":{\"Id\":942,\"Name\":\"Dr. Sharmin Sultana\"},\"Status\":\"APPROVED\",\"IsApproved\":true,\"VisitedAt\":\"" + TODAY + "\"}");
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Doctor\":{\"Id\":943,\"Name\":\"Dr. Kamrul Islam\"},\"Status\":\"PENDING\",\"VisitedAt\":\"" + TODAY + "\"}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Visit List");
        assertTrue(com.dalveno.generic.ui.doctor.DoctorJobsTest.listShows(home, "Doctor: Dr. Kamrul Islam"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Approved");
        assertEquals(AppHost.rangeText(LocalDate.now().minusDays(1)), AppHost.pickRange(LocalDate.now().minusDays(1)));
        AppHost.step(home, "tap:Done");

        assertTrue(com.dalveno.generic.ui.doctor.DoctorJobsTest.listShows(home, "Doctor: Dr. Sharmin Sultana"));
        assertTrue(!com.dalveno.generic.ui.doctor.DoctorJobsTest.listShows(home, "Doctor: Dr. Kamrul Islam"));
    }

    /** Job 11: the summary's product and brand tabs total the approved visits' lines at the stand-in. */
    @Test
    public void visitSummaryTabsTotalTheProductsAndBrands() throws Exception {
        for (int quantity : new int[] {3, 4}) {
            AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":944,\"Name\":\"Dr. Habibur Rahman\"},"
                    + "\"Status\":\"APPROVED\",\"IsApproved\":true,\"VisitedAt\":\"" + TODAY + "\",\"DetailList\":[{\"PromotionType\":\"SAMPLE\","
                    + "\"Product\":{\"Id\":944,\"Name\":\"Zimax 500 Sample\"},\"Brand\":{\"Id\":944,\"Name\":\"Zimax\"},"
                    + "\"Quantity\":" + quantity + "}]}");
        }
        HomeActivity home = home();
        AppHost.step(home, "tap:DCR");
        AppHost.step(home, "tap:By product");
        List<View> product = texts(home.getWindow().getDecorView(), "Zimax 500 Sample", new ArrayList<>());
        assertEquals(1, product.size());
        // the quantity given of the product in both visits
        assertEquals("Quantity", rowText((TextView) product.get(0), 3));
        assertEquals("7", rowText((TextView) product.get(0), 4));
        AppHost.step(home, "tap:Product brand");
        List<View> brand = texts(home.getWindow().getDecorView(), "Zimax", new ArrayList<>());
        assertEquals(1, brand.size());
        // the visits that detailed the brand, after it with their word, and their total after the word Total
        assertEquals("Visits", rowText((TextView) brand.get(0), 1));
        assertEquals("2", rowText((TextView) brand.get(0), 2));
        View brands = (View) brand.get(0).getParent().getParent();
        assertEquals("2", rowText((TextView) texts(brands, "Total", new ArrayList<>()).get(0), 2));
    }

    /** Job 11: the summary's filter counts the visits of the status picked, here those waiting for approval. */
    @Test
    public void visitSummaryFilterByStatusCountsThePendingVisits() throws Exception {
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":947,\"Name\":\"Dr. Aminul Haque\"},"
                + "\"Status\":\"PENDING\",\"VisitedAt\":\"" + TODAY + "\"}");
        HomeActivity home = home();
        AppHost.step(home, "tap:DCR");
        assertTrue(texts(home.getWindow().getDecorView(), "Dr. Aminul Haque", new ArrayList<>()).isEmpty());
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");

        List<View> rows = texts(home.getWindow().getDecorView(), "Dr. Aminul Haque", new ArrayList<>());
        assertEquals(1, rows.size());
        assertEquals("1", rowText((TextView) rows.get(0), 2));
    }

    /** Job 12: from the plan list's month button the officer plans a doctor on days of the month; the stand-in keeps the plans. */
    @Test
    public void officerPlansADoctorOnDaysOfTheMonth() throws Exception {
        long doctor = planDoctor("D0948", "Dr. Farzana Haque");
        HomeActivity home = com.dalveno.generic.ui.doctor.DoctorJobsTest.doctorList("1001");
        for (int i = 0; i < 3 && !AppHost.shows(home, "More"); i++) {
            AppHost.step(home, "back");
        }
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Doctor Visit Plan");
        AppHost.step(home, "tap:@iv_visit_plan");
        AppHost.press(com.dalveno.generic.ui.doctor.DoctorJobsTest.find(screen(home).getView(),
                com.google.android.material.floatingactionbutton.FloatingActionButton.class));
        AppHost.settle();
        assertEquals(R.id.dest_doctor_visit_plan_details, com.dalveno.generic.ui.doctor.DoctorJobsTest.destination(home));
        // in the month's plan one pick goes on to the calendar
        AppHost.step(home, "pick:Dr. Farzana Haque - D0948");
        // the month's calendar: the officer picks the last day of the month
        LocalDate day = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        com.squareup.timessquare.CalendarPickerView calendar = com.dalveno.generic.ui.doctor.DoctorJobsTest.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.squareup.timessquare.CalendarPickerView.class);
        calendar.selectDate(java.util.Date.from(day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Save");
        AppHost.step(home, "tap:Submit");

        Map<String, Object> plan = planOf(doctor);
        assertEquals(1001L, ((Number) ((Map<?, ?>) plan.get("User")).get("Id")).longValue());
        assertEquals(day.toString(), plan.get("ScheduleDate"));
    }

    /** Job 14: the sample usage report gives per product what was allocated this month, what the visits gave and what remains. */
    @Test
    public void sampleStockUsageReportCountsWhatTheVisitsGave() throws Exception {
        AppHost.server().put("sampleStock", "{\"User\":{\"Id\":1001},\"Product\":{\"Id\":949,\"Name\":\"Fexo 120 Sample\","
                + "\"Code\":\"S0949\",\"Sample\":true},\"Quantity\":20,\"AllocationDate\":\"" + TODAY + "\"}");
        AppHost.server().put("doctorVisit", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":949,\"Name\":\"Dr. Ruhul Amin\"},"
                + "\"Status\":\"APPROVED\",\"VisitedAt\":\"" + TODAY + "\",\"DetailList\":[{\"PromotionType\":\"SAMPLE\","
                + "\"Product\":{\"Id\":949,\"Name\":\"Fexo 120 Sample\"},\"Quantity\":5}]}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Sample Stock Usage");

        List<View> rows = texts(home.getWindow().getDecorView(), "Fexo 120 Sample - S0949", new ArrayList<>());
        assertEquals(1, rows.size());
        // allocated, used, remaining, each under its label
        assertEquals("Allocated", rowText((TextView) rows.get(0), 2));
        assertEquals("20", rowText((TextView) rows.get(0), 3));
        assertEquals("Used", rowText((TextView) rows.get(0), 4));
        assertEquals("5", rowText((TextView) rows.get(0), 5));
        assertEquals("Remaining", rowText((TextView) rows.get(0), 6));
        assertEquals("15", rowText((TextView) rows.get(0), 7));
    }

    /** Job 14: the sample stock list's filter by type narrows the stock to the products of that kind at the stand-in. */
    @Test
    public void sampleStockFilterByTypeShowsOnlyThatKind() throws Exception {
        AppHost.server().put("sampleStock", "{\"User\":{\"Id\":1001},\"Product\":{\"Id\":951,\"Name\":\"Losectil 20 Sample\","
                + "\"Code\":\"S0951\",\"Sample\":true},\"Quantity\":12}");
        AppHost.server().put("sampleStock", "{\"User\":{\"Id\":1001},\"Product\":{\"Id\":952,\"Name\":\"Pen Stand\","
                + "\"Code\":\"G0952\",\"Gift\":true},\"Quantity\":8}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Sample Stock");
        assertTrue(AppHost.shows(home, "Pen Stand - G0952"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Sample");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Losectil 20 Sample - S0951"));
        assertTrue(!AppHost.shows(home, "Pen Stand - G0952"));
    }

    /** Job 14: the allocated samples' filter shows another month's allocations from the stand-in. */
    @Test
    public void allocatedSamplesFilterByMonthShowsThatMonthsAllocations() throws Exception {
        LocalDate month = LocalDate.now().minusMonths(1);
        AppHost.server().put("sampleStock", "{\"User\":{\"Id\":1001},\"Product\":{\"Id\":946,\"Name\":\"Napa 500 Sample\","
                + "\"Code\":\"S0946\",\"Sample\":true},\"Quantity\":30,\"AllocationDate\":\"" + month + "T10:00:00\"}");
        HomeActivity home = home();
        AppHost.step(home, "tap:Allocated samples");
        assertTrue(!AppHost.shows(home, "Napa 500 Sample - S0946"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:" + month.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US));
        AppHost.step(home, "pick:" + month.getYear());
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Napa 500 Sample - S0946"));
        assertTrue(AppHost.shows(home, "30"));
    }
}
