package app.doctorvisit.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.DalveNoApplication;

import app.model.DoctorVisit;
import app.repository.DoctorVisitRepository;

import java.util.List;

/** Saved visit data model */
public class SavedVisitViewModel extends AndroidViewModel {
  private LiveData<List<DoctorVisit>> visitsLiveData;

  /**
   * Constructor
   *
   * @param application application
   */
  public SavedVisitViewModel(Application application) {
    super(application);
    // Backed by a LiveData from the repository, kept for the life of the view model. The
    // application must be a DalveNoApplication or the cast fails.
    this.visitsLiveData =
        DoctorVisitRepository.getInstance(((DalveNoApplication) this.getApplication()).getDatabase()).getAll();
  }

  public LiveData<List<DoctorVisit>> getVisits() {
    return this.visitsLiveData;
  }
}
