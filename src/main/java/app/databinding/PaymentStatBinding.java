/*
 * Displays approved, pending and rejected totals from a PaymentListViewModel's stat LiveData in
 * three text views beside a RecyclerView. setViewModel marks bit 0x2 and requests a rebind.
 * executeBindings then registers the stat LiveData in observable slot 0 and writes all three
 * totals. When the LiveData emits, onStatsChanged marks bit 0x1 so the next pass re-reads the
 * current PaymentListStat, and invalidateAll's bit 0x4 forces the same refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.PaymentListStat;
import com.dalveno.seliconPlus.everest.R;

import payment.PaymentListViewModel;

public class PaymentStatBinding extends RecyclerViewItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, at index 4; the three total views occupy
        // indices 1 to 3.
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    private final LinearLayout root;
    private final TextView totalApprovedView;
    private final TextView totalPendingView;
    private final TextView totalRejectedView;
    private long dirtyFlags = -1L;

    public PaymentStatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PaymentStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the stat LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
        );
        // views
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.totalApprovedView = (TextView) bindings[1];
        this.totalApprovedView.setTag(null);
        this.totalPendingView = (TextView) bindings[2];
        this.totalPendingView.setTag(null);
        this.totalRejectedView = (TextView) bindings[3];
        this.totalRejectedView.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PaymentListViewModel viewModel = this.viewModel;
        // All three bits fall under 0x7, so the three totals are always rebound together and never
        // one at a time.
        long statsDirty = dirtyFlags & 0x7L;
        Integer totalApproved = null;
        Integer totalPending;
        Integer totalRejected;
        if (statsDirty != 0) {
            LiveData<PaymentListStat> statsData;
            if (viewModel != null) {
                statsData = viewModel.getStat();
            } else {
                statsData = null;
            }
            // Registration is refreshed on each pass so that a replaced view model's LiveData is
            // observed instead of the old one; null unregisters slot 0.
            updateLiveDataRegistration(0, statsData);
            PaymentListStat stats;
            if (statsData != null) {
                stats = statsData.getValue();
            } else {
                stats = null;
            }
            // Without a stat object every total becomes null, so each view receives null in place
            // of its previous number.
            if (stats != null) {
                totalApproved = stats.getTotalApproved();
                totalPending = stats.getTotalPending();
                totalRejected = stats.getTotalRejected();
            } else {
                totalRejected = null;
                totalPending = null;
            }
        } else {
            totalRejected = null;
            totalPending = null;
        }
        // Example: a stat with totals 5, 2 and 0 passes 5, 2 and 0 to the approved, pending and
        // rejected views, in that order.
        if (statsDirty != 0) {
            TextViewBinder.setIntegerText(this.totalApprovedView, totalApproved);
            TextViewBinder.setIntegerText(this.totalPendingView, totalPending);
            TextViewBinder.setIntegerText(this.totalRejectedView, totalRejected);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int propertyId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only ever registered with the stat LiveData.
                return onStatsChanged((LiveData<PaymentListStat>) observable, propertyId);
            default:
                return false;
        }
    }

    private boolean onStatsChanged(LiveData<PaymentListStat> vdata, int propertyId) {
        switch (propertyId) {
            // Property id 0 marks the totals stale and returns true, so ViewDataBinding schedules
            // a rebind; other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentListViewModel viewModel) {
        // update value
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
}
