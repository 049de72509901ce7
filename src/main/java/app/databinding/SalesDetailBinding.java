/*
 * Abstract data-binding base for a sales detail layout. It keeps references to an included
 * button-bar binding, an action button, a divider, two column layouts and eleven text views, all
 * supplied once by the subclass constructor. Its bindable state is an InvoicePaymentViewModel, an
 * action visibility flag, a remark and a creator name. Each has an abstract setter whose
 * implementation stores the value in the matching protected field before rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.invoice.InvoicePaymentViewModel;

public abstract class SalesDetailBinding extends ViewDataBinding {

    public final ButtonBarBinding summaryContainer;
    public final Button actionButton;
    public final View divider;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final TextView labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven,
            labelEight, labelNine, labelTen, labelEleven;

    protected InvoicePaymentViewModel viewModel;

    /**
     * A primitive boolean, so it is false until setActionVisibility is called.
     */
    protected boolean actionVisibility;
    protected String remark;
    protected String createdBy;

    protected SalesDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ButtonBarBinding summaryContainer, Button actionButton, View divider
            , LinearLayout leftColumn, LinearLayout rightColumn, TextView labelOne, TextView labelTwo
            , TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix
            , TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen
            , TextView labelEleven) {
        // Every view reference is final and assigned only here, so the set of referenced views is
        // fixed for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.summaryContainer = summaryContainer;
        this.actionButton = actionButton;
        this.divider = divider;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
    }

    public abstract void setViewModel(InvoicePaymentViewModel viewModel);

    public abstract void setActionVisibility(boolean actionVisibility);

    public abstract void setRemark(String remark);

    public abstract void setCreatedBy(String createdBy);
}
