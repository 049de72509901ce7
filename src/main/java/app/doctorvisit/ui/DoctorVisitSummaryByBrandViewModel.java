/*
 * Holds no state or methods; the brand summary fragment only obtains it.
 */
package app.doctorvisit.ui;

import androidx.lifecycle.ViewModel;

public class DoctorVisitSummaryByBrandViewModel extends ViewModel {
}
