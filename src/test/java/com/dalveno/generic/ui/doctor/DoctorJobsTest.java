package com.dalveno.generic.ui.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The jobs of doctor master data (doctors, chambers, institutes), each from home as the user goes. */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {
    private HomeActivity home;

    /**
     * Leaves home on its dashboard, so that no screen of this test goes on watching the data of the next, and lets
     * the dashboard's calls end (the next test's clients would otherwise be built while they run).
     */
    @After
    public void backToDashboard() {
        if (home != null) {
            Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
            AppHost.settle();
        }
    }

    @Test
    public void doctorListShowsTheSyncedDoctorsAndTheSearchNarrowsThem() throws Exception {
        home = doctorList("1001");

        assertEquals(R.id.dest_doctor_list, destination(home));
        awaitRow(home, "Dr. Farhana Akter - D0001");
        awaitRow(home, "Dr. Mahbub Hasan - D0002");
        // the counts above the list with their labels
        assertTrue(AppHost.shows(home, "Listed"));
        assertTrue(AppHost.shows(home, "Total"));
        // each row's buttons say what they open
        assertTrue(AppHost.shows(home, "Create visit"));
        assertTrue(AppHost.shows(home, "Create Prescription"));
        // Refresh again loads the doctors anew: each territory shows once
        AppHost.step(home, "tap:Refresh");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.settle();
        assertTrue(listShows(home, "Territory: Dhanmondi"));

        AppHost.step(home, "search:Mahbub");
        awaitRow(home, "Dr. Mahbub Hasan - D0002");
        assertFalse(listShows(home, "Dr. Farhana Akter - D0001"));

        AppHost.step(home, "search:Nobody by this name");
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void doctorFilterByMarketShowsOnlyThatMarketsDoctors() throws Exception {
        home = doctorList("1001");

        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Mirpur");
        AppHost.step(home, "tap:Done");

        awaitRow(home, "Dr. Mahbub Hasan - D0002");
        assertFalse(listShows(home, "Dr. Farhana Akter - D0001"));
    }

    @Test
    public void doctorFilterByMarketLeavesOutAMarketWhoseIdHoldsItsDigits() throws Exception {
        // market 14 is not Mirpur (4), though its id holds Mirpur's digit
        long id = AppHost.server().put("doctor", "{\"Code\":\"D0960\",\"Name\":\"Dr. Rafiq Islam\",\"IsApproved\":true,\"Active\":true,"
                + "\"DoctorMarketList\":[{\"Market\":{\"Id\":14,\"Name\":\"Uttara\"}}]}");
        try {
            home = doctorList("1001");
            awaitRow(home, "Dr. Rafiq Islam - D0960");

            AppHost.step(home, "tap:@action_filter");
            AppHost.step(home, "pick:Mirpur");
            AppHost.step(home, "tap:Done");

            awaitRow(home, "Dr. Mahbub Hasan - D0002");
            assertFalse(listShows(home, "Dr. Rafiq Islam - D0960"));
        } finally {
            AppHost.server().put("doctor", "{\"Id\":" + id + ",\"Code\":\"D0960\",\"Name\":\"Dr. Rafiq Islam\",\"Active\":false}");
        }
    }

    @Test
    public void doctorFilterBySubSegmentShowsOnlyThatSubSegmentsDoctors() throws Exception {
        // a segment of doctors with two sub-segments, which the sync brings to the device, and a doctor in each
        long segment = AppHost.server().put("segment", "{\"Name\":\"Prescriber Class\",\"ForDoctor\":true,\"ForChemist\":false,\"Active\":true}");
        long a = AppHost.server().put("subSegment", "{\"Name\":\"Class A\",\"Active\":true,\"Segment\":{\"Id\":" + segment + ",\"Name\":\"Prescriber Class\"}}");
        long b = AppHost.server().put("subSegment", "{\"Name\":\"Class B\",\"Active\":true,\"Segment\":{\"Id\":" + segment + ",\"Name\":\"Prescriber Class\"}}");
        for (String[] d : new String[][] {{"D0950", "Dr. Monira Begum", String.valueOf(a), "Class A"}, {"D0951", "Dr. Monir Hossain", String.valueOf(b), "Class B"}}) {
            AppHost.server().put("doctor", "{\"Code\":\"" + d[0] + "\",\"Name\":\"" + d[1] + "\",\"IsApproved\":true,\"Active\":true,"
                    + "\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}],\"DoctorSubSegmentList\":[{\"SubSegment\":{\"Id\":"
                    + d[2] + ",\"Name\":\"" + d[3] + "\",\"Segment\":{\"Id\":" + segment + ",\"Name\":\"Prescriber Class\"}}}]}");
        }
        try {
            home = doctorList("1001");
            AppHost.step(home, "search:Moni");
            awaitRow(home, "Dr. Monir Hossain - D0951");

            AppHost.step(home, "tap:@action_filter");
            AppHost.step(home, "pick:Class A");
            AppHost.step(home, "tap:Done");

            awaitRow(home, "Dr. Monira Begum - D0950");
            assertFalse(listShows(home, "Dr. Monir Hossain - D0951"));
        } finally {
            // the segment stops being synced, so that other tests' doctor forms don't ask for it
            AppHost.server().put("segment", "{\"Id\":" + segment + ",\"Name\":\"Prescriber Class\",\"ForDoctor\":true,\"Active\":false}");
        }
    }

    @Test
    public void doctorDetailsShowChambersBrandsAndPracticeDays() throws Exception {
        AppHost.server().put("doctor", "{\"Code\":\"D0901\",\"Name\":\"Dr. Nasrin Sultana\",\"IsApproved\":true,"
                + "\"Hobby\":\"Painting\",\"Remarks\":\"Sees patients after 5 pm\",\"Active\":true,\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}],"
                + "\"DoctorBrandList\":[{\"Id\":1,\"Brand\":{\"Id\":2,\"Name\":\"Omeprol\"},\"Priority\":1}],"
                + "\"ChamberList\":[{\"Id\":901,\"Name\":\"Popular Diagnostic\",\"Address\":\"Road 2, Dhanmondi\","
                + "\"ChamberType\":{\"Id\":1,\"Name\":\"Private Chamber\"},\"PracticeDayCount\":3}]}");
        home = doctorList("1001");
        // the seed's doctor: her chamber's type and practice days, as the server sends them
        AppHost.step(home, "tap:Dr. Farhana Akter - D0001");
        assertTrue(AppHost.shows(home, "Chamber type: Private Chamber,"));
        assertTrue(AppHost.shows(home, "Practice day: 6"));
        AppHost.step(home, "back");

        AppHost.step(home, "search:Nasrin");
        awaitRow(home, "Dr. Nasrin Sultana - D0901");
        AppHost.step(home, "tap:Dr. Nasrin Sultana - D0901");

        assertEquals(R.id.dest_doctor_details, destination(home));
        assertTrue(AppHost.shows(home, "Dr. Nasrin Sultana"));
        assertTrue(AppHost.shows(home, "Popular Diagnostic"));
        assertTrue(AppHost.shows(home, "Chamber type: Private Chamber,"));
        assertTrue(AppHost.shows(home, "Practice day: 3"));
        assertTrue(AppHost.shows(home, "Omeprol"));
        // the doctor's hobby, yearly business capacity and remarks with their labels
        assertTrue(AppHost.shows(home, "Hobby"));
        assertTrue(AppHost.shows(home, "Painting"));
        assertTrue(AppHost.shows(home, "Yearly business capacity"));
        assertTrue(AppHost.shows(home, "Remarks"));
        assertTrue(AppHost.shows(home, "Sees patients after 5 pm"));
        // the brands, categories, average Rx counts and special days under their titles
        assertTrue(AppHost.shows(home, "Product brand"));
        assertTrue(AppHost.shows(home, "Average Rx count"));
        assertTrue(AppHost.shows(home, "Special days"));
    }

    @Test
    public void officerAddsADoctorThatWaitsForApproval() throws Exception {
        home = doctorList("1001");

        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:@et_doctor_name=Dr. Selina Haque");
        AppHost.step(home, "type:@et_doctor_code=D0777");
        AppHost.step(home, "type:@et_doctor_division=Dhaka");
        AppHost.step(home, "type:@et_doctor_district=Dhaka");
        AppHost.step(home, "type:@et_doctor_thana=Dhanmondi");
        AppHost.step(home, "type:@et_doctor_union=Ward 15");
        // the hobby box, found by its label
        collect(home.getWindow().getDecorView(), EditText.class, new ArrayList<>()).stream()
                .filter(field -> "Hobby".equals(String.valueOf(field.getHint()))).findFirst().get().setText("Chess");
        addMarket(home, "Dhanmondi");
        // the market's doctor category and average Rx count, and the count of chambers, under their labels
        assertTrue(AppHost.shows(home, "Average Rx count"));
        assertTrue(AppHost.shows(home, "Chambers"));
        // a speciality and a degree of those the login sync loaded
        AppHost.step(home, "tap:Speciality");
        AppHost.step(home, "tap:Cardiology");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Degree");
        AppHost.step(home, "tap:MD");
        AppHost.step(home, "tap:Done");
        assertTrue(AppHost.shows(home, "Cardiology"));
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Doctor submitted successfully"));
        Map<String, Object> doctor = record("doctor", "D0777");
        assertEquals("Dr. Selina Haque", doctor.get("Name"));
        assertEquals("Ward 15", doctor.get("Union"));
        assertEquals("Chess", doctor.get("Hobby"));
        assertTrue(String.valueOf(doctor.get("DoctorMarketList")).contains("Dhanmondi"));
        assertTrue(String.valueOf(doctor.get("DoctorSpecialityList")).contains("Cardiology"));
        assertTrue(String.valueOf(doctor.get("DoctorDegreeList")).contains("MD"));
        assertEquals(null, doctor.get("IsApproved"));
    }

    @Test
    public void managerApprovesADoctorWaitingForApproval() throws Exception {
        AppHost.server().put("doctor", "{\"Code\":\"D0911\",\"Name\":\"Dr. Kamal Uddin\",\"Hobby\":\"Cricket\",\"Active\":true,"
                + "\"User\":{\"Id\":1001},\"CreatedBy\":{\"Id\":1001},"
                + "\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Doctor");

        assertEquals(R.id.dest_doctor_list, destination(home));
        awaitRow(home, "Dr. Kamal Uddin - D0911");
        AppHost.step(home, "tap:Dr. Kamal Uddin - D0911");
        // the details read the doctor that the list stored; approve sends nothing before it shows
        AppHost.waitFor(() -> AppHost.shows(home, "Dr. Kamal Uddin"));
        assertTrue(AppHost.shows(home, "Cricket"));
        AppHost.step(home, "tap:Approve");

        assertEquals(Boolean.TRUE, record("doctor", "D0911").get("IsApproved"));
        // the manager's zone holds its territory: the synced doctor's market carries its parents
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
        ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
        AppHost.step(home, "tap:Doctor#2");
        AppHost.step(home, "tap:Refresh");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Dhaka Zone");
        AppHost.step(home, "tap:Done");
        assertTrue(listShows(home, "Dr. Kamal Uddin - D0911"));
    }

    @Test
    public void officerEditsTheDoctorTheyAdded() throws Exception {
        home = doctorList("1001");
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:@et_doctor_name=Dr. Anwar Hossain");
        AppHost.step(home, "type:@et_doctor_code=D0912");
        AppHost.step(home, "type:@et_doctor_division=Dhaka");
        AppHost.step(home, "type:@et_doctor_district=Dhaka");
        AppHost.step(home, "type:@et_doctor_thana=Dhanmondi");
        AppHost.step(home, "type:@et_doctor_union=Ward 15");
        addMarket(home, "Dhanmondi");
        AppHost.step(home, "tap:Institute");
        AppHost.step(home, "tap:Dhaka Medical College");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Submit");
        AppHost.step(home, "tap:OK");

        // the officer's own doctors that wait for approval show under the status Pending
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Pending");
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "search:Anwar");
        awaitRow(home, "Dr. Anwar Hossain - D0912");
        // the added doctor, without a chamber, shows the territory it was given
        assertTrue(AppHost.shows(home, "Territory: Dhanmondi"));
        // its institute under its label, and no degree line, as it has none
        assertTrue(AppHost.shows(home, "Institute: Dhaka Medical College"));
        assertFalse(AppHost.shows(home, "Degree:"));
        AppHost.step(home, "tap:Dr. Anwar Hossain - D0912");
        AppHost.waitFor(() -> AppHost.shows(home, "Edit doctor"));
        AppHost.step(home, "tap:Edit doctor");
        assertEquals(R.id.dest_doctor_manage, destination(home));
        // the filled division keeps its word above it
        assertEquals("Division", String.valueOf(((TextInputLayout) home.findViewById(R.id.et_doctor_division).getParent().getParent()).getHint()));
        AppHost.step(home, "type:@et_doctor_name=Dr. Anwar Hossain Khan");
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Doctor submitted successfully"));
        assertEquals("Dr. Anwar Hossain Khan", record("doctor", "D0912").get("Name"));
    }

    @Test
    public void chamberListAndDetailsShowTheDoctorsChamber() throws Exception {
        AppHost.server().put("doctor", "{\"Code\":\"D0904\",\"Name\":\"Dr. Rumana Ahmed\",\"IsApproved\":true,\"Active\":true,"
                + "\"DoctorMarketList\":[{\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"}}],\"ChamberList\":[{\"Id\":904,"
                + "\"Name\":\"Mirpur Care\",\"Address\":\"Section 2, Mirpur\",\"Phone\":\"01711000904\",\"Remarks\":\"Closed on Friday\","
                + "\"ChamberType\":{\"Id\":2,\"Name\":\"Hospital\"},\"PracticeDayCount\":5}]}");
        home = doctorList("1001");
        AppHost.step(home, "search:Rumana");
        awaitRow(home, "Dr. Rumana Ahmed - D0904");
        AppHost.step(home, "tap:Dr. Rumana Ahmed - D0904");

        AppHost.step(home, "tap:Chambers: 1");
        assertEquals(R.id.dest_chamber_list, destination(home));
        assertTrue(AppHost.shows(home, "Mirpur Care"));
        assertTrue(AppHost.shows(home, "Practice days: 5"));

        AppHost.step(home, "tap:Mirpur Care");
        assertEquals(R.id.dest_chamber_details, destination(home));
        assertTrue(AppHost.shows(home, "Chamber type: Hospital"));
        assertTrue(AppHost.shows(home, "Chamber phone: 01711000904"));
        assertTrue(AppHost.shows(home, "Address: Section 2, Mirpur"));
        assertTrue(AppHost.shows(home, "Update Location and Image"));
        assertTrue(AppHost.shows(home, "Edit chamber"));
        // an edit keeps the chamber's phone and its comment each in its own field
        AppHost.step(home, "tap:Edit chamber");
        AppHost.step(home, "tap:Submit");
        assertTrue(dialogShows("Submitted successfully"));
        Map<?, ?> chamber = (Map<?, ?>) ((List<?>) record("doctor", "D0904").get("ChamberList")).get(0);
        assertEquals("01711000904", chamber.get("Phone"));
        assertEquals("Closed on Friday", chamber.get("Remarks"));
    }

    @Test
    public void chamberWithoutANameIsNotSent() throws Exception {
        home = doctorList("1001");
        AppHost.step(home, "search:Farhana");
        awaitRow(home, "Dr. Farhana Akter - D0001");
        AppHost.step(home, "tap:Dr. Farhana Akter - D0001");
        AppHost.step(home, "tap:Chambers: 1");
        int before = chambers("D0001");
        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "tap:Submit");

        assertEquals("Chamber name is required", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dest_chamber_manage, destination(home));
        assertEquals(before, chambers("D0001"));
    }

    @Test
    public void officerAddsAChamberToADoctor() throws Exception {
        AppHost.server().put("doctor", "{\"Code\":\"D0921\",\"Name\":\"Dr. Jahanara Imam\",\"IsApproved\":true,\"Active\":true,"
                + "\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}],\"ChamberList\":[{\"Id\":921,"
                + "\"Name\":\"Green Life\",\"Address\":\"Green Road\",\"ChamberType\":{\"Id\":1,\"Name\":\"Private Chamber\"}}]}");
        home = doctorList("1001");
        AppHost.step(home, "search:Jahanara");
        awaitRow(home, "Dr. Jahanara Imam - D0921");
        AppHost.step(home, "tap:Dr. Jahanara Imam - D0921");
        AppHost.step(home, "tap:Chambers: 1");
        AppHost.step(home, "tap:@action_add");

        // the form's fields in order: name, address, practice days, mobile, remarks
        List<EditText> fields = collect(home.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        assertEquals("Practice days", String.valueOf(fields.get(2).getHint()));
        assertEquals("Comment", String.valueOf(fields.get(4).getHint()));
        fields.get(0).setText("Labaid Specialized");
        fields.get(1).setText("House 1, Road 4, Dhanmondi");
        fields.get(2).setText("4");
        AppHost.step(home, "pick:Hospital");
        AppHost.step(home, "fix:23.7425,90.3831");
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Submitted successfully"));
        assertEquals(2, chambers("D0921"));
        assertTrue(String.valueOf(record("doctor", "D0921").get("ChamberList")).contains("Labaid Specialized"));
        AppHost.step(home, "tap:OK");
        assertEquals(R.id.dest_chamber_list, destination(home));
        // the new chamber shows with the first one, on the same screen
        assertTrue(AppHost.shows(home, "Green Life"));
        assertTrue(AppHost.shows(home, "Labaid Specialized"));
    }

    @Test
    public void officerUpdatesAChambersLocationAndImage() throws Exception {
        AppHost.server().put("doctor", "{\"Code\":\"D0922\",\"Name\":\"Dr. Shirin Akhter\",\"IsApproved\":true,\"Active\":true,"
                + "\"DoctorMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}],\"ChamberList\":[{\"Id\":922,"
                + "\"Name\":\"Ibn Sina\",\"Address\":\"Road 9A, Dhanmondi\",\"ChamberType\":{\"Id\":1,\"Name\":\"Private Chamber\"}}]}");
        home = doctorList("1001");
        AppHost.step(home, "search:Shirin");
        awaitRow(home, "Dr. Shirin Akhter - D0922");
        AppHost.step(home, "tap:Update Location and Image");
        assertEquals(R.id.dest_update_location_and_image, destination(home));

        AppHost.step(home, "fix:23.7509,90.3761");
        // the card shows one icon, its camera icon, which opens the camera for a shot
        AppHost.cameraApp(home);
        AppHost.step(home, "icon:Image");
        AppHost.step(home, "camera");
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Update successful"));
        Map<?, ?> chamber = (Map<?, ?>) ((List<?>) record("doctor", "D0922").get("ChamberList")).get(0);
        assertEquals(23.7509, ((Number) chamber.get("Latitude")).doubleValue(), 1e-6);
        assertEquals(90.3761, ((Number) chamber.get("Longitude")).doubleValue(), 1e-6);
        // the stand-in keeps the picture's bytes as a file and the chamber names it
        assertTrue(String.valueOf(chamber.get("Image")).contains("/files/"));
    }

    private static <T> List<T> collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /** How many chambers the stand-in holds for the doctor of that code. */
    static int chambers(String code) throws Exception {
        Object list = record("doctor", code).get("ChamberList");
        return list == null ? 0 : ((java.util.List<?>) list).size();
    }

    @Test
    public void chamberLocationUpdateWithoutAFixIsNotSent() throws Exception {
        home = doctorList("1001");
        String before = String.valueOf(record("doctor", "D0001").get("ChamberList"));

        AppHost.step(home, "tap:Update Location and Image");
        assertEquals(R.id.dest_update_location_and_image, destination(home));
        AppHost.step(home, "tap:Submit");

        assertEquals("Location is required", ShadowToast.getTextOfLatestToast());
        assertEquals(before, String.valueOf(record("doctor", "D0001").get("ChamberList")));
    }

    @Test
    public void instituteListShowsTheSyncedInstitutesAndOpensOne() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Institute List");

        assertEquals(R.id.dest_institute_list, destination(home));
        awaitRow(home, "Dhaka Medical College");
        AppHost.step(home, "tap:Dhaka Medical College");

        assertEquals(R.id.dest_institute_details, destination(home));
        assertTrue(AppHost.shows(home, "Address: Bakshibazar, Dhaka"));
        assertTrue(AppHost.shows(home, "Institute type: Hospital"));
    }

    @Test
    public void doctorWithoutANameIsNotSent() throws Exception {
        home = doctorList("1001");
        int before = AppHost.server().records("doctor").size();

        AppHost.step(home, "tap:@action_add");
        AppHost.step(home, "type:@et_doctor_code=D0778");
        AppHost.step(home, "tap:Submit");

        assertEquals("Doctor name is required", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("doctor").size());
        // back on the list, the toolbar shows the list's title again, not the form's
        AppHost.step(home, "back");
        assertEquals("Doctor List", home.getSupportActionBar().getTitle().toString());
    }

    /** Whether the dialog on top shows that text. */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The stand-in's record of that code. */
    static Map<String, Object> record(String collection, String code) throws Exception {
        return AppHost.server().records(collection).stream().filter(r -> code.equals(r.get("Code"))).findFirst().orElseThrow();
    }

    /** Taps More and then the menu item, scrolling the menu down to it as the user does. */
    static void openFromMore(HomeActivity home, String item) {
        AppHost.step(home, "tap:More");
        RecyclerView menu = home.findViewById(R.id.recycler_view);
        for (int i = 0; !AppHost.shows(home, item) && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppHost.step(home, "tap:" + item);
    }

    /** Closes the dialogs that greet the user on the dashboard (attendance, a new notice). */
    static void dismissDialogs(HomeActivity home) {
        for (int i = 0; i < 5; i++) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            AppHost.step(home, "back");
        }
    }

    /** Taps the add icon of the form's market list and picks the market in the dialog that opens. */
    static void addMarket(HomeActivity home, String market) {
        AppHost.step(home, "icon:Market");
        AppHost.step(home, "pick:" + market);
        AppHost.step(home, "tap:Done");
    }

    /** Home as the user, then Doctor on the dashboard and Refresh, which loads the doctors from the server. */
    public static HomeActivity doctorList(String user) throws Exception {
        HomeActivity home = AppHost.home(user);
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Refresh");
        // the sync's progress dialog stays up until the doctors are stored
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.settle();
        // the stored doctors are listed before a search filters them (a filter of the list before they came would stand)
        awaitRow(home, "Dr. Farhana Akter - D0001");
        return home;
    }

    /** Whether the list holds a row showing the text, scrolling down to it as the user does. */
    public static boolean listShows(HomeActivity home, String text) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (AppHost.shows(home, text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the list holds a row showing the text (the sync stores the doctors in the background). */
    static void awaitRow(HomeActivity home, String text) {
        AppHost.waitFor(() -> listShows(home, text));
    }

    public static int destination(HomeActivity home) {
        return Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId();
    }

    /** The first shown view of that type under the root. */
    public static <T extends View> T find(View root, Class<T> type) {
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
}
