/*
 * Empty view model with no state or behaviour.
 */
package app.sfaorder;

import androidx.lifecycle.ViewModel;

public class OrderSummaryByChemistViewModel extends ViewModel {
}
