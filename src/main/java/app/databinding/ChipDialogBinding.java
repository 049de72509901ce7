/*
 * Binds a dialog layout with two chips, a fragment container and a title text view. The
 * constructor maps five views, stores the scroll root, clears view tags and calls invalidateAll.
 * After that, setSelectedText or setVariable marks the title dirty and requests a rebind, and
 * executeBindings later pushes selectedText into titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

public class ChipDialogBinding extends ChipFilterBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes;
        static {
            // Each id is mapped to its slot in the bindings array that mapBindings fills, and the
            // private constructor reads slots 2 to 4 back at the same indices, so these numbers
            // must match the casts below.
            sparseIncludes = new SparseIntArray();
            sparseIncludes.put(R.id.cpCancel, 2);
            sparseIncludes.put(R.id.cpDone, 3);
            sparseIncludes.put(R.id.fragment_container, 4);
        }
    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    // dirty flag
    private  long dirtyFlags = -1;

    public ChipDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIncludes));
    }
    private ChipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[2]
            , (Chip) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and 0x1 a new selectedText. executeBindings tests 0x3,
            // so either bit rebinds the title, and assigning 0x2 here loses nothing that 0x1 would
            // have done.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedText(@Nullable java.lang.String Title) {
        this.selectedText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the title is bound
        // even while selectedText is still null.
        java.lang.String title = this.selectedText;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindStringOrHide(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setSelectedText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
