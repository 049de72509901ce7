/*
 * Gives view-binding access to a month calendar layout whose root is a LinearLayout holding a
 * RecyclerView. inflate creates the layout and hands it to bind, which finds the list by id or
 * fails fast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

public final class WeekendCalendarMonthBinding {
  private final LinearLayout rootView;

  public final RecyclerView calendarList;

  private WeekendCalendarMonthBinding(LinearLayout rootView,
      RecyclerView calendarList) {
    this.rootView = rootView;
    this.calendarList = calendarList;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WeekendCalendarMonthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind receives the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.weekend_request_add_calendar_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeekendCalendarMonthBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvCalendar;
      RecyclerView calendarList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      return new WeekendCalendarMonthBinding((LinearLayout) rootView, calendarList);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
