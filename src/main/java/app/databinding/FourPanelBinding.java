package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.leave.LeaveFilterSharedViewModel;
import app.leave.LeaveFilterViewModel;

/**
 * Base for the leave filter layout: four included panels driven by a filter view model and a
 * shared view model.
 */
public abstract class FourPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.CalendarRangeBinding3 firstPanel;
    @NonNull
    public final app.databinding.SpinnerBinding secondPanel;
    @NonNull
    public final app.databinding.ActionButtonBinding thirdPanel;
    @NonNull
    public final app.databinding.SpinnerFieldBinding fourthPanel;

    // variables
    @Nullable
    protected LeaveFilterViewModel mPrimaryItem;
    @Nullable
    protected LeaveFilterSharedViewModel mSecondaryItem;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldsCount Number of fields with local binding.
     * @param firstPanel       The first panel.
     * @param secondPanel      The second panel.
     * @param thirdPanel       The third panel.
     * @param fourthPanel      The fourth panel.
     */
    protected FourPanelBinding(Object bindingComponent, View root, int localFieldsCount, CalendarRangeBinding3 firstPanel, SpinnerBinding secondPanel, ActionButtonBinding thirdPanel, SpinnerFieldBinding fourthPanel) {
        // The four panels are included bindings, stored in the order passed.
        super(bindingComponent, root, localFieldsCount);

        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }

    public abstract void setSecondaryItem(@Nullable LeaveFilterSharedViewModel SecondaryItem);

    public abstract void setPrimaryItem(@Nullable LeaveFilterViewModel PrimaryItem);
}
