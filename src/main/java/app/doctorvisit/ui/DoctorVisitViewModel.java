/*
 * Holds pages of doctor visits as LiveData, plus loading and failure flags. setVisits records the
 * list in latestVisits and posts it. appendVisits builds on latestVisits rather than on the posted
 * value, which may not have been delivered yet, so consecutive pages accumulate. Both methods are
 * synchronized to keep that read-modify-write atomic.
 */
package app.doctorvisit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorVisitDTO;

import java.util.List;

/** Viewmodel for doctor visit */
public class DoctorVisitViewModel extends ViewModel {
  private final MutableLiveData<List<DoctorVisitDTO>> visits;
  private List<DoctorVisitDTO> latestVisits;
  private MutableLiveData<Boolean> loading;
  private MutableLiveData<Boolean> failed;

  /** Constructor */
  public DoctorVisitViewModel() {
    this.visits = new MutableLiveData<>();
    this.loading = new MutableLiveData<>();
    this.failed = new MutableLiveData<>();
  }

  public synchronized void appendVisits(List<DoctorVisitDTO> list) {
    // Appends the new page onto the latest set value through appendAll, then republishes the result.
    this.setVisits(CommonUtils.appendAll(this.latestVisits, list));
  }

  public LiveData<List<DoctorVisitDTO>> getVisits() {
    return visits;
  }

  public LiveData<Boolean> getFailed() {
    return failed;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  /**
   * Only status 5 counts as loading; any other status clears the flag.
   */
  public void updateForStatus(int status) {
    setLoading(status == 5);
  }

  /** Clear visits */
  public void clearVisits() {
    // Also resets latestVisits, so the next append starts from null instead of the old pages.
    this.setVisits(null);
  }

  public synchronized void setVisits(List<DoctorVisitDTO> newVisits) {
    latestVisits = newVisits;
    visits.postValue(newVisits);
  }

  public void setFailed(Boolean failed) {
    this.failed.postValue(failed);
  }

  public void setLoading(Boolean loading) {
    this.loading.postValue(loading);
  }
}
