/*
 * Holds an observable report filter of a name, a date range and a market, for data binding. Each
 * setter stores and notifies only on change: the name by value through CommonUtils.isEqual, the
 * others by reference. copy makes a shallow duplicate that shares the Calendar and market objects.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class ReportDateCriteria extends BaseObservable {
  private String name;
  private Calendar fromDate;
  private Calendar toDate;
  private ShipmentRecord market;

  /**
   * Returns null for null input; because the Calendar objects are shared, changing a date in place
   * on one holder changes it on the other, and building the copy fires no notifications.
   */
  public static ReportDateCriteria copy(ReportDateCriteria src) {
    if (src == null) return null;
    ReportDateCriteria dest = new ReportDateCriteria();
    dest.name = src.name;
    dest.fromDate = src.fromDate;
    dest.toDate = src.toDate;
    dest.market = src.market;
    return dest;
  }

  public String getName() {
    return name;
  }

  public Calendar getFromDate() {
    return fromDate;
  }

  public ShipmentRecord getMarket() {
    return market;
  }

  public Calendar getToDate() {
    return toDate;
  }

  public void setName(String name) {
    // Value comparison, so setting an equal name again does not notify.
    if (!CommonUtils.isEqual(this.name, name)) {
      this.name = name;
      notifyPropertyChanged(7);
    }
  }

  public void setFromDate(Calendar fromDate) {
    // Reference comparison: a new Calendar object with the same instant still counts as a change.
    if (this.fromDate != fromDate) {
      this.fromDate = fromDate;
      notifyPropertyChanged(75);
    }
  }

  public void setMarket(ShipmentRecord market) {
    if (this.market != market) {
      this.market = market;
      notifyPropertyChanged(131);
    }
  }

  public void setToDate(Calendar toDate) {
    if (this.toDate != toDate) {
      this.toDate = toDate;
      notifyPropertyChanged(245);
    }
  }
}
