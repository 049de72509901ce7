/*
 * Empty ViewModel subclass with no state or behavior of its own.
 */
package ui.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
