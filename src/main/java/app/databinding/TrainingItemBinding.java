/*
 * Binds one training entry, made of a title view and a description view inside a root
 * LinearLayout, both driven by a single TrainingDTO variable. setTraining stores the DTO, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits, reads the DTO's title and seen flag, and passes them to TextViewBinder: the
 * seen flag sets the description's visibility and the title sets the title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.generic.dto.TrainingDTO;

public class TrainingItemBinding extends TrainingDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; the three slots hold the root and the two bound text views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TrainingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrainingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two text views are stored by the superclass, so their tags are cleared through its
        // fields after super returns.
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTraining(TrainingDTO Training) {
        this.training = Training;
        synchronized (this) {
            // Setting the bit under the lock keeps it from racing with executeBindings, which
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setTraining arriving
        // mid-pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final TrainingDTO training = this.training;
        String trainingTitle = null;
        Boolean trainingSeen = null;

        // 0x3 matches either setTraining or invalidateAll; with a null training, both values stay
        // null and are passed to TextViewBinder as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (training != null) {
                // read training.seen
                trainingSeen = training.getSeen();
                trainingTitle = training.getTitle();
            }
        }
        // The same mask as above, so the views are updated exactly on the passes in which the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.descriptionView, trainingSeen);
            TextViewBinder.bindText(this.titleView, trainingTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted; a value that is not a TrainingDTO fails at the cast with
        // ClassCastException.
        if (284 == variableId) {
            setTraining((TrainingDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
