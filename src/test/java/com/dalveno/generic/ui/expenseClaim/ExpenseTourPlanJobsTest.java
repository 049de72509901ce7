package com.dalveno.generic.ui.expenseClaim;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.doctor.DoctorJobsTest;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.databinding.AbstractCardBinding;
import app.databinding.ActionFormBinding2;
import app.databinding.ButtonInputBinding;
import app.databinding.CardFragmentBinding;
import app.databinding.CardSummaryBinding3;
import app.databinding.CheckableItemBinding;
import app.databinding.DualSlotBinding;
import app.databinding.ChipFilterBinding2;
import app.databinding.FormInputBinding;
import app.databinding.FragmentFrameBinding;
import app.databinding.MonthlyAllowanceSubordinateBinding;
import app.databinding.NumericKeypadBinding;
import app.databinding.OrderFormBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ScrollFormBinding2;
import app.databinding.ScrollableListBinding2;
import app.databinding.FilterBinding2;
import app.databinding.ButtonBarBinding5;
import app.databinding.SubordinateDaClaimItemBinding;
import app.databinding.TourPlanBinding3;
import app.helper.AppPrefs;

/** The jobs of expenses, allowances and tour plans, from home as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTourPlanJobsTest {

    /** Home as the user, past the questions of the dashboard (a new notice, the attendance): each one put off. */
    private static HomeActivity home(String user) throws Exception {
        HomeActivity home = AppHost.home(user);
        putOff(home);
        return home;
    }

    private static void putOff(HomeActivity home) {
        for (Dialog dialog = ShadowDialog.getLatestDialog(); dialog != null && dialog.isShowing(); dialog = ShadowDialog.getLatestDialog()) {
            String later = dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE) != null
                    ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString() : "";
            AppHost.step(home, later.isEmpty() ? "back" : "tap:" + later);
        }
    }

    /** The binding of the screen that shows in the nav host. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T screen(HomeActivity home) {
        return (T) DataBindingUtil.getBinding(screenFragment(home).requireView());
    }

    /** The binding of a dialog that a fragment shows under the tag. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T dialog(Fragment parent, String tag) {
        return (T) DataBindingUtil.getBinding(parent.getChildFragmentManager().findFragmentByTag(tag).requireView());
    }

    private static Fragment screenFragment(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Map<String, Object> last(String collection) throws Exception {
        List<Map<String, Object>> records = AppHost.server().records(collection);
        return records.get(records.size() - 1);
    }

    private static Map<String, Object> record(String collection, long id) throws Exception {
        for (Map<String, Object> r : AppHost.server().records(collection)) {
            if (((Number) (r.containsKey("Id") ? r.get("Id") : r.get("id"))).longValue() == id) return r;
        }
        throw new AssertionError("no " + collection + " " + id);
    }

    private static Object name(Object ref) {
        return ((Map<?, ?>) ref).get("Name");
    }

    /** The texts that show in the view and under it. */
    private static List<String> texts(HomeActivity home) {
        return texts(home.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static <V> void views(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void managerApprovesAnExpenseClaimWaitingForApproval() throws Exception {
        long id = AppHost.server().put("expenseClaim", "{\"ClaimDate\":\"" + LocalDate.now() + "\",\"Expense\":275,"
                + "\"ExpenseType\":{\"Id\":7001,\"Name\":\"Taxi\"},\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"}}");
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Expense Claim");

        assertEquals(R.id.dest_expense_claim_list, destination(home));
        assertTrue(AppHost.shows(home, "Taxi"));
        AppHost.step(home, "tap:Taxi");
        assertEquals(R.id.dest_expense_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "Expense: 275.00"));
        AbstractCardBinding details = screen(home);
        AppHost.press(details.listHeader.approveButton);
        AppHost.settle();

        assertEquals(Boolean.TRUE, record("expenseClaim", id).get("IsApproved"));
    }

    @Test
    public void expenseSummaryTotalsTheMonthsApprovedClaims() throws Exception {
        String today = LocalDate.now().toString();
        AppHost.server().put("expenseClaim", "{\"ClaimDate\":\"" + today + "\",\"Expense\":120,\"IsApproved\":true,"
                + "\"ExpenseType\":{\"Id\":7002,\"Name\":\"Parking\"},\"User\":{\"Id\":1001}}");
        AppHost.server().put("expenseClaim", "{\"ClaimDate\":\"" + today + "\",\"Expense\":80,\"IsApproved\":true,"
                + "\"ExpenseType\":{\"Id\":7002,\"Name\":\"Parking\"},\"User\":{\"Id\":1001}}");
        HomeActivity home = home("1001");
        // Only ReportMenuBuilder names the summary, and nothing builds that menu: opened at its destination.
        Navigation.findNavController(home, R.id.my_nav_host_fragment).navigate(R.id.dest_expense_claim_summary);
        AppHost.settle();

        assertTrue(AppHost.shows(home, "Parking"));
        assertTrue(AppHost.shows(home, "200"));
        assertTrue(AppHost.shows(home, "Total expense"));
    }

    @Test
    public void tourPlanWithARouteIsSavedAndSubmittedFromTheCalendar() throws Exception {
        AppHost.server().put("dailyShift", "{\"Name\":\"Morning\",\"StartTime\":\"09:00\",\"EndTime\":\"13:00\"}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");
        assertEquals(R.id.dest_tour_plan_calendar, destination(home));

        OrderFormBinding calendar = screen(home);
        // the day ruler shows several days side by side
        assertTrue(calendar.mItemList.getChildCount() > 1);
        AppHost.press(calendar.mRow5);
        AppHost.settle();
        Fragment routes = screenFragment(home).getChildFragmentManager().findFragmentByTag("Route Manage");
        ScrollFormBinding2 routeList = dialog(screenFragment(home), "Route Manage");
        // the day has no route yet: the add route dialog opens over the route list by itself
        ChipFilterBinding2 routeAdd = dialog(routes, "Add Route");
        for (int i = 0; i < routeAdd.leftLayout.getChildCount(); i++) {
            CheckableItemBinding market = DataBindingUtil.getBinding(routeAdd.leftLayout.getChildAt(i));
            if (texts(market.getRoot()).contains("Dhanmondi")) market.checkBox.setChecked(true);
        }
        AppHost.press(routeAdd.chipSecond);
        AppHost.settle();
        AppHost.press(routeList.saveButton);
        AppHost.settle();
        assertTrue(AppHost.shows(home, "Dhanmondi"));
        AppHost.step(home, "tap:Save");

        Map<String, Object> plan = last("tourPlan");
        assertEquals("Dhanmondi", name(plan.get("Market")));
        assertEquals(LocalDate.now().toString(), String.valueOf(plan.get("TourDate")).substring(0, 10));
        assertEquals("Morning", name(plan.get("Shift")));
        // the submit sends the month's plan for approval again: the stand-in resets its approval
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Tour Plan");
        AppHost.step(home, "tap:Submit");
        Map<String, Object> submitted = last("tourPlan");
        assertTrue(submitted.containsKey("IsApproved") && submitted.get("IsApproved") == null);
    }

    @Test
    public void tourPlanCalendarKeepsTheSelectedDaySelectedWhenItIsTappedAgain() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");
        // the calendar opens on today, selected: tapped again it stays so, its weekday white on the highlight
        String today = String.format(Locale.US, "%02d", LocalDate.now().getDayOfMonth());
        AppHost.step(home, "tap:" + today);
        List<TextView> days = new ArrayList<>();
        views(((OrderFormBinding) screen(home)).mItemList, TextView.class, days);
        days.removeIf(day -> !day.getText().toString().equals(today));
        CardSummaryBinding3 day = DataBindingUtil.findBinding(days.get(0));
        assertEquals(home.getColor(R.color.colorWhite), day.firstText.getCurrentTextColor());
    }

    @Test
    public void managerApprovesATeamMembersTourPlan() throws Exception {
        String plan = "{\"TourDate\":\"" + LocalDate.now() + "\",\"Market\":{\"Id\":2,\"Name\":\"Dhaka South\"},"
                + "\"Shift\":{\"Id\":1,\"Name\":\"Evening\"},\"Active\":true,\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"}}";
        long id = AppHost.server().put("tourPlan", plan);
        HomeActivity home = home("1000");
        // The team member's tour plan from the member's menu: More, Field Force, the member, Tour Plan.
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Field Force");
        AppHost.step(home, "tap:Rahim Uddin");
        AppHost.step(home, "tap:Tour Plan");
        assertEquals(R.id.dest_tour_plan_calendar, destination(home));
        assertTrue(AppHost.shows(home, "Dhaka South"));
        // the plan waits for approval, so the footer offers Approve (Reject shows once it is approved)
        AppHost.step(home, "tap:Approve");

        assertEquals(Boolean.TRUE, record("tourPlan", id).get("IsApproved"));
        // the plan waits again, so that the officer's month stays open for the other tests' changes
        AppHost.server().put("tourPlan", "{\"Id\":" + id + "," + plan.substring(1));
    }

    @Test
    public void expenseClaimAddedFromHomeIsStoredListedShownAndEdited() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Expense Claim");
        assertEquals(R.id.dest_expense_claim_manage, destination(home));

        FormInputBinding form = screen(home);
        AppHost.press(form.pickerField.container);
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "pick:Lunch");
        form.inputTextLayout.getEditText().setText("450");
        form.inputEditText.setText("Client lunch");
        // the comment and the amount are named on the form
        assertEquals("Comment", String.valueOf(form.inputEditText.getHint()));
        assertEquals("Amount", String.valueOf(form.inputTextLayout.getHint()));
        AppHost.press(form.submitButton);
        AppHost.settle();

        Map<String, Object> claim = last("expenseClaim");
        assertEquals("Lunch", name(claim.get("ExpenseType")));
        assertEquals(450.0, claim.get("Expense"));
        assertEquals("Client lunch", claim.get("Note"));

        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Expense Claim List");
        assertEquals(R.id.dest_expense_claim_list, destination(home));
        // above the rows, the total of the user's claims of the month that the list shows
        double total = AppHost.server().records("expenseClaim").stream().filter(r -> ((Number) ((Map<?, ?>) r.get("User")).get("Id")).longValue() == 1001)
                .mapToDouble(r -> ((Number) r.get("Expense")).doubleValue()).sum();
        List<String> header = texts(home);
        texts(home.findViewById(R.id.ll_data)).forEach(header::remove);
        assertTrue(header.contains(String.valueOf((long) total)));
        assertTrue(header.contains("Total"));
        assertTrue(AppHost.shows(home, "Amount"));
        assertTrue(AppHost.shows(home, "Expense type"));
        AppHost.step(home, "tap:Lunch");
        assertEquals(R.id.dest_expense_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "Expense: 450.00"));
        assertTrue(AppHost.shows(home, "Comment: Client lunch"));
        assertTrue(AppHost.shows(home, "Date"));

        AbstractCardBinding details = screen(home);
        AppHost.press(details.submitButton);
        AppHost.settle();
        assertEquals(R.id.dest_expense_claim_manage, destination(home));
        FormInputBinding edit = screen(home);
        // the claim's expense type, which the edit keeps, with its label
        assertTrue(AppHost.shows(home, "Expense type"));
        assertTrue(AppHost.shows(home, "Lunch"));
        edit.inputTextLayout.getEditText().setText("480");
        AppHost.press(edit.submitButton);
        AppHost.settle();
        assertEquals(480.0, record("expenseClaim", ((Number) claim.get("Id")).longValue()).get("Expense"));
    }

    @Test
    public void taDaClaimedForATourPlanIsStoredAndShowsInTheListAndDetails() throws Exception {
        AppHost.server().put("tourPlan", "{\"TourDate\":\"" + LocalDate.now() + "\",\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"TourType\":{\"Id\":1,\"Name\":\"Ex-HQ\"},\"Active\":true,\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"}}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:TA/DA");
        assertEquals(R.id.dest_ta_da_claim, destination(home));
        assertTrue(AppHost.shows(home, "Market: Mirpur"));
        ButtonInputBinding form = screen(home);
        for (int i = 0; i < form.container.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) form.container.getChildAt(i);
            if (texts(row).contains("Market: Mirpur")) AppHost.press(row.getChildAt(0));
        }
        AppHost.settle();
        // the claim's comment, named on the form
        assertEquals("Comment", String.valueOf(form.textInput.getHint()));
        form.textInput.setText("Mirpur market visit");
        AppHost.press(form.button);
        AppHost.settle();

        Map<String, Object> claim = last("taDaClaim");
        assertEquals("Mirpur market visit", claim.get("Note"));
        assertEquals("Mirpur", name(claim.get("Market")));
        assertEquals(150, ((Number) claim.get("Ta")).doubleValue(), 0);
        assertEquals(300, ((Number) claim.get("Da")).doubleValue(), 0);
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:TA/DA Claim List");
        assertEquals(R.id.dest_ta_da_claim_list, destination(home));
        assertTrue(AppHost.shows(home, "150.00"));
        // the row's amounts with their labels
        assertTrue(AppHost.shows(home, "TA"));
        assertTrue(AppHost.shows(home, "DA"));
        assertTrue(AppHost.shows(home, "Market"));
        AppHost.step(home, "tap:Mirpur");
        assertEquals(R.id.dest_ta_da_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "TA: 150.00"));
        assertTrue(AppHost.shows(home, "DA: 300.00"));
        assertTrue(AppHost.shows(home, "Date"));
        assertTrue(AppHost.shows(home, "Comment: Mirpur market visit"));
        // the day's counts with their labels
        assertTrue(AppHost.shows(home, "Doctor visits"));
        assertTrue(AppHost.shows(home, "Prescriptions"));
        assertTrue(AppHost.shows(home, "Orders"));
        assertTrue(AppHost.shows(home, "Order amount"));
    }

    @Test
    public void todaysTourPlanFromTheDashboardListsTheDaysPlans() throws Exception {
        AppHost.server().put("tourPlan", "{\"TourDate\":\"" + LocalDate.now() + "\",\"Market\":{\"Id\":2,\"Name\":\"Dhaka South\"},"
                + "\"Active\":true,\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"}}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Tour plan");
        assertEquals(R.id.dest_todays_task_tour_plan, destination(home));
        // the day's count of plans under its label
        assertTrue(AppHost.shows(home, "Tour Plan"));
        AppHost.step(home, "tap:@ll_icon");
        assertTrue(AppHost.shows(home, "Dhaka South"));
        AppHost.step(home, "tap:Dhaka South");
        assertEquals(R.id.dest_tour_plan_calendar, destination(home));
    }

    @Test
    public void taDaLocationUpdateWithoutALocationFixSaysSoAndSendsNothing() throws Exception {
        HomeActivity home = home("1001");
        // The update is offered while no TA/DA head-quarter location is stored.
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Profile Info");
        AppHost.step(home, "tap:Update TA/DA Location");
        assertEquals(R.id.dest_update_ta_da_location, destination(home));
        int saved = AppHost.server().records("userDistanceWiseTaDaRule").size();
        CardFragmentBinding form = screen(home);
        AppHost.press(form.button);
        AppHost.settle();

        assertEquals("Your location is not available yet", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, AppHost.server().records("userDistanceWiseTaDaRule").size());
    }

    @Test
    public void taDaLocationUpdateSavesTheLocationFixAtTheStandIn() throws Exception {
        HomeActivity home = home("1001");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Profile Info");
        AppHost.step(home, "tap:Update TA/DA Location");
        AppHost.step(home, "fix:23.8103,90.4125");
        CardFragmentBinding form = screen(home);
        AppHost.press(form.button);
        AppHost.settle();

        Map<String, Object> rule = null;
        for (Map<String, Object> r : AppHost.server().records("userDistanceWiseTaDaRule")) {
            if (Double.valueOf(23.8103).equals(r.get("HqLatitude"))) rule = r;
        }
        assertEquals(90.4125, rule.get("HqLongitude"));
        assertEquals(1001, ((Number) ((Map<?, ?>) rule.get("User")).get("Id")).intValue());
        assertEquals(23.8103, AppPrefs.getTaDaHqLat(home), 0);
    }

    @Test
    public void dailyAllowanceClaimedFromHomeIsStoredAndListed() throws Exception {
        // the officer's approved vehicle gives the mileage rate
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"vehicleType\":\"MOTORCYCLE\",\"registrationNumber\":\"DHAKA-LA-18-2040\","
                + "\"allowancePerKilo\":4,\"isApproved\":true,\"status\":\"APPROVED\"}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Daily Claim");
        assertEquals(R.id.dest_daily_claim, destination(home));
        NumericKeypadBinding form = screen(home);
        AppHost.press(form.dateField);
        AppHost.step(home, "tap:OK");
        // the day's allowance that the server works out from the TA/DA market rule, with its label
        assertTrue(AppHost.shows(home, "Daily allowance"));
        assertTrue(AppHost.shows(home, "300.00Tk"));
        form.remarksEditText.setText("12");
        AppHost.settle();
        assertTrue(AppHost.shows(home, "Mileage allowance"));
        assertTrue(AppHost.shows(home, "48.00Tk"));
        assertTrue(AppHost.shows(home, "348.0Tk"));
        AppHost.press(form.submitButton);
        AppHost.settle();

        Map<String, Object> claim = last("daClaim");
        assertEquals(LocalDate.now().toString(), claim.get("date"));
        assertEquals(1001, ((Number) claim.get("userId")).intValue());
        assertEquals(300, ((Number) claim.get("dailyAllowance")).doubleValue(), 0);
        assertEquals(48, ((Number) claim.get("mileageExpense")).doubleValue(), 0);
        assertEquals(348, ((Number) claim.get("totalAmount")).doubleValue(), 0);
        for (int i = 0; i < 3 && destination(home) != R.id.dest_dashboard; i++) AppHost.step(home, "back");
        putOff(home);
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:My Daily Claims");
        assertEquals(R.id.dest_daily_claim_self_list, destination(home));
        assertTrue(AppHost.shows(home, "Pending"));
        assertTrue(AppHost.listsShow(home, "348.00Tk"));
        assertTrue(AppHost.listsShow(home, "Total"));
        assertTrue(AppHost.shows(home, "Claimed"));
        // its details: the officer, each allowance with its label, the status, and no approval for the officer
        tapRow(home, "348.00Tk");
        assertEquals(R.id.dest_daily_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "Rahim Uddin"));
        assertTrue(AppHost.shows(home, "Daily allowance"));
        assertTrue(AppHost.shows(home, "300.00Tk"));
        assertTrue(AppHost.shows(home, "Covered distance: 12.00"));
        assertTrue(AppHost.shows(home, "Pending"));
        assertTrue(!AppHost.shows(home, "Approve"));
    }

    @Test
    public void managerApprovesASubordinatesDailyAllowanceClaim() throws Exception {
        HomeActivity officer = home("1001");
        AppHost.step(officer, "tap:@fab_add");
        AppHost.step(officer, "tap:Daily Claim");
        NumericKeypadBinding form = screen(officer);
        AppHost.press(form.dateField);
        AppHost.step(officer, "tap:OK");
        AppHost.press(form.submitButton);
        AppHost.settle();
        long id = ((Number) last("daClaim").get("id")).longValue();

        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Subordinate Daily Claim List");
        assertEquals(R.id.dest_subordinate_da_claim_list, destination(home));
        assertTrue(AppHost.shows(home, "Rahim Uddin"));
        assertTrue(AppHost.shows(home, "Medical Promotion Officer"));
        // the summary's counts and amount with their labels
        assertTrue(AppHost.shows(home, "Users"));
        assertTrue(AppHost.shows(home, "Claimed"));
        List<RecyclerView> lists = new ArrayList<>();
        views(screenFragment(home).requireView(), RecyclerView.class, lists);
        SubordinateDaClaimItemBinding row = DataBindingUtil.getBinding(lists.get(0).findViewHolderForAdapterPosition(0).itemView);
        AppHost.press(row.buttonFirst);
        AppHost.step(home, "tap:Yes");

        assertEquals("Approved", record("daClaim", id).get("approvalStatus"));
    }

    @Test
    public void expenseClaimWithoutAnExpenseTypeSaysSoAndSendsNothing() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Expense Claim");
        int claims = AppHost.server().records("expenseClaim").size();
        FormInputBinding form = screen(home);
        AppHost.press(form.pickerField.container);
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "pick:Please select");
        form.inputTextLayout.getEditText().setText("100");
        AppHost.press(form.submitButton);
        AppHost.settle();

        assertEquals("Please select the expense type", ShadowToast.getTextOfLatestToast());
        assertEquals(claims, AppHost.server().records("expenseClaim").size());
    }

    @Test
    public void taDaClaimListFilteredByStatusShowsOnlyThatStatus() throws Exception {
        String today = LocalDate.now().toString();
        AppHost.server().put("taDaClaim", "{\"ClaimDate\":\"" + today + "\",\"Ta\":71,\"Da\":210,\"IsApproved\":true,"
                + "\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"}}");
        AppHost.server().put("taDaClaim", "{\"ClaimDate\":\"" + today + "\",\"Ta\":93,\"Da\":210,"
                + "\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"}}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:TA/DA Claim List");
        assertTrue(AppHost.shows(home, "71.00"));
        assertTrue(AppHost.shows(home, "93.00"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Approved");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "71.00"));
        assertTrue(!AppHost.shows(home, "93.00"));
    }

    /** The TA/DA claim list's filter offers the twelve months, with no blank choice after December. */
    @Test
    public void taDaClaimFilterOffersTheTwelveMonths() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:TA/DA Claim List");
        AppHost.step(home, "tap:@action_filter");
        List<Spinner> spinners = new ArrayList<>();
        views(AppHost.openDialog().getWindow().getDecorView(), Spinner.class, spinners);
        Spinner months = spinners.stream().filter(s -> s.getCount() > 0 && "January".equals(s.getItemAtPosition(0))).findFirst().get();
        assertEquals(12, months.getCount());
    }

    @Test
    public void ownDailyClaimListForAChosenDateRangeShowsThoseDaysClaims() throws Exception {
        LocalDate earlier = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        for (Object[] claim : new Object[][] {{LocalDate.now(), 412}, {earlier, 287}}) {
            AppHost.server().put("daClaim", "{\"date\":\"" + claim[0] + "\",\"claimDate\":\"" + claim[0] + "\",\"userId\":1001,"
                    + "\"userName\":\"Rahim Uddin\",\"dailyAllowance\":" + claim[1] + ",\"totalAmount\":" + claim[1]
                    + ",\"approvalStatus\":\"PENDING\",\"status\":\"PENDING\"}");
        }
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:My Daily Claims");
        assertTrue(AppHost.listsShow(home, "412.00Tk"));
        assertTrue(!AppHost.listsShow(home, "287.00Tk"));
        AppHost.step(home, "tap:@action_filter");
        // the date range picker: the earlier claim's day as start, the next day as end, saved
        MaterialDatePicker<?> picker = null;
        for (Fragment f : screenFragment(home).getParentFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        tapDay(picker, earlier);
        tapDay(picker, earlier.plusDays(1));
        AppHost.press(picker.requireView().findViewById(com.google.android.material.R.id.confirm_button));
        AppHost.settle();

        assertTrue(AppHost.listsShow(home, "287.00Tk"));
        assertTrue(!AppHost.listsShow(home, "412.00Tk"));
    }

    /** Taps the day on the date picker's calendar, its months scrolled back to the day's month. */
    private static void tapDay(MaterialDatePicker<?> picker, LocalDate day) {
        Long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        RecyclerView months = picker.requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months);
        for (int tries = 0; tries < 3; tries++) {
            List<GridView> grids = new ArrayList<>();
            views(picker.requireView(), GridView.class, grids);
            for (GridView grid : grids) {
                for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                    if (millis.equals(grid.getAdapter().getItem(i))) {
                        grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, grid.getAdapter().getItemId(i));
                        AppHost.settle();
                        return;
                    }
                }
            }
            months.scrollToPosition(((LinearLayoutManager) months.getLayoutManager()).findFirstVisibleItemPosition() - 1);
            AppHost.settle();
        }
        throw new AssertionError("the date picker shows no " + day);
    }

    @Test
    public void subordinateDailyClaimListFilteredByDateShowsThatDaysClaims() throws Exception {
        LocalDate earlier = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        for (Object[] claim : new Object[][] {{LocalDate.now(), 512}, {earlier, 264}}) {
            AppHost.server().put("daClaim", "{\"date\":\"" + claim[0] + "\",\"claimDate\":\"" + claim[0] + "\",\"userId\":1001,"
                    + "\"userName\":\"Rahim Uddin\",\"dailyAllowance\":" + claim[1] + ",\"totalAmount\":" + claim[1]
                    + ",\"approvalStatus\":\"PENDING\",\"status\":\"PENDING\"}");
        }
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Subordinate Daily Claim List");
        assertEquals(R.id.dest_subordinate_da_claim_list, destination(home));
        assertTrue(AppHost.listsShow(home, "512.00Tk"));
        assertTrue(!AppHost.listsShow(home, "264.00Tk"));
        AppHost.step(home, "tap:@action_filter");
        View filter = screenFragment(home).getChildFragmentManager().findFragmentByTag("filter").requireView();
        AppHost.pickDate(filter, R.id.tv_start_date, earlier);
        AppHost.pickDate(filter, R.id.tv_end_date, earlier);
        AppHost.press(filter.findViewById(R.id.btn_done));
        AppHost.settle();

        assertTrue(AppHost.listsShow(home, "264.00Tk"));
        assertTrue(!AppHost.listsShow(home, "512.00Tk"));
        assertTrue(AppHost.shows(home, AppHost.server().records("daClaim").stream().filter(c -> earlier.toString().equals(c.get("date")))
                .mapToDouble(c -> ((Number) c.get("totalAmount")).doubleValue()).sum() + "Tk"));
        // the role picker offers the team's roles, synced at login
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Medical Promotion Officer");
        AppHost.step(home, "tap:Done");
        assertTrue(AppHost.listsShow(home, "264.00Tk"));
    }

    /** The subordinate daily claim list filtered from a day of last month to today counts the range's days, both ends in. */
    @Test
    public void subordinateDailyClaimListFilteredAcrossTwoMonthsCountsTheRangesDays() throws Exception {
        LocalDate start = LocalDate.now().minusMonths(1).withDayOfMonth(28);
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Subordinate Daily Claim List");
        AppHost.step(home, "tap:@action_filter");
        View filter = screenFragment(home).getChildFragmentManager().findFragmentByTag("filter").requireView();
        AppHost.pickDate(filter, R.id.tv_start_date, start);
        AppHost.pickDate(filter, R.id.tv_end_date, LocalDate.now());
        AppHost.press(filter.findViewById(R.id.btn_done));
        AppHost.settle();

        TextView days = (TextView) ((ViewGroup) home.findViewById(R.id.llDays)).getChildAt(0);
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(start, LocalDate.now()) + 1), days.getText().toString());
    }

    @Test
    public void managerFiltersTheTeamsMonthlyAllowancesByMonth() throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate last = today.minusMonths(1);
        for (Object[] month : new Object[][] {{today, 1850}, {last, 1460}}) {
            LocalDate day = (LocalDate) month[0];
            AppHost.server().put("maClaim", "{\"month\":" + day.getMonthValue() + ",\"year\":" + day.getYear() + ",\"userId\":1001,"
                    + "\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"totalDailyAmountSum\":" + month[1] + ",\"totalMonthlyAmountSum\":0,"
                    + "\"total\":" + month[1] + ",\"totalAllowance\":" + month[1] + ",\"deduction\":0,\"finalAmount\":" + month[1]
                    + (day == today ? ",\"approvalStatus\":\"Approved\",\"status\":\"APPROVED\",\"isApproved\":true}" : ",\"approvalStatus\":\"Pending\"}"));
        }
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Monthly Allowance");
        assertEquals(R.id.dest_monthly_allowance, destination(home));
        AppHost.step(home, "tap:Subordinate allowance");
        assertTrue(AppHost.listsShow(home, "1,850.00Tk"));
        assertTrue(!AppHost.listsShow(home, "1,460.00Tk"));
        // the approved month's row: its amount under its label, and no approval left to give
        List<RecyclerView> lists = new ArrayList<>();
        views(screenFragment(home).requireView(), RecyclerView.class, lists);
        List<String> row = null;
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppHost.settle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains("1,850.00Tk")) row = texts(holder.itemView);
            }
        }
        assertTrue(row.contains("Total"));
        assertTrue(!row.contains("Approve"));
        AppHost.step(home, "tap:@ivFilter");
        AppHost.step(home, "pick:" + last.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));
        if (last.getYear() != today.getYear()) AppHost.step(home, "pick:" + last.getYear());
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.listsShow(home, "1,460.00Tk"));
        assertTrue(!AppHost.listsShow(home, "1,850.00Tk"));
    }

    @Test
    public void taDaClaimWithoutATourPlanChosenSaysSoAndSendsNothing() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:TA/DA");
        int claims = AppHost.server().records("taDaClaim").size();
        ButtonInputBinding form = screen(home);
        AppHost.press(form.button);
        AppHost.settle();

        assertEquals("Please complete the tour plan", ShadowToast.getTextOfLatestToast());
        assertEquals(claims, AppHost.server().records("taDaClaim").size());
    }

    @Test
    public void monthlyAllowanceOfTheMonthShowsForTheUserAndTheManagerApprovesIt() throws Exception {
        // the territory officer's daily claim of the month: the month's allowance is made from it when first asked for
        LocalDate today = LocalDate.now();
        AppHost.server().put("daClaim", "{\"date\":\"" + today + "\",\"claimDate\":\"" + today + "\",\"userId\":1005,"
                + "\"dailyAllowance\":1700,\"totalAmount\":1700,\"approvalStatus\":\"PENDING\",\"status\":\"PENDING\"}");
        // and an expense claim of the month
        AppHost.server().put("expenseClaim", "{\"ClaimDate\":\"" + today + "\",\"Expense\":250,"
                + "\"ExpenseType\":{\"Id\":7005,\"Name\":\"Toll\"},\"User\":{\"Id\":1005}}");
        HomeActivity officer = home("1005");
        AppHost.step(officer, "tap:Report");
        AppHost.step(officer, "tap:Monthly Allowance");
        assertEquals(R.id.dest_monthly_allowance_details, destination(officer));
        assertTrue(AppHost.shows(officer, "1700.00 Tk"));
        // each amount with its label: the daily allowances, the expense claims by type, the final amount
        assertTrue(AppHost.shows(officer, "Daily allowances"));
        assertTrue(AppHost.shows(officer, "Toll"));
        assertTrue(AppHost.shows(officer, "Expense claims"));
        assertTrue(AppHost.shows(officer, "250.00 Tk"));
        assertTrue(AppHost.shows(officer, "Final amount"));
        assertTrue(AppHost.shows(officer, "1950.00 Tk"));
        // the officer's joining date, the sales target of the officer's markets, and the status
        assertTrue(AppHost.shows(officer, "Joining date: 01 Jan, 2019"));
        assertTrue(AppHost.shows(officer, "Target: 50000.00"));
        assertTrue(AppHost.shows(officer, "Pending"));
        long id = AppHost.server().records("maClaim").stream().filter(r -> ((Number) r.get("userId")).longValue() == 1005)
                .mapToLong(r -> ((Number) r.get("id")).longValue()).findFirst().getAsLong();

        HomeActivity home = home("1004");
        AppHost.step(home, "tap:Waiting for Approval Monthly Allowance");
        assertEquals(R.id.dest_monthly_allowance_waiting_for_approval, destination(home));
        assertTrue(AppHost.shows(home, "Farid Alam"));
        assertTrue(AppHost.shows(home, "Territory Officer"));
        List<RecyclerView> lists = new ArrayList<>();
        views(screenFragment(home).requireView(), RecyclerView.class, lists);
        for (int i = 0; i < lists.get(0).getAdapter().getItemCount(); i++) {
            View row = lists.get(0).findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains("Pending")) {
                MonthlyAllowanceSubordinateBinding item = DataBindingUtil.getBinding(row);
                AppHost.press(item.positiveButton);
                AppHost.step(home, "tap:Yes");
                break;
            }
        }

        assertEquals("Approved", record("maClaim", id).get("approvalStatus"));
    }

    @Test
    public void tourPlanDayEditedWithARouteShowsInItsDetailsAndIsSavedAtTheStandIn() throws Exception {
        AppHost.withoutResources(2, () -> {
            HomeActivity home = home("1001");
            AppHost.step(home, "tap:More");
            AppHost.step(home, "tap:Tour Plan");
            assertEquals(R.id.dest_tour_plan, destination(home));
            ScrollableListBinding2 list = screen(home);
            int day = LocalDate.now().getDayOfMonth() - 1;
            list.recyclerView.scrollToPosition(day);
            AppHost.settle();
            AppHost.press(list.recyclerView.findViewHolderForAdapterPosition(day).itemView);
            AppHost.settle();
            assertEquals(R.id.dest_tour_plan_details, destination(home));
            FilterBinding2 details = screen(home);
            AppHost.press(details.fabAdd);
            AppHost.settle();
            assertEquals(R.id.dest_tour_plan_manage, destination(home));
            AppHost.step(home, "tap:Dhanmondi");
            ButtonBarBinding5 manage = screen(home);
            AppHost.press(manage.saveButton);
            AppHost.settle();
            assertEquals(R.id.dest_tour_plan_details, destination(home));
            assertTrue(AppHost.shows(home, "Market: Dhanmondi"));
            details = screen(home);
            AppHost.press(details.btnSubmit);
            AppHost.settle();
            assertEquals(R.id.dest_tour_plan, destination(home));
            assertTrue(AppHost.shows(home, "Dhanmondi (-)"));
            list = screen(home);
            AppHost.press(list.secondaryButton);
            AppHost.settle();

            Map<String, Object> plan = last("tourPlan");
            assertEquals("Dhanmondi", name(plan.get("Market")));
            assertEquals(LocalDate.now().toString(), plan.get("TourDate"));
            assertEquals(1001, ((Number) ((Map<?, ?>) plan.get("User")).get("Id")).intValue());
        }, "VIEW_TOUR_PLAN_V_3");
    }

    @Test
    public void tourPlanFilterShowsTheChosenMonthsPlans() throws Exception {
        LocalDate next = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        AppHost.server().put("tourPlan", "{\"TourDate\":\"" + next + "\",\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"},"
                + "\"PlaceOfWork\":\"Savar camp\",\"Active\":true,\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"}}");
        AppHost.withoutResources(2, () -> {
            HomeActivity home = home("1001");
            AppHost.step(home, "tap:More");
            AppHost.step(home, "tap:Tour Plan");
            assertEquals(R.id.dest_tour_plan, destination(home));
            assertTrue(!AppHost.shows(home, "Savar camp"));
            shadowOf(home).clickMenuItem(R.id.action_filter);
            AppHost.settle();
            DualSlotBinding filter = dialog(screenFragment(home), "filter");
            filter.headerView.firstBinding.spinner.setSelection(next.getMonthValue() - 1);
            filter.headerView.secondBinding.spinner.setSelection(next.getYear() - LocalDate.now().getYear() + 1);
            AppHost.press(filter.footerView.actionButton);
            AppHost.settle();

            assertTrue(AppHost.shows(home, "Savar camp"));
        }, "VIEW_TOUR_PLAN_V_3");
    }

    @Test
    public void tourPlanDayAccompaniedByATeamMemberIsSavedAndShowsInItsDetails() throws Exception {
        AppHost.server().put("dailyShift", "{\"Name\":\"Morning\",\"StartTime\":\"09:00\",\"EndTime\":\"13:00\"}");
        AppHost.server().put("tourPlan", "{\"TourDate\":\"" + LocalDate.now() + "\",\"Market\":{\"Id\":1,\"Name\":\"Dhaka Zone\"},"
                + "\"Active\":true,\"User\":{\"Id\":1000,\"Name\":\"Karim Chowdhury\"}}");
        // The manager's own plan: the officers of the team are the ones the manager can go with.
        AppHost.withoutResources(1, () -> {
            HomeActivity home = home("1000");
            openToday(home);
            FilterBinding2 details = screen(home);
            AppHost.press(details.titleListLayout.imageView);
            AppHost.settle();
            AppHost.step(home, "tap:Medical Promotion Officer");
            AppHost.step(home, "tap:Rahim Uddin");
            AppHost.step(home, "tap:OK");
            assertTrue(AppHost.shows(home, "Rahim Uddin - Morning Shift"));
            AppHost.press(details.btnSubmit);
            AppHost.settle();
            ScrollableListBinding2 list = screen(home);
            AppHost.press(list.secondaryButton);
            AppHost.settle();

            Map<String, Object> accompany = last("tourPlanAccompanyWith");
            assertEquals("Rahim Uddin", name(accompany.get("AccompanyWith")));
            assertEquals(LocalDate.now().toString(), accompany.get("TourDate"));
            assertEquals(1000, ((Number) ((Map<?, ?>) accompany.get("User")).get("Id")).intValue());
            AppHost.step(home, "tap:OK");
            openToday(home);
            assertTrue(AppHost.shows(home, "Rahim Uddin - Morning Shift"));
        }, "VIEW_TOUR_PLAN_V_3");
    }

    /** More, Tour Plan (the list of the month's days) and today's day in it, which opens its details. */
    private static void openToday(HomeActivity home) {
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");
        assertEquals(R.id.dest_tour_plan, destination(home));
        ScrollableListBinding2 list = screen(home);
        int day = LocalDate.now().getDayOfMonth() - 1;
        list.recyclerView.scrollToPosition(day);
        AppHost.settle();
        AppHost.press(list.recyclerView.findViewHolderForAdapterPosition(day).itemView);
        AppHost.settle();
        assertEquals(R.id.dest_tour_plan_details, destination(home));
    }

    @Test
    public void tourPlanDayWithDoctorsAsStartAndEndPointIsSavedAndShowsInItsDetails() throws Exception {
        // the doctors to start and end at are those that the doctor list loaded from the server
        HomeActivity home = DoctorJobsTest.doctorList("1001");
        AppHost.step(home, "back");
        putOff(home);
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");
        assertEquals(R.id.dest_tour_plan_calendar, destination(home));
        OrderFormBinding calendar = screen(home);
        AppHost.press(calendar.mRow6);
        AppHost.settle();
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Dr. Farhana Akter (D0001)");
        ActionFormBinding2 point = dialog(screenFragment(home), "Start Point");
        AppHost.press(point.submitButton);
        AppHost.settle();
        AppHost.press(calendar.mRow4);
        AppHost.settle();
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Dr. Mahbub Hasan (D0002)");
        point = dialog(screenFragment(home), "Start Point");
        AppHost.press(point.submitButton);
        AppHost.settle();
        // the calendar shows the day's ending point
        assertTrue(texts(calendar.mRow8).contains("Dr. Mahbub Hasan"));
        AppHost.step(home, "tap:Save");

        Map<String, Object> points = last("tourPlanStartEndPoint");
        assertEquals("Dr. Farhana Akter", name(points.get("StartDoctor")));
        assertEquals("Dr. Mahbub Hasan", name(points.get("EndDoctor")));
        assertEquals(LocalDate.now().toString(), points.get("TourDate"));
        // and again on the calendar opened anew, from the plan as the stand-in gives it back
        HomeActivity reopened = home("1001");
        AppHost.step(reopened, "tap:More");
        AppHost.step(reopened, "tap:Tour Plan");
        calendar = screen(reopened);
        assertTrue(texts(calendar.mRow8).contains("Dr. Mahbub Hasan"));
        // the day's details in the list of the month's days, as the stand-in gives the plan back
        AppHost.withoutResources(2, () -> {
            HomeActivity again = home("1001");
            openToday(again);
            assertTrue(AppHost.shows(again, "Doctor: Dr. Farhana Akter"));
            assertTrue(AppHost.shows(again, "Doctor: Dr. Mahbub Hasan"));
        }, "VIEW_TOUR_PLAN_V_3");
    }

    @Test
    public void tourPlanDayAccompaniedByATeamMemberFromTheCalendarIsSaved() throws Exception {
        long shift = AppHost.server().put("dailyShift", "{\"Name\":\"Morning\",\"StartTime\":\"09:00\",\"EndTime\":\"13:00\"}");
        AppHost.server().put("tourPlanAccompanyWith", "{\"TourDate\":\"" + LocalDate.now() + "\",\"AccompanyWith\":{\"Id\":1002,\"Name\":\"Jamal Hossain\"},"
                + "\"Shift\":{\"Id\":" + shift + ",\"Name\":\"Morning\"},\"User\":{\"Id\":1000,\"Name\":\"Karim Chowdhury\"}}");
        AppHost.server().put("tourPlan", "{\"TourDate\":\"" + LocalDate.now() + "\",\"Market\":{\"Id\":1,\"Name\":\"Dhaka Zone\"},"
                + "\"Active\":true,\"User\":{\"Id\":1000,\"Name\":\"Karim Chowdhury\"}}");
        // the manager, whose team member can be picked, on the calendar form: today goes with Jamal Hossain already
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");
        assertEquals(R.id.dest_tour_plan_calendar, destination(home));
        OrderFormBinding calendar = screen(home);
        // the day's saved route, deleted in the route dialog that is then closed without Save, stays
        AppHost.step(home, "tap:Dhaka Zone");
        TourPlanBinding3 route = DataBindingUtil.getBinding(((ScrollFormBinding2) dialog(screenFragment(home), "Route Manage")).actions.getChildAt(0));
        route.fourthLayout.performLongClick();
        AppHost.step(home, "tap:Yes");
        closeDialogs();
        AppHost.step(home, "tap:Dhaka Zone");
        assertTrue(texts(((ScrollFormBinding2) dialog(screenFragment(home), "Route Manage")).actions).contains("Dhaka Zone"));
        closeDialogs();
        AppHost.press(calendar.mRow3);
        AppHost.settle();
        ScrollFormBinding accompanies = dialog(screenFragment(home), "Accompany With");
        assertTrue(texts(accompanies.topLayout).contains("Jamal Hossain ( Distribution Manager ) "));
        // another member picked in the dialog that is then closed without Save leaves the day's accompany as it was
        AppHost.step(home, "tap:Jamal Hossain ( Distribution Manager )");
        AppHost.step(home, "tap:Rahim Uddin (1001)");
        closeDialogs();
        AppHost.press(calendar.mRow3);
        AppHost.settle();
        accompanies = dialog(screenFragment(home), "Accompany With");
        assertTrue(texts(accompanies.topLayout).contains("Jamal Hossain ( Distribution Manager ) "));
        // the dialog's add row shows only while the day has no accompany: the row's member is changed
        AppHost.step(home, "tap:Jamal Hossain ( Distribution Manager )");
        AppHost.step(home, "tap:Rahim Uddin (1001)");
        // the row shows the picked member and its shift
        View added = accompanies.topLayout.getChildAt(accompanies.topLayout.getChildCount() - 1);
        assertEquals(List.of("Rahim Uddin ( Medical Promotion Officer ) ", "Shift", "Morning"), texts(added));
        AppHost.press(accompanies.button);
        AppHost.settle();
        AppHost.step(home, "tap:Save");

        Map<String, Object> accompany = last("tourPlanAccompanyWith");
        assertEquals("Rahim Uddin", name(accompany.get("AccompanyWith")));
        assertEquals("Morning", name(accompany.get("Shift")));
        assertEquals(LocalDate.now().toString(), String.valueOf(accompany.get("TourDate")).substring(0, 10));
        assertEquals(1000, ((Number) ((Map<?, ?>) accompany.get("User")).get("Id")).intValue());
    }

    /** Closes each dialog that shows, as the device's back key does. */
    private static void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.onBackPressed();
        }
        AppHost.settle();
    }

    /** Taps the row of the screen's first list that shows the text. */
    private static void tapRow(HomeActivity home, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        views(screenFragment(home).requireView(), RecyclerView.class, lists);
        RecyclerView list = lists.get(0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                AppHost.press(row);
                AppHost.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void dailyAllowanceClaimOpensInItsDetailsFromTheOwnList() throws Exception {
        String today = LocalDate.now().toString();
        AppHost.server().put("daClaim", "{\"date\":\"" + today + "\",\"claimDate\":\"" + today + "\",\"userId\":1001,"
                + "\"userName\":\"Rahim Uddin\",\"dailyAllowance\":345,\"travelDistance\":12,\"totalAmount\":345,"
                + "\"approvalStatus\":\"PENDING\",\"status\":\"PENDING\"}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:My Daily Claims");
        tapRow(home, "345.00Tk");

        assertEquals(R.id.dest_daily_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "345.00Tk"));
        assertTrue(AppHost.shows(home, "Covered distance: 12.00"));
    }

    @Test
    public void managerOpensAMonthlyAllowanceWaitingForApprovalInItsDetails() throws Exception {
        LocalDate today = LocalDate.now();
        AppHost.server().put("maClaim", "{\"month\":" + today.getMonthValue() + ",\"year\":" + today.getYear() + ",\"userId\":1001,"
                + "\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"totalDailyAmountSum\":2000,\"totalMonthlyAmountSum\":345,"
                + "\"total\":2345,\"totalAllowance\":2345,\"deduction\":0,\"finalAmount\":2345,\"approvalStatus\":\"PENDING\"}");
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Waiting for Approval Monthly Allowance");
        tapRow(home, "2,345.00Tk");

        assertEquals(R.id.dest_monthly_allowance_details, destination(home));
        assertTrue(AppHost.shows(home, "2345.00 Tk"));
    }

    @Test
    public void expenseClaimListFilteredByStatusShowsOnlyThatStatus() throws Exception {
        String today = LocalDate.now().toString();
        AppHost.server().put("expenseClaim", "{\"ClaimDate\":\"" + today + "\",\"Expense\":60,\"IsApproved\":true,"
                + "\"ExpenseType\":{\"Id\":7003,\"Name\":\"Ferry\"},\"User\":{\"Id\":1001}}");
        AppHost.server().put("expenseClaim", "{\"ClaimDate\":\"" + today + "\",\"Expense\":90,"
                + "\"ExpenseType\":{\"Id\":7004,\"Name\":\"Courier\"},\"User\":{\"Id\":1001}}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Expense Claim List");
        assertEquals(R.id.dest_expense_claim_list, destination(home));
        assertTrue(AppHost.shows(home, "Ferry"));
        assertTrue(AppHost.shows(home, "Courier"));
        shadowOf(home).clickMenuItem(R.id.action_filter);
        AppHost.settle();
        FragmentFrameBinding filter = dialog(screenFragment(home), "filter");
        filter.actionRow.spinner.setSelection(2);
        AppHost.settle();
        AppHost.press(filter.footerRow.actionButton);
        AppHost.settle();

        assertTrue(AppHost.shows(home, "Ferry"));
        assertTrue(!AppHost.shows(home, "Courier"));
    }
}
