package ixtebex;

import androidx.lifecycle.ViewModel;

/**
 * Has no state; it exists so the fragment gets its own scoped model.
 */
public class IxteBexSummaryByDoctorViewModel extends ViewModel {

    // constructor
    public IxteBexSummaryByDoctorViewModel() { // empty
    }

}
