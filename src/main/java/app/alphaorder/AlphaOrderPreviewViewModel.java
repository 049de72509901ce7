/*
 * Holds the state that the preview dialog and its parent fragment share: the preview request, the
 * fetched preview, the summed bonus, quantity and total quantity, and a confirmed flag. Every
 * setter except setConfirmed uses postValue, so values set from any thread reach observers later
 * on the main thread, while the confirmed flag is set at once. reset clears all six values to
 * null.
 */
package app.alphaorder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.dalveno.generic.dto.dms.OrderPreviewRequest;

public class AlphaOrderPreviewViewModel extends AndroidViewModel {

  private final MutableLiveData<AlphaOrderPreviewDto> preview = new MutableLiveData<>();
  private MutableLiveData<OrderPreviewRequest> previewRequest = new MutableLiveData<>();
  private final MutableLiveData<Integer> bonus = new MutableLiveData<>();
  private final MutableLiveData<Integer> quantity = new MutableLiveData<>();
  private final MutableLiveData<Integer> totalQty = new MutableLiveData<>();
  private final MutableLiveData<Boolean> confirmed = new MutableLiveData<>();

  public AlphaOrderPreviewViewModel(@NonNull Application application) {
    super(application);
  }

  public LiveData<AlphaOrderPreviewDto> getPreview() {
    return preview;
  }

  public LiveData<OrderPreviewRequest> getPreviewRequest() {
    return previewRequest;
  }

  public LiveData<Boolean> getConfirmed() {
    return confirmed;
  }

  /**
   * After reset, confirmed reads null at once, but the other values keep their old contents until
   * the posted nulls run on the main thread. Because of setConfirmed, reset must be called on the
   * main thread.
   */
  public void reset() {
    setPreview(null);
    setPreviewRequest(null);
    setBonus(null);
    setQuantity(null);
    setTotalQty(null);
    setConfirmed(null);
  }

  /**
   * Can be called from the loader's callback on any thread, and the observer renders on the main
   * thread.
   */
  public void setPreview(AlphaOrderPreviewDto value) {
    preview.postValue(value);
  }

  public void setPreviewRequest(OrderPreviewRequest request) {
    previewRequest.postValue(request);
  }

  public void setBonus(Integer value) {
    bonus.postValue(value);
  }

  public void setQuantity(Integer value) {
    quantity.postValue(value);
  }

  public void setTotalQty(Integer value) {
    totalQty.postValue(value);
  }

  /**
   * setValue requires the main thread, and getConfirmed().getValue() returns the new value
   * straight away.
   */
  public void setConfirmed(Boolean value) {
    confirmed.setValue(value);
  }
}
