/*
 * Builds the ordered list of navigation menu entries for the current user from a long run of
 * independent checks. The checks cover permissions through PermissionUtils, one module flag
 * through FeatureFlags, and whether the user has subordinates as stored in UserPrefs. Each passing
 * check appends one MenuEntry holding a label string resource, an icon, a navigation destination
 * id and, for many entries, a Bundle of arguments, so the display order is exactly the order of
 * the checks. Personal and team variants of a screen usually share one destination and differ only
 * in the "TYPE" integer in their bundle. Visit and survey entries also carry a target number and
 * switch to target-specific labels when more than one target is permitted.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.enums.AccessModule;
import app.enums.AdjustmentType;
import app.enums.Permission;
import app.model3.MenuEntry;

/**
 * Has no fields, so nothing is shared between calls; every call re-reads preferences and
 * permissions and builds its list from scratch.
 */
public class NavigationMenuBuilder {

    /**
     * Returns a new ArrayList on each call, empty when the context is null or no check passes.
     * Order is significant: for a user holding VIEW_LEAVE with subordinates, the personal leave
     * entry (TYPE 2) is added and then immediately the team leave entry (TYPE 4). Entries are
     * never removed or reordered after being added.
     */
    public static List<MenuEntry> getMenuItems(Context context) {
        List<MenuEntry> menuItem2s = new ArrayList<>();
        // Leaving before any lookup keeps UserPrefs, PermissionUtils and FeatureFlags from ever
        // receiving a null context; the caller gets an empty menu instead.
        if (context == null) return menuItem2s;
        // Read once and reused by every team entry below, so all team entries in one call agree on
        // whether the user has subordinates.
        boolean hasSubordinate = UserPrefs.getUserHasSubordinate(context);
        // Entries built with the three-argument or bundle constructor are enabled here with
        // setEnabled(true); entries built with the constructor that takes a boolean get no such
        // call.
        if (PermissionUtils.hasPermission(context,Permission.VIEW_GROSS_PAYMENT_DMS)) {
            MenuEntry gppl = new MenuEntry(R.string.navigation_chemist_gross_payment_list, R.drawable.ic_payment_card, R.id.dest_chemist_gross_payment_list);
            gppl.setEnabled(true);
            menuItem2s.add(gppl);
        }
        if (PermissionUtils.hasPermission(context, Permission.DOCTOR_SERVICE_PROPOSAL_VIEW)) {
            MenuEntry mi = new MenuEntry(R.string.navigation_doctor_proposal_list, R.drawable.ic_doctor_service_proposal, R.id.dest_doctor_service_proposal_list);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Both attendance entries need the USER_ATTENDANCE module flag and VIEW_ATTENDANCE, and go
        // to the same monthly report destination; this one passes TYPE 2 and has no setEnabled
        // call.
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.USER_ATTENDANCE) &&
                PermissionUtils.hasPermission(context,Permission.VIEW_ATTENDANCE)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE",2);
            menuItem2s.add(new MenuEntry(R.string.report_menu_attendance, R.drawable.ic_attendance_list, R.id.dest_attendance_monthly_report,bundle));
        }
        // Same checks as the entry above plus hasSubordinate, with TYPE 3 in place of 2 and a team
        // label; without subordinates only the personal attendance entry appears.
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.USER_ATTENDANCE) &&
                PermissionUtils.hasPermission(context,Permission.VIEW_ATTENDANCE) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE",3);
            menuItem2s.add(new MenuEntry(R.string.report_menu_team_attendance, R.drawable.ic_team_attendance_list, R.id.dest_attendance_monthly_report,bundle));
        }
        // Independent of the alpha/DMS branch below, so a user holding VIEW_ORDER and
        // ORDER_ALPHA_VIEW gets two entries labelled order_menu_list that lead to different
        // destinations.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_ORDER)){
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            menuItem2s.add(new MenuEntry(R.string.order_menu_list, R.drawable.ic_order_list_new, true, R.id.dest_order_list, bundle));
        }
        // ORDER_ALPHA_VIEW takes precedence: when it is held, the DMS order list is never added,
        // even if VIEW_ORDER_DMS is also held.
        if (PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_VIEW)){
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.order_menu_list, R.drawable.ic_order_list_new, R.id.dest_alpha_order_list,bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }else{
            // Reached only without ORDER_ALPHA_VIEW; with neither permission no entry from this
            // branch is added.
            if (PermissionUtils.hasPermission(context, Permission.VIEW_ORDER_DMS)){
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 2);
                MenuEntry mi = new MenuEntry(R.string.order_menu_list, R.drawable.ic_order_list_new, R.id.dest_dms_order_list, bundle);
                mi.setEnabled(true);
                menuItem2s.add(mi);
            }
        }
        // Doctor orders get their own label and destination but reuse the order list icon and TYPE
        // 2.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_ORDER)){
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.doctor_order_menu_list, R.drawable.ic_order_list_new, R.id.dest_doctor_order_list,bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The team order list reuses dest_order_list with TYPE 4; it is added after the doctor
        // order entry, so it need not sit next to the personal order list.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_ORDER) && hasSubordinate){
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            MenuEntry mi = new MenuEntry(R.string.order_menu_team_list, R.drawable.ic_order_list_new, R.id.dest_order_list,bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // As with orders, INVOICE_ALPHA_VIEW wins over the DMS invoice permissions; the DMS entry
        // is only considered when the alpha permission is missing.
        if (PermissionUtils.hasPermission(context,Permission.INVOICE_ALPHA_VIEW)) {
            MenuEntry mi = new MenuEntry(R.string.invoice_list, R.drawable.ic_invoice, R.id.dest_alpha_invoice_list);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }else {
            // Both DMS invoice permissions are handed to hasAnyPermission, and a single DMS
            // invoice entry is added when that check passes.
            if (PermissionUtils.hasAnyPermission(context,Permission.VIEW_INVOICE_DMS,Permission.VIEW_INVOICE_WITH_DA_DMS)) {
                MenuEntry mi = new MenuEntry(R.string.invoice_list, R.drawable.ic_invoice, R.id.dest_dms_invoice_list);
                mi.setEnabled(true);
                menuItem2s.add(mi);
            }
        }
        // Checked outside the branch above, so this delivery-person list can appear next to
        // another entry with the same invoice_list label but a different destination.
        if (PermissionUtils.hasPermission(context,Permission.VIEW_INVOICE_FOR_DELIVERY_PERSON_DMS)) {
            MenuEntry mi = new MenuEntry(R.string.invoice_list, R.drawable.ic_invoice, R.id.dest_dms_invoice_list_for_dp);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // A separate destination from the VIEW_PAYMENT list further down, though both use the
        // menu_payment_list label; a user with both permissions sees two entries with that label.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PAYMENTS_BY_ORGANIZATION_USER)) {
            MenuEntry mi = new MenuEntry(R.string.menu_payment_list, R.drawable.ic_payment_list_new, R.id.dest_dms_payment_list);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Besides TYPE 2, the adjustment screens receive the adjustment type as the string from
        // AdjustmentType.getName() under ACCOUNT_ADJUSTMENT_TYPE; return and incentive adjustments
        // each have their own destination.
        if (PermissionUtils.hasPermission(context, Permission.ADJUST_RETURN_AMOUNT_VIEW_BY_ORGANIZATION_USER)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putString("ACCOUNT_ADJUSTMENT_TYPE", AdjustmentType.RETURN_ADJUSTMENT.getName());
            MenuEntry mi = new MenuEntry(R.string.menu_adjustment_return_list, R.drawable.ic_payment_list_new, R.id.dest_dms_adjustment_return_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Mirrors the return adjustment entry above with INCENTIVE_ADJUSTMENT and its own label
        // and destination.
        if (PermissionUtils.hasPermission(context, Permission.INCENTIVE_AMOUNT_ADJUSTMENT_VIEW_BY_ORGANIZATION_USER)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putString("ACCOUNT_ADJUSTMENT_TYPE", AdjustmentType.INCENTIVE_ADJUSTMENT.getName());
            MenuEntry mi1 = new MenuEntry(R.string.menu_adjustment_incentive_list, R.drawable.ic_payment_list_new, R.id.dest_dms_adjustment_incentive_list, bundle);
            mi1.setEnabled(true);
            menuItem2s.add(mi1);
        }
        // Sales returns have no team variant here; only TYPE 2 is passed.
        if (PermissionUtils.hasPermission(context,Permission.DMS_VIEW_RETURNS)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.navigation_sales_return_list, R.drawable.ic_return, R.id.dest_sales_return_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The Rx survey list likewise has only a personal entry with TYPE 2.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_RX_SURVEY)){
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.navigation_rx_survey_list, R.drawable.ic_visit_list, R.id.dest_rx_survey_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The personal doctor visit entry carries no bundle, so its destination receives no TYPE
        // argument, while the team entry below passes TYPE 4 to the same destination.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_VISIT)) {
            menuItem2s.add(new MenuEntry(R.string.doctor_visit_list, R.drawable.ic_dcr_list_new, true, R.id.dest_doctor_visit_list));
        }
        if (PermissionUtils.hasPermission(context,Permission.VIEW_DOCTOR_VISIT) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE",4);
            MenuEntry mi = new MenuEntry(R.string.doctor_visit_team_list, R.drawable.ic_dcr_list_new, R.id.dest_doctor_visit_list,bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Like doctor visits, the personal prescription entry has no bundle; note that the team
        // prescription entry below uses TYPE 3, not the 4 used by most team entries.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PRESCRIPTION)) {
            menuItem2s.add(new MenuEntry(R.string.prescription_menu_list, R.drawable.ic_prescription_list, true, R.id.dest_prescription_list));
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PRESCRIPTION) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 3);
            MenuEntry mi = new MenuEntry(R.string.prescription_menu_team_list, R.drawable.ic_prescription_list, R.id.dest_prescription_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The seen Rx list follows the usual pairing: TYPE 2 here, TYPE 4 for the team entry when
        // subordinates exist.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_SEEN_RX)){
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.menu_seen_rx_list, R.drawable.ic_dcr_list_new, R.id.dest_seen_rx_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context,Permission.VIEW_SEEN_RX) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE",4);
            MenuEntry mi = new MenuEntry(R.string.menu_team_seen_rx_list, R.drawable.ic_dcr_list_new, R.id.dest_seen_rx_list,bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The doctor brand-wise Rx report takes no arguments and has no team variant.
        if (PermissionUtils.hasPermission(context, Permission.REPORT_DOCTOR_BRAND_RX_COUNT)) {
            MenuEntry mi = new MenuEntry(R.string.report_menu_doctor_brand_wise_rx, R.drawable.ic_prescription_list, R.id.dest_doctor_brand_wise_rx_list);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Leave entries follow the TYPE 2 personal / TYPE 4 team pairing on the shared
        // dest_leave_list.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_LEAVE)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.leave_list, R.drawable.ic_leave_list, R.id.dest_leave_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_LEAVE) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            MenuEntry mi = new MenuEntry(R.string.leave_list_team, R.drawable.ic_leave_list, R.id.dest_leave_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Weekend requests appear only for users with subordinates, with no personal entry, and
        // use TYPE 1, a value no other entry here passes.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_WEEKEND_REQUEST) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            MenuEntry mi = new MenuEntry(R.string.menu_team_weekend, R.drawable.ic_leave_list, R.id.dest_weekend_request_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // Payment entries use the TYPE 2 / TYPE 4 pairing on dest_payment_list.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PAYMENT)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.menu_payment_list, R.drawable.ic_payment_list_new, R.id.dest_payment_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_PAYMENT) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            MenuEntry mi = new MenuEntry(R.string.menu_team_payment_list, R.drawable.ic_payment_list_new, R.id.dest_payment_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The three stock entries use the boolean constructor with no bundle and share the stock
        // icon, differing only in label and destination.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_STOCK)) {
            menuItem2s.add(new MenuEntry(R.string.menu_stock, R.drawable.ic_stock, true, R.id.dest_stock_list));
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_SAMPLE_STOCK)) {
            menuItem2s.add(new MenuEntry(R.string.menu_sample_stock, R.drawable.ic_stock, true, R.id.dest_sample_stock_list));
        }
        if (PermissionUtils.hasPermission(context, Permission.SAMPLE_STOCK_USAGE_REPORT)) {
            menuItem2s.add(new MenuEntry(R.string.menu_sample_stock_usage, R.drawable.ic_stock, true, R.id.dest_sample_stock_usage_report));
        }

        // TA/DA claims, mileage claims and expense claims below all follow the same pattern: a
        // TYPE 2 personal entry and, with subordinates, a TYPE 4 team entry on the same
        // destination.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TA_DA_CLAIM)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.menu_ta_da_claim_list, R.drawable.ic_ta_da_list, R.id.dest_ta_da_claim_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TA_DA_CLAIM) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            MenuEntry mi = new MenuEntry(R.string.menu_team_ta_da_claim_list, R.drawable.ic_ta_da_list, R.id.dest_ta_da_claim_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MILEAGE_CLAIM)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.menu_mileage_claim_list, R.drawable.ic_mileage_claim_list, R.id.dest_mileage_claim_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MILEAGE_CLAIM) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            MenuEntry mi = new MenuEntry(R.string.menu_team_mileage_claim_list, R.drawable.ic_mileage_claim_list, R.id.dest_mileage_claim_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_EXPENSE_CLAIM)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            MenuEntry mi = new MenuEntry(R.string.menu_expense_claim_list, R.drawable.ic_expense_claim_list, R.id.dest_expense_claim_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_EXPENSE_CLAIM) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            MenuEntry mi = new MenuEntry(R.string.menu_team_expense_claim_list, R.drawable.ic_expense_claim_list, R.id.dest_expense_claim_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }

        // Visit entries are labelled by target only when more than one visit target is permitted
        int permissionCountOfChemistVisit = 0;
        // Both visit permissions are counted before any visit entry is added because the chemist
        // entry's label depends on whether the site permission is also held. With both held the
        // count is 2 and target-specific labels are used; with only one, the count is 1 and the
        // generic visit label is used.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_CHEMIST)) {
            permissionCountOfChemistVisit += 1;
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_SITE)) {
            permissionCountOfChemistVisit += 1;
        }
        // Chemist visit entries pass visit_for 1 and site entries pass visit_for 2; all four visit
        // entries share dest_visit_list, so TYPE and visit_for are the only things that tell them
        // apart.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_CHEMIST)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putInt("visit_for", 1);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistVisit > 1 ? R.string.menu_visit_list_for_chemist : R.string.menu_visit_list, R.drawable.ic_visit_list, R.id.dest_visit_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The team label follows the same count rule as the personal one, for example
        // menu_team_visit_list_for_chemist when the count is 2 and menu_team_visit_list when it is
        // 1.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_CHEMIST) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            bundle.putInt("visit_for", 1);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistVisit > 1 ? R.string.menu_team_visit_list_for_chemist : R.string.menu_team_visit_list, R.drawable.ic_visit_list, R.id.dest_visit_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // With only VIEW_VISIT_FOR_SITE the count is 1, so this entry shows the same generic label
        // the chemist entry would have used.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_SITE)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putInt("visit_for", 2);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistVisit > 1 ? R.string.menu_visit_list_for_site : R.string.menu_visit_list, R.drawable.ic_visit_list, R.id.dest_visit_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_SITE) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            bundle.putInt("visit_for", 2);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistVisit > 1 ? R.string.menu_team_visit_list_for_site : R.string.menu_team_visit_list, R.drawable.ic_visit_list, R.id.dest_visit_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }

        // Survey entries are labelled by target only when more than one survey target is permitted
        int permissionCountOfChemistSurvey = 0;
        // Four survey permissions are counted before any entry is added. Holding customer and
        // doctor survey permissions gives a count of 2, so their entries get the for-chemist and
        // for-doctor labels; holding only the site one gives a count of 1 and the generic survey
        // label.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER)) {
            permissionCountOfChemistSurvey += 1;
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_SITE_SURVEY_ANSWER)) {
            permissionCountOfChemistSurvey += 1;
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_SURVEY_ANSWER)) {
            permissionCountOfChemistSurvey += 1;
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TEAM_SURVEY_ANSWER)) {
            permissionCountOfChemistSurvey += 1;
        }

        // The survey_for numbers 1 to 4 follow the permission order customer, site, doctor,
        // team-survey; every survey entry goes to dest_survey_answer_list with TYPE 2 or TYPE 4.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putInt("survey_for", 1);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_survey_list_for_chemist : R.string.menu_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The team survey variants need hasSubordinate on top of the matching permission and
        // switch between team labels with the same count rule.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            bundle.putInt("survey_for", 1);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_team_survey_list_for_chemist : R.string.menu_team_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_SITE_SURVEY_ANSWER)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putInt("survey_for", 2);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_survey_list_for_site : R.string.menu_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_SITE_SURVEY_ANSWER) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            bundle.putInt("survey_for", 2);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_team_survey_list_for_site : R.string.menu_team_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_SURVEY_ANSWER)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putInt("survey_for", 3);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_survey_list_for_doctor : R.string.menu_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_SURVEY_ANSWER) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            bundle.putInt("survey_for", 3);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_team_survey_list_for_doctor : R.string.menu_team_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // VIEW_TEAM_SURVEY_ANSWER is handled like the other three: it adds its own TYPE 2 entry
        // with survey_for 4, and a further TYPE 4 entry when the user has subordinates.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TEAM_SURVEY_ANSWER)) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putInt("survey_for", 4);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_survey_list_for_employee : R.string.menu_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TEAM_SURVEY_ANSWER) && hasSubordinate) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 4);
            bundle.putInt("survey_for", 4);
            MenuEntry mi = new MenuEntry(permissionCountOfChemistSurvey > 1 ? R.string.menu_team_survey_list_for_employee : R.string.menu_team_survey_list, R.drawable.ic_visit_list, R.id.dest_survey_answer_list, bundle);
            mi.setEnabled(true);
            menuItem2s.add(mi);
        }
        // The report entries from here take no bundle and are enabled explicitly.
        if (PermissionUtils.hasPermission(context, Permission.USER_WISE_INVOICE_AND_DUE_REPORT)) {
            MenuEntry mi2 = new MenuEntry(R.string.menu_invoice_and_due_report, R.drawable.ic_invoice, R.id.dest_invoice_and_due_report);
            mi2.setEnabled(true);
            menuItem2s.add(mi2);
        }
        if (PermissionUtils.hasPermission(context, Permission.MARKET_AND_USER_WISE_SALES_REPORT)) {
            MenuEntry item = new MenuEntry(R.string.sales_report, R.drawable.ic_invoice, R.id.dest_sales_report);
            item.setEnabled(true);
            menuItem2s.add(item);
        }
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MARKET_AND_PRODUCT_SALES_TARGET_ACHIEVEMENT)) {
            MenuEntry item = new MenuEntry(R.string.mpta_menu_title, R.drawable.ic_target, R.id.dest_market_product_target_achievement);
            item.setEnabled(true);
            menuItem2s.add(item);
        }
        if (PermissionUtils.hasPermission(context, Permission.INVOICE_SUMMARY_FOR_APP_DMS)) {
            MenuEntry item = new MenuEntry(R.string.menu_invoice_summary, R.drawable.ic_invoice, R.id.dest_invoice_summary);
            item.setEnabled(true);
            menuItem2s.add(item);
        }
        // Personal and subordinate daily allowance claims go to different destinations rather than
        // sharing one with a TYPE argument.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_DAILY_ALLOWANCE_CLAIM)) {
            MenuEntry item = new MenuEntry(R.string.navigation_daily_claim_self_list, R.drawable.ic_expense_claim, R.id.dest_daily_claim_self_list);
            item.setEnabled(true);
            menuItem2s.add(item);
        }
        if (PermissionUtils.hasPermission(context,Permission.VIEW_DAILY_ALLOWANCE_CLAIM) && hasSubordinate) {
            MenuEntry item = new MenuEntry(R.string.menu_subordinate_daily_claim_list, R.drawable.ic_expense_claim, R.id.dest_subordinate_da_claim_list);
            item.setEnabled(true);
            menuItem2s.add(item);
        }
        // The permission is read once so that at most one monthly allowance entry is added. With
        // subordinates it leads to dest_monthly_allowance, otherwise to
        // dest_monthly_allowance_details, under the same label; without the permission neither is
        // added.
        boolean canViewMonthlyExpense = PermissionUtils.hasPermission(context, Permission.VIEW_MONTHLY_EXPENSE);
        if (hasSubordinate && canViewMonthlyExpense) {
            MenuEntry item = new MenuEntry(R.string.navigation_monthly_allowance, R.drawable.ic_monthly_allowance, R.id.dest_monthly_allowance);
            item.setEnabled(true);
            menuItem2s.add(item);
        }else if (canViewMonthlyExpense) {
            MenuEntry item = new MenuEntry(R.string.navigation_monthly_allowance, R.drawable.ic_monthly_allowance, R.id.dest_monthly_allowance_details);
            item.setEnabled(true);
            menuItem2s.add(item);
        }
        // The MPO-wise payment collection list appears only for users with subordinates and has no
        // personal counterpart.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MPO_WISE_GROSS_PAYMENT) && hasSubordinate) {
            MenuEntry item = new MenuEntry(R.string.navigation_mpo_wise_payment_collection_list, R.drawable.ic_payment_card, R.id.dest_mpo_wise_payment_collection_list);
            item.setEnabled(true);
            menuItem2s.add(item);
        }

        // The list is not kept by this class, so the caller may modify it freely.
        return menuItem2s;
    }
}
