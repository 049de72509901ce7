/*
 * Holds the selected id as LiveData. setSelectedId posts the value, so observers receive it later
 * on the main thread rather than during the call.
 */
package app.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** User selection */
public class SelectedIdViewModel extends ViewModel {

  private final MutableLiveData<Long> selectedId = new MutableLiveData<>();

  public void setSelectedId(Long item) {
    selectedId.postValue(item);
  }

  public LiveData<Long> getSelectedId() {
    return selectedId;
  }
}
