/*
 * Declares the button and container views plus two view-model variables that a button-panel layout
 * exposes; concrete subclasses implement both setters and decide how the models reach the views.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonPanelBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.LinearLayout buttonContainer;
    protected app.samplestock.AllocationFilterViewModel primaryAction;
    protected app.samplestock.SampleStockAllocationViewModel secondaryAction;

    /**
     * Takes views the subclass has already located and keeps them as final public fields;
     * localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ButtonPanelBinding(
         Object bindingComponent, View root, int localFieldCount,
        android.widget.Button actionButton
        , android.widget.LinearLayout buttonContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
    }

    public abstract void setPrimaryAction(app.samplestock.AllocationFilterViewModel PrimaryAction);

    public abstract void setSecondaryAction(app.samplestock.SampleStockAllocationViewModel SecondaryAction);

}
