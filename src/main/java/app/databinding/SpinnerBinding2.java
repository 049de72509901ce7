package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout made of a single spinner, which it exposes as a public view.
 */
public abstract class SpinnerBinding2 extends ViewDataBinding {

    // views
    public final android.widget.Spinner spinner;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldCount  Number of fields with local binding.
     * @param spinner          The spinner.
     */
    protected SpinnerBinding2(Object bindingComponent, View root, int localFieldCount, Spinner spinner) {
        // localFieldCount fixes how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);

        this.spinner = spinner;
    }

}
