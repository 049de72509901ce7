/*
 * Wraps one Boolean as read-only LiveData; setState posts the value, so observers receive it later
 * on the main thread.
 */
package app.site;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model holding a single boolean state */
public class BooleanStateViewModel extends ViewModel {

  private MutableLiveData<Boolean> state = new MutableLiveData<>();

  public LiveData<Boolean> getState() {
    return state;
  }

  public void setState(Boolean state) {
    this.state.postValue(state);
  }
}
