/*
 * Builds the report menu as a list of MenuEntry items, one per report family, each added when
 * PermissionUtils confirms at least one of its permissions. Entries follow the order of the
 * checks: order, doctor order, doctor visit, prescription, expense claim summary, then attendance
 * summary. A null context gives an empty list, and so does a user holding none of the listed
 * permissions.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.model3.MenuEntry;

import java.util.ArrayList;
import java.util.List;

public class ReportMenuBuilder {

    public static List<MenuEntry> buildReportMenuItems(Context context) {
        List<MenuEntry> menuItems = new ArrayList<>();
        if (context == null) return menuItems;

        if (PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_CHEMIST)
                || PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_PRODUCT)) {
            // Either order summary permission is enough; the Bundle sends TYPE 0 to
            // dest_order_summary.
            Bundle arguments = new Bundle();
            arguments.putInt("TYPE", 0);
            MenuEntry orderSummaryMenuItem = new MenuEntry(R.string.order, R.drawable.ic_order_list_new, R.id.dest_order_summary, arguments);
            orderSummaryMenuItem.setFlagged(true);
            menuItems.add(orderSummaryMenuItem);
        }

        if (PermissionUtils.hasPermission(context, Permission.DOCTOR_ORDER_SUMMARY_REPORT)
                || PermissionUtils.hasPermission(context, Permission.REPORT_DOCTOR_ORDER_PRODUCT_SUMMARY)) {
            Bundle arguments = new Bundle();
            // This entry passes an empty Bundle, so its destination receives no TYPE key.
            MenuEntry doctorOrderSummaryMenuItem = new MenuEntry(R.string.doctor_order, R.drawable.ic_order_list_new, R.id.dest_doctor_order_summary, arguments);
            doctorOrderSummaryMenuItem.setFlagged(true);
            menuItems.add(doctorOrderSummaryMenuItem);
        }

        if (PermissionUtils.hasPermission(context, Permission.REPORT_DCR_SUMMARY_BY_DOCTOR)
                || PermissionUtils.hasPermission(context, Permission.REPORT_DCR_SUMMARY_BY_PRODUCT)) {
            // Shown with either the by-doctor or the by-product DCR summary permission, and
            // carries no arguments.
            MenuEntry summaryDoctorVisitMenuItem = new MenuEntry(R.string.doctor_visit, R.drawable.ic_dcr_list_new, R.id.dest_doctor_visit_summary);
            summaryDoctorVisitMenuItem.setFlagged(true);
            menuItems.add(summaryDoctorVisitMenuItem);
        }

        // Prescription Summary
        if (PermissionUtils.hasPermission(context, Permission.REPORT_MARKET_RX_CALENDAR)
                || PermissionUtils.hasPermission(context, Permission.REPORT_PRODUCT_RX_CALENDAR)) {
            MenuEntry prescriptionMenuItem = new MenuEntry(R.string.prescription, R.drawable.ic_prescription_list, R.id.dest_prescription_summary);
            prescriptionMenuItem.setFlagged(true);
            menuItems.add(prescriptionMenuItem);
        }

        // TA DA Summary
        if (PermissionUtils.hasPermission(context, Permission.REPORT_MONTHLY_TA_DA_AND_MILEAGE_OF_USER)) {
            // A single permission gates this summary, unlike the paired checks above.
            MenuEntry taDaSummaryMenuItem = new MenuEntry(R.string.menu_expense_claim_summary, R.drawable.ic_expense_claim_list, R.id.dest_expense_claim_summary);
            taDaSummaryMenuItem.setFlagged(true);
            menuItems.add(taDaSummaryMenuItem);
        }

        // Attendance Summary
        if (PermissionUtils.hasPermission(context, Permission.REPORT_ATTENDANCE_SUMMARY_BY_MARKET)) {
            // Unlike the other report entries, this one is added without a setFlagged call.
            MenuEntry attendanceSummaryItem = new MenuEntry(R.string.menu_attendance_summary, R.drawable.ic_attendance, R.id.dest_attendance_summary);
            menuItems.add(attendanceSummaryItem);
        }

        return menuItems;

    }
}
