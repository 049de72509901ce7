/*
 * Holds an observable date range together with lists of chamber and doctor ids, for data binding.
 * Each setter stores and notifies only when a different object is passed. Unlike the other
 * criteria classes it has no copy method.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;
import java.util.List;

public class DateRangeCriteria extends BaseObservable {
  private Calendar toDate;
  private List<Long> chamberIds;
  private List<Long> doctorIds;
  private Calendar fromDate;

  public Calendar getToDate() {
    return toDate;
  }
  public List<Long> getChamberIds() {
    return chamberIds;
  }
  public List<Long> getDoctorIds() {
    return doctorIds;
  }
  public Calendar getFromDate() {
    return fromDate;
  }

  public void setToDate(Calendar toDate) {
    if (this.toDate != toDate) {
      this.toDate = toDate;
      notifyPropertyChanged(75);
    }
  }
  /**
   * Compares by reference: adding ids to the current list and then passing that same list back
   * fires no change, so a new list is needed for observers to notice.
   */
  public void setChamberIds(List<Long> chamberIds) {
    if (this.chamberIds != chamberIds) {
      this.chamberIds = chamberIds;
      notifyPropertyChanged(132);
    }
  }
  public void setDoctorIds(List<Long> doctorIds) {
    if (this.doctorIds != doctorIds) {
      this.doctorIds = doctorIds;
      notifyPropertyChanged(174);
    }
  }
  public void setFromDate(Calendar fromDate) {
    if (this.fromDate != fromDate) {
      this.fromDate = fromDate;
      notifyPropertyChanged(245);
    }
  }
}
