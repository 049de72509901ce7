/*
 * Abstract binding holder pairing a Material ChipGroup with a start and an end TextView. A
 * nullable SyncStatus variable, filterModel, is assigned and bound by a concrete subclass through
 * setFilterModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.model3.SyncStatus;

public abstract class ChipFilterBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    // variables
    @Nullable
    protected SyncStatus filterModel;

    /**
     * Only stores the three view references; the root and the observable slot count go to the base
     * class.
     */
    protected ChipFilterBinding5(Object bindingComponent, View root, int localFieldCount, ChipGroup chipGroup, TextView startText, TextView endText) {
        super(bindingComponent, root, localFieldCount);

        this.chipGroup = chipGroup;
        this.startText = startText;
        this.endText = endText;

    }

    public abstract void setFilterModel(@Nullable SyncStatus filterModel);

}
