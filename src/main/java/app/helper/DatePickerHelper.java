package app.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Helper class for showing date picker
 *
 */
public class DatePickerHelper {
  /**
   * Shows a date picker dialog and sends callbacks to a DateCallback
   *
   * @param context  context
   * @param calendar date
   * @param callback callback
   */
  public static void showDatePicker(Context context, Calendar calendar, DateCallback callback) {
    // Selected dates keep the current time of day, because the new Calendar starts from now.
    DatePickerDialog.OnDateSetListener listener =
        new DatePickerDialog.OnDateSetListener() {

          @Override
          public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar newDate = Calendar.getInstance();
            newDate.set(Calendar.YEAR, year);
            // Month is zero-based as in Calendar, so the picker's value is passed through
            // unchanged.
            newDate.set(Calendar.MONTH, month);
            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // A null callback is allowed; the selection is then ignored.
            if (callback != null) {
              callback.onDateSelected(newDate);
            }
          }
        };
    Calendar cal = calendar;
    // A null calendar opens the picker on today's date.
    if (cal == null) {
      cal = Calendar.getInstance();
    }
    DatePickerDialog dialog =
        new DatePickerDialog(
            context,
            listener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH));
    dialog.show();
  }

  /**
   * Interface for date callback
   *
   */
  public interface DateCallback {
    public void onDateSelected(Calendar newDate);
  }
}
