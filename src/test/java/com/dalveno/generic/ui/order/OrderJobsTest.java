package com.dalveno.generic.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import app.util.DateUtils;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.time.format.DateTimeFormatter;

/** The SFA order jobs, each from home as the officer or the manager reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class OrderJobsTest {

    /** An order of today by the officer for the first chemist, kept at the stand-in; gives its id. */
    private static long orderOfToday(double amount) throws Exception {
        return orderOfToday(amount, 1, "Rahman Pharmacy", "");
    }

    /** An order of today by the officer for a chemist, with more fields (",\"IsApproved\":true"); gives its id. */
    private static long orderOfToday(double amount, long chemistId, String chemist, String more) throws Exception {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        return AppHost.server().put("order", "{\"Chemist\":{\"Id\":" + chemistId + ",\"Name\":\"" + chemist + "\"}" + more + ","
                + "\"User\":{\"Id\":1001},\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedAt\":\"" + now + "\",\"Active\":true,\"TotalAmount\":" + amount
                + (more.contains("DetailList") ? "" : ",\"DetailList\":[{\"Product\":{\"Id\":1,\"Name\":\"Paracet 500\"},\"Quantity\":100,\"Price\":8.0}]") + "}");
    }

    /** The figure under that label of the order form's totals card. */
    private static String cardValue(HomeActivity home, int label) {
        View view = home.findViewById(label);
        ViewGroup card = (ViewGroup) view.getParent();
        return ((TextView) card.getChildAt(card.indexOfChild(view) + 1)).getText().toString();
    }

    @Test
    public void orderListShowsTodaysOrdersOfTheStandIn() throws Exception {
        // its money is collected a week ahead: the order is still of the day it was placed
        orderOfToday(840.0, 1, "Rahman Pharmacy", ",\"CollectionDate\":\"" + java.time.LocalDate.now().plusDays(7) + "\"");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Order List");

        List<Map<String, Object>> orders = AppHost.server().records("order");
        double value = orders.stream().mapToDouble(o -> ((Number) o.get("TotalAmount")).doubleValue()).sum();
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertEquals("Orders: " + orders.size(), ((TextView) home.findViewById(R.id.tv_order_count)).getText().toString());
        assertEquals("Value: " + value, ((TextView) home.findViewById(R.id.tv_value)).getText().toString());
        // the row's amount beside its label
        assertTrue(AppHost.shows(home, "Total amount"));
    }

    @Test
    public void orderDetailsOpenFromTheListWithTheOrdersLines() throws Exception {
        orderOfToday(800.0);
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Order List");
        AppHost.step(home, "tap:Rahman Pharmacy");

        assertTrue(AppHost.shows(home, "Paracet 500"));
        assertTrue(AppHost.shows(home, "Created by: Rahim Uddin - 1001"));
        // the totals and the line's figures under their titles
        assertTrue(AppHost.shows(home, "Total amount"));
        assertTrue(AppHost.shows(home, "Unit price"));
    }

    @Test
    public void managerApprovesATeamOrderAtTheStandIn() throws Exception {
        long id = orderOfToday(400.0);
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Team Order List");
        AppHost.step(home, "tap:Rahman Pharmacy");
        AppHost.step(home, "tap:Approve");

        Map<String, Object> order = AppHost.server().records("order").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(Boolean.TRUE, order.get("IsApproved"));
        // its details, opened again, name who approved it, and when
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Rahman Pharmacy");
        assertTrue(AppHost.shows(home, "Approval list"));
        assertTrue(AppHost.shows(home, "Karim Chowdhury (1000), Zonal Manager, " + DateUtils.formatDateTime12Parsed((String) order.get("ApprovedAt"))));
    }

    @Test
    public void orderListFilterByStatusNarrowsTheList() throws Exception {
        orderOfToday(300.0);
        orderOfToday(200.0, 2, "Mirpur Drug House", ",\"IsApproved\":true");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Order List");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Approved");
        AppHost.step(home, "tap:Done");

        long approved = AppHost.server().records("order").stream().filter(o -> Boolean.TRUE.equals(o.get("IsApproved"))).count();
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertEquals("Orders: " + approved, ((TextView) home.findViewById(R.id.tv_order_count)).getText().toString());
    }

    @Test
    public void orderSummaryOfAChemistShowsTheApprovedOrdersProducts() throws Exception {
        orderOfToday(1200.0, 2, "Mirpur Drug House", ",\"IsApproved\":true,"
                + "\"DetailList\":[{\"Product\":{\"Id\":2,\"Name\":\"Omeprol 20\"},\"Quantity\":30,\"Price\":40.0}]");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Mirpur Drug House");
        AppHost.step(home, "tap:Order Summary");

        assertTrue(AppHost.shows(home, "Omeprol 20"));
        assertTrue(AppHost.shows(home, "30"));
    }

    @Test
    public void managerSeesTheOrdersWaitingForApprovalFromHome() throws Exception {
        orderOfToday(650.0);
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Order");

        long pending = AppHost.server().records("order").stream().filter(o -> o.get("IsApproved") == null).count();
        assertTrue(AppHost.shows(home, "Pending"));
        assertEquals("Orders: " + pending, ((TextView) home.findViewById(R.id.tv_order_count)).getText().toString());
    }

    @Test
    public void aChemistsOrderListShowsOnlyThatChemistsOrders() throws Exception {
        orderOfToday(150.0);
        orderOfToday(250.0, 2, "Mirpur Drug House", "");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Mirpur Drug House");
        AppHost.step(home, "tap:Order List");

        long mirpur = AppHost.server().records("order").stream()
                .filter(o -> ((Number) ((Map<?, ?>) o.get("Chemist")).get("Id")).longValue() == 2).count();
        assertTrue(AppHost.shows(home, "Mirpur Drug House"));
        assertTrue(AppHost.shows(home, "From 1 chemists"));
        assertEquals("Orders: " + mirpur, ((TextView) home.findViewById(R.id.tv_order_count)).getText().toString());
    }
    @Test
    public void orderAddedForAChemistReachesTheStandInAndShowsInTheOrderList() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Rahman Pharmacy");
        // the chemist's menu lists the alpha order's add first, then this one
        AppHost.step(home, "tap:Add Order#2");
        assertEquals(R.id.dest_order_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        AppHost.step(home, "tap:@add_order_icon");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=12");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:Done");
        assertTrue(AppHost.shows(home, "Paracet 500"));
        // the line as the server's preview priced it: 12 at 8, with 5% VAT
        assertTrue(AppHost.shows(home, "8.00"));
        assertTrue(AppHost.shows(home, "100.80"));
        int before = AppHost.server().records("order").size();
        // the order's totals card names its figures
        assertTrue(AppHost.shows(home, "Grand total"));
        // and sums the priced lines: trade price, VAT and the order's total
        assertEquals("96.00", cardValue(home, R.id.total_tp_tv));
        assertEquals("4.80", cardValue(home, R.id.total_vat_tv));
        assertEquals("100.80", cardValue(home, R.id.grand_total_tv));
        // a credit order, as its radio says
        AppHost.step(home, "tap:Credit");
        AppHost.step(home, "tap:Submit");

        List<Map<String, Object>> orders = AppHost.server().records("order");
        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(1L, ((Number) ((Map<?, ?>) order.get("Chemist")).get("Id")).longValue());
        assertEquals("CREDIT", order.get("PaymentType"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order.get("DetailList")).get(0);
        assertEquals(12.0, ((Number) line.get("Quantity")).doubleValue(), 0.0);
        assertEquals(8.0, ((Number) line.get("Price")).doubleValue(), 0.0);
        assertEquals(100.8, ((Number) order.get("TotalAmount")).doubleValue(), 1e-9);
        AppHost.step(home, "tap:OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Order List");
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        AppHost.step(home, "tap:Rahman Pharmacy");
        assertTrue(AppHost.shows(home, "Paracet 500"));
        // the campaign's free product that 12 earns, under its label
        assertTrue(AppHost.shows(home, "Bonus"));
    }

    @Test
    public void orderFormsProductSearchAddsThePickedProductWithItsQuantity() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Mirpur Drug House");
        AppHost.step(home, "tap:Add Order#2");
        AppHost.step(home, "type:@product_auto_complete_tv=Ome");
        AppHost.step(home, "pick:Omeprol 20 - P0002");
        AppHost.step(home, "type:=3");
        AppHost.step(home, "tap:OK");
        // the line as the server's preview priced it: 3 at 40, with 5% VAT
        assertTrue(AppHost.shows(home, "Omeprol 20"));
        assertFalse(AppHost.shows(home, "Cefzin 250"));
        assertTrue(AppHost.shows(home, "120.00"));
        assertEquals("126.00", cardValue(home, R.id.grand_total_tv));
        AppHost.step(home, "tap:Submit");

        List<Map<String, Object>> orders = AppHost.server().records("order");
        Map<?, ?> line = (Map<?, ?>) ((List<?>) orders.get(orders.size() - 1).get("DetailList")).get(0);
        assertEquals(2L, ((Number) ((Map<?, ?>) line.get("Product")).get("Id")).longValue());
        assertEquals(3.0, ((Number) line.get("Quantity")).doubleValue(), 0.0);
    }

    @Test
    public void orderFormsSelectCampaignOpensTheChemistsCampaignsAndBackReturnsToTheForm() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Mirpur Drug House");
        AppHost.step(home, "tap:Add Order#2");
        AppHost.step(home, "tap:@add_order_icon");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=25");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@btn_done");
        AppHost.step(home, "tap:Select campaign");

        // the campaign list as the other order forms open it: TYPE 1 with the chemist's id
        assertEquals(R.id.dest_campaign_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        android.os.Bundle arguments = Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentBackStackEntry().getArguments();
        assertEquals(1, arguments.getInt("TYPE"));
        assertEquals(2L, arguments.getLong("CHEMIST_ID"));
        assertTrue(AppHost.shows(home, "Monsoon Paracet Offer"));
        AppHost.step(home, "back");

        assertEquals(R.id.dest_order_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Paracet 500"));
        assertEquals("210.00", cardValue(home, R.id.grand_total_tv));
    }

    @Test
    public void orderEditedFromItsDetailsSavesTheNewQuantityAtTheStandIn() throws Exception {
        long id = orderOfToday(800.0, 1, "Rahman Pharmacy", ",\"CanEdit\":true");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Order List");
        AppHost.step(home, "tap:Rahman Pharmacy");
        AppHost.step(home, "tap:Edit order");
        assertEquals(R.id.dest_order_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        AppHost.step(home, "tap:@add_order_icon");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=50");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@btn_done");
        // the totals card follows the edited lines, not the order's old total
        assertEquals("420.00", cardValue(home, R.id.grand_total_tv));
        // the campaign list and back keep the edited lines
        AppHost.step(home, "tap:Select campaign");
        AppHost.step(home, "back");
        AppHost.step(home, "tap:Submit");

        Map<String, Object> order = AppHost.server().records("order").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order.get("DetailList")).get(0);
        assertEquals(50.0, ((Number) line.get("Quantity")).doubleValue(), 0.0);
    }

    /** An order of a chemist in three markets (the form shows the market picker only then), placed in the second, keeps it when edited. */
    @Test
    public void orderOfAChemistInSeveralMarketsEditedKeepsItsMarketAtTheStandIn() throws Exception {
        long chemist = AppHost.server().put("chemist", "{\"Code\":\"C0099\",\"Name\":\"Medi Plus Pharmacy\",\"IsApproved\":true,\"Active\":true,"
                + "\"ChemistMarketList\":[{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"}},{\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"}},"
                + "{\"Market\":{\"Id\":5,\"Name\":\"Mirpur 10\",\"ParentList\":[{\"Id\":4},{\"Id\":2},{\"Id\":1}]}}]}");
        long id = orderOfToday(800.0, chemist, "Medi Plus Pharmacy", ",\"CanEdit\":true,\"Market\":{\"Id\":4,\"Name\":\"Mirpur\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        // the chemists with their markets come to the device
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Home");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Order List");
        AppHost.step(home, "tap:Medi Plus Pharmacy");
        AppHost.step(home, "tap:Edit order");
        assertTrue(AppHost.shows(home, "Mirpur"));
        AppHost.step(home, "tap:@add_order_icon");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=50");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@btn_done");
        AppHost.step(home, "tap:Submit");

        Map<String, Object> order = AppHost.server().records("order").stream()
                .filter(r -> ((Number) r.get("Id")).longValue() == id).findFirst().get();
        assertEquals(4L, ((Number) ((Map<?, ?>) order.get("Market")).get("Id")).longValue());
    }

    @Test
    public void orderWithoutProductsGivesTheFormsMessageAndSendsNothing() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        // home's quick actions: the second Add Order is this one, the chemist is picked from the list
        AppHost.step(home, "tap:@fab_add");
        AppHost.step(home, "tap:Add Order#2");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Rahman Pharmacy");
        assertEquals(R.id.dest_order_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        int before = AppHost.server().records("order").size();
        AppHost.step(home, "tap:Submit");

        assertEquals("Add at least one product", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("order").size());
    }

    @Test
    public void orderDraftSavedFromTheFormComesBackInTheSavedListAndIsDiscarded() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Customer");
        AppHost.step(home, "tap:@tv_refresh");
        AppHost.step(home, "tap:Rahman Pharmacy");
        AppHost.step(home, "tap:Add Order#2");
        AppHost.step(home, "tap:@add_order_icon");
        AppHost.step(home, "tap:Paracet 500");
        AppHost.step(home, "type:=7");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:@btn_done");
        int before = AppHost.server().records("order").size();
        AppHost.step(home, "tap:Save");
        AppHost.step(home, "tap:OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        // Saved Info lists the saved alpha, DMS and SFA orders, in that order
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Order List#3");
        assertEquals(R.id.dest_saved_order_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertEquals(before, AppHost.server().records("order").size());

        AppHost.step(home, "tap:Rahman Pharmacy");
        assertEquals(R.id.dest_order_manage, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Paracet 500"));
        // priced again as when it was saved: the line, 7 x 8.00, and the order total
        assertTrue(AppHost.shows(home, "56.00"));
        assertTrue(AppHost.shows(home, "58.8"));
        AppHost.step(home, "tap:Discard");
        AppHost.step(home, "tap:OK");

        assertEquals(R.id.dest_saved_order_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertFalse(AppHost.shows(home, "Rahman Pharmacy"));
    }

    @Test
    public void productListFromHomeShowsTheStandInsProductsAndOpensOne() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Product");

        assertEquals(R.id.dest_product_list, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "Paracet 500"));
        assertTrue(AppHost.shows(home, "Cefzin 250"));
        // the count under the list has its label
        assertTrue(AppHost.shows(home, "Total"));
        AppHost.step(home, "tap:Paracet 500");
        assertEquals(R.id.dest_product_details, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(home, "TP: 8.00"));
        assertTrue(AppHost.shows(home, "MRP: 10.00"));
    }

    @Test
    public void managersPendingScreenFromMoreLeadsToTheOrdersWaitingForApproval() throws Exception {
        orderOfToday(710.0);
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Pending");
        assertEquals(R.id.dest_pending, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        AppHost.step(home, "tap:Order");

        long pending = AppHost.server().records("order").stream().filter(o -> o.get("IsApproved") == null).count();
        assertTrue(AppHost.shows(home, "Rahman Pharmacy"));
        assertEquals("Orders: " + pending, ((TextView) home.findViewById(R.id.tv_order_count)).getText().toString());
    }

    @Test
    public void orderSummaryFromTheDashboardShowsTodaysApprovedOrdersByChemistAndProduct() throws Exception {
        orderOfToday(960.0, 2, "Mirpur Drug House", ",\"IsApproved\":true,"
                + "\"DetailList\":[{\"Product\":{\"Id\":3,\"Name\":\"Cefzin 250\"},\"Quantity\":12,\"Price\":80.0}]");
        AppHost.withoutResources(2, () -> {
            HomeActivity home = AppHost.home("1001");
            AppHost.step(home, "tap:Later");
            AppHost.step(home, "tap:Orders");

            assertEquals(R.id.dest_order_summary, Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId());
            assertTrue(AppHost.shows(home, "Mirpur Drug House"));
            assertTrue(AppHost.shows(home, "Order count"));
            AppHost.step(home, "tap:Product");
            assertTrue(AppHost.shows(home, "Cefzin 250"));
            assertTrue(AppHost.shows(home, "12"));
            assertTrue(AppHost.shows(home, "Quantity"));
        }, "ORDER_SUMMARY_BY_PRODUCT_DMS", "ORDER_SUMMARY_BY_CHEMIST_DMS", "ORDER_SUMMARY_BY_MARKET_DMS");
    }

    @Test
    public void orderSummaryFilterByStatusShowsThePendingOrders() throws Exception {
        orderOfToday(2960.0, 2, "Mirpur Drug House", ","
                + "\"DetailList\":[{\"Product\":{\"Id\":3,\"Name\":\"Cefzin 250\"},\"Quantity\":37,\"Price\":80.0}]");
        AppHost.withoutResources(2, () -> {
            HomeActivity home = AppHost.home("1001");
            AppHost.step(home, "tap:Later");
            AppHost.step(home, "tap:Orders");
            AppHost.step(home, "tap:Product");
            assertFalse(AppHost.shows(home, "37"));
            AppHost.step(home, "tap:@action_filter");
            AppHost.step(home, "pick:Pending");
            AppHost.step(home, "tap:Done");

            assertTrue(AppHost.shows(home, "Cefzin 250"));
            assertTrue(AppHost.shows(home, "37"));
        }, "ORDER_SUMMARY_BY_PRODUCT_DMS", "ORDER_SUMMARY_BY_CHEMIST_DMS", "ORDER_SUMMARY_BY_MARKET_DMS");
    }
}
