/*
 * Shows a claim summary from three values: status, count and amount. Each setter stores its value,
 * sets its own dirty bit (0x1, 0x2, 0x4), announces the change and requests a rebind.
 * executeBindings then rewrites only the views whose bit, or the full-refresh bit 0x8, is set.
 * Status and count are written as plain numbers, and the amount as a formatted number with a label
 * from string resources. setVariable routes ids 37, 54 and 261 to the matching setter, so callers
 * can set the values generically.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class ClaimSummaryBinding3 extends ClaimListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; mapBindings puts them in slots 4 to 13
        // of the 14-slot array, while slots 0 to 3 hold the root and the bound text views.
        sViewsWithIds.put(R.id.cvFull, 4);
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.llUsers, 6);
        sViewsWithIds.put(R.id.tvUsersLabel, 7);
        sViewsWithIds.put(R.id.llDays, 8);
        sViewsWithIds.put(R.id.tvDaysLabel, 9);
        sViewsWithIds.put(R.id.llClaimed, 10);
        sViewsWithIds.put(R.id.tvClaimedLabel, 11);
        sViewsWithIds.put(R.id.tvPendingTitle, 12);
        sViewsWithIds.put(R.id.rvClaims, 13);
    }
    private long mDirtyFlags = -1L;

    public ClaimSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClaimSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings relied on to find the root and the three bound text views,
        // so those markers do not stay on the views.
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.referenceView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in all three masks, so the first pass fills subtitle, status
        // and reference views together.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setStatus(Integer Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setAmount(java.lang.Double Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = this.mStatus;
        java.lang.Integer count = this.mCount;
        java.lang.Double amount = this.mAmount;
        // Mask 0xc is amount bit 0x4 plus full refresh 0x8. For example, after only setCount,
        // dirtyFlags is 0x2: only mask 0xa matches, so only referenceView is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            // The label string is read from resources at bind time and handed to
            // setFormattedNumber together with the possibly null amount.
            TextViewBinder.setFormattedNumber(this.subtitleView, this.subtitleView.getResources().getString(R.string.common_taka_tv_without_space), amount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBinder.setNumber(this.statusView, status);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBinder.setNumber(this.referenceView, count);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id is tested in turn; a value of the wrong type for a matched id fails the cast
        // with ClassCastException instead of returning false.
        if (37 == variableId) {
            setCount((Integer) variable);
        }
        else if (54 == variableId) {
            setStatus((Integer) variable);
        }
        else if (261 == variableId) {
            setAmount((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
