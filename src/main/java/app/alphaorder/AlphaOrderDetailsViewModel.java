/*
 * Keeps an order's details and a discount value as LiveData for a details screen, and fixes three
 * flags (edit permission, approve permission, additional-discount setting) when the view model is
 * built. The flags are read once in the constructor and not refreshed while the view model lives.
 * Details are stored with setValue, so they must be set on the main thread, while the discount is
 * posted and may be set from any thread.
 */
package app.alphaorder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.enums.Permission;
import app.enums.SettingKey;

public class AlphaOrderDetailsViewModel extends AndroidViewModel {

  private final boolean editable;
  private final boolean approvable;
  private final boolean applyDiscount;
  private final MutableLiveData<AlphaOrderDetailsDto> details = new MutableLiveData<>();
  private MutableLiveData<Double> discount = new MutableLiveData<>();

  /**
   * Permissions and the setting are read from the application context once, so a change takes
   * effect only for a newly created view model.
   */
  public AlphaOrderDetailsViewModel(@NonNull Application application) {
    super(application);

    Context context = application.getApplicationContext();
    editable = PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_EDIT);
    approvable = PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_APPROVE);
    applyDiscount =
      SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADDITIONAL_DISCOUNT_IN_ORDER);
  }

  public LiveData<AlphaOrderDetailsDto> getDetails() {
    return details;
  }

  public LiveData<Double> getDiscount() {
    return discount;
  }

  /**
   * new BigDecimal(double) keeps the exact binary value before rounding, so 1.25 gives 1.25 and
   * 1.005, stored just below 1.005, rounds HALF_UP to 1.0.
   */
  public double roundToTwoDecimals(double value) {
    BigDecimal decimal = new BigDecimal(value);
    BigDecimal rounded = decimal.setScale(2, RoundingMode.HALF_UP);
    return rounded.doubleValue();
  }

  /**
   * setValue needs the main thread, and getDetails().getValue() returns the new value at once.
   */
  public void setDetails(AlphaOrderDetailsDto value) {
    details.setValue(value);
  }

  /**
   * postValue hands the value to the main thread later, and if two calls come before it runs,
   * observers see only the last one.
   */
  public void setDiscount(Double value) {
    discount.postValue(value);
  }
}
