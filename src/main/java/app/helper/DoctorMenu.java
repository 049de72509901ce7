/*
 * Builds the permission-filtered list of navigation entries shown for one doctor, and also formats
 * a doctor label and checks report records for an active flag. buildMenuItems runs a fixed
 * sequence of permission checks, and each passing check appends one MenuEntry that points at a
 * navigation destination and carries a Bundle with the doctor id under DOCTOR_ID. The order of
 * entries in the result therefore follows the order of the checks. hasFlaggedOrder unwraps a
 * ReportHolder and hands its record list to hasFlaggedItem, which does the scan.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.model.ContactDetail;
import app.model.ReportFilter;
import app.model2.ReportHolder;
import app.model3.MenuEntry;
import app.util.CommonUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DoctorMenu
{
	/**
	 * Method to build menu items for selected doctor
	 * 
	 * @param context
	 * @param doctorId
	 * @return
	 */
	public static List<MenuEntry> buildMenuItems(Context context, long doctorId)
	{
		List<MenuEntry> menuItems = new ArrayList<>();
		// A null context yields an empty list rather than null, so callers can iterate the result
		// without a null check.
		if (context == null)
		{
			return menuItems;
		}
		// DCR
		if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR_VISIT))
		{
			// Each entry builds its own Bundle, so no two entries share an argument object and
			// changing one entry's arguments cannot affect another.
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.doctor_menu_doctor_visit_create, R.drawable.ic_dcr_add,
					R.id.dest_doctor_visit_create, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Doctor Visit
		if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_VISIT))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.doctor_visit_list, R.drawable.ic_dcr_list_new,
					R.id.dest_doctor_visit_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Order
		if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_ORDER))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.doctor_order_list, R.drawable.ic_order_list_new,
					R.id.dest_doctor_order_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Prescription
		if (PermissionChecker.hasAnyPermission(context, Permission.CREATE_PRESCRIPTION,
				Permission.SUBMIT_MULTIPLE_RX))
		{
			// This entry is added when the user holds either CREATE_PRESCRIPTION or
			// SUBMIT_MULTIPLE_RX; the prescription list entry below is gated separately by
			// VIEW_PRESCRIPTION, so a user may get one without the other.
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.doctor_menu_prescription_create, R.drawable.ic_add_prescription,
					R.id.dest_prescription_manage, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		if (PermissionChecker.hasPermission(context, Permission.VIEW_PRESCRIPTION))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.prescription_menu_list, R.drawable.ic_prescription_list,
					R.id.dest_prescription_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Seen Rx
		if (PermissionChecker.hasPermission(context, Permission.CREATE_SEEN_RX))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_seen_rx_add, R.drawable.ic_dcr_add, R.id.dest_seen_rx_add,
					args);
			item.setVisible(true);
			menuItems.add(item);
		}
		if (PermissionChecker.hasPermission(context, Permission.VIEW_SEEN_RX))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_seen_rx_list, R.drawable.ic_dcr_list_new,
					R.id.dest_seen_rx_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Visit Plan
		if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_VISIT_PLAN))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_doctor_visit_plan, R.drawable.ic_doctor_visit_plan,
					R.id.dest_doctor_visit_plan, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Rx Survey
		if (PermissionChecker.hasPermission(context, Permission.VIEW_RX_SURVEY))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 1);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_rx_survey_list, R.drawable.ic_visit_list,
					R.id.dest_rx_survey_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Add Survey
		if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR_SURVEY_ANSWER))
		{
			// Survey entries identify their target with the survey_for key (3 here) instead of the
			// TYPE key that the visit, order and prescription entries use.
			Bundle args = new Bundle();
			args.putInt("survey_for", 3);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_survey_add, R.drawable.ic_visit_list,
					R.id.dest_survey_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// Add Survey
		if (PermissionChecker.hasPermission(context, Permission.CREATE_DOCTOR_SURVEY_ANSWER))
		{
			Bundle args = new Bundle();
			args.putInt("survey_for", 3);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_survey_add, R.drawable.ic_visit_list,
					R.id.dest_survey_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		// View Survey List
		if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_SURVEY_ANSWER))
		{
			// The survey answer list is the only doctor entry that sets both TYPE and survey_for,
			// so both keys are present in its arguments.
			Bundle args = new Bundle();
			args.putInt("TYPE", 7);
			args.putInt("survey_for", 3);
			args.putLong("DOCTOR_ID", doctorId);
			MenuEntry item = new MenuEntry(R.string.menu_survey_list, R.drawable.ic_visit_list,
					R.id.dest_survey_answer_list, args);
			item.setVisible(true);
			menuItems.add(item);
		}
		return menuItems;
	}

	/**
	 * Method to format Doctor Name and Code
	 * 
	 * @param context
	 * @param doctor
	 * @return
	 */
	public static String formatNameAndCode(Context context, ContactDetail doctor)
	{
		String name = null;
		String code = null;
		if (doctor != null)
		{
			// The name slot is filled from getLastName and the code slot from getFirstName.
			name = doctor.getLastName();
			code = doctor.getFirstName();
		}
		// context is dereferenced here even when doctor is null, so it must be non-null; a null
		// doctor leaves both values null before they pass through textOrDummy.
		return String.format(Locale.US, context.getString(R.string.name_and_code_tv), UiHelper.textOrDummy(context, name),
				UiHelper.textOrDummy(context, code));
	}

	/**
	 * Method to check whether the holder has any active record
	 * 
	 * @param order
	 * @return
	 */
	public static boolean hasFlaggedOrder(ReportHolder order)
	{
		if (order == null)
		{
			return false;
		}
		// A null holder counts as not flagged; otherwise the answer depends only on the holder's
		// record list.
		return DoctorMenu.hasFlaggedItem(order.getRecords());
	}

	/**
	 * Method to check whether any record in the list is active
	 * 
	 * @param records
	 * @return
	 */
	public static boolean hasFlaggedItem(List<ReportFilter> records)
	{
		// A null or empty list returns false. Null records are skipped, and the scan stops at the
		// first record whose getActive passes isEnabled. For example, [null, inactive, active]
		// returns true on the third element without reading any later records.
		if (CommonUtils.isNotEmpty(records))
		{
			for (ReportFilter rec : records)
			{
				if (rec == null)
				{
					continue;
				}
				if (CommonUtils.isEnabled(rec.getActive()))
				{
					return true;
				}
			}
		}
		return false;
	}
}
