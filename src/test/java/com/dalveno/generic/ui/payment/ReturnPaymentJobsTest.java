package com.dalveno.generic.ui.payment;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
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
import org.robolectric.shadows.ShadowDialog;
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
        // the counts of the statuses under their labels, the row's amount beside its word
        assertTrue(AppHost.shows(home, "Rejected") && AppHost.shows(home, "Amount"));
        AppHost.step(home, "tap:Mirpur Drug House");

        assertEquals(R.id.dest_payment_details, destination(home));
        assertTrue(showsContaining(home, "Mirpur Drug House"));
        assertTrue(AppHost.shows(home, "Remarks") && AppHost.shows(home, "Amount"));
        // the officer's own pending payment may be edited
        assertTrue(AppHost.shows(home, "Edit Payment"));
    }

    @Test
    public void managerApprovesATeamPayment() throws Exception {
        long id = AppHost.server().put("payment", "{\"CollectionTime\":\"" + LocalDate.now() + "T11:00:00\",\"UserId\":1001,"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Chemist\":{\"Id\":1,\"Name\":\"Rahman Pharmacy\"},\"Amount\":900.0,\"ApprovalStatus\":\"PENDING\","
                + "\"ApprovalList\":[{\"IsApproved\":true,\"ApprovedBy\":{\"Id\":1004,\"Name\":\"Selim Reza\",\"Code\":\"1004\"}}]}");
        home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Team Payment List");
        tapContaining(home, "Rahman Pharmacy");
        // an earlier approval under the list's title
        assertTrue(AppHost.shows(home, "Approval list") && showsContaining(home, "Selim Reza"));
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
        AppHost.step(home, "tap:Submit");

        Map<String, Object> saved = last(AppHost.server().records("payment"));
        assertEquals(1234.0, ((Number) saved.get("Amount")).doubleValue(), 0.001);
        assertEquals(1L, ((Number) ((Map<?, ?>) saved.get("Chemist")).get("Id")).longValue());

        // a cheque goes to one of the organization's bank accounts, picked on the form's bank account card
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Add Payment");
        AppHost.step(home, "pick:Cheque");
        AppHost.step(home, "tap:Select a bank account");
        AppHost.step(home, "tap:BRAC Bank, Gulshan A/C: 1501203456789");
        assertTrue(AppHost.shows(home, "Account number: 1501203456789"));
        find(home.getWindow().getDecorView(), EditText.class).setText("2500");
        AppHost.step(home, "tap:@btn_submit");
        Map<String, Object> cheque = last(AppHost.server().records("payment"));
        assertEquals(2500.0, ((Number) cheque.get("Amount")).doubleValue(), 0.001);
        assertEquals(2L, ((Number) ((Map<?, ?>) cheque.get("BankAccount")).get("Id")).longValue());
    }

    @Test
    public void paymentWithoutAMethodGivesTheFormsMessageAndSendsNothing() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openChemist(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Add Payment");
        int before = AppHost.server().records("payment").size();
        // the amount field says what it takes
        assertEquals("Amount", String.valueOf(find(home.getWindow().getDecorView(), EditText.class).getHint()));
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

    @Test
    public void grossPaymentAddedFromHomeIsAllocatedStoredAndShowsInItsList() throws Exception {
        AppHost.server().put("invoice", "{\"createdAt\":\"" + LocalDate.now() + "T09:00:00\","
                + "\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},"
                + "\"depot\":{\"id\":1,\"name\":\"Dhaka Central Depot\"},\"totalAmount\":1000.0}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Home");
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Add Payment During Delivery#2");
        assertEquals(R.id.dest_chemist_gross_payment_manage, destination(home));
        AppHost.step(home, "tap:@clChemistSelection");
        tapContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mirpur Drug House");
        // a cheque goes to one of the organization's bank accounts, picked on the form
        AppHost.step(home, "pick:Cheque");
        AppHost.step(home, "tap:Select a bank account");
        AppHost.step(home, "tap:Dutch-Bangla Bank, Dhanmondi A/C: 1051100012345");
        find(home.getWindow().getDecorView(), EditText.class).setText("600");
        AppHost.settle();
        // the chemist's due and the allocation under their labels
        assertTrue(AppHost.shows(home, "Total due") && AppHost.shows(home, "Amount received") && AppHost.shows(home, "Total allocated"));
        AppHost.step(home, "tap:Submit");

        Map<String, Object> saved = last(AppHost.server().records("payment-collection"));
        assertEquals(600.0, ((Number) saved.get("amount")).doubleValue(), 0.001);
        assertEquals(2L, ((Number) ((Map<?, ?>) saved.get("chemist")).get("id")).longValue());
        assertEquals(1L, ((Number) saved.get("bankAccountId")).longValue());
        double allocated = 0;
        for (Object line : (List<?>) saved.get("invoiceWiseList")) {
            allocated += ((Number) ((Map<?, ?>) line).get("amount")).doubleValue();
        }
        assertEquals(600.0, allocated, 0.001);
        // the collection goes to its invoices' depot
        assertEquals("Dhaka Central Depot", ((Map<?, ?>) saved.get("depot")).get("name"));

        AppHost.step(home, "tap:OK");
        openFromReport(home, "Chemist Gross Payment List");
        assertEquals(R.id.dest_chemist_gross_payment_list, destination(home));
        tapContaining(home, "Pending");
        assertTrue(showsContaining(home, "Mirpur Drug House"));

        // its details: the method and its bank account, the day, and the invoices it was allocated to
        tapContaining(home, "Mirpur Drug House");
        assertTrue(AppHost.shows(home, "Cheque") && AppHost.shows(home, "Bank account"));
        assertTrue(AppHost.shows(home, "Dutch-Bangla Bank") && AppHost.shows(home, "1051100012345"));
        assertTrue(AppHost.shows(home, LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US))));
        assertTrue(AppHost.shows(home, "Invoices: " + ((List<?>) saved.get("invoiceWiseList")).size()));
    }

    /** 1500 against dues of 1000 and 800 (oldest first): the first paid in full, 500 of the second. */
    @Test
    public void grossPaymentIsAllocatedToTheOldestDuesFirst() throws Exception {
        long chemist = AppHost.server().put("chemist", "{\"Code\":\"C0903\",\"Name\":\"Green Life Pharmacy\",\"Active\":true,"
                + "\"IsApproved\":true,\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}}]}");
        long older = AppHost.server().put("invoice", "{\"createdAt\":\"" + LocalDate.now() + "T08:00:00\","
                + "\"chemist\":{\"id\":" + chemist + ",\"name\":\"Green Life Pharmacy\"},\"totalAmount\":1000.0}");
        long newer = AppHost.server().put("invoice", "{\"createdAt\":\"" + LocalDate.now() + "T09:00:00\","
                + "\"chemist\":{\"id\":" + chemist + ",\"name\":\"Green Life Pharmacy\"},\"totalAmount\":800.0}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Home");
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Add Payment During Delivery#2");
        AppHost.step(home, "tap:@clChemistSelection");
        tapContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Green Life Pharmacy");
        AppHost.step(home, "pick:Cash");
        find(home.getWindow().getDecorView(), EditText.class).setText("1500");
        AppHost.settle();
        AppHost.step(home, "tap:@btnSubmit");

        Map<String, Object> saved = last(AppHost.server().records("payment-collection"));
        assertEquals(chemist, ((Number) ((Map<?, ?>) saved.get("chemist")).get("id")).longValue());
        double toOlder = 0;
        double toNewer = 0;
        for (Object o : (List<?>) saved.get("invoiceWiseList")) {
            Map<?, ?> line = (Map<?, ?>) o;
            long invoice = ((Number) line.get("invoiceId")).longValue();
            double amount = ((Number) line.get("amount")).doubleValue();
            if (invoice == older) toOlder += amount;
            if (invoice == newer) toNewer += amount;
        }
        assertEquals(1000.0, toOlder, 0.001);
        assertEquals(500.0, toNewer, 0.001);
    }

    @Test
    public void grossPaymentWithoutAChemistGivesTheFormsMessageAndSendsNothing() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Add Payment During Delivery#2");
        // the chemist's picker, the method and the buttons show before a chemist is picked
        assertTrue(AppHost.shows(home, "Select a chemist") && AppHost.shows(home, "Payment method"));
        assertTrue(AppHost.shows(home, "Cancel") && AppHost.shows(home, "Submit"));
        int before = AppHost.server().records("payment-collection").size();
        AppHost.step(home, "pick:Cash");
        AppHost.step(home, "tap:@btnSubmit");

        assertEquals("Please select a chemist", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("payment-collection").size());
    }

    @Test
    public void stockListShowsTheStockOfTheSalesCenters() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Stock");

        assertEquals(R.id.dest_stock_list, destination(home));
        assertTrue(showsContaining(home, "Paracet 500"));
        // the stock under its label
        assertTrue(AppHost.shows(home, "Quantity"));
    }

    /** On the start command's screen (320 by 470 dp), where rows below a page too short for them were cut off. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void invoiceSummaryShowsTheMarketsInvoicesOfThisMonth() throws Exception {
        AppHost.server().put("invoice", "{\"createdAt\":\"" + LocalDate.now() + "T09:30:00\","
                + "\"market\":{\"id\":4,\"name\":\"Mirpur\",\"code\":\"T-MRP\"},"
                + "\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},\"totalAmount\":1200.0}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Invoice Summary");

        assertEquals(R.id.dest_invoice_summary, destination(home));
        assertTrue(showsContaining(home, "Mirpur (T-MRP)"));
        // the month's totals under their labels
        assertTrue(AppHost.shows(home, "Total amount") && AppHost.shows(home, "Invoices"));
        // the Chemist and Product tabs' totals under their labels; the products of the seed's invoices, each of one chemist
        for (String tab : new String[] {"Chemist", "Product"}) {
            AppHost.step(home, "tap:" + tab);
            assertTrue(tab, AppHost.shows(home, "Total amount") && AppHost.shows(home, "Invoices"));
        }
        assertTrue(AppHost.shows(home, "Chemist count: 1"));
        // the Chemist tab keeps its date range, and its total amount stands under its label
        View chemists = home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.invoicesummary.ChemistWiseInvoiceSummaryFragment).findFirst().orElseThrow().requireView();
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd MMMM, yyyy");
        assertEquals(LocalDate.now().withDayOfMonth(1).format(day) + " to " + LocalDate.now().format(day),
                ((TextView) chemists.findViewById(R.id.tvDate)).getText().toString());
        ViewGroup totals = (ViewGroup) chemists.findViewById(R.id.tvAmountLabel).getParent();
        assertTrue(((TextView) totals.getChildAt(totals.indexOfChild(chemists.findViewById(R.id.tvAmountLabel)) + 1)).getText()
                .toString().matches("[0-9,]+\\.[0-9]{2}"));
        // every row of each tab lies whole inside its page as the user sees it: both markets, both chemists, both products
        String[][] rows = {{"Market", "Dhanmondi (T-DHN)", "Mirpur (T-MRP)"},
                {"Chemist", "Rahman Pharmacy", "Mirpur Drug House"}, {"Product", "Omeprol 20", "Paracet 500"}};
        for (String[] tab : rows) {
            AppHost.step(home, "tap:" + tab[0]);
            for (int i = 1; i < tab.length; i++) {
                assertTrue(tab[0] + ": " + tab[i], seenOnPage(home, tab[i]));
            }
        }
    }

    /** Whether the view showing the text lies whole inside the tab's page on screen, scrolled to as the user does. */
    private static boolean seenOnPage(HomeActivity home, String text) {
        View row = containing(home.getWindow().getDecorView(), text);
        if (row == null) {
            return false;
        }
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppHost.settle();
        Rect page = new Rect();
        Rect seen = new Rect();
        home.findViewById(R.id.viewPager).getGlobalVisibleRect(page);
        return row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight() && page.contains(seen);
    }

    /**
     * With the depot's batch numbers managed (the organization's setting at the stand-in): the
     * product picked, its quantity, reason and batch given, the return submitted.
     */
    @Test
    public void salesReturnAddedForAChemistIsStored() throws Exception {
        long depot = 0;
        for (Map<String, Object> r : AppHost.server().records("organizationSettings")) {
            if ("DEPOT".equals(r.get("ModuleName"))) {
                depot = ((Number) r.get("Id")).longValue();
            }
        }
        String batchSetting = "{\"Id\":" + depot + ",\"ModuleName\":\"DEPOT\",\"ModularSettings\":[{\"Name\":"
                + "\"MANAGE_DEPOT_STOCK_WITH_BATCH_NO\",\"Value\":\"%s\",\"ValueType\":\"BOOLEAN\"}]}";
        AppHost.server().put("organizationSettings", String.format(batchSetting, "true"));
        try {
            home = AppHost.home("1001");
            AppHost.step(home, "tap:Later");
            openChemist(home, "Rahman Pharmacy");
            AppHost.step(home, "tap:Add Return");
            AppHost.step(home, "tap:@tv_add_product");
            AppHost.step(home, "tap:Paracet 500");
            List<EditText> inputs = new ArrayList<>();
            all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, inputs);
            inputs.get(0).setText("4");
            inputs.get(2).setText("B-42");
            AppHost.step(home, "pick:Expired");
            AppHost.step(home, "tap:OK");
            AppHost.step(home, "tap:@btn_submit");
        } finally {
            AppHost.server().put("organizationSettings", String.format(batchSetting, "false"));
        }

        Map<String, Object> saved = last(AppHost.server().records("salesReturn"));
        assertEquals(1L, ((Number) saved.get("chemistId")).longValue());
        Map<?, ?> line = (Map<?, ?>) ((List<?>) saved.get("products")).get(0);
        assertEquals(1L, ((Number) line.get("productId")).longValue());
        assertEquals(4.0, ((Number) line.get("qty")).doubleValue(), 0.001);
        assertEquals("B-42", line.get("batchNo"));
        assertEquals(1L, ((Number) line.get("reasonId")).longValue());
    }

    /**
     * Without batch numbers (the organization's setting off, as the stand-in starts): the products
     * dialog, a quantity and reason for one product and no batch field, the return submitted.
     */
    @Test
    public void salesReturnWithoutBatchNumbersIsStored() throws Exception {
        long reason = AppHost.server().put("returnReason", "{\"reason\":\"Broken seal\",\"isActive\":true,\"isGoodCondition\":false}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openChemist(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Add Return");
        AppHost.step(home, "tap:Add product");
        android.app.Dialog products = ShadowDialog.getLatestDialog();
        AppHost.step(home, "tap:Paracet 500");
        List<EditText> inputs = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, inputs);
        assertEquals(2, inputs.size());
        inputs.get(0).setText("3");
        // the filled quantity keeps its word, and the reason picker has its own
        assertEquals("Quantity", String.valueOf(((com.google.android.material.textfield.TextInputLayout) inputs.get(0).getParent().getParent()).getHint()));
        List<TextView> words = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, words);
        assertTrue(words.stream().anyMatch(word -> "Return reason".contentEquals(word.getText())));
        AppHost.step(home, "pick:Broken seal");
        AppHost.step(home, "tap:OK");
        // the picked product's row is checked and shows the quantity entered
        View quantity = containing(products.getWindow().getDecorView(), "Return quantity: 3");
        assertTrue(quantity != null && find((View) quantity.getParent(), android.widget.CheckBox.class).isChecked());
        AppHost.press(products.findViewById(R.id.btn_done));
        AppHost.settle();
        // opened again, the dialog shows the cart's line as checked, with its quantity
        AppHost.step(home, "tap:Add product");
        products = ShadowDialog.getLatestDialog();
        assertTrue(containing(products.getWindow().getDecorView(), "Return quantity: 3") != null);
        AppHost.press(products.findViewById(R.id.btn_done));
        AppHost.settle();
        // the line's value under its label
        assertTrue(AppHost.shows(home, "Price"));
        int before = AppHost.server().records("salesReturn").size();
        AppHost.step(home, "tap:Submit");

        assertEquals(before + 1, AppHost.server().records("salesReturn").size());
        Map<String, Object> saved = last(AppHost.server().records("salesReturn"));
        assertEquals(1L, ((Number) saved.get("chemistId")).longValue());
        Map<?, ?> line = (Map<?, ?>) ((List<?>) saved.get("products")).get(0);
        assertEquals(1L, ((Number) line.get("productId")).longValue());
        assertEquals(3.0, ((Number) line.get("qty")).doubleValue(), 0.001);
        assertEquals("Paracet 500", ((Map<?, ?>) line.get("product")).get("name"));
        assertEquals(null, line.get("batchNo"));
        assertEquals(reason, ((Number) line.get("reasonId")).longValue());
        assertEquals("Broken seal", ((Map<?, ?>) line.get("returnReason")).get("reason"));
    }

    /** With batch numbers managed, a line whose batch is left empty gives the form's message and sends nothing. */
    @Test
    public void salesReturnWithoutTheBatchItsSettingAsksForIsRefused() throws Exception {
        AppHost.server().put("returnReason", "{\"reason\":\"Leaking\",\"isActive\":true,\"isGoodCondition\":false}");
        int before = AppHost.server().records("salesReturn").size();
        manageBatchNo("true");
        try {
            home = AppHost.home("1001");
            AppHost.step(home, "tap:Later");
            openChemist(home, "Rahman Pharmacy");
            AppHost.step(home, "tap:Add Return");
            AppHost.step(home, "tap:@tv_add_product");
            AppHost.step(home, "tap:Paracet 500");
            List<EditText> inputs = new ArrayList<>();
            all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, inputs);
            inputs.get(0).setText("2");
            AppHost.step(home, "pick:Leaking");
            AppHost.step(home, "tap:OK");
            AppHost.step(home, "tap:@btn_submit");
        } finally {
            manageBatchNo("false");
        }

        assertEquals("Enter the batch of Paracet 500", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("salesReturn").size());
    }

    /** Sets the depot's batch-number setting at the stand-in, as the organization does. */
    private static void manageBatchNo(String value) throws Exception {
        for (Map<String, Object> r : AppHost.server().records("organizationSettings")) {
            if ("DEPOT".equals(r.get("ModuleName"))) {
                AppHost.server().put("organizationSettings", "{\"Id\":" + ((Number) r.get("Id")).longValue()
                        + ",\"ModuleName\":\"DEPOT\",\"ModularSettings\":[{\"Name\":\"MANAGE_DEPOT_STOCK_WITH_BATCH_NO\","
                        + "\"Value\":\"" + value + "\",\"ValueType\":\"BOOLEAN\"}]}");
            }
        }
    }

    /** The views of that type under the root, in order. */
    static <T extends View> void all(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all(((ViewGroup) root).getChildAt(i), type, found);
        }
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

    /**
     * Sales return with an invoice: from a delivered invoice's details the officer returns part of
     * a product of the invoice; the return is at the stand-in with its invoice, lines and value.
     */
    @Test
    public void salesReturnWithAnInvoiceIsStored() throws Exception {
        long reason = AppHost.server().put("returnReason", "{\"reason\":\"Crushed box\",\"isActive\":true,\"isGoodCondition\":false}");
        long invoice = AppHost.server().put("invoice", "{\"invoiceDate\":\"" + LocalDate.now() + "T08:30:00\",\"userId\":1001,"
                + "\"mpo\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":1,\"name\":\"Rahman Pharmacy\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"depot\":{\"id\":1,\"name\":\"Dhaka Central Depot\"},"
                + "\"status\":\"DELIVERED\",\"netPayable\":431.0,\"dueAmount\":431.0,"
                + "\"items\":[{\"id\":1,\"product\":{\"id\":1,\"name\":\"Paracet 500\",\"code\":\"P0001\"},\"quantity\":20,\"bonus\":0,\"unitPrice\":21.55}]}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Invoice List", 1);
        AppHost.step(home, "tap:431.0 Tk");
        AppHost.step(home, "tap:Add Return");
        assertEquals(R.id.dest_sales_return_with_invoice, destination(home));
        // the invoice's chemist as the chemist record has it
        assertTrue(AppHost.shows(home, "Code: C0001"));
        assertTrue(AppHost.shows(home, "Mobile: 01700000001"));
        // the amounts under their labels, the product's add and the submit with their words
        assertTrue(AppHost.shows(home, "Invoice amount") && AppHost.shows(home, "Returnable amount") && AppHost.shows(home, "Return amount"));
        assertTrue(AppHost.shows(home, "Add product") && AppHost.shows(home, "Submit"));
        AppHost.step(home, "tap:@tv_add_product");
        AppHost.step(home, "tap:Paracet 500");
        List<EditText> inputs = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, inputs);
        inputs.get(0).setText("3");
        // the filled quantity keeps its word, and the reason picker has its own
        assertEquals("Quantity", String.valueOf(((com.google.android.material.textfield.TextInputLayout) inputs.get(0).getParent().getParent()).getHint()));
        assertEquals("Bonus", String.valueOf(((com.google.android.material.textfield.TextInputLayout) inputs.get(1).getParent().getParent()).getHint()));
        List<TextView> words = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, words);
        assertTrue(words.stream().anyMatch(word -> "Return reason".contentEquals(word.getText())));
        AppHost.step(home, "pick:Crushed box");
        AppHost.step(home, "tap:OK");
        // the product's row shows its name and quantity, not the reason and the bonus
        assertTrue(AppHost.shows(home, "Paracet 500") && AppHost.shows(home, "3"));
        // its values under their labels, and no batch where batches aren't managed
        assertTrue(AppHost.shows(home, "Quantity") && AppHost.shows(home, "Return reason"));
        assertFalse(AppHost.shows(home, "-"));
        int before = AppHost.server().records("salesReturn").size();
        AppHost.step(home, "tap:@btn_submit");

        List<View> said = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sales return submitted successfully", said);
        assertFalse(said.isEmpty());
        assertEquals(before + 1, AppHost.server().records("salesReturn").size());
        Map<String, Object> saved = last(AppHost.server().records("salesReturn"));
        assertEquals(invoice, ((Number) saved.get("invoiceId")).longValue());
        assertEquals(1L, ((Number) saved.get("chemistId")).longValue());
        Map<?, ?> line = (Map<?, ?>) ((List<?>) saved.get("products")).get(0);
        assertEquals(1L, ((Number) line.get("productId")).longValue());
        assertEquals(3.0, ((Number) line.get("qty")).doubleValue(), 0.001);
        assertEquals(64.65, ((Number) line.get("itemValue")).doubleValue(), 0.001);
        assertEquals(reason, ((Number) line.get("reasonId")).longValue());
        // its details show what the lines come to
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "back");
        openFromReport(home, "Sales Return List");
        tapContaining(home, "Rahman Pharmacy");
        assertEquals(R.id.dest_sales_return_details, destination(home));
        assertTrue(AppHost.shows(home, "64.65 Tk"));
        assertFalse(AppHost.shows(home, "- Tk"));
        // made from the invoice, it goes back to the invoice's depot
        assertTrue(AppHost.shows(home, "Depot: Dhaka Central Depot"));
    }

    @Test
    public void salesReturnListShowsTheReturnsAndOpensOne() throws Exception {
        // a return of three Cefzin 250 (240.00 each), as the chemist's Add Return sends it
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openChemist(home, "Rahman Pharmacy");
        AppHost.step(home, "tap:Add Return");
        AppHost.step(home, "tap:@tv_add_product");
        android.app.Dialog products = ShadowDialog.getLatestDialog();
        AppHost.step(home, "tap:Cefzin 250");
        // the quantity dialog names the product
        List<View> named = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cefzin 250", named);
        assertFalse(named.isEmpty());
        List<EditText> inputs = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, inputs);
        inputs.get(0).setText("2");
        AppHost.step(home, "pick:Expired");
        AppHost.step(home, "tap:OK");
        AppHost.press(products.findViewById(R.id.btn_done));
        AppHost.settle();
        // the form's words, and the line's quantity under its label, which the user taps to change it
        assertTrue(AppHost.shows(home, "Add product") && AppHost.shows(home, "Submit") && AppHost.shows(home, "Bonus"));
        AppHost.step(home, "tap:2.00");
        AppHost.step(home, "type:=3");
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "3.00"));
        AppHost.step(home, "tap:@btn_submit");
        AppHost.step(home, "tap:OK");
        openFromReport(home, "Sales Return List");

        assertEquals(R.id.dest_sales_return_list, destination(home));
        assertTrue(showsContaining(home, "Rahman Pharmacy"));
        // the count of the listed returns under its label, and the depot that serves the chemist's market
        assertTrue(AppHost.shows(home, "Total"));
        assertTrue(AppHost.shows(home, "Depot: Dhaka Central Depot"));
        tapContaining(home, "Rahman Pharmacy");

        assertEquals(R.id.dest_sales_return_details, destination(home));
        assertTrue(showsContaining(home, "Rahman Pharmacy"));
        // the amounts the server works out from the lines: the return's value, none of it adjusted yet
        assertTrue(AppHost.shows(home, "720.00 Tk"));
        assertTrue(AppHost.shows(home, "0.00 Tk"));
        assertFalse(AppHost.shows(home, "- Tk"));
        // each under its label, and the pending return's edit button with its word
        assertTrue(AppHost.shows(home, "Sub total") && AppHost.shows(home, "Adjustment") && AppHost.shows(home, "Return amount"));
        assertTrue(AppHost.shows(home, "Quantity") && AppHost.shows(home, "Update Sales Return"));
    }

    @Test
    public void mpoWisePaymentCollectionListShowsTheTeamsCollectionsAndOpensOne() throws Exception {
        AppHost.server().put("payment-collection", "{\"collectionDate\":\"" + LocalDate.now() + "\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\",\"code\":\"1001\"},\"mpo\":{\"id\":1001,\"name\":\"Rahim Uddin\",\"code\":\"1001\"},"
                + "\"amount\":2750.0,\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\"}");
        home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "MPO Wise Payment Collection List");

        assertEquals(R.id.dest_mpo_wise_payment_collection_list, destination(home));
        assertTrue(showsContaining(home, "Rahim Uddin"));
        // the row's date stands under its label
        assertTrue(AppHost.shows(home, "Payment date"));
        // the MPO list (user/mpoList) came too: no error dialog, and the filter offers the MPO
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        app.mpo.payment.PaymentCollectionViewModel list = new ViewModelProvider(home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).get(app.mpo.payment.PaymentCollectionViewModel.class);
        assertTrue(list.toMpoSelections(list.getMpos().getValue()).stream().anyMatch(m -> m != null && m.getName().equals("Rahim Uddin")));
        tapContaining(home, "Rahim Uddin");

        assertEquals(R.id.dest_mpo_wise_payment_collection_details, destination(home));
        // a collection without a bank account shows no account line
        assertFalse(showsContaining(home, "A/C"));
        // each value under its title; without an attachment its section stays hidden
        assertTrue(AppHost.shows(home, "Paid amount"));
        assertFalse(home.findViewById(R.id.ivAttachment).isShown());
        // not yet approved, it reads pending
        assertTrue(AppHost.shows(home, "Pending") && !AppHost.shows(home, "Rejected"));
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
                AppHost.press(view);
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
        tapContaining(home.getWindow().getDecorView(), text);
    }

    /** The same in a dialog's window. */
    static void tapContaining(View root, String text) {
        View view = containing(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppHost.press(view);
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
