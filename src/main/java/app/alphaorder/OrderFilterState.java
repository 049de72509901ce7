/*
 * Holds the order list filter as one bindable object: a text query, three record selections, a
 * date range, a status string and a chemist id. Getters return fields as stored, and setters
 * assign and then raise a fixed property id so bound views refresh. copyOf builds a new instance
 * that points at the same objects.
 */
package app.alphaorder;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import app.model.FlagRecord;
import app.model.ShipmentRecord;
import app.model.VisitNote;

import java.util.Calendar;

/**
 * Observable order filter; each setter notifies only when the value really changes.
 */
public class OrderFilterState extends BaseObservable {
  private String query;
  private FlagRecord depot;
  private VisitNote area;
  private ShipmentRecord filterType;
  private Calendar fromDate;
  private Calendar toDate;
  private String status;
  private Long chemistId;

  /**
   * Shallow copy: the calendars and records are shared with the original, so changing one in place
   * affects both.
   */
  public static OrderFilterState copyOf(OrderFilterState other) {
    // A null source gives null rather than an empty filter, so callers must check the result.
    if (other == null) {
      return null;
    }

    // Fields are assigned directly, so the new instance raises no property-change notifications
    // while it is filled.
    OrderFilterState state = new OrderFilterState();
    state.query = other.query;
    state.filterType = other.filterType;
    state.fromDate = other.fromDate;
    state.toDate = other.toDate;
    state.status = other.status;
    state.depot = other.depot;
    state.chemistId = other.chemistId;
    state.area = other.area;
    return state;
  }

  public String getQuery() {
    return query;
  }

  public Long getChemistId() {
    return chemistId;
  }

  public Calendar getToDate() {
    return toDate;
  }

  public FlagRecord getDepot() {
    return depot;
  }

  public ShipmentRecord getFilterType() {
    return filterType;
  }

  public Calendar getFromDate() {
    return fromDate;
  }

  public String getStatus() {
    return status;
  }

  public VisitNote getArea() {
    return area;
  }

  // the numbers below are generated data binding property ids
  public void setQuery(String query) {
    // Text fields go through a helper comparison, while record and calendar fields are compared
    // with !=.
    if (!CommonUtils.isEqual(this.query, query)) {
      this.query = query;
      notifyPropertyChanged(7);
    }
  }

  public void setChemistId(Long chemistId) {
    // Uses a number helper instead of !=, which on boxed Long values would compare references.
    if (!CommonUtils.isEqualNumber(this.chemistId, chemistId)) {
      this.chemistId = chemistId;
      notifyPropertyChanged(33);
    }
  }

  /**
   * Compares references, so an equal but different calendar still counts as a change.
   */
  public void setToDate(Calendar toDate) {
    if (this.toDate != toDate) {
      this.toDate = toDate;
      notifyPropertyChanged(75);
    }
  }

  public void setDepot(FlagRecord depot) {
    // Records compare by reference, so a new but equal depot record still notifies.
    if (this.depot != depot) {
      this.depot = depot;
      notifyPropertyChanged(103);
    }
  }

  public void setFilterType(ShipmentRecord filterType) {
    if (this.filterType != filterType) {
      this.filterType = filterType;
      notifyPropertyChanged(131);
    }
  }

  public void setFromDate(Calendar fromDate) {
    if (this.fromDate != fromDate) {
      this.fromDate = fromDate;
      notifyPropertyChanged(245);
    }
  }

  public void setStatus(String status) {
    if (!CommonUtils.isEqual(this.status, status)) {
      this.status = status;
      notifyPropertyChanged(246);
    }
  }

  public void setArea(VisitNote area) {
    // Passing null clears the area and notifies only when an area was set.
    if (this.area != area) {
      this.area = area;
      notifyPropertyChanged(278);
    }
  }
}
