/*
 * Assembles the ordered list of dashboard MenuEntry items for the current user, adding most
 * entries only when FeatureFlags, PermissionUtils or UserPrefs allow them. Display order is
 * insertion order: the site entry first when enabled, target always, then the gated entries, and
 * profile and settings always last. Each MenuEntry carries a string resource, an icon and a
 * navigation destination id, and some also carry a Bundle of arguments for that destination. A
 * null context gives an empty list; otherwise target, profile and settings are always added, so
 * the list holds at least three entries.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import app.enums.AccessModule;
import app.enums.Permission;
import app.model3.MenuEntry;

import java.util.ArrayList;
import java.util.List;

public class DashboardMenuBuilder {

    public static List<MenuEntry> buildMenuItems(Context context) {
        List<MenuEntry> menuItems = new ArrayList<>();
        // Returning here means the FeatureFlags, PermissionUtils and UserPrefs calls below, which
        // all take the context, never receive null.
        if (context == null) return menuItems;

        UserPrefs.getUserHasSubordinate(context);
        // Site needs both the SITE module enabled and the VIEW_SITE permission; either one alone
        // leaves the entry out.
        if(FeatureFlags.isFeatureEnabled(context, AccessModule.SITE) && PermissionUtils.hasPermission(context, Permission.VIEW_SITE)){
            menuItems.add(new MenuEntry(R.string.dashboard_menu_site, R.drawable.ic_site, R.id.dest_site_list));
        }

        // target
        menuItems.add(new MenuEntry(R.string.navigation_target, R.drawable.ic_target, R.id.dest_target));

        // pending
        if (UserPrefs.getUserHasSubordinate(context)) {
            // Shown only when UserPrefs reports subordinates. Field force uses the same test, and
            // vehicle management combines it with VIEW_USER_VEHICLE.
            menuItems.add(new MenuEntry(R.string.common_pending, R.drawable.ic_pending, R.id.dest_pending));
        }

        // prescription
        if (FeatureFlags.isFeatureEnabled(context, AccessModule.PRESCRIPTION)) {
            new MenuEntry(R.string.prescription_title, R.drawable.ic_prescription_list, true, R.id.dest_prescription_option);
        }

        // Seen Rx
        if (PermissionUtils.hasPermission(context, Permission.CREATE_SEEN_RX)) {
            Bundle arguments = new Bundle();
            // TYPE 3 goes to the destination in the Bundle; weekly holiday and training send the
            // same value, while leave sends 1.
            arguments.putInt("TYPE", 3);
            MenuEntry item = new MenuEntry(R.string.menu_seen_rx, R.drawable.ic_dcr_add, R.id.dest_seen_rx_add, arguments);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // menu visit plan
        boolean hasVisitPlanPermission = PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_VISIT_PLAN);
        boolean hasPpcpVisitPlanPermission = PermissionUtils.hasPermission(context, Permission.VIEW_PP_CP_WITH_DOCTOR_VISIT_PLAN);
        // With VIEW_DOCTOR_VISIT_PLAN granted, the second permission picks the destination. For
        // example, both granted gives dest_doctor_visit_plan_calendar, and only the first gives
        // dest_doctor_visit_plan. VIEW_PP_CP_WITH_DOCTOR_VISIT_PLAN alone adds nothing.
        if(hasVisitPlanPermission){
            int visitPlanDestinationId = hasPpcpVisitPlanPermission ? R.id.dest_doctor_visit_plan_calendar : R.id.dest_doctor_visit_plan;
            MenuEntry doctorTrackerMenuItem = new MenuEntry(R.string.menu_doctor_visit_plan, R.drawable.ic_feature_doctor, true, visitPlanDestinationId);
            menuItems.add(doctorTrackerMenuItem);
        }

        // VIEW_TOUR_PLAN_V_3 takes precedence. A user with both tour plan permissions gets a
        // single entry pointing at dest_tour_plan_calendar, and dest_tour_plan is used only when
        // V_3 is missing.
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TOUR_PLAN_V_3)) {
            MenuEntry tourPlanMenuItem = new MenuEntry(R.string.tour_plan, R.drawable.ic_tour_plan_new, true, R.id.dest_tour_plan_calendar);
            menuItems.add(tourPlanMenuItem);
        } else if (PermissionUtils.hasPermission(context, Permission.VIEW_TOUR_PLAN)) {
            MenuEntry tourPlanMenuItem = new MenuEntry(R.string.tour_plan, R.drawable.ic_tour_plan_new, true, R.id.dest_tour_plan);
            menuItems.add(tourPlanMenuItem);
        }

        // menu campaign
        if (PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN)) {
            MenuEntry item = new MenuEntry(R.string.menu_campaign, R.drawable.ic_campaign, true, R.id.dest_campaign_list);
            menuItems.add(item);
        }

        // leave
        if (PermissionUtils.hasPermission(context, Permission.VIEW_LEAVE) ||
                PermissionUtils.hasPermission(context, Permission.REQUEST_LEAVE)) {
            // Either VIEW_LEAVE or REQUEST_LEAVE is enough; the entry and its TYPE 1 argument are
            // the same in both cases.
            Bundle arguments = new Bundle();
            arguments.putInt("TYPE", 1);
            MenuEntry leaveMenuItem = new MenuEntry(R.string.dashboard_menu_leave, R.drawable.ic_leave_new, R.id.dest_leave_list, arguments);
            leaveMenuItem.setFlagged(true);
            menuItems.add(leaveMenuItem);
        }

        // weekly holiday
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MONTHLY_WEEKEND)) {
            // Checked independently of the weekend request branch below, so a user can see both
            // the weekly holiday and a weekend request entry.
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 3);
            menuItems.add(new MenuEntry(R.string.menu_weekly_holiday, R.drawable.ic_leave_new, true, R.id.dest_weekend_calendar, bundle));
        }

        // weekend
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MONTHLY_WEEKEND_REQUEST)) {
            // VIEW_MONTHLY_WEEKEND_REQUEST wins over VIEW_WEEKEND_REQUEST, so at most one weekend
            // request entry is added, each branch with its own label and destination.
            MenuEntry weekendMenuItem = new MenuEntry(R.string.menu_weekend_request, R.drawable.ic_leave_new, R.id.dest_monthly_weekend_request_list);
            weekendMenuItem.setFlagged(true);
            menuItems.add(weekendMenuItem);
        } else if (PermissionUtils.hasPermission(context, Permission.VIEW_WEEKEND_REQUEST)) {
            MenuEntry weekendMenuItem = new MenuEntry(R.string.menu_weekend, R.drawable.ic_leave_new, R.id.dest_weekend_request_list);
            weekendMenuItem.setFlagged(true);
            menuItems.add(weekendMenuItem);
        }

        // TA / DA
        if (PermissionUtils.hasPermission(context, Permission.CLAIM_TA_DA_BY_TOUR_PLAN)) {
            menuItems.add(new MenuEntry(R.string.dashboard_menu_ta_da, R.drawable.ic_ta_da_new_design, true, R.id.dest_ta_da_claim));
        }

        // Mileage Claim
        if (PermissionUtils.hasPermission(context, Permission.CREATE_MILEAGE_CLAIM)) {
            menuItems.add(new MenuEntry(R.string.dashboard_menu_mileage_claim, R.drawable.ic_mileage_claim, true, R.id.dest_mileage_claim_add));
        }

        // expense claim
        if (PermissionUtils.hasPermission(context, Permission.CREATE_EXPENSE_CLAIM)) {
            menuItems.add(new MenuEntry(R.string.dashboard_menu_expense_claim, R.drawable.ic_expense_claim_new_design, true, R.id.dest_expense_claim_manage));
        }

        // Market
        if (PermissionUtils.hasPermission(context, Permission.VIEW_MARKET)) {
            menuItems.add(new MenuEntry(R.string.menu_market, R.drawable.ic_market_new, true, R.id.dest_market_list));
        }

        // Notices
        if (PermissionUtils.hasPermission(context, Permission.VIEW_NOTICE)) {
            menuItems.add(new MenuEntry(R.string.menu_notice, R.drawable.ic_notice_new, true, R.id.dest_notice_list));
        }

        // Training
        if (PermissionUtils.hasPermission(context, Permission.VIEW_TRAINING)) {
            Bundle args = new Bundle();
            args.putInt("TYPE", 3);
            MenuEntry item = new MenuEntry(R.string.menu_training, R.drawable.ic_training_new, R.id.dest_training_list, args);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // my participate exam
        if (PermissionUtils.hasPermission(context, Permission.VIEW_EXAM)) {
            Bundle args = new Bundle();
            // The exam list destination receives UserPrefs.getUserId under the employee_id key.
            args.putLong("employee_id", UserPrefs.getUserId(context));
            MenuEntry item = new MenuEntry(R.string.menu_exam, R.drawable.ic_training_new, R.id.dest_exam_list, args);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // participate exam
        if (PermissionUtils.hasPermission(context, Permission.PARTICIPATE_IN_EXAM)) {
            // VIEW_EXAM and PARTICIPATE_IN_EXAM are checked separately, so a user holding both
            // sees two entries with the same menu_exam label but different icons and destinations.
            MenuEntry item = new MenuEntry(R.string.menu_exam, R.drawable.ic_dcr_list_new, R.id.dest_exam_list_v2);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // submitted exam
        if (PermissionUtils.hasPermission(context, Permission.VIEW_EXAM_ANSWER)) {
            Bundle args = new Bundle();
            // Like the VIEW_EXAM entry, the answer list receives UserPrefs.getUserId under
            // employee_id.
            args.putLong("employee_id", UserPrefs.getUserId(context));
            MenuEntry item = new MenuEntry(R.string.menu_answer, R.drawable.ic_training_new, R.id.dest_exam_answer_list, args);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // field force
        if (UserPrefs.getUserHasSubordinate(context)) {
            menuItems.add(new MenuEntry(R.string.menu_field_force, R.drawable.ic_team, true, R.id.dest_field_force_list));
        }

        // Institute list
        if (PermissionUtils.hasPermission(context, Permission.VIEW_INSTITUTE)) {
            MenuEntry instituteMenuItem = new MenuEntry(R.string.menu_institute_list, R.drawable.ic_institute, R.id.dest_institute_list);
            instituteMenuItem.setFlagged(true);
            menuItems.add(instituteMenuItem);
        }

        // Doctor Service Proposal
        if (PermissionUtils.hasPermission(context, Permission.DOCTOR_SERVICE_PROPOSAL_TYPE_VIEW) &&
                PermissionUtils.hasPermission(context, Permission.DOCTOR_SERVICE_PROPOSAL_SUBMIT) &&
                PermissionUtils.hasPermission(context, Permission.DOCTOR_SERVICE_PAYMENT_METHOD_VIEW)) {
            // All three doctor service proposal permissions are required; missing any one of them
            // hides the entry.
            MenuEntry item = new MenuEntry(R.string.menu_doctor_service_proposal, R.drawable.ic_doctor_service_proposal, R.id.dest_doctor_service_proposal_type);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // vehicle manage
        if (PermissionUtils.hasPermission(context, Permission.VIEW_USER_VEHICLE) && UserPrefs.getUserHasSubordinate(context)) {
            // Needs both VIEW_USER_VEHICLE and subordinates, so a user without subordinates never
            // sees it, even with the permission.
            menuItems.add(new MenuEntry(R.string.menu_vehicle_management, R.drawable.ic_car, true, R.id.dest_vehicle_management));
        }

        // user profile
        menuItems.add(new MenuEntry(R.string.dashboard_menu_profile_info, R.drawable.ic_profile_new, true, R.id.dest_profile_info));

        // settings
        menuItems.add(new MenuEntry(R.string.dashboard_menu_settings, R.drawable.ic_settings_new_design, true, R.id.dest_settings));
        // The caller receives the ArrayList built here, in insertion order, ending with profile
        // and settings.
        return menuItems;

    }
}
