/*
 * Holds an action button, a toolbar and a fragment container for a chemist screen. It declares
 * setItem for its view model, which a concrete subclass stores in the protected item field and
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.chemist.ui.ChemistViewModel;

public abstract class FragmentHostBinding4 extends ViewDataBinding {

    protected FragmentHostBinding4(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , ProductItemBinding5 toolbar
            , FragmentContainerView fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    protected ChemistViewModel item;
    public abstract void setItem(ChemistViewModel item);
    // views
    public final Button actionButton;
    public final ProductItemBinding5 toolbar;
    /**
     * Fragments are placed into this container view; the binding only keeps the reference.
     */
    public final FragmentContainerView fragmentContainer;
}
