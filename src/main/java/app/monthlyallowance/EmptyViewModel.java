/*
 * A ViewModel with no state and an empty constructor.
 */
package app.monthlyallowance;

import androidx.lifecycle.ViewModel;

public class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {

    }
}
