/*
 * Holds an observable filter for data binding: a name, a from/to date range and a VisitNote type.
 * Each setter stores and notifies only when the value changes. The name is compared by value
 * through CommonUtils.isEqual, and the other fields by reference, so passing a different Calendar
 * object with the same instant still fires a change.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.VisitNote;
import app.util.CommonUtils;

import java.util.Calendar;

public class DateFilterCriteria extends BaseObservable {
  private String name;
  private Calendar fromDate;
  private Calendar toDate;
  private VisitNote type;

  /**
   * Makes a shallow copy and returns null for null input. Both objects share the same Calendar
   * objects, so changing one date in place changes it in both, and because the fields are set
   * directly the copy fires no change notifications.
   */
  public static DateFilterCriteria copy(DateFilterCriteria src) {
    if (src == null) return null;
    DateFilterCriteria dest = new DateFilterCriteria();
    dest.name = src.name;
    dest.fromDate = src.fromDate;
    dest.toDate = src.toDate;
    dest.type = src.type;
    return dest;
  }

  public String getName() {
    return name;
  }

  public Calendar getFromDate() {
    return fromDate;
  }

  public Calendar getToDate() {
    return toDate;
  }

  public VisitNote getType() {
    return type;
  }

  public void setName(String name) {
    // Compares the names by value, so setting an equal string again fires no notification.
    if (!CommonUtils.isEqual(this.name, name)) {
      this.name = name;
      notifyPropertyChanged(7);
    }
  }

  public void setFromDate(Calendar fromDate) {
    // Compares by reference: the same Calendar object, even if changed in place, fires no
    // notification.
    if (this.fromDate != fromDate) {
      this.fromDate = fromDate;
      notifyPropertyChanged(75);
    }
  }

  public void setToDate(Calendar toDate) {
    if (this.toDate != toDate) {
      this.toDate = toDate;
      notifyPropertyChanged(245);
    }
  }

  public void setType(VisitNote type) {
    if (this.type != type) {
      this.type = type;
      notifyPropertyChanged(278);
    }
  }
}
