/*
 * Holds state for a card item: the stored user, a stored image URL, a credit-check flag, and live
 * holders for the credit limit and the user's vehicles. Constructor values are read once from
 * stored prefs and permissions. The setters use postValue, so they may be called from background
 * threads.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.CreditLimitDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleDTO;

import java.util.List;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.helper.UserPrefs;
import app.model3.ImageRecord;

public class CardItemViewModel extends AndroidViewModel {
    private MutableLiveData<UserDTO> user = new MutableLiveData<>();
    private String userName;
    private MutableLiveData<CreditLimitDTO> creditLimit = new MutableLiveData<>();
    private boolean creditCheckEnabled;
    private ImageRecord listener;
    private MutableLiveData<List<UserVehicleDTO>> userVehicles = new MutableLiveData<>();

    public CardItemViewModel(Application application) {
        super(application);
        user.setValue(UserPrefs.getUser(application.getApplicationContext()));
        // Holds the stored image URL, not a name; getUserName returns it as is.
        userName = UserPrefs.getUserImageUrl(application.getApplicationContext());
        // True when the user holds at least one of the two credit-limit permissions; a later
        // permission change is not seen by this instance.
        creditCheckEnabled = PermissionUtils.hasAnyPermission(application.getApplicationContext(),
                Permission.CHECK_MY_CREDIT_LIMIT_AND_MY_BOOKED_ORDER_AMOUNT,
                Permission.CHECK_MY_CREDIT_LIMIT_AND_BOOKED_DMS_INVOICE);
    }

    public LiveData<CreditLimitDTO> getCreditLimit() {
        return creditLimit;
    }

    public String getUserName() {
        return userName;
    }

    public MutableLiveData<UserDTO> getUser() {
        return user;
    }

    public MutableLiveData<List<UserVehicleDTO>> getUserVehicles(){
        return userVehicles;
    }

    public boolean isCreditCheckEnabled() {
        return creditCheckEnabled;
    }

    public void setCreditLimit(CreditLimitDTO creditLimit) {
        // Posted values reach observers later on the main thread, and only the latest of several
        // quick posts is delivered.
        this.creditLimit.postValue(creditLimit);
    }

    public void setListener(ImageRecord listener) {
        this.listener = listener;
    }

    public void setUserVehicles(List<UserVehicleDTO> vehicleDTOS){
        userVehicles.postValue(vehicleDTOS);
    }
}
