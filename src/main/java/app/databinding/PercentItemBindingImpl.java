/*
 * Binds one fractional amount to a horizontal bar and a label. setAmount stores the value, sets a
 * dirty bit and requests a pass. executeBindings gives the amount to the progress view as its
 * layout weight, gives one minus the amount to the remainder view, and shows the amount times 100
 * in the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class PercentItemBindingImpl extends DoubleValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final View progressView;
    private final View remainderView;
    private final TextView percentText;
    /**
     * Dirty bits: 1 setAmount, 2 full refresh. It starts at -1, so the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public PercentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PercentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (View) bindings[1];
        this.progressView.setTag(null);
        this.remainderView = (View) bindings[2];
        this.remainderView.setTag(null);
        this.percentText = (TextView) bindings[3];
        this.percentText.setTag(null);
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
            // Bit 2 is inside mask 3, so a refresh recomputes both weights and the text from the
            // stored amount.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAmount(@Nullable Double amount) {
        // The 153 notified below is the id setVariable routes to this method.
        this.amount= amount;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double amount = this.amount;
        double amountProgress = 0;
        double amountRemainder = 0;
        double progressPercent = 0;
        // Mask 3 covers a new amount or a full refresh, and safeUnbox turns a null amount into 0.
        // For example, 0.25 gives a remainder of 0.75 and text of 25.0, while null gives 0, 1 and
        // 0. Values outside 0 to 1 pass straight through, so 1.5 gives a remainder of -0.5.
        if((dirtyFlags & 3) != 0){
            amountProgress = safeUnbox(amount);
            amountRemainder = 1 - amountProgress;
            progressPercent = amountProgress * 100.0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The progress weight receives the boxed amount itself, while the remainder uses the
            // unboxed value. When the amount is not null, the two weights add up to 1.
            TextViewBinder.setLayoutWeight(this.progressView, amount);
            TextViewBinder.setLayoutWeight(this.remainderView,amountRemainder);
            TextViewBinder.bindAmount(this.percentText,progressPercent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 153 is accepted, and any other id returns false.
        if (153 == variableId) {
            setAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
