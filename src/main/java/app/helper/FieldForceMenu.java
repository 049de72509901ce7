/*
 * Builds the permission-filtered navigation entries shown for one field-force employee. Each
 * passing check appends a MenuEntry in check order. The tour plan and tracking sections use an
 * if/else-if, so at most one entry of each kind is added and the first branch is preferred. Most
 * entries navigate to a destination id, but the location-only tracking case targets
 * TrackingMapActivity directly.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.generic.ui.tracking.TrackingMapActivity;
import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.model3.MenuEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FieldForceMenu
{
	/**
	 * Method to build menu items for selected field force
	 * 
	 * @param context
	 * @param employeeId
	 * @return
	 */
	public static List<MenuEntry> buildMenuItems(Context context, Long employeeId)
	{
		List<MenuEntry> menuItems = new ArrayList<>();
		if (context == null)
		{
			// A null context returns an empty list, not null.
			return menuItems;
		}
		// Visit Plan List
		if (PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR_VISIT_PLAN)
				|| PermissionChecker.hasPermission(context, Permission.APPROVE_DOCTOR_VISIT_PLAN))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 2);
			// putLong takes a primitive, so employeeId is unboxed here; a null id throws
			// NullPointerException as soon as any entry is built.
			args.putLong("FIELD_FORCE_ID", employeeId);
			MenuEntry item = new MenuEntry(R.string.menu_doctor_visit_plan, R.drawable.ic_dcr_list,
					R.id.dest_doctor_visit_plan, args);
			menuItems.add(item);
		}
		// Tour Plan List
		if (PermissionChecker.hasPermission(context, Permission.VIEW_TOUR_PLAN_V_3)
				|| PermissionChecker.hasPermission(context, Permission.APPROVE_TOUR_PLAN))
		{
			// APPROVE_TOUR_PLAN appears in both conditions, so a user holding it always gets the
			// calendar destination here. The dest_tour_plan branch is reached only with
			// VIEW_TOUR_PLAN and neither VIEW_TOUR_PLAN_V_3 nor APPROVE_TOUR_PLAN.
			Bundle args = new Bundle();
			args.putInt("TYPE", 3);
			args.putLong("FIELD_FORCE_ID", employeeId);
			MenuEntry item = new MenuEntry(R.string.tour_plan, R.drawable.ic_dcr_list,
					R.id.dest_tour_plan_calendar, args);
			menuItems.add(item);
		}
		// Tour Plan List
		else if (PermissionChecker.hasPermission(context, Permission.VIEW_TOUR_PLAN)
				|| PermissionChecker.hasPermission(context, Permission.APPROVE_TOUR_PLAN))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 3);
			args.putLong("FIELD_FORCE_ID", employeeId);
			MenuEntry item = new MenuEntry(R.string.tour_plan, R.drawable.ic_dcr_list,
					R.id.dest_tour_plan, args);
			menuItems.add(item);
		}
		// Add Survey
		if (PermissionChecker.hasPermission(context, Permission.CREATE_TEAM_SURVEY_ANSWER))
		{
			// Survey entries pass the id under employee_id rather than FIELD_FORCE_ID, and they do
			// not call setVisible.
			Bundle args = new Bundle();
			args.putInt("survey_for", 4);
			args.putLong("employee_id", employeeId);
			menuItems
					.add(new MenuEntry(R.string.menu_survey_add, R.drawable.ic_visit, R.id.dest_survey_list, args));
		}
		// Survey List
		if (PermissionChecker.hasPermission(context, Permission.VIEW_TEAM_SURVEY_ANSWER))
		{
			Bundle args = new Bundle();
			args.putInt("TYPE", 8);
			args.putInt("survey_for", 4);
			args.putLong("employee_id", employeeId);
			menuItems.add(
					new MenuEntry(R.string.menu_survey_list, R.drawable.ic_visit, R.id.dest_survey_answer_list, args));
		}
		// Location Tracking
		if (PermissionChecker.hasPermission(context, Permission.MONITOR_TEAM_TRACKING))
		{
			// MONITOR_TEAM_TRACKING takes precedence, so a VIEW_LOCATION holder gets the map
			// activity entry only when lacking the monitoring permission.
			Bundle args = new Bundle();
			args.putLong("employee_id", employeeId);
			MenuEntry item = new MenuEntry(R.string.menu_tracking, R.drawable.ic_tracking, R.id.dest_user_location_timeline,
					args);
			item.setVisible(true);
			menuItems.add(item);
		}
		else if (PermissionChecker.hasPermission(context, Permission.VIEW_LOCATION))
		{
			Bundle args = new Bundle();
			args.putLong("FIELD_FORCE_ID", employeeId);
			// Calendar.getInstance() captures the time at which the menu is built, not the time at
			// which the entry is tapped.
			args.putSerializable("CALENDAR_KEY", Calendar.getInstance());
			menuItems.add(new MenuEntry(R.string.menu_tracking, R.drawable.ic_tracking,
					TrackingMapActivity.class, args, true));
		}
		return menuItems;
	}
}
