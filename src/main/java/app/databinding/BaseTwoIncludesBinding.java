/*
 * Abstract base binding that exposes two included sub-bindings, an ActionButtonBinding header and
 * a SpinnerFieldBinding footer, as final fields set once by its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoIncludesBinding extends ViewDataBinding {

    public final ActionButtonBinding headerSection;
    public final SpinnerFieldBinding footerSection;

    protected BaseTwoIncludesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionButtonBinding headerSection
        , SpinnerFieldBinding footerSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
    }

}
