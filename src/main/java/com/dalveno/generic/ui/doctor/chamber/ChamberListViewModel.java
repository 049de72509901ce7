/*
 * Exposes a doctor's chambers as LiveData for a list screen. The query starts in the constructor
 * through the DoctorChamberRepository singleton, so observers of getChambers receive results from
 * the database held by the application. The nested factory carries the Application and doctorId
 * into that constructor.
 */
package com.dalveno.generic.ui.doctor.chamber;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;

import app.model.Chamber;

import app.repository.DoctorChamberRepository;

import java.util.List;

public class ChamberListViewModel extends AndroidViewModel {
  private Long doctorId;
  private LiveData<List<Chamber>> chambers;

  public ChamberListViewModel(Application application, Long doctorId) {
    super(application);
    this.doctorId = doctorId;
    // get data
    DoctorChamberRepository doctorRepository =
        DoctorChamberRepository.getInstance(
            ((DalveNoApplication) application).getDatabase());
    // The doctorId is passed unchanged to getByInstitute, including null. The cast above needs the
    // running Application to be a DalveNoApplication.
    this.chambers = doctorRepository.getByInstitute(doctorId);
  }

  public LiveData<List<Chamber>> getChambers() {
    return chambers;
  }

  public Long getDoctorId() {
    return doctorId;
  }

  public static class ChamberListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private Long doctorId;

    public ChamberListViewModelFactory(Application application, Long doctorId) {
      super();
      this.application = application;
      this.doctorId = doctorId;
    }

    /**
     * Every requested modelClass gets a ChamberListViewModel, so the unchecked cast holds only for
     * that class.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ChamberListViewModel(this.application, this.doctorId);
    }
  }
}
