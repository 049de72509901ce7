package doctororder;

import androidx.lifecycle.ViewModel;

/**
 * Has no state; it exists only to give the fragment a scoped model.
 */
public class DoctorOrderSummaryByProductViewModel extends ViewModel {

    // constructor
    public DoctorOrderSummaryByProductViewModel() { // empty
    }

}
