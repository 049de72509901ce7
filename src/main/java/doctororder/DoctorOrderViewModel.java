package doctororder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.DoctorOrderDTO;

/**
 * Holds the order being shown and its position, so both outlive configuration changes of the
 * screen that owns this model.
 */
public class DoctorOrderViewModel extends AndroidViewModel {

    private final MutableLiveData<DoctorOrderDTO> order;
    private int position;

    public DoctorOrderViewModel(Application application) {
        super(application);
        order = new MutableLiveData<>();
    }

    public LiveData<DoctorOrderDTO> getOrder() {
        return order;
    }

    public void setOrder(DoctorOrderDTO order) {
        // Goes through the single-letter method on the LiveData; what it does is not shown here.
        this.order.setValue(order);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
