/*
 * Holds a selected institute id and a Boolean selection flag for screens that share one model. The
 * id is a plain field read on demand, while the flag is observable.
 */
package app.institute.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class InstituteSharedViewModel extends AndroidViewModel {

  private Long selectedId;

  public MutableLiveData<Boolean> selectionFlag = new MutableLiveData<>();

  public InstituteSharedViewModel(@NonNull Application application) {
    super(application);
  }


  public LiveData<Boolean> getSelectionFlag() {
    return selectionFlag;
  }

  public Long getSelectedId() {
    return selectedId;
  }

  public void setSelectionFlag(Boolean flag) {
    // postValue may be called from any thread; if several values are posted before the main thread
    // runs, observers see only the last one.
    selectionFlag.postValue(flag);
  }

  public void setSelectedId(Long selectedId) {
    this.selectedId = selectedId;
  }
}
