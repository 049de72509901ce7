package com.dalveno.generic.ui.alphaOrder;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The jobs of alpha orders, campaigns and alpha invoices, each from home as the user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AlphaOrderJobsTest {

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
    public void alphaOrderListShowsTheOrdersAndOpensOne() throws Exception {
        AppHost.server().put("alphaOrder", "{\"orderDate\":\"" + LocalDate.now() + "T10:00:00\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\","
                + "\"netPayable\":1250.0,\"items\":[]}");
        // an SFA order, which the stand-in keeps apart
        AppHost.server().put("order", "{\"Chemist\":{\"Id\":2,\"Name\":\"Mirpur Drug House\"},\"User\":{\"Id\":1001},"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\",\"Active\":true,\"TotalAmount\":420.0}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        tapNth(home, "Order List", 2);

        assertEquals(R.id.dest_alpha_order_list, destination(home));
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertFalse(AppHost.shows(home, "Status: -"));
        // the row's amount has its word
        assertTrue(AppHost.shows(home, "Net payable"));
        AppHost.step(home, "tap:Mirpur Drug House");

        assertEquals(R.id.dest_alpha_order_details, destination(home));
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
    }

    @Test
    public void alphaOrderListFilterByStatusNarrowsTheList() throws Exception {
        alphaOrderOfToday("APPROVED", 4321.0);
        alphaOrderOfToday("PENDING", 1234.0);
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        tapNth(home, "Order List", 2);
        assertTrue(AppHost.shows(home, "1234.00"));
        AppHost.step(home, "tap:@action_filter");
        // the status picker under its label
        assertTrue(openDialogShows("Status"));
        AppHost.step(home, "pick:Approved");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "4321.00"));
        assertFalse(AppHost.shows(home, "1234.00"));
        assertFalse(AppHost.shows(home, "Status: Pending"));
    }

    /** An alpha order of today by the officer for the second chemist, in that approval status. */
    private static void alphaOrderOfToday(String status, double amount) throws Exception {
        AppHost.server().put("alphaOrder", "{\"orderDate\":\"" + LocalDate.now() + "T10:30:00\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"status\":\"" + status + "\",\"approvalStatus\":\"" + status + "\","
                + "\"netPayable\":" + amount + ",\"items\":[]}");
    }

    @Test
    public void alphaOrderWithoutProductsGivesTheFormsMessageAndSendsNothing() throws Exception {
        alphaOrderAdd();
        // an invoice type that allows credit too: the user picks the payment type, then the product is asked for
        AppHost.step(home, "pick:Regular");
        AppHost.step(home, "tap:Credit");
        int before = AppHost.server().records("alphaOrder").size();
        AppHost.step(home, "tap:Checkout");

        assertEquals("Add at least one product", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("alphaOrder").size());
    }

    @Test
    public void alphaOrderAddedWithAProductIsSavedAtTheStandIn() throws Exception {
        alphaOrderAdd();
        // the form's product field, as the user reads and taps it
        AppHost.step(home, "tap:Add product");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=21");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Done");
        // the line's and the order's values under their labels
        assertTrue(AppHost.shows(home, "Unit price") && AppHost.shows(home, "Sub total") && AppHost.shows(home, "Price"));
        assertTrue(AppHost.shows(home, "Total price") && AppHost.shows(home, "VAT"));
        // the order's totals under their labels, no discount row where there is none
        assertTrue(AppHost.shows(home, "Sub total") && AppHost.shows(home, "Net payable"));
        assertFalse(AppHost.shows(home, "Tk 0.00"));
        // the running campaign (order 10 of Paracet 500, 1 free) gives the line its bonus, as the server prices it
        assertTrue(AppHost.shows(home, "Bonus") && AppHost.shows(home, "2"));
        // the line's sub total and the net payable keep their paisa: 21 at 8.00 with 5% VAT
        assertTrue(AppHost.shows(home, "176.40 Tk"));
        // the product's quantity changed in the picker, which is then closed without Done, stays as it was
        AppHost.step(home, "tap:Add product");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=30");
        AppHost.step(home, "tap:OK");
        // the picker closed with the device's back key
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.onBackPressed();
        }
        AppHost.settle();
        int before = AppHost.server().records("alphaOrder").size();
        AppHost.step(home, "tap:Checkout");
        // the preview shows in a dialog under the closed progress one
        assertTrue(openDialogShows("Net payable") && openDialogShows("176.40 Tk"));
        AppHost.step(home, "tap:Confirm");

        List<Map<String, Object>> orders = AppHost.server().records("alphaOrder");
        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(1L, ((Number) order.get("chemistId")).longValue());
        assertEquals(501L, ((Number) order.get("invoiceTypeId")).longValue());
        assertEquals("Rahim Uddin", ((Map<?, ?>) order.get("user")).get("name"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order.get("lineItems")).get(0);
        assertEquals(21.0, ((Number) line.get("quantity")).doubleValue(), 0.0);
        assertEquals(2.0, ((Number) line.get("bonus")).doubleValue(), 0.0);
    }

    @Test
    public void alphaOrderFormsProductSearchAddsThePickedProductWithItsQuantity() throws Exception {
        alphaOrderAdd();
        AppHost.step(home, "type:@product_auto_complete_tv=Ome");
        AppHost.step(home, "pick:Omeprol 20 - P0002");
        AppHost.step(home, "type:=2");
        AppHost.step(home, "tap:OK");
        // the line as the server's preview priced it: 2 at 40.00 with 5% VAT
        assertTrue(AppHost.shows(home, "Omeprol 20") && AppHost.shows(home, "84.00 Tk"));
        // picked again, the product's line takes the new quantity
        AppHost.step(home, "type:@product_auto_complete_tv=Ome");
        AppHost.step(home, "pick:Omeprol 20 - P0002");
        AppHost.step(home, "type:=3");
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "126.00 Tk") && !AppHost.shows(home, "84.00 Tk"));
        AppHost.step(home, "tap:Checkout");
        AppHost.step(home, "tap:Confirm");

        List<Map<String, Object>> orders = AppHost.server().records("alphaOrder");
        List<?> lines = (List<?>) orders.get(orders.size() - 1).get("lineItems");
        assertEquals(1, lines.size());
        assertEquals(2L, ((Number) ((Map<?, ?>) lines.get(0)).get("productId")).longValue());
        assertEquals(3.0, ((Number) ((Map<?, ?>) lines.get(0)).get("quantity")).doubleValue(), 0.0);
    }

    @Test
    public void alphaOrderDraftSavedFromTheFormComesBackInTheSavedListAndOpensAgain() throws Exception {
        alphaOrderAdd();
        // the add icon with its art, the product search box with its hint
        assertNotNull(((ImageView) home.findViewById(R.id.add_product_icon)).getDrawable());
        assertEquals("Search product", String.valueOf(((TextView) home.findViewById(R.id.product_auto_complete_tv)).getHint()));
        AppHost.step(home, "tap:@add_product_icon");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=9");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@btn_done");
        int before = AppHost.server().records("alphaOrder").size();
        AppHost.step(home, "tap:Save");
        AppHost.step(home, "tap:OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        // Saved Info lists the saved alpha orders first
        AppHost.step(home, "tap:Saved Info");
        tapNth(home, "Order List", 1);
        assertEquals(R.id.dest_alpha_saved_order_list, destination(home));
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        // the row's amount stands beside its label
        assertTrue(AppHost.shows(home, "Net payable"));
        assertEquals(before, AppHost.server().records("alphaOrder").size());

        AppHost.step(home, "tap:Rahman Pharmacy");
        assertEquals(R.id.dest_alpha_order_add, destination(home));
        assertTrue(AppHost.shows(home, "Paracet 500"));
    }

    /**
     * The chemist's Add Order (the alpha one, listed first) from the synced chemist list, with the
     * cash-only invoice type 501 taken. Its name is its own: the stand-in serves every invoice type
     * that tests of this JVM added (the DMS tests add a "Regular" one that allows credit too), and
     * the sync stores just the served set; where there are more, the user picks this one.
     */
    private void alphaOrderAdd() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Rahman Pharmacy");
        tapNth(home, "Add Order", 1);
        assertEquals(R.id.dest_alpha_order_add, destination(home));
        AppHost.waitFor(() -> offered(home.getWindow().getDecorView(), "Cash Sale"));
        if (!AppHost.shows(home, "Cash Sale")) {
            AppHost.step(home, "pick:Cash Sale");
        }
        // taken, and with it its payment type
        AppHost.waitFor(() -> AppHost.shows(home, "Cash Sale"));
        AppHost.settle();
    }

    @Test
    public void managerApprovesAnAlphaOrder() throws Exception {
        long id = AppHost.server().put("alphaOrder", "{\"orderDate\":\"" + LocalDate.now() + "T11:00:00\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":1,\"name\":\"Rahman Pharmacy\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\","
                + "\"netPayable\":800.0,\"items\":[]}");
        home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        tapNth(home, "Order List", 2);
        AppHost.step(home, "tap:Rahman Pharmacy");
        AppHost.step(home, "tap:Approve");

        assertEquals("APPROVED", status(AppHost.server().records("alphaOrder"), id));
    }

    @Test
    public void alphaOrderEditedFromItsDetailsSavesTheNewQuantityAtTheStandIn() throws Exception {
        long id = alphaOrderEdit();
        // the order's totals under their labels, no discount row where there is none
        assertTrue(AppHost.shows(home, "Sub total") && AppHost.shows(home, "Net payable"));
        assertFalse(AppHost.shows(home, "Tk 0.00"));
        // the line's quantity opens its dialog
        AppHost.step(home, "tap:@ll_quantity");
        AppHost.step(home, "type:=25");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@btn_checkout");
        AppHost.step(home, "tap:@btn_confirm");

        Map<?, ?> line = (Map<?, ?>) ((List<?>) alphaOrder(id).get("lineItems")).get(0);
        assertEquals(25.0, ((Number) line.get("quantity")).doubleValue(), 0.0);
        assertEquals(210.0, ((Number) alphaOrder(id).get("total")).doubleValue(), 0.0);
        // back on its details, the order shows the line as edited, its values under their labels
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "25"));
        assertTrue(AppHost.shows(home, "Unit price") && AppHost.shows(home, "Price") && AppHost.shows(home, "VAT"));
        assertTrue(AppHost.shows(home, "Total price") && AppHost.shows(home, "Net payable") && AppHost.shows(home, "Delivery date"));
    }

    @Test
    public void alphaOrderEditFormsProductSearchAddsThePickedProductBesideItsLine() throws Exception {
        long id = alphaOrderEdit();
        AppHost.step(home, "type:@product_auto_complete_tv=Ome");
        AppHost.step(home, "pick:Omeprol 20 - P0002");
        AppHost.step(home, "type:=2");
        AppHost.step(home, "tap:OK");
        // beside the order's line and priced again by the server: 2 at 40.00 with 5% VAT, the order 168.00
        assertTrue(AppHost.shows(home, "Paracet 500") && AppHost.shows(home, "Omeprol 20"));
        assertTrue(AppHost.shows(home, "40.00 Tk") && AppHost.shows(home, "168.00 Tk"));
        AppHost.step(home, "tap:@btn_checkout");
        AppHost.step(home, "tap:@btn_confirm");

        List<?> lines = (List<?>) alphaOrder(id).get("lineItems");
        assertEquals(2, lines.size());
        assertEquals(2L, ((Number) ((Map<?, ?>) lines.get(1)).get("productId")).longValue());
        assertEquals(2.0, ((Number) ((Map<?, ?>) lines.get(1)).get("quantity")).doubleValue(), 0.0);
        assertEquals(10.0, ((Number) ((Map<?, ?>) lines.get(0)).get("quantity")).doubleValue(), 0.0);
    }

    /** With the flat discount allowed (ORDER_ALPHA's setting at the stand-in), the preview shows the discount it priced. */
    @Test
    public void alphaOrderPreviewShowsTheFlatDiscountAndItIsSaved() throws Exception {
        flatDiscountSetting("true");
        try {
            long id = alphaOrderEdit();
            ((com.google.android.material.textfield.TextInputLayout) home.findViewById(R.id.til_additional_discount_flat))
                    .getEditText().setText("30");
            AppHost.settle();
            AppHost.step(home, "tap:@btn_checkout");

            assertTrue(openDialogShows("Flat discount"));
            assertTrue(openDialogShows("Tk 30.0"));
            AppHost.step(home, "tap:@btn_confirm");
            assertEquals(30.0, ((Number) alphaOrder(id).get("flatDiscount")).doubleValue(), 0.0);
        } finally {
            flatDiscountSetting("false");
        }
    }

    /**
     * A pending alpha order of the officer for the first chemist (one line, 10 of Paracet 500), opened
     * from its details' Edit order; the chemists are synced first, as the form takes the order's
     * chemist from the device. Gives its id.
     */
    private long alphaOrderEdit() throws Exception {
        long id = AppHost.server().put("alphaOrder", "{\"orderDate\":\"" + LocalDate.now() + "T12:00:00\",\"userId\":1001,"
                + "\"user\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":1,\"name\":\"Rahman Pharmacy\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\","
                + "\"invoiceType\":{\"id\":501,\"name\":\"Cash Sale\",\"isCashPaymentAllowed\":true,\"isCreditPaymentAllowed\":false},"
                + "\"saleType\":\"CASH\",\"deliveryDate\":\"" + LocalDate.now().plusDays(1) + "\",\"netPayable\":80.0,"
                + "\"items\":[{\"id\":1,\"product\":{\"id\":1,\"name\":\"Paracet 500\",\"code\":\"P0001\"},"
                + "\"quantity\":10,\"unitPrice\":8.0,\"price\":80.0}]}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Report");
        tapNth(home, "Order List", 2);
        AppHost.step(home, "tap:Rahman Pharmacy");
        AppHost.step(home, "tap:Edit order");
        assertEquals(R.id.dest_alpha_order_edit, destination(home));
        assertTrue(AppHost.shows(home, "Paracet 500"));
        return id;
    }

    private static Map<String, Object> alphaOrder(long id) throws Exception {
        return AppHost.server().records("alphaOrder").stream()
                .filter(r -> r.get("id") != null && ((Number) r.get("id")).longValue() == id).findFirst().get();
    }

    /** Sets ORDER_ALPHA's APPLY_ADDITIONAL_FLAT_DISCOUNT_IN_ORDER at the stand-in. */
    private static void flatDiscountSetting(String value) throws Exception {
        for (Map<String, Object> r : AppHost.server().records("organizationSettings")) {
            if ("ORDER_ALPHA".equals(r.get("ModuleName"))) {
                AppHost.server().put("organizationSettings", "{\"Id\":" + ((Number) r.get("Id")).longValue()
                        + ",\"ModuleName\":\"ORDER_ALPHA\",\"ModularSettings\":[{\"Name\":\"APPLY_ADDITIONAL_FLAT_DISCOUNT_IN_ORDER\","
                        + "\"Value\":\"" + value + "\",\"ValueType\":\"BOOLEAN\"}]}");
            }
        }
    }

    /** Whether a dialog still open shows that text (the preview, under a closed progress dialog). */
    private static boolean openDialogShows(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            List<View> found = new ArrayList<>();
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), text, found);
            }
            if (!found.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void campaignListShowsTheRunningCampaigns() throws Exception {
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Campaign");

        assertEquals(R.id.dest_campaign_list, destination(home));
        assertTrue(AppHost.shows(home, "Monsoon Paracet Offer"));
        // its condition and offer, of the types the app knows
        assertTrue(AppHost.shows(home, "Order 10 of Paracet 500"));
        assertTrue(AppHost.shows(home, "1 Paracet 500 free"));
    }

    @Test
    public void alphaInvoiceListShowsTheInvoicesAndOpensOne() throws Exception {
        AppHost.server().put("invoice", "{\"invoiceDate\":\"" + LocalDate.now() + "T09:00:00\",\"userId\":1001,"
                + "\"mpo\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":2,\"name\":\"Mirpur Drug House\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"status\":\"PENDING\",\"approvalStatus\":\"PENDING\","
                + "\"netPayable\":640.0,\"dueAmount\":640.0,\"items\":[]}");
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        tapNth(home, "Invoice List", 1);

        assertEquals(R.id.dest_alpha_invoice_list, destination(home));
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        AppHost.step(home, "tap:Mirpur Drug House");

        assertEquals(R.id.dest_alpha_invoice_details, destination(home));
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        // the market under its level's name
        assertTrue(AppHost.shows(home, "Territory: Dhanmondi"));
        // the seed's invoice names the officer who made it, its invoice type and its depot
        AppHost.step(home, "back");
        AppHost.step(home, "tap:777.0 Tk");
        assertTrue(AppHost.shows(home, "Created by: Rahim Uddin - 1001"));
        assertTrue(AppHost.shows(home, "Invoice type: Regular"));
        assertTrue(AppHost.shows(home, "Depot: Dhaka Central Depot"));
        // its amounts and its line's values under their labels, no discount rows where it has none,
        // and its payment button with its word
        assertTrue(AppHost.shows(home, "Total price") && AppHost.shows(home, "Net payable"));
        assertTrue(AppHost.shows(home, "Unit price") && AppHost.shows(home, "Sub total") && AppHost.shows(home, "VAT"));
        assertFalse(AppHost.shows(home, "Flat discount"));
        assertTrue(AppHost.shows(home, "Payment"));
        // the seed's other invoice, with its line and the total price they make
        AppHost.step(home, "back");
        AppHost.step(home, "tap:555.0 Tk");
        assertTrue(AppHost.shows(home, "Omeprol 20") && AppHost.shows(home, "555.00 Tk"));
    }

    @Test
    public void invoiceListFilteredByDeliveryStatusShowsTheDeliveredInvoiceAndItsDetails() throws Exception {
        invoice("DELIVERED", 777.0);
        invoice("IN_DELIVERY", 555.0);
        home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        tapNth(home, "Invoice List", 1);
        assertTrue(AppHost.shows(home, "555.0 Tk"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Delivered");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "777.0 Tk"));
        assertFalse(AppHost.shows(home, "555.0 Tk"));
        assertFalse(AppHost.shows(home, "Status: In Delivery"));
        AppHost.step(home, "tap:777.0 Tk");
        assertEquals(R.id.dest_alpha_invoice_details, destination(home));
        assertTrue(AppHost.shows(home, "Status: Delivered"));
        assertTrue(AppHost.shows(home, "Tk. 777.00"));
    }

    /** An invoice of today by the officer for the first chemist, in the given delivery status. */
    private static void invoice(String status, double amount) throws Exception {
        AppHost.server().put("invoice", "{\"invoiceDate\":\"" + LocalDate.now() + "T08:00:00\",\"userId\":1001,"
                + "\"mpo\":{\"id\":1001,\"name\":\"Rahim Uddin\"},\"chemist\":{\"id\":1,\"name\":\"Rahman Pharmacy\"},"
                + "\"market\":{\"id\":3,\"name\":\"Dhanmondi\"},\"status\":\"" + status + "\","
                + "\"netPayable\":" + amount + ",\"dueAmount\":" + amount + ",\"items\":[]}");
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

    /** Taps the n-th shown view with that text (menus that show one caption twice), as the user does. */
    static void tapNth(HomeActivity home, String text, int n) {
        List<View> found = new ArrayList<>();
        collect(home.getWindow().getDecorView(), text, found);
        AppHost.press(clickable(found.get(n - 1)));
        AppHost.settle();
    }

    /** The view the user's tap on this one lands on: it or its nearest clickable parent. */
    static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void collect(View view, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Whether a spinner on the screen offers that item. */
    private static boolean offered(View view, String name) {
        if (view instanceof android.widget.Spinner && ((android.widget.Spinner) view).getAdapter() != null) {
            android.widget.SpinnerAdapter adapter = ((android.widget.Spinner) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (name.equals(String.valueOf(adapter.getItem(i)))) {
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (offered(((ViewGroup) view).getChildAt(i), name)) {
                return true;
            }
        }
        return false;
    }
}
