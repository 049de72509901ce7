/*
 * Holds an observable filter of a name, a single date and a market, for data binding. Setters
 * notify only on change: the name by value through CommonUtils.isEqual, the date and market by
 * reference. copy gives a shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class OrderCriteria extends BaseObservable {
  private String name;
  private Calendar date;
  private ShipmentRecord market;

  /**
   * Returns null for null input; the Calendar and ShipmentRecord objects are shared with the
   * source, and the copy fires no notifications.
   */
  public static OrderCriteria copy(OrderCriteria src) {
    if (src == null) return null;
    OrderCriteria dest = new OrderCriteria();
    dest.name = src.name;
    dest.date = src.date;
    dest.market = src.market;
    return dest;
  }

  public String getName() {
    return name;
  }

  public Calendar getDate() {
    return date;
  }

  public ShipmentRecord getMarket() {
    return market;
  }

  public void setName(String name) {
    if (!CommonUtils.isEqual(this.name, name)) {
      this.name = name;
      notifyPropertyChanged(7);
    }
  }

  public void setDate(Calendar date) {
    // Reference comparison: changing the current Calendar in place and setting it again notifies
    // nothing.
    if (this.date != date) {
      this.date = date;
      notifyPropertyChanged(26);
    }
  }

  public void setMarket(ShipmentRecord market) {
    if (this.market != market) {
      this.market = market;
      notifyPropertyChanged(131);
    }
  }
}
