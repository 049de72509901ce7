/*
 * Turns the current user's permissions into an ordered list of enabled menu entries for one
 * chemist. Each entry pairs a label, an icon, a navigation destination id and a Bundle of
 * arguments. Blocks run top to bottom, so the list order is fixed: orders, invoices, summary,
 * payments, returns, sub segment, visits, surveys, then location. Where two blocks are joined by
 * else if, holding the alpha permission hides the DMS entry. Separate if blocks can add several
 * entries with the same label but different destinations. The order record's getWeight and
 * getHeight are read as latitude and longitude and decide which of the two location entries
 * appears.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.model.OrderRecord;
import app.model3.MenuEntry;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the menu items shown for a chemist, depending on the permissions of the current user.
 */
public class MenuItemBuilder {

    /**
     * Returns an empty list when context is null. orderRecord may be null, and then it only
     * affects the location entries.
     */
    public static List<MenuEntry> buildMenuItems(Context context, long chemistId, OrderRecord orderRecord) {
        List<MenuEntry> menuItems = new ArrayList<>();
        // This check comes first because every permission lookup below needs the context.
        if (context == null) return menuItems;
        MenuEntry menuItem = null;
        Bundle args = null;

        // order section
        if (PermissionUtils.hasAnyPermission(context, Permission.ORDER_ALPHA_CREATE, Permission.ORDER_ALPHA_CREATE_AND_APPROVE)) {
            // A fresh Bundle per entry keeps entries from sharing and overwriting each other's
            // arguments.
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(R.string.order_menu_add, R.drawable.ic_order_add, R.id.dest_alpha_order_add, args);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        } else if (PermissionUtils.hasPermission(context, Permission.CREATE_ORDER_DMS)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(R.string.order_menu_add, R.drawable.ic_order_add, R.id.dest_dms_order_manage, args);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // This check is independent of the chain above, so a user with CREATE_ORDER and an alpha
        // or DMS create permission sees two entries labelled order_menu_add.
        if (PermissionUtils.hasPermission(context, Permission.CREATE_ORDER)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.order_menu_add,
                    R.drawable.ic_order_add,
                    R.id.dest_order_manage,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // VIEW_ORDER is checked on its own, so its list entry can appear next to the alpha or DMS
        // list entry below.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_ORDER)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.order_menu_list,
                    R.drawable.ic_order_list_new,
                    R.id.dest_order_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        // ORDER_ALPHA_VIEW takes precedence; VIEW_ORDER_DMS is consulted only when it is absent.
        if (PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_VIEW)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(R.string.order_menu_list, R.drawable.ic_order_list_new, R.id.dest_alpha_order_list, args);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        } else if (PermissionUtils.hasPermission(context, Permission.VIEW_ORDER_DMS)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(R.string.order_menu_list, R.drawable.ic_order_list_new, R.id.dest_dms_order_list, args);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        // The alpha invoice list wins over the DMS one, and the DMS branch needs either of its two
        // permissions.
        if (PermissionUtils.hasPermission(context, Permission.INVOICE_ALPHA_VIEW)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(R.string.invoice_list, R.drawable.ic_invoice, R.id.dest_alpha_invoice_list, args);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        } else if (PermissionUtils.hasAnyPermission(context, Permission.VIEW_INVOICE_DMS, Permission.VIEW_INVOICE_WITH_DA_DMS)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(R.string.invoice_list, R.drawable.ic_invoice, R.id.dest_dms_invoice_list, args);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // Delivery-person invoices are checked independently, so this entry can join either
        // invoice list above.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_INVOICE_FOR_DELIVERY_PERSON_DMS)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.invoice_list_for_delivery_person,
                    R.drawable.ic_invoice,
                    R.id.dest_dms_invoice_list_for_dp,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // One entry is added when at least one of the two report permissions is held, not one
        // entry per permission.
        if (PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_PRODUCT) ||
                PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_ORDER_AMOUNT)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.order_summary,
                    R.drawable.ic_order_list_new,
                    R.id.dest_order_summary,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // payment section
        if (PermissionUtils.hasPermission(context, Permission.CREATE_PAYMENT)) {
            // The payment, return, visit and survey blocks are all independent ifs, each adding at
            // most one entry.
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_payment_add,
                    R.drawable.ic_payment_add,
                    R.id.dest_payment_manage,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PAYMENT)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_payment_list,
                    R.drawable.ic_payment_list_new,
                    R.id.dest_payment_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        // Shares the menu_payment_list label with the VIEW_PAYMENT entry, so a user with both
        // permissions sees two list entries leading to different destinations.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PAYMENTS_BY_ORGANIZATION_USER)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_payment_list,
                    R.drawable.ic_payment_list_new,
                    R.id.dest_dms_payment_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // return without invoice section - dms
        if (PermissionUtils.hasPermission(context, Permission.DMS_ADD_RETURN_WITHOUT_INVOICE)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.return_add,
                    R.drawable.ic_return,
                    R.id.dest_manage_sales_return,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        // The returns list needs only DMS_VIEW_RETURNS and does not depend on the add permission
        // above.
        if (PermissionUtils.hasPermission(context, Permission.DMS_VIEW_RETURNS)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.navigation_sales_return_list,
                    R.drawable.ic_return,
                    R.id.dest_sales_return_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // sub segment
        if (PermissionUtils.hasPermission(context, Permission.EDIT_CHEMIST) || PermissionUtils.hasPermission(context, Permission.UPDATE_CHEMIST_GROUP_SUB_GROUP)) {
            // Unlike the others, this entry is built in one expression with an extra true argument
            // and no setEnabled call, and its bundle carries only CHEMIST_ID.
            args = new Bundle();
            args.putLong("CHEMIST_ID", chemistId);
            menuItems.add(new MenuEntry(R.string.menu_sub_segment_manage, R.drawable.baseline_group_work_24, true, R.id.dest_chemist_sub_segment_manage, args));
        }

        // visit section
        if (PermissionUtils.hasPermission(context, Permission.CREATE_VISIT_FOR_CHEMIST)) {
            // Visit bundles add visit_for 1 next to TYPE and CHEMIST_ID.
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putInt("visit_for", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_visit_add,
                    R.drawable.ic_add_visit,
                    R.id.dest_visit_manage,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_CHEMIST)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putInt("visit_for", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_visit_list,
                    R.drawable.ic_visit_list,
                    R.id.dest_visit_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        // survey section
        if (PermissionUtils.hasPermission(context, Permission.CREATE_CUSTOMER_SURVEY_ANSWER)) {
            // This survey bundle has survey_for and CHEMIST_ID but no TYPE, unlike the survey list
            // entry below.
            args = new Bundle();
            args.putInt("survey_for", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_survey_add,
                    R.drawable.ic_visit_list,
                    R.id.dest_survey_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER)) {
            args = new Bundle();
            args.putInt("TYPE", 1);
            args.putInt("survey_for", 1);
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_survey_list,
                    R.drawable.ic_visit_list,
                    R.id.dest_survey_answer_list,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // update chemist location section
        boolean hasLocation = false;
        // Without an order record hasLocation stays false; otherwise it is true unless
        // CommonUtils.isEmptyLocation rejects the weight and height pair.
        if (orderRecord != null) {
            hasLocation = !CommonUtils.isEmptyLocation(orderRecord.getWeight(), orderRecord.getHeight());
        }
        // Offered only when no location is stored and the user holds both location permissions, so
        // it never appears together with the view entry below.
        if (!hasLocation && PermissionUtils.hasAllPermissions(context, Permission.UPDATE_CHEMIST_LOCATION, Permission.UPDATE_CHEMIST_LOCATION_WITH_IMAGE)) {
            args = new Bundle();
            args.putLong("CHEMIST_ID", chemistId);
            menuItem = new MenuEntry(
                    R.string.menu_update_chemist_location,
                    R.drawable.ic_location,
                    R.id.dest_update_chemist_location,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }
        // view chemist location section
        if (hasLocation) {
            // No permission is checked here. orderRecord is non-null because hasLocation can only
            // become true inside the null check above.
            args = new Bundle();
            Double latitude = orderRecord.getWeight();
            Double longitude = orderRecord.getHeight();
            // putDouble takes a primitive, so a null coordinate is replaced with 0.0 to avoid a
            // NullPointerException on unboxing.
            if (latitude == null) latitude = 0.0;
            if (longitude == null) longitude = 0.0;
            args.putDouble("LATITUDE", latitude);
            args.putDouble("LONGITUDE", longitude);
            // This bundle carries only the coordinates, with no CHEMIST_ID or TYPE.
            menuItem = new MenuEntry(
                    R.string.menu_view_chemist_location,
                    R.drawable.ic_location,
                    R.id.dest_view_location,
                    args
            );
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        // The list may be empty when the user holds none of the checked permissions and no
        // location is stored.
        return menuItems;
    }

}
