/*
 * Holds an observable filter of a name, a market (ShipmentRecord), a date range and an item
 * (FlagRecord), for data binding. Setters store and notify only on change: the name by value
 * through CommonUtils.isEqual, the rest by reference. copy gives the caller a separate holder
 * whose fields still point to the same objects.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.FlagRecord;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class FilterCriteria extends BaseObservable {
  private String name;
  private ShipmentRecord market;
  private Calendar fromDate;
  private Calendar toDate;
  private FlagRecord item;

  /**
   * Shallow copy that returns null for null input. The Calendar and record objects are shared with
   * the source, and setting the fields directly fires no notifications on the new object.
   */
  public static FilterCriteria copy(FilterCriteria src) {
    if (src == null) return null;
    FilterCriteria dest = new FilterCriteria();
    dest.name = src.name;
    dest.market = src.market;
    dest.fromDate = src.fromDate;
    dest.toDate = src.toDate;
    dest.item = src.item;
    return dest;
  }

  public String getName() {
    return name;
  }

  public Calendar getToDate() {
    return toDate;
  }

  public FlagRecord getItem() {
    return item;
  }

  public ShipmentRecord getMarket() {
    return market;
  }

  public Calendar getFromDate() {
    return fromDate;
  }

  public void setName(String name) {
    // Compared by value, so an equal string does not trigger a change notification.
    if (!CommonUtils.isEqual(this.name, name)) {
      this.name = name;
      notifyPropertyChanged(7);
    }
  }

  public void setToDate(Calendar toDate) {
    if (this.toDate != toDate) {
      this.toDate = toDate;
      notifyPropertyChanged(75);
    }
  }

  public void setItem(FlagRecord item) {
    // Compared by reference: an equal but different FlagRecord object still counts as a change.
    if (this.item != item) {
      this.item = item;
      notifyPropertyChanged(103);
    }
  }

  public void setMarket(ShipmentRecord market) {
    if (this.market != market) {
      this.market = market;
      notifyPropertyChanged(131);
    }
  }

  public void setFromDate(Calendar fromDate) {
    if (this.fromDate != fromDate) {
      this.fromDate = fromDate;
      notifyPropertyChanged(245);
    }
  }
}
