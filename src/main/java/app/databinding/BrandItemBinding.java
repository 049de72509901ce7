/*
 * Binds one brand row in a list. The inflated view tree is split into numbered slots: five child
 * views go to the superclass, and the root and the brand-name text are kept here. A BrandGroup
 * passed through setVariable marks the binding dirty and requests a rebind. executeBindings then
 * reads the group's brand name and writes it to the text view. mDirtyFlags is shared between the
 * setter and the binding pass under the instance lock: bit 0x1 means a new group and 0x2 means a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;
import app.model3.BrandGroup;

public class BrandItemBinding extends RecyclerListBinding7 {

    /**
     * There are no included layouts, so mapBindings resolves only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 are found by view id; slots 0 and 1 have no entry and are located through
        // the tags the layout gave them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_planned_doctor, 2);
        sViewsWithIds.put(R.id.tv_doctor_degree, 3);
        sViewsWithIds.put(R.id.tv_speciality_and_category, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.rv_child, 6);
    }

    private final LinearLayout rootLayout;
    private final TextView brandNameText;
    private long mDirtyFlags = -1L;

    public BrandItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, matching the highest index put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private BrandItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0, ((LinearLayout) (bindings[5])),
                ((RecyclerView) (bindings[6])),
                ((TextView) (bindings[3])), ((TextView) (bindings[4])),
                ((TextView) (bindings[2])));
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clearing the tag stops the view from being read as a binding tag again later.
        this.rootLayout.setTag(null);
        this.brandNameText = ((TextView) bindings[1]);
        this.brandNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the brand text even if no group has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is absorbed into the full-refresh bit
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during the pass then
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandGroup adapter = this.adapter;
        ProductBrandDTO adapterGetBrand = null;
        java.lang.String adapterGetBrandName = null;

        // Mask 0x3 covers both a new group and a full refresh. With a null group or a null brand,
        // the name stays null and bindText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (adapter != null) {
                adapterGetBrand = adapter.getBrand();
            }
            if (adapterGetBrand != null) {
                adapterGetBrandName = adapterGetBrand.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.brandNameText, adapterGetBrandName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id is never compared; any BrandGroup is accepted. A null or differently
        // typed value returns false and leaves the previous group in place.
        if (variable instanceof BrandGroup) {
            this.adapter = (BrandGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
