package doctororder;

import androidx.lifecycle.ViewModel;

/**
 * Has no state; it exists so the fragment gets its own scoped model.
 */
public class DoctorOrderSummaryByDoctorViewModel extends ViewModel {

    // constructor
    public DoctorOrderSummaryByDoctorViewModel() { // empty
    }

}
