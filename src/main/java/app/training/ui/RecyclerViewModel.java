/*
 * Keeps the training list in a LiveData that observers read through getTrainings, while
 * setTrainings posts new lists from any thread.
 */
package app.training.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.TrainingDTO;

import java.util.List;

/**
 * Holds the training list. Being a ViewModel, it outlives configuration changes.
 */
public class RecyclerViewModel extends ViewModel {

  private MutableLiveData<List<TrainingDTO>> trainingsLiveData = new MutableLiveData<>();

  public LiveData<List<TrainingDTO>> getTrainings() {
    return trainingsLiveData;
  }

  public void setTrainings(List<TrainingDTO> trainings) {
    // postValue delivers on the main thread later, so if two posts come before delivery, only the
    // last list reaches observers.
    trainingsLiveData.postValue(trainings);
  }
}
