/*
 * Abstract data-binding base for a plan screen that combines a scrolling content area, an item
 * list and a set of action buttons, with two view models supplied by subclasses. The constructor
 * stores all six views once as final fields. The list and scroll views are marked non-null. The
 * cancel, save, submit and add buttons are marked nullable, so callers must check them for null
 * before use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.VisitPlanViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ServiceActionBinding extends ViewDataBinding {
    /**
     * Both view model fields start null and are assigned only through the abstract setters below,
     * which may also receive null.
     */
    @Nullable
    protected VisitPlanViewModel listViewModel;
    @Nullable
    protected PromotionalPlanViewModel detailViewModel;

    @Nullable
    public final Button cancelButton;
    @Nullable
    public final Button saveButton;
    @Nullable
    public final Button submitButton;
    @Nullable
    public final FloatingActionButton addButton;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final NestedScrollView contentScroll;

    protected ServiceActionBinding(Object bindingComponent, View root, int localFieldCount,
							   Button cancelButton, Button saveButton, Button submitButton,
                               FloatingActionButton addButton,
                               RecyclerView itemsList,
                               NestedScrollView contentScroll) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.addButton = addButton;
        this.itemsList = itemsList;
        this.contentScroll = contentScroll;
    }

    public abstract void setListViewModel(@Nullable VisitPlanViewModel viewModel);
    public abstract void setDetailViewModel(@Nullable PromotionalPlanViewModel viewModel);
}
