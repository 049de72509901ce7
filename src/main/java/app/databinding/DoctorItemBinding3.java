/*
 * Maps a doctor row layout onto FourTextBinding: a root LinearLayout and four text views located
 * by id. The binding has no variables and no observed fields, so executeBindings only clears the
 * dirty flag, and the views keep whatever text is set on them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class DoctorItemBinding3 extends FourTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids put the four text views in slots 1 to 4 of the five that mapBindings returns;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_doctor_name, 1);
        sViewsWithIds.put(R.id.tv_doctor_degree, 2);
        sViewsWithIds.put(R.id.tv_brand, 3);
        sViewsWithIds.put(R.id.tv_sample, 4);
    }

    private long mDirtyFlags = -1L;

    public DoctorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DoctorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order, not in slot order: 3, 2, 1 and
        // then 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is set only so that hasPendingBindings reports work until the next
            // executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id returns false.
        variableSet = false;
        return variableSet;
    }
}
