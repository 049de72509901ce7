/*
 * Carries no state; the multi-select dialog only obtains an instance of it.
 */
package app.picker;

import androidx.lifecycle.ViewModel;

public class MultiSelectViewModel extends ViewModel {
}
