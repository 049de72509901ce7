/*
 * Builds the list of menu entries that the user's permissions allow, one permission check per
 * entry, in a fixed order. The order runs: order lists, doctor visits, prescriptions, Rx surveys,
 * the doctor list, then up to four survey lists. Each entry pairs a label, an icon and a
 * navigation destination, sometimes with arguments, and every entry is marked to show a badge. The
 * survey entries share one destination and differ only by their survey_for argument and label.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.enums.Permission;
import app.model3.MenuEntry;

public class MenuItemFactory {

    public static List<MenuEntry> buildMenuItems(Context context) {
        List<MenuEntry> items = new ArrayList<>();

        // A null context yields an empty list, never null, so callers can iterate the result
        // directly.
        if (context == null) {
            return items;
        }

        // The three order checks are independent. A user holding several order permissions gets
        // several entries with the same label and icon but different destinations.
        if (PermissionChecker.hasAnyPermission(context, Permission.ORDER_ALPHA_CREATE, Permission.ORDER_ALPHA_CREATE_AND_APPROVE)) {
            MenuEntry orderAlphaSavedItem = new MenuEntry(
                    R.string.order_menu_list,
                    R.drawable.ic_order_list_new,
                    R.id.dest_alpha_saved_order_list
            );
            orderAlphaSavedItem.setWithBadge(true);
            items.add(orderAlphaSavedItem);
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_ORDER_DMS)) {
            MenuEntry orderAlphaSavedItem = new MenuEntry(
                    R.string.order_menu_list,
                    R.drawable.ic_order_list_new,
                    R.id.dest_dms_saved_order_list
            );
            orderAlphaSavedItem.setWithBadge(true);
            items.add(orderAlphaSavedItem);
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_ORDER)) {
            MenuEntry orderSavedItem = new MenuEntry(
                    R.string.order_menu_list,
                    R.drawable.ic_order_list_new,
                    R.id.dest_saved_order_list
            );
            orderSavedItem.setWithBadge(true);
            items.add(orderSavedItem);
        }

        if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR_VISIT)) {

            MenuEntry doctorVisitSavedItem = new MenuEntry(
                    R.string.doctor_visit_list,
                    R.drawable.ic_dcr_list_new,
                    R.id.dest_saved_doctor_visit_list
            );
            doctorVisitSavedItem.setWithBadge(true);
            items.add(doctorVisitSavedItem);
        }

        // Either prescription permission is enough, and holding both still adds only one entry.
        if (PermissionChecker.hasAnyPermission(context, Permission.CREATE_PRESCRIPTION, Permission.SUBMIT_MULTIPLE_RX)) {

            MenuEntry rxSavedItem = new MenuEntry(
                    R.string.prescription_menu_list,
                    R.drawable.ic_prescription_list,
                    R.id.dest_saved_prescription_list
            );
            rxSavedItem.setWithBadge(true);
            items.add(rxSavedItem);
        }

        if (PermissionChecker.hasPermission(context, Permission.CREATE_RX_SURVEY)) {
            MenuEntry rxSavedItem = new MenuEntry(
                    R.string.rx_survey_saved_list,
                    R.drawable.ic_prescription_list,
                    R.id.dest_saved_rx_survey_list
            );
            rxSavedItem.setWithBadge(true);
            items.add(rxSavedItem);
        }

        if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR)) {
            // The bundle is handed to the destination together with the entry.
            Bundle doctorListBundle = new Bundle();
            doctorListBundle.putInt("TYPE", 5);

            MenuEntry doctorListItem = new MenuEntry(
                    R.string.doctor_list,
                    R.drawable.ic_feature_doctor,
                    R.id.dest_doctor_list,
                    doctorListBundle
            );
            doctorListItem.setWithBadge(true);
            items.add(doctorListItem);
        }

        // With more than one survey create permission, each survey item gets its specific label.
        // Otherwise the generic label is used.
        int surveyPermissionCount = 0;
        // Counted in a separate first pass so the total is known before any survey label is
        // chosen. For example, customer and doctor permissions give 2, so those entries take the
        // chemist and doctor labels. The customer permission alone gives 1 and the generic survey
        // label.
        if (PermissionChecker.hasPermission(context, Permission.CREATE_CUSTOMER_SURVEY_ANSWER)) {
            surveyPermissionCount++;
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_SITE_SURVEY_ANSWER)) {
            surveyPermissionCount++;
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR_SURVEY_ANSWER)) {
            surveyPermissionCount++;
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_TEAM_SURVEY_ANSWER)) {
            surveyPermissionCount++;
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_CUSTOMER_SURVEY_ANSWER)) {
            Bundle properties = new Bundle();
            // The survey_for values separate the four entries that share a destination and icon: 1
            // for customer, 2 for site, 3 for doctor and 4 for team.
            properties.putInt("survey_for", 1);
            MenuEntry item = new MenuEntry(
                    surveyPermissionCount > 1 ? R.string.menu_survey_list_for_chemist : R.string.menu_survey_list,
                    R.drawable.ic_visit_list,
                    R.id.dest_saved_survey_list,
                    properties
            );
            item.setWithBadge(true);
            items.add(item);
        }

        if (PermissionChecker.hasPermission(context, Permission.CREATE_SITE_SURVEY_ANSWER)) {
            Bundle properties = new Bundle();
            properties.putInt("survey_for", 2);
            MenuEntry item = new MenuEntry(
                    surveyPermissionCount > 1 ? R.string.menu_survey_list_for_site : R.string.menu_survey_list,
                    R.drawable.ic_visit_list,
                    R.id.dest_saved_survey_list,
                    properties
            );
            item.setWithBadge(true);
            items.add(item);
        }

        if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR_SURVEY_ANSWER)) {
            Bundle properties = new Bundle();
            properties.putInt("survey_for", 3);
            MenuEntry item = new MenuEntry(
                    surveyPermissionCount > 1 ? R.string.menu_survey_list_for_doctor : R.string.menu_survey_list,
                    R.drawable.ic_visit_list,
                    R.id.dest_saved_survey_list,
                    properties
            );
            item.setWithBadge(true);
            items.add(item);
        }
        if (PermissionChecker.hasPermission(context, Permission.CREATE_TEAM_SURVEY_ANSWER)) {
            Bundle properties = new Bundle();
            properties.putInt("survey_for", 4);
            MenuEntry item = new MenuEntry(
                    surveyPermissionCount > 1 ? R.string.menu_survey_list_for_employee : R.string.menu_survey_list,
                    R.drawable.ic_visit_list,
                    R.id.dest_saved_survey_list,
                    properties
            );
            item.setWithBadge(true);
            items.add(item);
        }

        // Entries stay in the order added, and nothing removes duplicates.
        return items;
    }
}
