package app.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.u_2;

/** User selection */
public class SelectedIdViewModel extends k0_2 {

  private final u_2<Long> selectedId = new u_2<>();

  public void setSelectedId(Long item) {
    // Publishes the chosen id to observers; null is passed through unchanged.
    selectedId.l(item);
  }

  public LiveData<Long> getSelectedId() {
    return selectedId;
  }
}
