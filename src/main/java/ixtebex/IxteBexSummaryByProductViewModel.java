package ixtebex;

import androidx.lifecycle.ViewModel;

/**
 * Has no state; it exists only to give the fragment a scoped model.
 */
public class IxteBexSummaryByProductViewModel extends ViewModel {

    // constructor
    public IxteBexSummaryByProductViewModel() { // empty
    }

}
