/*
 * Holds observable state for an add-vehicle screen: the stored user read once at construction, a
 * product type starting as MOTORCYCLE, input text starting empty and a visibility flag starting
 * true. Each getter returns the mutable holder itself, so views can both observe and change these
 * values.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.UserDTO;

import app.helper.UserPrefs;

public class AddVehicleViewModel extends AndroidViewModel {

    private MutableLiveData<UserDTO> user = new MutableLiveData<>();
    private MutableLiveData<String> productType = new MutableLiveData<>("MOTORCYCLE");
    private MutableLiveData<String> inputText = new MutableLiveData<>("");
    private MutableLiveData<Boolean> visible = new MutableLiveData<>(true);

    public AddVehicleViewModel(Application application) {
        super(application);
        user.setValue(UserPrefs.getUser(application.getApplicationContext()));
    }

    public MutableLiveData<Boolean> getVisible() {
        return visible;
    }

    public MutableLiveData<String> getInputText() {
        return inputText;
    }

    public MutableLiveData<UserDTO> getUser() {
        return user;
    }

    public MutableLiveData<String> getProductType() {
        return productType;
    }
}
