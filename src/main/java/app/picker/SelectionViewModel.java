/*
 * Carries no state; the single-select dialog only obtains an instance of it.
 */
package app.picker;

import androidx.lifecycle.ViewModel;

public class SelectionViewModel extends ViewModel {
}
