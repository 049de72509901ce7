/*
 * Binds an expandable list row holding a name and code line, a planned-doctor count, degree and
 * speciality texts, an expandable container and a nested RecyclerView. The views are located by
 * resource id through sViewsWithIds and handed to the base class. No view value is written here:
 * executeBindings only clears the dirty bits, and setItems only stores the summary.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.model3.DoctorVisitSummary;

public class ExpandableSpecialityBindingImpl extends RecyclerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name_and_code, 1);
        sViewsWithIds.put(R.id.tv_total_planned_doctor, 2);
        sViewsWithIds.put(R.id.tv_doctor_degree, 3);
        sViewsWithIds.put(R.id.tv_speciality_and_category, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.rv_child, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExpandableSpecialityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandableSpecialityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItems(@Nullable DoctorVisitSummary Items) {
        this.items = Items;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is routed to setItems, where a value of another type fails on the cast; any other
        // id returns false.
        if (284 == variableId) {
            setItems((DoctorVisitSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
