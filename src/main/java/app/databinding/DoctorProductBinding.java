/*
 * Binds one doctor summary row. setSummary stores a PlanNode and marks it dirty, and
 * executeBindings later writes the node's amount, as a whole number, into the total-calls text
 * through a string template. The other row views are only located and handed to the superclass;
 * nothing here writes to them. Dirty state lives in one long guarded by the binding's monitor: bit
 * 0x1 for the summary and bit 0x2 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.model3.PlanNode;

public class DoctorProductBinding extends SummaryListBinding5 {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 2 through 7 of the eight-slot array built by mapBindings; slot 0 holds the root
     * layout and slot 1 the total-calls text, and neither is listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_doctor_name_and_code, 2);
        sViewsWithIds.put(R.id.tv_doctor_degree, 3);
        sViewsWithIds.put(R.id.ll_product_info, 4);
        sViewsWithIds.put(R.id.tv_total_product, 5);
        sViewsWithIds.put(R.id.tv_total_product_quantity, 6);
        sViewsWithIds.put(R.id.rv_product, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView totalCallsText;

    private long dirtyFlags = -1L;

    public DoctorProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DoctorProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4], (RecyclerView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalCallsText = (TextView) bindings[1];
        this.totalCallsText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes the text even if setSummary is
        // never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                          int fieldId) {
        // No observable field is registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    public void setSummary(@Nullable PlanNode summary) {
        this.summary = summary;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanNode summary = this.summary;
        int totalCalls = 0;

        // 0x3 covers both the summary bit and the invalidate bit. Example: an amount of 12.7 gives
        // 12, since intValue truncates; a null summary or a null amount gives 0.
        long apiparsebytedao68 = dirtyFlags & 0x3L;
        if (apiparsebytedao68 != 0) {

            // read summary.amount
            Double countVal = summary != null ? summary.getAmount() : null;
            // read (summary.amount) ?: 0
            totalCalls = countVal != null ? countVal.intValue() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindTemplateInteger(this.totalCallsText,
                    this.totalCallsText.getResources().getString(R.string.total_calls_tv), totalCalls);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSummary((PlanNode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
