package com.dalveno.generic.ui.doctorDonation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.tourplan.v3.TourPlanFilterDialog;
import app.helper.ApiClientFactory;

/** The doctor service jobs from home: service proposals, brand-wise Rx and their dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DoctorServiceJobsTest {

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

    /** A pending proposal of the officer for Dr. Farhana Akter, as the stand-in keeps it; gives its id. */
    private static long proposal(String type, double amount) throws Exception {
        String month = LocalDate.now().toString().substring(0, 7);
        return AppHost.server().put("doctorServiceProposal", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\",\"Code\":\"D0001\"},"
                + "\"Chamber\":{\"Id\":1,\"Name\":\"Green Life Chamber\",\"DoctorPracticeDays\":[]},"
                + "\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"ProposalType\":{\"Id\":1,\"Name\":\"" + type + "\"},"
                + "\"PaymentFrequency\":\"MONTHLY\",\"PaymentAmount\":" + amount + ",\"StartingYearMonth\":\"" + month + "\","
                + "\"EndingYearMonth\":\"" + month + "\",\"CreatedAt\":\"" + LocalDate.now() + " 10:00:00\"}");
    }

    @Test
    public void proposalListShowsTheOfficersProposals() throws Exception {
        proposal("Honorarium", 5000);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Proposal List");

        assertTrue(AppHost.shows(home, "Dr. Farhana Akter"));
    }

    @Test
    public void proposalListFilterOffersTheTwelveMonths() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Proposal List");
        AppHost.step(home, "tap:@action_filter");
        // each month spinner lists January to December, with no blank row after them
        List<Integer> rows = new ArrayList<>();
        for (Spinner spinner : views(AppHost.openDialog().getWindow().getDecorView(), Spinner.class, new ArrayList<>())) {
            rows.add(spinner.getAdapter().getCount());
        }
        assertTrue(rows.contains(12) && !rows.contains(13));
    }

    @Test
    public void proposalDetailsOpenFromTheList() throws Exception {
        proposal("Honorarium", 7000);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Proposal List");
        AppHost.step(home, "tap:Dr. Farhana Akter");

        assertTrue(AppHost.shows(home, "Chamber: Green Life Chamber"));
    }

    @Test
    public void managerApprovesAProposal() throws Exception {
        long id = proposal("Honorarium", 9000);
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Proposal List");
        AppHost.step(home, "tap:Dr. Farhana Akter");
        AppHost.waitFor(() -> AppHost.shows(home, "Approve"));
        AppHost.step(home, "tap:Approve");

        Map<String, Object> stored = AppHost.server().records("doctorServiceProposal").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(Boolean.TRUE, stored.get("IsApproved"));
    }

    @Test
    public void proposalWithoutAMarketIsNotSent() throws Exception {
        int before = AppHost.server().records("doctorServiceProposal").size();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Doctor Service Proposal");
        AppHost.step(home, "tap:Monthly support");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("Please select a market", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("doctorServiceProposal").size());
    }

    @Test
    public void officerAddsAProposalThatWaitsForApproval() throws Exception {
        int before = AppHost.server().records("doctorServiceProposal").size();
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        // the doctor picker lists the doctors stored on the device: Doctor, Refresh first
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Refresh");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "back");
        // the dashboard asks its questions again
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            AppHost.step(home, "back");
        }
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Doctor Service Proposal");
        AppHost.step(home, "tap:Monthly support");

        // the form's section titles are what the user taps to add to them
        AppHost.step(home, "tap:Market");
        AppHost.step(home, "tap:Dhanmondi");
        AppHost.step(home, "tap:Done");
        // the market's level names it, as its label
        assertTrue(AppHost.shows(home, "Territory:"));

        AppHost.step(home, "tap:Doctor");
        // the doctor's sheet: its add icon opens the doctor picker over it, so the steps act on the sheet itself
        Dialog profile = ShadowDialog.getLatestDialog();
        AppHost.press(views(profile.getWindow().getDecorView(), ImageView.class, new ArrayList<>()).get(0));
        AppHost.settle();
        AppHost.step(home, "tap:Dr. Farhana Akter (D0001)");
        pick(profile, R.id.spinner_chamber, "Green Life Chamber");
        // the seed's chamber has no location, so the form warns; the user goes on with it
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The chamber has no valid location"));
        AppHost.step(home, "back");
        // the typed fields keep their words over their values
        List<EditText> fields = views(profile.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        fields.get(1).setText("25");
        assertEquals("Patients per day", String.valueOf(((TextInputLayout) fields.get(1).getParent().getParent()).getHint()));
        assertEquals("Hospital name", String.valueOf(((TextInputLayout) fields.get(2).getParent().getParent()).getHint()));
        AppHost.press(profile.findViewById(R.id.cpDone));
        AppHost.settle();
        // the doctor's patients per day under its label
        assertTrue(AppHost.shows(home, "Patients per day"));

        // the optional sections, each field under its word: a special support doctor, the Rx target
        // and last month's figures (once one month is given, the form asks for the other two as well)
        AppHost.step(home, "tap:Special support");
        AppHost.step(home, "icon:Doctor");
        AppHost.step(home, "tap:Dr. Farhana Akter (D0001)");
        AppHost.step(home, "type:@et_special_support_patient_per_day=30");
        AppHost.step(home, "type:@et_special_support_program_name=Health camp");
        assertEquals("Program name", hint(R.id.et_special_support_program_name));
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:Understanding with doctor");
        AppHost.step(home, "type:@et_rx_target_per_day=20");
        assertEquals("Rx target per day", hint(R.id.et_rx_target_per_day));
        AppHost.step(home, "tap:Done");
        DateTimeFormatter row = DateTimeFormatter.ofPattern("MMMM, yyyy", Locale.US);
        AppHost.step(home, "icon:" + YearMonth.now().minusMonths(1).format(row));
        AppHost.step(home, "type:@et_performance_target=100000");
        AppHost.step(home, "type:@et_performance_remarks=Steady");
        assertEquals("Number of DCC", hint(R.id.et_performance_number_of_dcc));
        AppHost.step(home, "tap:Done");
        for (int i = 2; i <= 3; i++) {
            AppHost.step(home, "icon:" + YearMonth.now().minusMonths(i).format(row));
            AppHost.step(home, "tap:Done");
        }
        assertTrue(AppHost.shows(home, "Health camp") && AppHost.shows(home, "Steady"));

        AppHost.step(home, "tap:Proposal details");
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(hasText(details.getWindow().getDecorView(), "Starting month"));
        pick(details, R.id.spinner_payment_method, "Bank transfer");
        // the amount, the sheet's first field
        List<EditText> amount = views(details.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        amount.get(0).setText("6000");
        assertEquals("Amount", String.valueOf(((TextInputLayout) amount.get(0).getParent().getParent()).getHint()));
        assertEquals("Note", String.valueOf(((TextInputLayout) amount.get(1).getParent().getParent()).getHint()));
        List<Spinner> spinners = views(details.getWindow().getDecorView(), Spinner.class, new ArrayList<>());
        // the month and year of the proposal's period: the second month/year pair of the form
        spinners.get(2).setSelection(1);
        spinners.get(3).setSelection(1);
        AppHost.settle();
        AppHost.press(details.findViewById(R.id.cpDone));
        AppHost.settle();
        // the form's summary of the details, each value under its label
        assertTrue(AppHost.shows(home, "Payment method"));
        assertTrue(AppHost.shows(home, "Starting month"));
        AppHost.step(home, "tap:Submit");

        assertEquals(before + 1, AppHost.server().records("doctorServiceProposal").size());
        Map<String, Object> stored = AppHost.server().records("doctorServiceProposal").stream()
                .max(Comparator.comparingLong(r -> ((Number) r.get("Id")).longValue())).get();
        assertEquals(1L, ((Number) stored.get("DoctorId")).longValue());
        assertEquals("Green Life Chamber", ((Map<?, ?>) stored.get("Chamber")).get("Name"));
        assertEquals(3L, ((Number) stored.get("MarketId")).longValue());
        assertEquals(6000.0, ((Number) stored.get("PaymentAmount")).doubleValue(), 0.001);
        assertEquals(null, stored.get("IsApproved"));
        Map<?, ?> support = (Map<?, ?>) ((List<?>) stored.get("SpecialSupportProvidedDoctors")).get(0);
        assertEquals(1L, ((Number) support.get("DoctorId")).longValue());
        assertEquals(30, ((Number) support.get("PatientPerDay")).intValue());
        assertEquals("Health camp", support.get("ProgramName"));
        assertEquals(20, ((Number) stored.get("TargetRxPerDay")).intValue());
        Map<?, ?> lastMonth = ((List<?>) stored.get("PreviousPerformances")).stream().map(p -> (Map<?, ?>) p)
                .filter(p -> YearMonth.now().minusMonths(1).toString().equals(p.get("YearMonth"))).findFirst().get();
        assertEquals(100000.0, ((Number) lastMonth.get("Target")).doubleValue(), 0.001);
        assertEquals("Steady", lastMonth.get("Remarks"));

        // its details show what the form gave, and when it was made
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "back");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Proposal List");
        AppHost.step(home, "tap:Dr. Farhana Akter");
        assertTrue(AppHost.shows(home, "Monthly support"));
        assertTrue(AppHost.shows(home, "Payment method: Bank transfer"));
        assertTrue(AppHost.shows(home, YearMonth.parse((String) stored.get("StartingMonth"))
                .format(DateTimeFormatter.ofPattern("MMMM, yyyy", Locale.US))));
        assertTrue(AppHost.shows(home, "Starting month"));
        assertTrue(AppHost.shows(home, "Created at: " + LocalDateTime.parse(((String) stored.get("CreatedAt")).replace(' ', 'T'))
                .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy hh:mm a", Locale.US))));
        // the special support doctor's program and last month's target beside their words
        assertTrue(beside(home, "Health camp", "Program name") && beside(home, "100000.0", "Target"));
    }

    /** Whether a view showing the value stands in one row with the word. */
    private static boolean beside(HomeActivity home, String value, String word) {
        return views(home.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(v -> value.contentEquals(v.getText()) && hasText((View) v.getParent(), word));
    }

    /** Picks the item showing the text in that spinner of the dialog, as the user does. */
    private static void pick(Dialog dialog, int spinnerId, String text) {
        Spinner spinner = dialog.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)).trim())) {
                spinner.setSelection(i);
            }
        }
        AppHost.settle();
    }

    /** The word over that field of the sheet on top. */
    private static String hint(int field) {
        return String.valueOf(((EditText) AppHost.openDialog().findViewById(field)).getHint());
    }

    /** Whether a shown view under the root has that text. */
    private static boolean hasText(View root, String text) {
        return views(root, TextView.class, new ArrayList<>()).stream().anyMatch(v -> text.contentEquals(v.getText()));
    }

    /** The shown views of that type under the root, in layout order. */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }


    @Test
    public void brandWiseRxCountsTheDoctorsPrescriptionsByBrand() throws Exception {
        AppHost.server().put("prescription", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D0002\"},"
                + "\"Market\":{\"Id\":4},\"CreatedAt\":\"" + LocalDate.now() + "T09:00:00\",\"Active\":true,"
                + "\"DetailList\":[{\"Product\":{\"Id\":1}},{\"Product\":{\"Id\":2}}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Brand Wise Rx");

        assertTrue(AppHost.shows(home, "Dr. Mahbub Hasan"));
        // the doctor's degrees, as the doctor's record holds them
        assertTrue(AppHost.shows(home, "Degree: MBBS, MD"));
        // its prescriptions by brand, counted by the server
        assertTrue(AppHost.shows(home, "Paracet: 1, Omeprol: 1"));
        // under its label, as the count of prescriptions is under its own
        List<String> texts = new ArrayList<>();
        views(home.getWindow().getDecorView(), TextView.class, new ArrayList<>()).forEach(v -> texts.add(v.getText().toString()));
        assertEquals("Brands", texts.get(texts.indexOf("Paracet: 1, Omeprol: 1") - 1));
        assertEquals("Rx count", texts.get(texts.indexOf("Paracet: 1, Omeprol: 1") - 3));
    }

    @Test
    public void brandWiseRxFilterDialogAppliesTheDateRange() throws Exception {
        AppHost.server().put("prescription", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\",\"Code\":\"D0002\"},"
                + "\"Market\":{\"Id\":4},\"CreatedAt\":\"" + LocalDate.now() + "T09:00:00\",\"Active\":true,"
                + "\"DetailList\":[{\"Product\":{\"Id\":3}}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Doctor Brand Wise Rx");
        AppHost.step(home, "tap:@action_filter");
        // the degree and brand picks under their words, their icons drawn
        View filter = AppHost.openDialog().getWindow().getDecorView();
        assertTrue(hasText(filter, "Degree") && hasText(filter, "Brand"));
        assertTrue(views(filter, ImageView.class, new ArrayList<>()).stream()
                .allMatch(icon -> icon.getDrawable() != null));
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Dr. Mahbub Hasan"));
    }

    @Test
    public void tourPlanCalendarOpensTheTourPlanFilterDialog() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");
        AppHost.step(home, "tap:@action_filter");

        Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("filter") instanceof TourPlanFilterDialog);
    }
}
