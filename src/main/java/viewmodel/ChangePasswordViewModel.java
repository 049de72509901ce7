/*
 * Holds the label, hint and value of one text field as data-binding observables; each starts null,
 * and bound views see changes made through the returned objects.
 */
package viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ChangePasswordViewModel extends ViewModel {

    private final ObservableField<String> label = new ObservableField<>();
    private final ObservableField<String> hint = new ObservableField<>();
    private final ObservableField<String> value = new ObservableField<>();

    public ObservableField<String> getValue() {
        return value;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public ObservableField<String> getLabel() {
        return label;
    }
}
