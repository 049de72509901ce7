/*
 * Base binding for a tour plan screen. It has an included toolbar binding, an included button
 * panel binding, two buttons in a row, and a NestedScrollView wrapping a RecyclerView with an
 * empty-state text. The constructor only stores the views a subclass passes in, and setModel for
 * the TourPlanViewModel is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tourplan.TourPlanViewModel;

public abstract class ScrollableListBinding2 extends ViewDataBinding {

    public final ImageLabelBinding toolbar;
    public final ButtonBarBinding buttonPanel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LinearLayout buttonRow;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    protected TourPlanViewModel model;

    /**
     * Each argument is assigned to the field in the same position, so callers must keep the
     * parameter order.
     */
    protected ScrollableListBinding2(Object object, View root, int localFieldCount, ImageLabelBinding toolbar, ButtonBarBinding buttonPanel, Button primaryButton, Button secondaryButton, LinearLayout buttonRow, NestedScrollView scrollView, RecyclerView recyclerView, TextView emptyText) {
        super(object, root, localFieldCount);
        this.toolbar = toolbar;
        this.buttonPanel = buttonPanel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonRow = buttonRow;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setModel(TourPlanViewModel Model);

}
