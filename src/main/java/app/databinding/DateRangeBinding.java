/*
 * Abstract binding for a start/end date pair of layouts and text views, keeping two Calendar dates
 * plus minimum, maximum and amount values that subclasses receive through the five abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

public abstract class DateRangeBinding extends ViewDataBinding {

  /**
   * The three numeric values are primitive doubles, so they start at 0.0 and can never be null,
   * unlike the two Calendar fields.
   */
  protected double mMinValue;

  protected Calendar mStartDate;

  protected double mMaxValue;

  protected double mAmount;

  protected Calendar mEndDate;

  public final LinearLayout startDateLayout;

  public final LinearLayout endDateLayout;

  public final TextView startDateText;

  public final TextView endDateText;

  protected DateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout startDateLayout, LinearLayout endDateLayout, TextView startDateText,
      TextView endDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
  }

  public abstract void setMinValue(double minValue);

  public abstract void setStartDate(Calendar startDate);

  public abstract void setMaxValue(double maxValue);

  public abstract void setAmount(double amount);

  public abstract void setEndDate(Calendar endDate);
}
