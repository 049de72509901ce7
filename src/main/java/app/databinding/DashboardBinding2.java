/*
 * Binds a dashboard layout made of a progress bar, a title, a waiting-count card and a list,
 * driven by four variables (count, title, loading, items) and by two LiveData values taken from
 * the items view model. Each setter and each LiveData change sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Both LiveData objects are read again and observed again on each pass in
 * which items or they changed, so replacing items moves the observers onto the new model's
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.list.DashboardViewModel;
import app.model.OrderRecord;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DashboardBinding2 extends ProgressCardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 11, after slots 0 to 6, which hold the root and the
        // views that receive bound values.
        sViewsWithIds.put(R.id.card_chemist_count, 7);
        sViewsWithIds.put(R.id.tv_refresh, 8);
        sViewsWithIds.put(R.id.card_waiting_for_approval_count, 9);
        sViewsWithIds.put(R.id.tv_waiting_for_approval_count, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    private final LinearLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final TextView titleText;
    private final TextView waitingCountTitle;
    private final LinearLayout waitingCardLayout;
    private final TextView waitingCountText;
    /**
     * Bits: 0x1 pending-count LiveData, 0x2 order-list LiveData, 0x4 loading, 0x8 count, 0x10
     * title, 0x20 items, 0x40 invalidate-all. The start value -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, which updateLiveDataRegistration fills with ids 0 and
        // 1.
        super(bindingComponent, root, 2, (ProgressBar) bindings[2], (CardView) bindings[7], (CardView) bindings[9], (RecyclerView) bindings[11], (TextView) bindings[8], (TextView) bindings[10]);
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.waitingCountTitle = (TextView) bindings[4];
        this.waitingCountTitle.setTag(null);
        this.waitingCardLayout = (LinearLayout) bindings[5];
        this.waitingCardLayout.setTag(null);
        this.waitingCountText = (TextView) bindings[6];
        this.waitingCountText.setTag(null);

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
            // 64 is 0x40, a bit that every mask in executeBindings includes, so the next pass
            // rebinds every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the pending count
        // and 1 for the order list.
        switch (localFieldId) {
            case 0:
                return onChangeCount((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeList((LiveData<List<OrderRecord>>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCount(LiveData<Integer> Count, int fieldId) {
        // Only fieldId 0 marks the count dirty; any other fieldId returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeList(LiveData<List<OrderRecord>> List, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            // Bit 0x8 is read only by the 0x48 progress-bar mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            // Bit 0x4 is read only by the 0x44 visibility block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setItems(DashboardViewModel Items) {
        this.items = Items;
        synchronized (this) {
            // Bit 0x20 falls inside the 0x61, 0x62 and 0x63 masks, so a new items value makes the
            // next pass read both LiveData values again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter or LiveData change
        // landing during this pass sets fresh bits and gets its own later rebind instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final int count = this.count;
        final String title = this.title;
        final boolean loading = this.loading;
        final boolean loadingInverse = loading ? false : true;
        final DashboardViewModel items = this.items;
        List<OrderRecord> waitingListItems = null;
        int waitingOrdersSize = 0;
        Integer waitingCountInt = null;
        boolean orderListVisible = false;

        // field waitingCount
        LiveData<Integer> waitingCount = null;
        // field waitingOrders
        LiveData<List<OrderRecord>> waitingOrders = null;

        // 0x63 covers items, invalidate-all and either LiveData bit. For example, after setTitle
        // alone the flags are 0x10, so this block and every mask except 0x50 miss, and only the
        // title text is rebound.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (items != null) {
                    // read items.waitingCount
                    waitingCount = items.getPendingCount();
                }
                // Runs even when waitingCount is null, so that a removed or replaced items
                // releases the observer on the old LiveData; later value changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, waitingCount);

                if (waitingCount != null) {
                    // read items.waitingCount.getValue()
                    waitingCountInt = waitingCount.getValue();
                }

                // read items.waitingCount.getValue() > 0
                orderListVisible = safeUnbox(waitingCountInt) > 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (items != null) {
                    // read items.waitingOrders
                    waitingOrders = items.getChemists();
                }
                // The order list is registered in the same way, in slot 1.
                updateLiveDataRegistration(1, waitingOrders);
                if (waitingOrders != null) {
                    // read items.waitingOrders.getValue()
                    waitingListItems = waitingOrders.getValue();
                }

                // A null list leaves the size at 0.
                if (waitingListItems != null) {
                    // read items.waitingOrders.getValue().size()
                    waitingOrdersSize = waitingListItems.size();
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.progressBar.setProgress(count);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBinder.bindText(this.titleText, title);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // This view receives the size of the order list, not the pending count.
            TextViewBinder.bindIntegerText(this.waitingCountTitle, waitingOrdersSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.waitingCardLayout, orderListVisible);
            // The text gets the boxed count, which may be null, while the visibility above uses
            // the unboxed value.
            TextViewBinder.bindIntegerText(this.waitingCountText, waitingCountInt);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // contentLayout and titleText take the loading flag, while waitingCountTitle takes its
            // inverse, so they always receive opposite flags.
            TextViewBinder.setVisibilityByFlag(this.contentLayout, loading);
            TextViewBinder.setVisibilityByFlag(this.titleText, loading);
            TextViewBinder.setVisibilityByFlag(this.waitingCountTitle, loadingInverse);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (161 == variableId) {
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so clearing
            // these variables stores 0 or false instead of throwing.
            setCount(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (162 == variableId) {
            setTitle((String) variable);
        }
        else if (225 == variableId) {
            setLoading(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setItems((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
