/*
 * Empty view model that gives the product summary fragment its fragment-scoped instance.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class PrescriptionProductSummaryViewModel extends ViewModel {
}
