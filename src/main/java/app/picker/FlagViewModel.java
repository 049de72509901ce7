/*
 * Holds one Boolean as LiveData; setFlag posts the value, so it can be called off the main thread.
 */
package app.picker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FlagViewModel extends ViewModel {
  private final MutableLiveData<Boolean> flag = new MutableLiveData<>();

  public LiveData<Boolean> getFlag() {
    return flag;
  }

  public void setFlag(Boolean open) {
    this.flag.postValue(open);
  }
}
