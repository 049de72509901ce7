/*
 * Abstract base binding that holds only two included-layout bindings, an ActionButtonBinding
 * header and a SpinnerFieldBinding footer, both set once by the constructor. It declares no
 * variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding2 extends ViewDataBinding {

    public final ActionButtonBinding headerInclude;
    public final SpinnerFieldBinding footerInclude;

    protected HeaderFooterBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ActionButtonBinding headerInclude
            , SpinnerFieldBinding footerInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
    }
}
