/*
 * Holds no state or methods; the product summary fragment only obtains it.
 */
package app.doctorvisit.ui;

import androidx.lifecycle.ViewModel;

public class DoctorVisitSummaryByProductViewModel extends ViewModel {
}
