/*
 * Decides which dashboard menu entries the current user sees by checking feature flags and
 * permissions through FeatureFlags and PermissionUtils. Entries are appended in a fixed order,
 * which is also the order the dialog's list shows them. Each entry carries a title, an icon and a
 * navigation destination, and some also carry an argument bundle that the adapter passes to the
 * navigation call.
 */
package dashboard;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.FeatureFlags;
import app.helper.PermissionUtils;

import app.enums.AccessModule;
import app.enums.Permission;

import app.model3.MenuEntry;

public class DashboardMenuBuilder {

    /**
     * Builds the list of dashboard menu items based on enabled features and user permissions.
     *
     * @param context context used for the feature and permission checks; may be null
     * @return the menu items available to the current user, empty when context is null
     */
    public static List<MenuEntry> buildMenuItems(Context context) {
        // A fresh list is made on every call, so callers may keep or change it without affecting
        // later calls.
        List<MenuEntry> items = new ArrayList<>();

        // Returns before any check, so a null context yields an empty menu and no flag or
        // permission lookups.
        if (context == null)
            return items;

        // Prescription
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.PRESCRIPTION)
                && PermissionUtils.hasAnyPermission(context, Permission.CREATE_PRESCRIPTION, Permission.SUBMIT_MULTIPLE_RX)) {

            Bundle args = new Bundle();
            args.putInt("TYPE", 1);

            // This destination is the one the adapter checks for all-files access on Android 11
            // and later before navigating.
            MenuEntry item = new MenuEntry(R.string.prescription_title, R.drawable.ic_rx, R.id.dest_prescription_option, args);
            item.setMarked(true);
            items.add(item);
        }

        // Rx Survey
        if (PermissionUtils.hasPermission(context, Permission.CREATE_RX_SURVEY)) {
            // CREATE_RX_SURVEY also adds the survey management entry further down, so a user
            // holding it gets two entries from that one permission.
            MenuEntry item = new MenuEntry(R.string.navigation_rx_survey_capture, R.drawable.ic_rx, R.id.dest_capture_multiple_rx);
            item.setMarked(true);
            items.add(item);
        }

        // DMS payment during delivery
        if (PermissionUtils.hasPermission(context, Permission.COLLECT_PAYMENT_DURING_DELIVERY_DMS)) {
            MenuEntry item = new MenuEntry(R.string.navigation_add_payment_during_delivery, R.drawable.ic_payment, R.id.dest_dms_invoice_dp_list_for_payment);
            item.setMarked(true);
            items.add(item);
        }

        // DMS gross payment
        if (PermissionUtils.hasPermission(context, Permission.CREATE_GROSS_PAYMENT_DMS)) {
            // Shares its title with the payment-during-delivery entry above, so with both
            // permissions the list shows two rows with the same text but different destinations.
            MenuEntry item = new MenuEntry(R.string.navigation_add_payment_during_delivery, R.drawable.ic_payment, R.id.dest_chemist_gross_payment_manage);
            item.setMarked(true);
            items.add(item);
        }

        // Doctor visit
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.DOCTOR_VISIT) && FeatureFlags.isFeatureEnabled(context, AccessModule.DOCTOR) && PermissionUtils.hasPermission(context, Permission.CREATE_DOCTOR_VISIT)) {
            // Reached only when both the DOCTOR_VISIT and DOCTOR modules are enabled and the
            // permission is held; if any one of the three is missing, the entry is hidden.
            Bundle args = new Bundle();
            args.putInt("TYPE", 7);
            items.add(new MenuEntry(R.string.doctor_menu_doctor_visit_create, R.drawable.ic_dcr_add, R.id.dest_doctor_list, args));
        }

        // Alpha or DMS order
        boolean hasAlphaOrderPermission = PermissionUtils.hasAnyPermission(context, Permission.ORDER_ALPHA_CREATE, Permission.ORDER_ALPHA_CREATE_AND_APPROVE);
        boolean hasDmsOrderPermission = PermissionUtils.hasPermission(context, Permission.CREATE_ORDER_DMS);
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.CHEMIST) && (hasAlphaOrderPermission || hasDmsOrderPermission)) {
            Bundle args = new Bundle();
            args.putInt("TYPE", 1);
            // Both flags go into the bundle so the customer list can tell which kind of order the
            // user may create; for example, holding only CREATE_ORDER_DMS gives IS_DMS_ORDER true
            // and IS_ALPHA_ORDER false.
            args.putBoolean("IS_DMS_ORDER", hasDmsOrderPermission);
            args.putBoolean("IS_ALPHA_ORDER", hasAlphaOrderPermission);
            items.add(new MenuEntry(R.string.dashboard_dialog_add_order, R.drawable.ic_order_add, R.id.dest_customer_list, args));
        }

        // Simple order
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.CHEMIST) && PermissionUtils.hasPermission(context, Permission.CREATE_ORDER)) {
            // This block is checked independently of the one above, so a user with the CHEMIST
            // module, CREATE_ORDER and an alpha or DMS order permission gets two entries with the
            // same title and destination, differing only in their bundles.
            Bundle args = new Bundle();
            args.putInt("TYPE", 1);
            items.add(new MenuEntry(R.string.dashboard_dialog_add_order, R.drawable.ic_order_add, R.id.dest_customer_list, args));
        }

        // Return without invoice
        if (PermissionUtils.hasPermission(context, Permission.DMS_ADD_RETURN_WITHOUT_INVOICE)) {
            Bundle args = new Bundle();
            args.putInt("TYPE", 1);
            // Uses the same destination as the order entries and is told apart from them only by
            // IS_DMS_RETURN in the bundle.
            args.putBoolean("IS_DMS_RETURN", true);
            MenuEntry item = new MenuEntry(R.string.return_add, R.drawable.ic_return, R.id.dest_customer_list, args);
            item.setMarked(true);
            items.add(item);
        }

        // Rx survey manage
        if (PermissionUtils.hasPermission(context, Permission.CREATE_RX_SURVEY)) {
            Bundle args = new Bundle();
            args.putInt("TYPE", 1);
            items.add(new MenuEntry(R.string.dashboard_dialog_arr_rx_survey, R.drawable.ic_rx, R.id.dest_rx_survey_manage, args));
        }

        // Add survey doctor
        if (PermissionUtils.hasPermission(context, Permission.CREATE_SURVEY_DOCTOR)) {
            Bundle args = new Bundle();
            args.putInt("TYPE", 0);
            MenuEntry item = new MenuEntry(R.string.add_doctor, R.drawable.ic_feature_doctor, R.id.dest_rx_survey_doctor_manage, args);
            item.setMarked(true);
            items.add(item);
        }

        // Daily allowance claim
        if (PermissionUtils.hasPermission(context, Permission.CLAIM_DAILY_ALLOWANCE)) {
            MenuEntry item = new MenuEntry(R.string.navigation_daily_claim, R.drawable.ic_expense_claim, R.id.dest_daily_claim);
            item.setMarked(true);
            items.add(item);
        }

        return items;
    }
}
