/*
 * Holds no state. The constructor only defers to ViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class PrescriptionSummaryViewModel extends ViewModel {
    public PrescriptionSummaryViewModel() {
        super();
    }

}
