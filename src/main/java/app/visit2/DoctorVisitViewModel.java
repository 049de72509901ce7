package app.visit2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.u_2;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorVisitDTO;

import java.util.List;

/** Viewmodel for doctor visit */
public class DoctorVisitViewModel extends k0_2 {
  private final u_2<List<DoctorVisitDTO>> visits;
  private u_2<Boolean> loading;
  private u_2<Boolean> failed;

  /** Constructor */
  public DoctorVisitViewModel() {
    this.visits = new u_2<>();
    this.loading = new u_2<>();
    this.failed = new u_2<>();
  }

  public void appendVisits(List<DoctorVisitDTO> list) {
    // Appends the new page onto the current value through appendAll, then republishes the result.
    this.setVisits(CommonUtils.appendAll(this.visits.e(), list));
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

  public void updateForStatus(int status) {
    // Status 5 means loading; every other status clears the loading flag.
    setLoading(status == 5);
  }

  /** Clear visits */
  public void clearVisits() {
    // Publishes null, not an empty list, so observers must handle null.
    this.setVisits(null);
  }

  public void setVisits(List<DoctorVisitDTO> newVisits) {
    visits.l(newVisits);
  }

  public void setFailed(Boolean failed) {
    this.failed.l(failed);
  }

  public void setLoading(Boolean loading) {
    this.loading.l(loading);
  }
}
