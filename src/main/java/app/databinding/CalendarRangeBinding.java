/*
 * Abstract binding base that holds a start and an end Calendar; concrete subclasses implement the
 * two setters to store the dates and bind them to their layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

public abstract class CalendarRangeBinding extends ViewDataBinding {
  protected Calendar mStartDate;

  protected Calendar mEndDate;

  protected CalendarRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStartDate(Calendar startDate);

  public abstract void setEndDate(Calendar endDate);
}
