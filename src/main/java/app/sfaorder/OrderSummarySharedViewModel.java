/*
 * A view model with no state of its own.
 */
package app.sfaorder;

import androidx.lifecycle.ViewModel;

public class OrderSummarySharedViewModel extends ViewModel {

}
