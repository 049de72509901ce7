/*
 * A ViewModel with no fields or methods beyond what it inherits.
 */
package app.invoicesummary;

import androidx.lifecycle.ViewModel;

public class EmptyInvoiceSummaryViewModel extends ViewModel {

}
