package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ContainerBinding;
import databinding.HorizontalCalendarListItemBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCardTextBinding;
import app.databinding.InstituteDetailBinding;
import databinding.InstituteListFragmentBinding;
import databinding.FragmentVehicleListBinding;
import databinding.FragmentVehicleManagementBinding;
import app.databinding.InstituteListItemBinding;
import app.databinding.DateRangeFilterBinding;
import app.databinding.InvoiceAndDueBinding;
import databinding.InvoiceAndDueReportByUserListItemBinding;
import app.databinding.TotalsBinding;
import app.databinding.InvoiceDetailBinding;
import databinding.InvoiceDpListItemForPaymentBinding;
import app.databinding.InvoiceDetailsBinding;
import databinding.InvoiceForDpListFilterDialogFragmentBinding;
import databinding.InvoiceForDpListFragmentBinding;
import databinding.InvoiceForDpListItemBinding;
import databinding.InvoiceListFilterDialogFragmentBinding;
import app.databinding.NestedMarketFragmentBinding;
import app.databinding.InvoiceListBinding;
import app.databinding.SummaryCountBinding;
import app.databinding.InvoiceListItemBinding;
import app.databinding.InvoiceSummaryDetailsBinding;
import app.databinding.InvoiceSummaryTabHolderBinding;
import databinding.ItemLayoutWithDeleteBinding;
import databinding.KeyValueTableItemBinding;
import app.databinding.LeafMarketListItemBinding;
import app.databinding.LeaveDetailBinding;
import databinding.LeaveListFilterDialogFragmentBinding;
import databinding.LeaveListFragmentBinding;
import app.databinding.UserLeaveItemBinding;
import app.databinding.LeaveFilterBinding;
import app.databinding.CountCardBinding;
import app.databinding.MarketProductTeltaFenBinding;
import app.databinding.MarketSalesSummaryBinding;
import app.databinding.UserSalesItemBinding;
import app.databinding.VehicleItemBinding;
import databinding.LockUnlockLayoutBinding;
import databinding.LogViewerListItemBinding;
import app.databinding.MapFragmentBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.MarketContainerBinding;
import databinding.MarketFragmentBinding;
import databinding.MarketListFilterDialogFragmentBinding;
import databinding.MarketListFragmentBinding;
import app.databinding.RemoveItemBinding;
import databinding.MarketManageFragmentBinding;
import app.databinding.MarketProductTargetBinding;
import app.databinding.ProductSalesTargetBinding;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. Only
 * the ids 251 to 300 are handled here. Any other id falls through to the final return, so the
 * caller gets null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Picks the binding from the layout id, then checks the view's tag before building it. The id
     * chooses which case runs, and the tag must then equal the exact string expected for that
     * layout. A null tag or any other string throws IllegalArgumentException, even when the id
     * matches. The component and the view are passed to the binding constructor unchanged, so each
     * binding is created against the same view it was asked for.
     */
    private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case handles exactly one layout. The tag string in each case carries a "_0" suffix,
        // and only that one form is accepted for each id. To add a layout, add a case with its id,
        // its tag string and its binding class, and keep the three in step.
        switch(layoutId) {
        case  251 :{
            // The string goes on the left of equals, so a null tag does not throw a
            // NullPointerException here. It fails the test and reaches the
            // IllegalArgumentException below. The same pattern is used in every case.
            if ("layout/fragment_vehicle_list_0".equals(tag)) {
                return new FragmentVehicleListBinding(component, view);
            }
            // The message includes the tag that was received, which may be null. This lets a
            // failure name the value that did not match.
            throw new IllegalArgumentException("The tag for fragment_vehicle_list is invalid. Received: " + tag);
        }
        case  252 :{
            if ("layout/fragment_vehicle_management_0".equals(tag)) {
                return new FragmentVehicleManagementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vehicle_management is invalid. Received: " + tag);
        }
        case  253 :{
            if ("layout/horizontal_calendar_list_item_0".equals(tag)) {
                return new HorizontalCalendarListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_calendar_list_item is invalid. Received: " + tag);
        }
        case  254 :{
            // The binding class name does not follow the layout name here. The tag
            // "image_add_layout" produces ImageCardBinding. When adding or moving cases, go by the
            // tag string and not by the class name.
            if ("layout/image_add_layout_0".equals(tag)) {
                return new ImageCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_add_layout is invalid. Received: " + tag);
        }
        case  255 :{
            if ("layout/image_layout_0".equals(tag)) {
                return new ImageCardTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
        }
        case  256 :{
            if ("layout/institute_details_fragment_0".equals(tag)) {
                return new InstituteDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for institute_details_fragment is invalid. Received: " + tag);
        }
        case  257 :{
            if ("layout/institute_list_fragment_0".equals(tag)) {
                return new InstituteListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for institute_list_fragment is invalid. Received: " + tag);
        }
        case  258 :{
            if ("layout/institute_list_item_0".equals(tag)) {
                return new InstituteListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for institute_list_item is invalid. Received: " + tag);
        }
        case  259 :{
            // A filter dialog layout for the invoice and due report is bound with
            // DateRangeFilterBinding. The class name and the layout name differ, so the tag string
            // is what decides which case applies.
            if ("layout/invoice_and_due_report_by_user_filter_dialog_fragment_0".equals(tag)) {
                return new DateRangeFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_report_by_user_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  260 :{
            if ("layout/invoice_and_due_report_by_user_fragment_0".equals(tag)) {
                return new InvoiceAndDueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_report_by_user_fragment is invalid. Received: " + tag);
        }
        case  261 :{
            if ("layout/invoice_and_due_report_by_user_list_item_0".equals(tag)) {
                return new InvoiceAndDueReportByUserListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_report_by_user_list_item is invalid. Received: " + tag);
        }
        case  262 :{
            // The summary layout for invoices and dues produces TotalsBinding. The tag string, not
            // the class name, ties this case to its layout.
            if ("layout/invoice_and_due_summary_layout_0".equals(tag)) {
                return new TotalsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_summary_layout is invalid. Received: " + tag);
        }
        case  263 :{
            if ("layout/invoice_details_fragment_0".equals(tag)) {
                return new InvoiceDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_details_fragment is invalid. Received: " + tag);
        }
        case  264 :{
            if ("layout/invoice_dp_list_item_for_payment_0".equals(tag)) {
                return new InvoiceDpListItemForPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_dp_list_item_for_payment is invalid. Received: " + tag);
        }
        case  265 :{
            if ("layout/invoice_for_dp_details_fragment_0".equals(tag)) {
                return new InvoiceDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_details_fragment is invalid. Received: " + tag);
        }
        case  266 :{
            if ("layout/invoice_for_dp_list_filter_dialog_fragment_0".equals(tag)) {
                return new InvoiceForDpListFilterDialogFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  267 :{
            if ("layout/invoice_for_dp_list_fragment_0".equals(tag)) {
                return new InvoiceForDpListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_list_fragment is invalid. Received: " + tag);
        }
        case  268 :{
            if ("layout/invoice_for_dp_list_item_0".equals(tag)) {
                return new InvoiceForDpListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_list_item is invalid. Received: " + tag);
        }
        case  269 :{
            if ("layout/invoice_list_filter_dialog_fragment_0".equals(tag)) {
                return new InvoiceListFilterDialogFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  270 :{
            // The payment filter dialog layout produces NestedMarketFragmentBinding. The class
            // name describes something else, but the tag check is what controls this case.
            if ("layout/invoice_list_for_payment_filter_dialog_fragment_0".equals(tag)) {
                return new NestedMarketFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_for_payment_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  271 :{
            if ("layout/invoice_list_for_payment_fragment_0".equals(tag)) {
                return new InvoiceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_for_payment_fragment is invalid. Received: " + tag);
        }
        case  272 :{
            // The invoice list fragment layout produces SummaryCountBinding. Here too the class
            // and layout names do not match, and the tag check governs.
            if ("layout/invoice_list_fragment_0".equals(tag)) {
                return new SummaryCountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_fragment is invalid. Received: " + tag);
        }
        case  273 :{
            if ("layout/invoice_list_item_0".equals(tag)) {
                return new InvoiceListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_item is invalid. Received: " + tag);
        }
        case  274 :{
            if ("layout/invoice_summary_details_fragment_0".equals(tag)) {
                return new InvoiceSummaryDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_summary_details_fragment is invalid. Received: " + tag);
        }
        case  275 :{
            if ("layout/invoice_summary_tab_holder_fragment_0".equals(tag)) {
                return new InvoiceSummaryTabHolderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_summary_tab_holder_fragment is invalid. Received: " + tag);
        }
        case  276 :{
            if ("layout/item_layout_with_delete_0".equals(tag)) {
                return new ItemLayoutWithDeleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_layout_with_delete is invalid. Received: " + tag);
        }
        case  277 :{
            if ("layout/key_value_table_item_0".equals(tag)) {
                return new KeyValueTableItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for key_value_table_item is invalid. Received: " + tag);
        }
        case  278 :{
            if ("layout/leaf_market_list_item_0".equals(tag)) {
                return new LeafMarketListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leaf_market_list_item is invalid. Received: " + tag);
        }
        case  279 :{
            if ("layout/leave_details_fragment_0".equals(tag)) {
                return new LeaveDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_details_fragment is invalid. Received: " + tag);
        }
        case  280 :{
            if ("layout/leave_list_filter_dialog_fragment_0".equals(tag)) {
                return new LeaveListFilterDialogFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  281 :{
            if ("layout/leave_list_fragment_0".equals(tag)) {
                return new LeaveListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_list_fragment is invalid. Received: " + tag);
        }
        case  282 :{
            if ("layout/leave_list_item_0".equals(tag)) {
                return new UserLeaveItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_list_item is invalid. Received: " + tag);
        }
        case  283 :{
            // The leave request fragment layout produces LeaveFilterBinding. Layout 280 is the
            // leave list filter dialog, and it uses its own LeaveListFilterDialogFragmentBinding.
            if ("layout/leave_request_fragment_0".equals(tag)) {
                return new LeaveFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_request_fragment is invalid. Received: " + tag);
        }
        case  284 :{
            // The list summary count layout produces CountCardBinding. It is a separate class from
            // the SummaryCountBinding returned for id 272.
            if ("layout/list_summary_count_layout_0".equals(tag)) {
                return new CountCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_summary_count_layout is invalid. Received: " + tag);
        }
        case  285 :{
            if ("layout/listitem_market_product_target_achievement_0".equals(tag)) {
                return new MarketProductTeltaFenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_market_product_target_achievement is invalid. Received: " + tag);
        }
        case  286 :{
            if ("layout/listitem_sales_report_0".equals(tag)) {
                return new MarketSalesSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_sales_report is invalid. Received: " + tag);
        }
        case  287 :{
            if ("layout/listitem_sales_report_user_0".equals(tag)) {
                return new UserSalesItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_sales_report_user is invalid. Received: " + tag);
        }
        case  288 :{
            if ("layout/listitem_vehicle_request_0".equals(tag)) {
                return new VehicleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_vehicle_request is invalid. Received: " + tag);
        }
        case  289 :{
            if ("layout/lock_unlock_layout_0".equals(tag)) {
                return new LockUnlockLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lock_unlock_layout is invalid. Received: " + tag);
        }
        case  290 :{
            if ("layout/log_viewer_list_item_0".equals(tag)) {
                return new LogViewerListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for log_viewer_list_item is invalid. Received: " + tag);
        }
        case  291 :{
            if ("layout/map_fragment_0".equals(tag)) {
                return new MapFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  292 :{
            if ("layout/market_bread_crumb_list_item_0".equals(tag)) {
                return new ImageTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_bread_crumb_list_item is invalid. Received: " + tag);
        }
        case  293 :{
            if ("layout/market_dialog_fragment_0".equals(tag)) {
                return new MarketContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_dialog_fragment is invalid. Received: " + tag);
        }
        case  294 :{
            if ("layout/market_fragment_0".equals(tag)) {
                return new MarketFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_fragment is invalid. Received: " + tag);
        }
        case  295 :{
            if ("layout/market_list_filter_dialog_fragment_0".equals(tag)) {
                return new MarketListFilterDialogFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  296 :{
            if ("layout/market_list_fragment_0".equals(tag)) {
                return new MarketListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_list_fragment is invalid. Received: " + tag);
        }
        case  297 :{
            // The market list item layout produces RemoveItemBinding. The class name does not
            // match the layout name, so rely on the tag string.
            if ("layout/market_list_item_0".equals(tag)) {
                return new RemoveItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_list_item is invalid. Received: " + tag);
        }
        case  298 :{
            if ("layout/market_manage_fragment_0".equals(tag)) {
                return new MarketManageFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_manage_fragment is invalid. Received: " + tag);
        }
        case  299 :{
            if ("layout/market_product_sales_of_quarter_target_list_item_0".equals(tag)) {
                return new MarketProductTargetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_product_sales_of_quarter_target_list_item is invalid. Received: " + tag);
        }
        case  300 :{
            if ("layout/market_product_sales_target_achievement_fragment_0".equals(tag)) {
                return new ProductSalesTargetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_product_sales_target_achievement_fragment is invalid. Received: " + tag);
        }
        }
        // This return is reached only when the id is not in 251 to 300. Every id in that range
        // either returns a binding or throws, so a null here means the id is not handled by this
        // method.
        return null;
    }

}
