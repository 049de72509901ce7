/*
 * Holds a text input field and declares setters for the search text and the hint, which a concrete
 * subclass stores and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFieldBinding extends ViewDataBinding {

    protected SearchFieldBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.inputField = inputField;
    }

    // views
    public final TextInputEditText inputField;
    // variables
    protected String searchText;
    protected String hint;

    public abstract void setSearchText(String searchText);

    public String getSearchText() {
        // Reads the stored field, not inputField's text; the two match only while the subclass
        // keeps them in step.
        return searchText;
    }

    public abstract void setHint(String hint);
}
