/*
 * Gives a card layout's data binding typed access to its views and its one bindable variable. The
 * constructor receives child views that are already resolved and stores each in a public final
 * field. Concrete subclasses implement setSelectedItem to accept the
 * SelectedExpenseClaimViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.expense.viewmodel.SelectedExpenseClaimViewModel;

public abstract class AbstractCardBinding extends ViewDataBinding {

    // views
    public final ImageLabelBinding searchBar;
    public final ButtonBarBinding listHeader;
    public final Button submitButton;
    public final ImageView photoView;
    public final LinearLayout container;


    // variables
    protected SelectedExpenseClaimViewModel selectedItem;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it.
     * The view references are stored once here and never reassigned.
     */
    protected AbstractCardBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageLabelBinding searchBar,
                                  ButtonBarBinding listHeader,
                                  Button submitButton,
                                  ImageView photoView,
                                  LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.listHeader = listHeader;
        this.submitButton = submitButton;
        this.photoView = photoView;
        this.container = container;
    }

    /**
     * Accepts null. Nothing in this class writes the protected selectedItem field, so storing the
     * value is left to the implementation.
     */
    public abstract void setSelectedItem(@Nullable SelectedExpenseClaimViewModel selectedItem);

}
