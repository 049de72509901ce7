/*
 * Builds the dashboard's list of approval entries. buildItems checks each approval area in a fixed
 * order, using its feature flag and its view and approve permissions, and adds one MenuEntry for
 * each area that passes. Each entry carries a title string, an icon, a destination id, usually a
 * Bundle of arguments, and a count key. Every block also requires the subordinate flag read once
 * from UserPrefs, so without that flag the list is always empty. Some titles depend on sibling
 * permissions, and the size of the last built list is kept in a static field that getItemCount
 * reads back.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.enums.AccessModule;
import app.enums.Permission;
import app.model3.MenuEntry;
import app.model3.YearMonth;

/**
 * Helper class to build dashboard menu
 *
 */
public class ApprovalMenuBuilder {
  /**
   * Size of the list from the most recent buildItems call that got past the null-context check. It
   * is shared by all callers and stays 0 until the first such call.
   */
  private static int itemCount;

  /**
   * Returns a newly created list on each call. Entries appear in the order of the blocks below, so
   * moving a block changes where its entry sits in the dashboard.
   */
  public static List<MenuEntry> buildItems(Context context) {
    List<MenuEntry> menuItems = new ArrayList<>();
    // A null context yields an empty list and returns before itemCount is set, so getItemCount
    // keeps reporting the previous build's size.
    if (context == null) {
      return menuItems;
    }
    // Read once and reused as the last condition of every block. Because && evaluates left to
    // right, the feature-flag and permission lookups placed before it still run even when this
    // flag is false.
    boolean hasTeamAccess = UserPrefs.getUserHasSubordinate(context);

    // Doctor
    if (FeatureFlags.isFeatureEnabled(context, AccessModule.DOCTOR)
        && PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_DOCTOR)
        && hasTeamAccess) {
      // Every entry gets its own fresh Bundle. Its int under "TYPE" differs between blocks (4
      // here, 3 for chemist, 5 for most others) and travels with the destination id, so changing a
      // value changes what that destination is given.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 4);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.dashboard_menu_doctor,
              R.drawable.ic_doctor_new,
              R.id.dest_doctor_list,
              bundle);
      // Count keys are distinct strings, one per block, so no two entries share a key even where
      // they share a title or destination.
      menuItem.setCountKey("PendingDoctorCount");
      menuItem.setShowCount(true);
      menuItems.add(menuItem);
    }

    // Chemist
    if (FeatureFlags.isFeatureEnabled(context, AccessModule.CHEMIST)
        && PermissionChecker.hasPermission(context, Permission.VIEW_CHEMIST)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_CHEMIST)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 3);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.dashboard_menu_customer,
              R.drawable.ic_chemist,
              R.id.dest_customer_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingChemistCount");
      menuItems.add(menuItem);
    }

    // Attendance
    if (FeatureFlags.isFeatureEnabled(context, AccessModule.USER_ATTENDANCE)
        && PermissionChecker.hasPermission(context, Permission.VIEW_ATTENDANCE)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_ATTENDANCE)
        && hasTeamAccess) {
      // Attendance sets a count key but never enables showCount, so whether its count shows
      // depends on MenuEntry's default.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 4);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.report_menu_attendance,
              R.drawable.ic_team_attendance_list,
              R.id.dest_attendance_monthly_report,
              bundle);
      menuItem.setCountKey("PendingAttendanceCount");
      menuItems.add(menuItem);
    }


    // Order
    if (PermissionChecker.hasPermission(context, Permission.VIEW_ORDER)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_ORDER)
        && hasTeamAccess) {
      // From this block on, no entry is gated by FeatureFlags. Each checks only permissions plus
      // team access, whereas the doctor, chemist and attendance blocks above also need their
      // module enabled.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_order,
              R.drawable.ic_order_list_new,
              R.id.dest_order_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingOrderCount");
      menuItems.add(menuItem);
    }

     // Alpha Order
    if (PermissionChecker.hasPermission(context, Permission.ORDER_ALPHA_VIEW)
      && PermissionChecker.hasPermission(context, Permission.ORDER_ALPHA_APPROVE)
      && hasTeamAccess) {
      // The alpha and DMS order entries are alternatives. When both permission pairs pass, only
      // the alpha entry is added, and the DMS check runs only when the alpha check fails. Either
      // can still appear next to the plain order entry above, and all three use the same title and
      // icon but different destinations and count keys.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
            R.string.to_do_order,
            R.drawable.ic_order_list_new,
            R.id.dest_alpha_order_list,
            bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingAlphaOrderCount");
      menuItems.add(menuItem);
    }else if (PermissionChecker.hasPermission(context, Permission.VIEW_ORDER_DMS)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_ORDER_DMS)
        && hasTeamAccess) {
      // Reached only when the alpha check failed. That includes the case where team access is
      // false, in which case this check fails as well and no DMS entry is added.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_order,
              R.drawable.ic_order_list_new,
              R.id.dest_dms_order_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingDmsOrderCount");
      menuItems.add(menuItem);
    }

    // DCR
    if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_VISIT)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_DOCTOR_VISIT)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_dcr,
              R.drawable.ic_dcr_list_new,
              R.id.dest_doctor_visit_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingDCRCount");
      menuItems.add(menuItem);
    }

    // RX
    if (PermissionChecker.hasPermission(context, Permission.VIEW_PRESCRIPTION)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_PRESCRIPTION)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 4);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_prescription,
              R.drawable.ic_prescription_list,
              R.id.dest_prescription_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingRxCount");
      menuItems.add(menuItem);
    }

    // Seen RX
    if (PermissionChecker.hasPermission(context, Permission.VIEW_SEEN_RX)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_SEEN_RX)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_seen_rx,
              R.drawable.ic_dcr_list,
              R.id.dest_seen_rx_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingSeenRxCount");
      menuItems.add(menuItem);
    }

    // Leave
    if (PermissionChecker.hasPermission(context, Permission.VIEW_LEAVE)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_LEAVE)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_leave,
              R.drawable.ic_leave_list,
              R.id.dest_leave_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingUserLeaveCount");
      menuItems.add(menuItem);
    }

    // Weekend request
    if (PermissionChecker.hasPermission(context, Permission.VIEW_WEEKEND_REQUEST)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_WEEKEND_REQUEST)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      // The weekend request entry is the only one that passes TYPE 2.
      bundle.putInt("TYPE", 2);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_weekend,
              R.drawable.ic_leave,
              R.id.dest_weekend_request_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingWeekendRequestCount");
      menuItems.add(menuItem);
    }

    // Payment
    if (PermissionChecker.hasPermission(context, Permission.VIEW_PAYMENT)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_PAYMENT)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_payment,
              R.drawable.ic_payment_list_new,
              R.id.dest_payment_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingPaymentCount");
      menuItems.add(menuItem);
    }

    // TA DA
    if (PermissionChecker.hasPermission(context, Permission.VIEW_TA_DA_CLAIM)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_TA_DA_CLAIM)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_ta_da,
              R.drawable.ic_ta_da_list,
              R.id.dest_ta_da_claim_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingTaDaClaimCount");
      menuItems.add(menuItem);
    }

    // MILEAGE CLAIM
    if (PermissionChecker.hasPermission(context, Permission.VIEW_MILEAGE_CLAIM)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_MILEAGE_CLAIM)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_mileage_claim,
              R.drawable.ic_mileage_claim_list,
              R.id.dest_mileage_claim_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingMileageClaimCount");
      menuItems.add(menuItem);
    }

    // EXPENSE CLAIM
    if (PermissionChecker.hasPermission(context, Permission.VIEW_EXPENSE_CLAIM)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_EXPENSE_CLAIM)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_expense_claim,
              R.drawable.ic_expense_claim_list,
              R.id.dest_expense_claim_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingExpenseClaimCount");
      menuItems.add(menuItem);
    }

    // Visit
    boolean hasVisitForChemist =
        PermissionChecker.hasPermission(context, Permission.VIEW_VISIT_FOR_CHEMIST);
    // These two view flags only choose titles. With both view permissions, each visit entry gets
    // its own chemist or site title; with one, whichever entry is added uses the generic visit
    // title. Example: chemist view and approve granted but site view missing gives one entry
    // titled to_do_visit.
    boolean hasVisitForSite =
        PermissionChecker.hasPermission(context, Permission.VIEW_VISIT_FOR_SITE);
    // Visit for chemist
    if (PermissionChecker.hasPermission(context, Permission.VIEW_VISIT_FOR_CHEMIST)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_VISIT_FOR_CHEMIST)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      // visit_for tells the two visit entries apart, since both use the same destination and icon:
      // 1 here, 2 for the site entry.
      bundle.putInt("visit_for", 1);
      MenuEntry menuItem =
          new MenuEntry(
              (hasVisitForChemist && hasVisitForSite) ? R.string.to_do_visit_chemist : R.string.to_do_visit,
              R.drawable.ic_visit_list,
              R.id.dest_visit_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingChemistVisitCount");
      menuItems.add(menuItem);
    }
    // Visit for site
    if (PermissionChecker.hasPermission(context, Permission.VIEW_VISIT_FOR_SITE)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_VISIT_FOR_SITE)
        && hasTeamAccess) {
      // Added independently of the chemist entry, so a user with both permission pairs sees two
      // entries leading to dest_visit_list, differing only in visit_for, title and count key.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      bundle.putInt("visit_for", 2);
      MenuEntry menuItem =
          new MenuEntry(
              (hasVisitForChemist && hasVisitForSite) ? R.string.to_do_visit_site : R.string.to_do_visit,
              R.drawable.ic_visit_list,
              R.id.dest_visit_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingSiteVisitCount");
      menuItems.add(menuItem);
    }

    // Survey answers
    boolean hasCustomerSurvey = PermissionChecker.hasPermission(context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER);
    // surveyCount counts only view permissions, not approve ones, so a specific title can appear
    // even when just one survey entry is shown. Example: customer view and approve plus site view
    // alone give surveyCount 2. The single chemist survey entry is then titled
    // to_do_chemist_survey, and no site entry is added because site approve is missing.
    boolean hasSiteSurvey = PermissionChecker.hasPermission(context, Permission.VIEW_SITE_SURVEY_ANSWER);
    boolean hasDoctorSurvey = PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_SURVEY_ANSWER);
    boolean hasEmployeeSurvey = PermissionChecker.hasPermission(context, Permission.VIEW_TEAM_SURVEY_ANSWER);
    // Specific survey titles are used when more than one survey type is visible
    int surveyCount = (hasCustomerSurvey ? 1 : 0) + (hasSiteSurvey ? 1 : 0)
        + (hasDoctorSurvey ? 1 : 0) + (hasEmployeeSurvey ? 1 : 0);
    // Chemist survey
    if (PermissionChecker.hasPermission(context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_CUSTOMER_SURVEY_ANSWER)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      // survey_for tells the four survey entries apart, since all use the same destination and
      // icon: 1 here, 2 site, 3 doctor, 4 employee.
      bundle.putInt("survey_for", 1);
      MenuEntry menuItem =
          new MenuEntry(
              surveyCount > 1 ? R.string.to_do_chemist_survey : R.string.to_do_survey,
              R.drawable.ic_visit,
              R.id.dest_survey_answer_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingChemistSurveyCount");
      menuItems.add(menuItem);
    }
    // Site survey
    if (PermissionChecker.hasPermission(context, Permission.VIEW_SITE_SURVEY_ANSWER)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_SITE_SURVEY_ANSWER)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      bundle.putInt("survey_for", 2);
      MenuEntry menuItem =
          new MenuEntry(
              surveyCount > 1 ? R.string.to_do_survey_site : R.string.to_do_survey,
              R.drawable.ic_visit,
              R.id.dest_survey_answer_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingSiteSurveyCount");
      menuItems.add(menuItem);
    }
    // Doctor survey
    if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_SURVEY_ANSWER)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_DOCTOR_SURVEY_ANSWER)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      bundle.putInt("survey_for", 3);
      MenuEntry menuItem =
          new MenuEntry(
              surveyCount > 1 ? R.string.to_do_doctor_survey : R.string.to_do_survey,
              R.drawable.ic_visit,
              R.id.dest_survey_answer_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingDoctorSurveyCount");
      menuItems.add(menuItem);
    }
    // Employee survey
    if (PermissionChecker.hasPermission(context, Permission.VIEW_TEAM_SURVEY_ANSWER)
        && PermissionChecker.hasPermission(context, Permission.APPROVE_TEAM_SURVEY_ANSWER)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 5);
      bundle.putInt("survey_for", 4);
      MenuEntry menuItem =
          new MenuEntry(
              surveyCount > 1 ? R.string.to_do_employee_survey : R.string.to_do_survey,
              R.drawable.ic_visit,
              R.id.dest_survey_answer_list,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingEmployeeSurveyCount");
      menuItems.add(menuItem);
    }

    // Monthly allowance
    if (PermissionChecker.hasPermission(context, Permission.APPROVE_MONTHLY_EXPENSE)
        && hasTeamAccess) {
      // Both allowance entries need a single approve permission plus team access, with no matching
      // view permission checked.
      Bundle bundle = new Bundle();
      // This entry and the two after it pass a boolean under IS_FROM_WAITING_FOR_APPROVAL instead
      // of a TYPE int, plus filter values where needed.
      bundle.putBoolean("IS_FROM_WAITING_FOR_APPROVAL", true);
      // The year and month are captured when the menu is built and stored as a Serializable. The
      // destination therefore receives the month of the build, not the month in which the entry is
      // tapped.
      YearMonth yearMonth = YearMonth.now();
      yearMonth.setMonth(yearMonth.getMonth());
      bundle.putSerializable("YEAR_MONTH", yearMonth);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_waiting_for_approval_monthly_allowance,
              R.drawable.ic_monthly_allowance,
              R.id.dest_monthly_allowance_waiting_for_approval,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingMonthlyAllowanceCount");
      menuItems.add(menuItem);
    }

    // Daily allowance
    if (PermissionChecker.hasPermission(context, Permission.DAILY_ALLOWANCE_APPROVE)
        && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("IS_FROM_WAITING_FOR_APPROVAL", true);
      // The filter runs from day 1 of the previous month to the moment of building. add(MONTH, -1)
      // steps back one month, and in January it rolls back to December of the year before.
      // DAY_OF_MONTH is then set to 1, and both ends keep the current time of day.
      Calendar calStart = Calendar.getInstance();
      calStart.add(Calendar.MONTH, -1);
      calStart.set(Calendar.DAY_OF_MONTH, 1);
      Calendar calEnd = Calendar.getInstance();
      // Both Calendar objects are put in the Bundle at build time, so the range is fixed when the
      // menu is built rather than when it is opened.
      bundle.putSerializable("FILTER_START_DATE", calStart);
      bundle.putSerializable("FILTER_END_DATE", calEnd);
      MenuEntry menuItem =
          new MenuEntry(
              R.string.to_do_waiting_for_daily_allowance,
              R.drawable.ic_expense_claim,
              R.id.dest_daily_allowance_waiting_for_approval,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingDailyAllowanceCount");
      menuItems.add(menuItem);
    }

    // Vehicle
    if (PermissionChecker.hasPermission(context, Permission.VIEW_USER_VEHICLE)
      && hasTeamAccess) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("IS_FROM_WAITING_FOR_APPROVAL", true);
      // The vehicle entry uses the five-argument MenuEntry constructor with an extra true flag,
      // the same form the product entries use in the feature menu.
      MenuEntry menuItem =
          new MenuEntry(
            R.string.dashboard_menu_vehicle_count,
              R.drawable.ic_car,
              true,
              R.id.dest_vehicle_management,
              bundle);
      menuItem.setShowCount(true);
      menuItem.setCountKey("PendingUserVehicleCount");
      menuItems.add(menuItem);
    }

    // Set after every block has run, so getItemCount matches the list being returned.
    itemCount = menuItems.size();
    return menuItems;
  }

  /**
   * Returns the stored size without rebuilding. The value reflects permissions and flags as they
   * were at the last buildItems call.
   */
  public static int getItemCount() {
    return itemCount;
  }
}
