package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout made of a single spinner and no variables.
 */
public abstract class SingleSpinnerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Spinner spinner;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldsCount Number of fields with local binding.
     * @param spinner          The spinner.
     */
    protected SingleSpinnerBinding(Object bindingComponent, View root, int localFieldsCount, Spinner spinner) {
        // localFieldsCount fixes how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldsCount);

        this.spinner = spinner;
    }
}
