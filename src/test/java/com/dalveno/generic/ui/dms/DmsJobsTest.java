package com.dalveno.generic.ui.dms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.helper.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class DmsJobsTest {

    /** DMS order: the officer adds a product, sees the priced preview, confirms, and the order is at the stand-in. */
    @Test
    public void dmsOrderIsSubmittedWithItsProductsAfterThePreview() throws Exception {
        HomeActivity home = officerHome();
        openAddOrder(home);
        AppHost.step(home, "tap:Add product");
        android.app.Dialog products = ShadowDialog.getLatestDialog();
        // the picker's row shows the product's name
        assertTrue(shownDialogShows("Cefzin 250"));
        AppHost.step(home, "tap:Cefzin 250");
        quantity("5");
        AppHost.step(home, "tap:OK");
        // ten of Paracet 500 earn the seed campaign's one free
        AppHost.step(home, "tap:Paracet 500");
        quantity("10");
        AppHost.step(home, "tap:OK");
        tapIn(products.getWindow().getDecorView(), "Done");
        assertTrue(AppHost.shows(home, "Cefzin 250"));
        assertTrue(AppHost.shows(home, "Tk. 1344.0"));
        // the first line, Cefzin 250: its VAT and its discount (none) under their labels
        assertEquals("60.0 Tk", valueOf(home.getWindow().getDecorView(), "VAT"));
        assertEquals("0.00", valueOf(home.getWindow().getDecorView(), "Discount"));
        int before = AppHost.server().records("alphaOrder").size();

        AppHost.step(home, "tap:Submit");
        assertTrue(shownDialogShows("Tk. 1344.0"));
        assertEquals("1", valueOf(shownDialogShowing("Total bonus"), "Total bonus"));
        tapInDialog("Confirm");

        assertTrue(shownDialogShows("Order submitted"));
        tapInDialog("OK");
        List<Map<String, Object>> orders = AppHost.server().records("alphaOrder");
        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(2.0, ((Number) order.get("chemistId")).doubleValue(), 0);
        assertEquals("CASH", order.get("saleType"));
        assertEquals(1344.0, ((Number) order.get("netPayable")).doubleValue(), 0.001);
    }

    /** The form's product search: the picked product (not the list's first) gets its line with the quantity asked, priced, and goes with the order. */
    @Test
    public void dmsOrderFormsProductSearchAddsThePickedProductWithItsQuantity() throws Exception {
        HomeActivity home = officerHome();
        openAddOrder(home);
        AppHost.step(home, "type:@product_auto_complete_tv=Ome");
        AppHost.step(home, "pick:Omeprol 20 - P0002");
        AppHost.step(home, "type:=2");
        AppHost.step(home, "tap:OK");
        // the line as the server's preview priced it: 2 at 40.0, with 4.0 VAT
        assertTrue(AppHost.shows(home, "Omeprol 20"));
        assertEquals("2", valueOf(home.getWindow().getDecorView(), "Quantity"));
        assertTrue(AppHost.shows(home, "Tk. 84.0"));

        AppHost.step(home, "tap:Submit");
        tapInDialog("Confirm");
        tapInDialog("OK");
        List<Map<String, Object>> orders = AppHost.server().records("alphaOrder");
        List<?> lines = (List<?>) orders.get(orders.size() - 1).get("lineItems");
        assertEquals(1, lines.size());
        assertEquals(2L, ((Number) ((Map<?, ?>) lines.get(0)).get("productId")).longValue());
        assertEquals(2.0, ((Number) ((Map<?, ?>) lines.get(0)).get("quantity")).doubleValue(), 0.0);
    }

    /** A DMS order without products gives the form's own message and sends nothing. */
    @Test
    public void dmsOrderWithoutProductsIsRefusedAndNothingIsSent() throws Exception {
        HomeActivity home = officerHome();
        openAddOrder(home);
        int before = AppHost.server().records("alphaOrder").size();

        AppHost.step(home, "tap:Submit");

        assertEquals("Add at least one product", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("alphaOrder").size());
        AppHost.step(home, "back");
    }

    /** A DMS order saved as a draft on the device comes back in Saved Info's list and opens in its form again. */
    @Test
    public void dmsOrderDraftSavedFromTheFormComesBackInTheSavedListAndOpensAgain() throws Exception {
        HomeActivity home = officerHome();
        openAddOrder(home);
        AppHost.step(home, "tap:Add product");
        android.app.Dialog products = ShadowDialog.getLatestDialog();
        AppHost.step(home, "tap:Cefzin 250");
        quantity("4");
        AppHost.step(home, "tap:OK");
        tapIn(products.getWindow().getDecorView(), "Done");
        int before = AppHost.server().records("alphaOrder").size();
        AppHost.step(home, "tap:Save");
        tapInDialog("OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        // this user makes DMS and SFA orders: Saved Info lists the DMS one first
        AppHost.step(home, "tap:Saved Info");
        tap(home, "Order List", 0);
        assertEquals(R.id.dest_dms_saved_order_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertEquals("1008.00", valueOf(home.getWindow().getDecorView(), "Net payable"));
        assertEquals(before, AppHost.server().records("alphaOrder").size());

        AppHost.step(home, "tap:Mirpur Drug House");
        assertEquals(R.id.dest_dms_order_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Cefzin 250"));
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
    }

    /** DMS order list: the officer's orders show from the report menu and open in their details. */
    @Test
    public void dmsOrderListShowsTheOrdersAndOpensTheirDetails() throws Exception {
        HomeActivity home = officerHome();
        postOrder(home);
        AppHost.step(home, "tap:Report");
        tap(home, "Order List", 1);
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertTrue(AppHost.shows(home, "Status: Pending"));
        // the order goes to the depot that serves its market
        assertTrue(AppHost.shows(home, "Depot: Dhaka Central Depot"));
        assertEquals("1260.00", valueOf(home.getWindow().getDecorView(), "Net payable"));

        tap(home, "Mirpur Drug House", 0);
        assertTrue(AppHost.shows(home, "Market: Mirpur"));
        assertTrue(AppHost.shows(home, "Payment type: CASH"));
        assertTrue(AppHost.shows(home, "Tk. 1260.0"));
        assertEquals("1200.0 Tk", valueOf(home.getWindow().getDecorView(), "Total price"));
        // the order's product row
        assertTrue(AppHost.shows(home, "Cefzin 250"));
    }

    /** A DMS order that the officer made is approved by the manager from the order's details. */
    @Test
    public void managerApprovesADmsOrder() throws Exception {
        postOrder(AppHost.logIn("1003", "secret"));
        HomeActivity home = AppHost.home("1002");
        // the manager's dashboard asks about a new notice and about attendance first
        for (String answer : new String[] {"No", "Later"}) {
            if (shownDialogShows(answer)) {
                tapInDialog(answer);
                AppHost.settle();
            }
        }
        AppHost.step(home, "tap:Report");
        tap(home, "Order List", 1);
        long approvedBefore = approvedBy1002();
        // the list holds the team's orders of the week; the manager opens them until one offers approval
        int rows = texts(home.getWindow().getDecorView(), "Mirpur Drug House", new ArrayList<>()).size();
        for (int i = 0; i < rows && !AppHost.shows(home, "Approve"); i++) {
            if (i > 0) AppHost.step(home, "back");
            tap(home, "Mirpur Drug House", i);
        }
        AppHost.step(home, "tap:Approve");

        assertTrue(shownDialogShows("Order approved"));
        assertEquals(approvedBefore + 1, approvedBy1002());
    }

    /** The manager's To-do orders list a pending order of the team placed days before, not only today's. */
    @Test
    public void managersToDoOrdersShowAPendingOrderOfAnEarlierDay() throws Exception {
        // the officer's order of three days ago, named by "user", not "userId", which the order summary case counts as today's
        AppHost.server().put("alphaOrder", "{\"user\":{\"id\":1003,\"name\":\"Nasir Ahmed\",\"code\":\"1003\"},"
                + "\"chemistId\":2,\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},\"marketId\":4,\"market\":{\"id\":4,\"name\":\"Mirpur\"},"
                + "\"saleType\":\"CASH\",\"netPayable\":377.0,\"createdAt\":\"" + java.time.LocalDateTime.now().minusDays(3).withNano(0) + "\",\"approvalStatus\":\"PENDING\",\"status\":\"PENDING\",\"active\":true}");
        HomeActivity home = AppHost.home("1002");
        answerDashboardQuestions();
        tap(home, "Order", 1);

        assertEquals(R.id.dest_dms_order_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.listsShow(home, "377.00"));
    }

    /** DMS order summary: the dashboard's order card opens the summary by chemist with the stand-in's totals. */
    @Test
    public void dmsOrderSummaryShowsTheOrdersByChemist() throws Exception {
        HomeActivity home = officerHome();
        postOrder(home);
        AppHost.step(home, "tap:Orders");

        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : AppHost.server().records("alphaOrder")) {
            if (r.get("userId") instanceof Number && ((Number) r.get("userId")).longValue() == 1003) mine.add(r);
        }
        long amount = 0;
        for (Map<String, Object> r : mine) amount += ((Number) r.get("netPayable")).longValue();
        assertTrue(AppHost.shows(home, "1. Mirpur Drug House"));
        assertTrue(AppHost.shows(home, "Total orders: " + mine.size()));
        assertTrue(AppHost.shows(home, "Total amount: " + amount));
        // the same orders by product: a row for the product ordered
        AppHost.step(home, "tap:Product");
        assertTrue(texts(home.getWindow().getDecorView(), null, new ArrayList<>()).stream()
                .anyMatch(v -> ((TextView) v).getText().toString().endsWith(". Cefzin 250")));
        assertTrue(String.valueOf(valueOf(home.getWindow().getDecorView(), "Total quantity")).matches("\\d+"));
    }

    /** Invoices: the depot's invoices for the officer's chemists show in the list and in their details. */
    @Test
    public void invoiceListShowsTheInvoicesAndTheirDetails() throws Exception {
        HomeActivity home = officerHome();
        postInvoice(home, 500);
        AppHost.step(home, "tap:Report");
        tap(home, "Invoice List", 0);
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        // the row's amount under its word
        assertEquals("500.0 Tk", valueOf(home.getWindow().getDecorView(), "Net payable"));

        tap(home, "Mirpur Drug House", 0);
        assertTrue(AppHost.shows(home, "Due: 500.00"));
        assertTrue(AppHost.shows(home, "Territory: Mirpur"));
        assertEquals("500.0 Tk", valueOf(home.getWindow().getDecorView(), "Net payable"));
        // the seed's invoice, from the depot: the officer who made it, its type, sale type and lines
        AppHost.step(home, "back");
        scrollDown(home);
        tap(home, "Depot: Dhaka Central Depot", 0);
        assertTrue(AppHost.shows(home, "Created by: Nasir Ahmed - 1003"));
        assertTrue(AppHost.shows(home, "Invoice type: Regular"));
        assertTrue(AppHost.shows(home, "Payment type: CREDIT"));
        assertTrue(AppHost.shows(home, "Cefzin 250"));
    }

    /** Delivery-person invoices: the second invoice list of the report menu and an invoice's details. */
    @Test
    public void deliveryPersonInvoiceListShowsTheInvoicesAndTheirDetails() throws Exception {
        HomeActivity home = officerHome();
        postInvoice(home, 700);
        AppHost.step(home, "tap:Report");
        tap(home, "Invoice List", 1);
        assertTrue(AppHost.shows(home, "700.0 Tk"));

        tap(home, "700.0 Tk", 0);
        assertTrue(AppHost.shows(home, "Delivery person: -"));
        assertTrue(AppHost.shows(home, "Due: 700.00"));
        assertEquals("700.0 Tk", valueOf(home.getWindow().getDecorView(), "Net payable"));
        // the seed's invoice names the officer who delivers it
        AppHost.step(home, "back");
        scrollDown(home);
        tap(home, "Depot: Dhaka Central Depot", 0);
        assertTrue(AppHost.shows(home, "Delivery person: Nasir Ahmed"));
    }

    /** The invoice and due report shows the due that the stand-in sums from the user's invoices, and the user's row. */
    @Test
    public void invoiceAndDueReportShowsTheDueOfTheInvoices() throws Exception {
        HomeActivity home = officerHome();
        // partly paid: the due is less than the net payable
        post(home, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":300,\"dueAmount\":120}");
        AppHost.step(home, "tap:Report");
        scrollDown(home);
        AppHost.step(home, "tap:Invoice and Due Report");

        long due = 0;
        for (Map<String, Object> r : AppHost.server().records("invoice")) {
            if (r.get("userId") instanceof Number && ((Number) r.get("userId")).longValue() == 1003) due += ((Number) r.get("dueAmount")).longValue();
        }
        assertTrue(AppHost.shows(home, String.format(java.util.Locale.US, "%,.2fTk", (double) due)));
        assertEquals(String.format(java.util.Locale.US, "%,.2fTk", (double) due), valueOf(home.getWindow().getDecorView(), "Due"));
        assertTrue(AppHost.listsShow(home, "Nasir Ahmed (1003)"));
    }

    /** DMS payments: a payment entered for an invoice shows in the report menu's payment list and its details. */
    @Test
    public void dmsPaymentListShowsThePaymentsAndTheirDetails() throws Exception {
        HomeActivity home = officerHome();
        // a payment for the seed's invoice, which the depot made
        post(home, "dms/api/v2/payment/entry_payment_for_invoice", "{\"invoiceId\":3,\"chemistId\":2,\"amount\":200.0,\"paymentMethodId\":1}");
        // an SFA payment of the officer, which the stand-in keeps apart
        AppHost.server().put("payment", "{\"UserId\":1003,\"Chemist\":{\"Id\":2,\"Name\":\"Mirpur Drug House\"},\"Amount\":875.5,\"ApprovalStatus\":\"PENDING\"}");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Payment List");
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertEquals("200.00", valueOf(home.getWindow().getDecorView(), "Amount"));
        assertFalse(AppHost.shows(home, "875.50"));

        tap(home, "200.00", 0);
        assertTrue(AppHost.shows(home, "Collected by: Nasir Ahmed - 1003"));
        assertTrue(AppHost.shows(home, "Pending"));
        assertTrue(AppHost.shows(home, "Depot: Dhaka Central Depot"));
        assertEquals("200.00", valueOf(home.getWindow().getDecorView(), "Amount"));
    }

    /** The sales report, once its filter is applied, shows the month's invoices that the stand-in summed. */
    @Test
    public void salesReportShowsTheInvoicesOfTheMonthAfterTheFilter() throws Exception {
        HomeActivity home = officerHome();
        postInvoice(home, 432);
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Sales Report");
        AppHost.step(home, "tap:@action_filter");
        // the range's first day under its word, the month's first
        assertTrue(valueOf(shownDialogShowing("Start date"), "Start date").startsWith("01 "));
        AppHost.step(home, "tap:Done");

        double value = 0;
        for (Map<String, Object> r : AppHost.server().records("invoice")) {
            if (r.get("userId") instanceof Number && ((Number) r.get("userId")).longValue() == 1003) value += ((Number) r.get("netPayable")).doubleValue();
        }
        assertTrue(AppHost.shows(home, "Mirpur (T-MRP)"));
        assertTrue(AppHost.shows(home, app.util.AmountFormatter.format(value) + " Tk"));
        assertEquals(app.util.AmountFormatter.format(value) + " Tk", valueOf(home.getWindow().getDecorView(), "Net payable"));
    }

    /** Payment during delivery: the officer picks an invoice to pay from home, enters the amount, and the payment is at the stand-in. */
    @Test
    public void paymentDuringDeliveryIsCollectedForAnInvoiceAndShowsInThePaymentList() throws Exception {
        HomeActivity home = officerHome();
        post(home, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":613,\"dueAmount\":613,\"status\":\"DELIVERED\"}");
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Add Payment During Delivery");
        // the row's status stands on its own line, not after the "Created by" label
        assertTrue(AppHost.shows(home, "Status: Delivered"));
        // the count of the invoices to pay under its label
        assertTrue(String.valueOf(valueOf(home.getWindow().getDecorView(), "Total")).matches("\\d+"));
        tap(home, "613.0 Tk", 0);
        AppHost.step(home, "pick:Cash");
        int before = AppHost.server().records("dmsPayment").size();
        tapInDialog("Submit");

        assertTrue(shownDialogShows("Payment added"));
        List<Map<String, Object>> payments = AppHost.server().records("dmsPayment");
        assertEquals(before + 1, payments.size());
        Map<String, Object> payment = payments.get(payments.size() - 1);
        assertEquals(613.0, ((Number) payment.get("amount")).doubleValue(), 0);
        assertEquals(1.0, ((Number) payment.get("paymentMethodId")).doubleValue(), 0);
        tapInDialog("OK");
        answerDashboardQuestions();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Payment List");
        assertTrue(AppHost.shows(home, "613.00"));
        // the payment is the invoice's chemist's, by the method picked
        tap(home, "613.00", 0);
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertTrue(AppHost.shows(home, "Payment method: Cash"));
    }

    /** Payment entry: from an invoice's details the officer enters a payment; it is at the stand-in and in the DMS payment list. */
    @Test
    public void paymentEnteredFromTheInvoiceDetailsIsStoredAndShowsInThePaymentList() throws Exception {
        HomeActivity home = officerHome();
        // the depot has delivered the invoice: its details offer the payment
        post(home, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":587,\"dueAmount\":587,\"status\":\"DELIVERED\"}");
        AppHost.step(home, "tap:Report");
        tap(home, "Invoice List", 0);
        AppHost.step(home, "tap:587.0 Tk");
        AppHost.step(home, "tap:Payment");
        AppHost.step(home, "pick:Cash");
        int before = AppHost.server().records("dmsPayment").size();
        AppHost.step(home, "tap:@btn_submit");

        assertTrue(shownDialogShows("Payment added"));
        List<Map<String, Object>> payments = AppHost.server().records("dmsPayment");
        assertEquals(before + 1, payments.size());
        Map<String, Object> payment = payments.get(payments.size() - 1);
        assertEquals(587.0, ((Number) payment.get("amount")).doubleValue(), 0);
        assertEquals(false, payment.get("returnAdjustment"));
        tapInDialog("OK");
        // back on the invoice: paid in full, though not yet processed, it offers no payment again
        assertTrue(AppHost.shows(home, "Due: 587.00"));
        assertFalse(AppHost.shows(home, "Payment"));
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        answerDashboardQuestions();
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Payment List");
        assertTrue(AppHost.shows(home, "587.00"));
        tap(home, "587.00", 0);
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertTrue(AppHost.shows(home, "Payment method: Cash"));
    }

    /**
     * Payment entry by return adjustment: the amount may not pass what the chemist's approved
     * returns leave available (the form says so and sends nothing); within it the payment is stored.
     */
    @Test
    public void returnAdjustmentAboveTheReturnBalanceIsRefusedAndWithinItIsStored() throws Exception {
        HomeActivity home = officerHome();
        // a return of the chemist that the depot has approved, worth 150
        AppHost.server().put("salesReturn", "{\"userId\":1003,\"chemistId\":2,\"approvalStatus\":\"APPROVED\",\"status\":\"APPROVED\","
                + "\"products\":[{\"productId\":3,\"qty\":1.0,\"itemValue\":150.0}]}");
        post(home, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":398,\"dueAmount\":398,\"status\":\"DELIVERED\"}");
        AppHost.step(home, "tap:Report");
        tap(home, "Invoice List", 0);
        AppHost.step(home, "tap:398.0 Tk");
        AppHost.step(home, "tap:Payment");
        // the form tells the chemist's return balance
        assertTrue(AppHost.shows(home, "Balance: 150.0"));
        AppHost.step(home, "tap:Return adjustment");
        int before = AppHost.server().records("dmsPayment").size();
        amount(home, "390");
        AppHost.step(home, "tap:@btn_submit");

        assertEquals("The amount is more than the available balance", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("dmsPayment").size());

        amount(home, "120");
        AppHost.step(home, "tap:@btn_submit");
        assertTrue(shownDialogShows("Payment added"));
        Map<String, Object> payment = AppHost.server().records("dmsPayment").get(before);
        assertEquals(120.0, ((Number) payment.get("amount")).doubleValue(), 0);
        assertEquals(true, payment.get("returnAdjustment"));
        tapInDialog("OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
    }

    /** Types the amount into the payment entry form (its field has no id). */
    private static void amount(HomeActivity home, String value) {
        List<View> views = new ArrayList<>();
        find(home.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof EditText) {
                ((EditText) v).setText(value);
                return;
            }
        }
    }

    /** Invoice list filter: the status chosen in the filter narrows the list to the invoices of that delivery status. */
    @Test
    public void invoiceListFilteredByStatusShowsTheInvoicesOfThatStatus() throws Exception {
        HomeActivity home = officerHome();
        post(home, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":641,\"dueAmount\":641,\"status\":\"DELIVERED\"}");
        post(home, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":642,\"dueAmount\":642,\"status\":\"IN_DELIVERY\"}");
        AppHost.step(home, "tap:Report");
        tap(home, "Invoice List", 0);
        assertTrue(AppHost.shows(home, "641.0 Tk"));
        assertTrue(AppHost.shows(home, "642.0 Tk"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Delivered");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "641.0 Tk"));
        assertFalse(AppHost.shows(home, "642.0 Tk"));
    }

    /** DMS order list filter: the approval status chosen in the filter narrows the list to the orders of that status. */
    @Test
    public void dmsOrderListFilteredByApprovalShowsTheOrdersOfThatStatus() throws Exception {
        HomeActivity home = officerHome();
        postOrder(home);
        // an order that the manager has approved
        AppHost.server().put("alphaOrder", "{\"userId\":1003,\"chemistId\":2,\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},"
                + "\"marketId\":4,\"market\":{\"id\":4,\"name\":\"Mirpur\"},\"saleType\":\"CASH\",\"netPayable\":500.0,"
                + "\"createdAt\":\"" + java.time.LocalDateTime.now().withNano(0) + "\",\"approvalStatus\":\"APPROVED\",\"status\":\"APPROVED\",\"active\":true,"
                + "\"approvedBy\":{\"id\":1002,\"name\":\"Jamal Hossain\",\"code\":\"1002\"}}");
        AppHost.step(home, "tap:Report");
        tap(home, "Order List", 1);
        assertTrue(AppHost.shows(home, "Status: Pending"));
        AppHost.step(home, "tap:@action_filter");
        // the first status of the filter is the approval status
        AppHost.step(home, "pick:Approved");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "500.00"));
        assertTrue(AppHost.shows(home, "Status: Approved"));
        assertFalse(AppHost.shows(home, "Status: Pending"));
    }

    /** DMS order summary filter: the market chosen in the filter sheet narrows the summary to that market's chemists. */
    @Test
    public void dmsOrderSummaryFilteredByMarketShowsThatMarketsChemists() throws Exception {
        HomeActivity home = officerHome();
        postOrder(home);
        post(home, "dms/api/v1/order/create_order",
                "{\"chemistId\":1,\"marketId\":3,\"saleType\":\"CASH\",\"lineItems\":[{\"productId\":3,\"quantity\":2}]}");
        AppHost.step(home, "tap:Orders");
        assertTrue(texts(home.getWindow().getDecorView(), null, new ArrayList<>()).stream()
                .anyMatch(v -> ((TextView) v).getText().toString().endsWith(". Mirpur Drug House")));
        AppHost.step(home, "tap:@ivFilter");
        AppHost.step(home, "pick:Dhanmondi");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "1. Rahman Pharmacy"));
        assertTrue(texts(home.getWindow().getDecorView(), null, new ArrayList<>()).stream()
                .noneMatch(v -> ((TextView) v).getText().toString().endsWith(". Mirpur Drug House")));
        AppHost.step(home, "tap:@ivFilter");
        assertEquals(AppHost.rangeText(LocalDate.now().minusDays(1)), AppHost.pickRange(LocalDate.now().minusDays(1)));
    }

    /** DMS payment list filter: the approval status chosen in the filter narrows the list to the payments of that status. */
    @Test
    public void dmsPaymentListFilteredByStatusShowsThePaymentsOfThatStatus() throws Exception {
        HomeActivity home = officerHome();
        post(home, "dms/api/v2/payment/entry_payment_for_invoice", "{\"chemistId\":2,\"amount\":233.0,\"paymentMethodId\":1}");
        // a payment that the depot has approved
        AppHost.server().put("dmsPayment", "{\"userId\":1003,\"chemistId\":2,\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},"
                + "\"amount\":234.0,\"paymentMethodId\":1,\"createdAt\":\"" + java.time.LocalDateTime.now().withNano(0)
                + "\",\"approvalStatus\":\"APPROVED\",\"status\":\"APPROVED\",\"active\":true}");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Payment List");
        assertTrue(AppHost.shows(home, "233.00"));
        assertTrue(AppHost.shows(home, "234.00"));
        AppHost.step(home, "tap:@action_filter");
        // the approval status picker has its word
        assertTrue(shownDialogShows("Approval status"));
        AppHost.step(home, "pick:Approved");
        assertEquals(AppHost.rangeText(LocalDate.now().minusDays(1)), AppHost.pickRange(LocalDate.now().minusDays(1)));
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "234.00"));
        assertFalse(AppHost.shows(home, "233.00"));
    }

    private static HomeActivity officerHome() throws Exception {
        HomeActivity home = AppHost.home("1003");
        AppHost.step(home, "tap:Later");
        return home;
    }

    /** Back on the dashboard, the app asks again (attendance, a new notice, a permission): the user puts each off. */
    private static void answerDashboardQuestions() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            for (String answer : new String[] {"Later", "No", "Cancel"}) {
                if (d.isShowing() && !texts(d.getWindow().getDecorView(), answer, new ArrayList<>()).isEmpty()) {
                    tapIn(d.getWindow().getDecorView(), answer);
                }
            }
        }
    }

    private static void openAddOrder(HomeActivity home) {
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Mirpur Drug House");
        AppHost.step(home, "tap:Add Order");
        AppHost.step(home, "pick:Regular");
        AppHost.step(home, "tap:Cash");
    }

    /** An order as the app's add screen sends it (chemist, market, sale type, lines); the stand-in prices it. */
    private static long postOrder(Activity activity) throws Exception {
        String reply = post(activity, "dms/api/v1/order/create_order",
                "{\"chemistId\":2,\"marketId\":4,\"saleType\":\"CASH\",\"lineItems\":[{\"productId\":3,\"quantity\":5}]}");
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
    }

    /** An invoice as the depot makes it for the officer's chemist in Mirpur. */
    private static void postInvoice(Activity activity, int amount) throws Exception {
        post(activity, "dms/api/v1/invoice/add", "{\"chemist\":{\"id\":2},\"market\":{\"id\":4},\"netPayable\":" + amount
                + ",\"dueAmount\":" + amount + "}");
    }

    private static long approvedBy1002() throws Exception {
        return AppHost.server().records("alphaOrder").stream().filter(r -> "APPROVED".equals(r.get("approvalStatus"))
                && ((Number) ((Map<?, ?>) r.get("approvedBy")).get("id")).longValue() == 1002).count();
    }

    private static Map<String, Object> record(String collection, long id) throws Exception {
        for (Map<String, Object> r : AppHost.server().records(collection)) {
            if (((Number) r.get("id")).longValue() == id) return r;
        }
        return null;
    }

    /** The value shown beside a label (the next view of the label's row); null when no label shows that text. */
    private static String valueOf(View root, String label) {
        List<View> labels = texts(root, label, new ArrayList<>());
        if (labels.isEmpty()) return null;
        ViewGroup row = (ViewGroup) labels.get(0).getParent();
        View value = row.getChildAt(row.indexOfChild(labels.get(0)) + 1);
        return value instanceof TextView ? ((TextView) value).getText().toString() : null;
    }

    private static boolean shownDialogShows(String text) {
        return shownDialogShowing(text) != null;
    }

    /** The view of the dialog that shows the text, or null. */
    private static View shownDialogShowing(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && !texts(d.getWindow().getDecorView(), text, new ArrayList<>()).isEmpty()) return d.getWindow().getDecorView();
        }
        return null;
    }

    /** Taps the n-th (from 0) view that shows the text, as menus that give two items one title. */
    private static void tap(Activity activity, String text, int n) {
        tapIn(activity.getWindow().getDecorView(), text, n);
    }

    /** Scrolls the lists and scroll views that show to their end, as the user swipes up. */
    private static void scrollDown(Activity activity) {
        List<View> views = new ArrayList<>();
        find(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) v;
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                }
            } else if (v instanceof ScrollView) {
                ((ScrollView) v).fullScroll(View.FOCUS_DOWN);
            } else if (v instanceof NestedScrollView) {
                ((NestedScrollView) v).fullScroll(View.FOCUS_DOWN);
            }
        }
        AppHost.settle();
    }

    private static void find(View view, List<View> found) {
        if (!view.isShown()) return;
        found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Types the quantity into the quantity dialog that shows (its field has no id). */
    private static void quantity(String value) {
        List<View> views = new ArrayList<>();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof EditText) {
                ((EditText) v).setText(value);
                return;
            }
        }
    }

    /** Taps a text in the dialog on top (a dialog fragment shown after a progress dialog closed). */
    private static void tapInDialog(String text) {
        View root = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) root = d.getWindow().getDecorView();
        }
        tapIn(root, text);
    }

    private static void tapIn(View root, String text) {
        tapIn(root, text, 0);
    }

    private static void tapIn(View root, String text, int n) {
        View view = texts(root, text, new ArrayList<>()).get(n);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppHost.press(view);
        AppHost.settle();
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

    /** Posts a record to the stand-in as the back office does (invoices come from the depot, not the app). */
    private static String post(Activity activity, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + TokenStore.getAccessToken(activity));
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

}
