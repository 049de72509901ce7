/*
 * Holds an observable wrapper around a single market selection, which notifies only when a
 * different ShipmentRecord object is set.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;

public class MarketCriteria extends BaseObservable {
  private ShipmentRecord market;

  /**
   * Shallow copy: the copy shares the same ShipmentRecord object, and null input gives null.
   */
  public static MarketCriteria copy(MarketCriteria src) {
    if (src == null) return null;
    MarketCriteria dest = new MarketCriteria();
    dest.market = src.market;
    return dest;
  }

  public ShipmentRecord getMarket() {
    return market;
  }

  public void setMarket(ShipmentRecord market) {
    if (this.market != market) {
      this.market = market;
      notifyPropertyChanged(131);
    }
  }
}
