/*
 * Holds no state or methods; the doctor summary fragment only obtains it.
 */
package app.doctorvisit.ui;

import androidx.lifecycle.ViewModel;

public class DoctorVisitSummaryByDoctorViewModel extends ViewModel {
}
